/*
 * Holds one episode's texts, coordinates, media paths, activation time and points of interest, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a parcel carries no field names. isActivated
 * and the distance methods tell whether the episode is open yet and whether it is near a location.
 */
package tv.createl.eldf.episodes.presentation.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Episode(val title: TranslatableText, val description: TranslatableText,
                   val lat: Double, val lon: Double, val image: String,
                   val introVideo: String, private val activationDate: String,
                   val pois: List<Poi>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(source: Parcel) = Episode(source)
            override fun newArray(size: Int) = arrayOfNulls<Episode>(size)
        }
    }

    /**
     * Reads in writeToParcel's order: the two texts, lat, lon, image, intro video, the activation
     * string, then the Poi list.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readParcelable<TranslatableText>(TranslatableText::class.java.classLoader),
            source.readDouble(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(Poi.CREATOR)) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel?, flags: Int) = Unit.apply {
        parcel?.writeParcelable(title, 0)
        parcel?.writeParcelable(description, 0)
        parcel?.writeDouble(lat)
        parcel?.writeDouble(lon)
        parcel?.writeString(image)
        parcel?.writeString(introVideo)
        parcel?.writeString(activationDate)
        parcel?.writeTypedList(pois)
    }

    /**
     * Expects English text of the form weekday, month, day, year, then 24-hour time; text that
     * cannot be parsed counts as not activated.
     */
    fun isActivated(): Boolean {
        val dateFormat = SimpleDateFormat("E, MMM d, yyyy HH:mm", Locale.ENGLISH)
        var date: Date
        try {
            date = dateFormat.parse(activationDate)
        } catch (pe: ParseException) {
            pe.printStackTrace()
            return false
        }
        return date.before(Date())
    }

    /**
     * Distance is in metres and the check is strict, so a limit of 100 against exactly 100.0
     * metres gives false.
     */
    fun isWithinDistance(location: Location, distance: Int) = distanceFrom(location) < distance

    fun distanceFrom(location: Location) = location.distanceTo(Location("Episode location").apply {
        latitude = this@Episode.lat
        longitude = this@Episode.lon
    })
}
