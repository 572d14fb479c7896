/*
 * Holds a TurismePoi's coordinates, name_tag and url, with geohash private to the class.
 */
package tv.createl.eldf.episodes.presentation.model

data class TurismePoi(
    val lat: Double,
    val lon: Double,
    private val geohash: String,
    val name_tag: String,
    val url: String
)
