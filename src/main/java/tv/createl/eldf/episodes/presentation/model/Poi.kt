/*
 * Holds one point of interest: its texts, image, coordinates, a media gallery and related items.
 * It is Parcelable so that Episode can carry its Poi list. The nested Media and Related lists are
 * written and rebuilt through their own CREATOR objects.
 */
package tv.createl.eldf.episodes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class Poi(val title: TranslatableText, val description: TranslatableText,
               val image: String, val lat: Double, val lon: Double,
               val gallery: List<Media>, val related: List<Related>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poi> = object : Parcelable.Creator<Poi> {
            override fun createFromParcel(source: Parcel) = Poi(source)
            override fun newArray(size: Int) = arrayOfNulls<Poi>(size)
        }
    }

    /**
     * The order differs from Episode: here the image comes before lat and lon. writeToParcel
     * follows the same order, so the two must change together.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.createTypedArrayList(Media.CREATOR),
            source.createTypedArrayList(Related.CREATOR)) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel?, flags: Int) = Unit.apply {
        parcel?.writeParcelable(title, 0)
        parcel?.writeParcelable(description, 0)
        parcel?.writeString(image)
        parcel?.writeDouble(lat)
        parcel?.writeDouble(lon)
        parcel?.writeTypedList(gallery)
        parcel?.writeTypedList(related)
    }
}
