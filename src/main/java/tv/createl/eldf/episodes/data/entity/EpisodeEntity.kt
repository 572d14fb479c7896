/*
 * Data holder for one episode; every field has a default, so an instance can be built with no
 * arguments.
 */
package tv.createl.eldf.episodes.data.entity

data class EpisodeEntity(
    val title: TranslatableTextEntity = TranslatableTextEntity(),
    val description: TranslatableTextEntity = TranslatableTextEntity(),
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val image: String = "",
    val intro_video: String = "",
    val activation_date: String = "",
    val POIS: List<PoiEntity> = emptyList()
)
