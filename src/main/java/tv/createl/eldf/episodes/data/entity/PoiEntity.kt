/*
 * Data holder for a point of interest with translatable text, image, coordinates, media gallery
 * and related entries.
 */
package tv.createl.eldf.episodes.data.entity

data class PoiEntity(
    val title: TranslatableTextEntity = TranslatableTextEntity(),
    val description: TranslatableTextEntity = TranslatableTextEntity(),
    val image: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val gallery: List<MediaEntity> = emptyList(),
    val related: List<RelatedEntity> = emptyList()
)
