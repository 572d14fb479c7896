/*
 * Data holder for a located point with an author and two translatable texts; all fields default to
 * empty or zero.
 */
package tv.createl.eldf.episodes.data.entity

data class MHMPoiEntity(
    val titol: TranslatableTextEntity = TranslatableTextEntity(),
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val author: String = "",
    val final: TranslatableTextEntity = TranslatableTextEntity()
)
