/*
 * Data holder for one media item, with every field defaulting to empty text.
 */
package tv.createl.eldf.episodes.data.entity

data class MediaEntity(
    val label: TranslatableTextEntity = TranslatableTextEntity(),
    val type: String = "",
    val url: String = "",
    val thumbnail: String = ""
)
