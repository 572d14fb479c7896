/*
 * Location record where coordinates default to 0.0 and geohash, name_tag and url default to empty.
 */
package tv.createl.eldf.episodes.data.entity

data class TurismePoiEntity(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val geohash: String = "",
    val name_tag: String = "",
    val url: String = ""
)
