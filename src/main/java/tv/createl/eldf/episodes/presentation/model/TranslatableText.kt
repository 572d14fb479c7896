/*
 * Holds one text in both Catalan and Spanish and lets it pass through a Parcel. The secondary
 * constructor reads ca and then es, the same order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. The of method picks a version by language code.
 */
package tv.createl.eldf.episodes.presentation.model

import android.os.Parcel
import android.os.Parcelable
import tv.createl.eldf.core.utils.locale.Languages

data class TranslatableText(
    val ca: String,
    val es: String
) : Parcelable {
    /**
     * Reading in a different order from writeToParcel would swap the two languages after
     * unparcelling.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    /**
     * A null dest makes this write nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(ca)
        dest?.writeString(es)
    }

    override fun describeContents() = 0

    /**
     * The text in the given language: Spanish for its code, Catalan for any other.
     */
    fun of(language: String) = if (language == Languages.instance.spanishCode) es else ca

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslatableText> = object : Parcelable.Creator<TranslatableText> {
            override fun createFromParcel(source: Parcel): TranslatableText =
                TranslatableText(source)

            override fun newArray(size: Int): Array<TranslatableText?> = arrayOfNulls(size)
        }
    }
}
