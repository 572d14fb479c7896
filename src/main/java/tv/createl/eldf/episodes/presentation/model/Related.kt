/*
 * Holds an item related to a point of interest: two texts, image and thumbnail strings, and a
 * Media gallery, all passed through a Parcel.
 */
package tv.createl.eldf.episodes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class Related(val title: TranslatableText, val description: TranslatableText,
                   val image: String, val thumbnail: String, val gallery: List<Media>)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Related> = object : Parcelable.Creator<Related> {
            override fun createFromParcel(source: Parcel) = Related(source)
            override fun newArray(size: Int) = arrayOfNulls<Related>(size)
        }
    }

    /**
     * Mirrors writeToParcel: two texts, image, thumbnail, then the gallery. writeTypedList stores
     * the gallery as a count followed by each item, and Media.CREATOR rebuilds it here.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(Media.CREATOR)) {
    }

    override fun describeContents() = 0

    /**
     * Nothing is written when parcel is null.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) = Unit.apply {
        parcel?.writeParcelable(title, 0)
        parcel?.writeParcelable(description, 0)
        parcel?.writeString(image)
        parcel?.writeString(thumbnail)
        parcel?.writeTypedList(gallery)
    }
}
