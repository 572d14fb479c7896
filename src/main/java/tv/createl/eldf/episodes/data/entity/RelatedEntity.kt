/*
 * Related item with two translatable texts, image, thumbnail and gallery; all fields have
 * defaults, so it can be built without arguments.
 */
package tv.createl.eldf.episodes.data.entity

data class RelatedEntity(
    val title: TranslatableTextEntity=TranslatableTextEntity(),
    val description: TranslatableTextEntity=TranslatableTextEntity(),
    val image: String="",
    val thumbnail: String="",
    val gallery: List<MediaEntity> = listOf()
)
