/*
 * Plain Turisme point: coordinates, geohash, name_tag and url, no translations.
 */
package tv.createl.eldf.episodes.domain.model

data class TurismePoiDomain (
    val lat: Double,
    val lon: Double,
    val geohash: String,
    val name_tag: String,
    val url: String
)
