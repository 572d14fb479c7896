/*
 * Describes one gallery item: a label plus type, url and thumbnail strings. It is Parcelable so
 * that Poi and Related can write it inside their typed lists.
 */
package tv.createl.eldf.episodes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class Media(val label: TranslatableText, val type: String, val url: String,
                 val thumbnail: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(source: Parcel) = Media(source)
            override fun newArray(size: Int) = arrayOfNulls<Media>(size)
        }
    }

    /**
     * Reads the label first, then type, url and thumbnail, matching writeToParcel; reordering only
     * one side would swap the strings.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString()) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel?, flags: Int) = Unit.apply {
        parcel?.writeParcelable(label, 0)
        parcel?.writeString(type)
        parcel?.writeString(url)
        parcel?.writeString(thumbnail)
    }
}
