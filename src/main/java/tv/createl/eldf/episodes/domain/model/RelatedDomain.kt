/*
 * Related content for a point, with bilingual texts, images and gallery.
 */
package tv.createl.eldf.episodes.domain.model

data class RelatedDomain(
        val title: TranslatableTextDomain,
        val description: TranslatableTextDomain,
        val image: String,
        val thumbnail: String,
        val gallery: List<MediaDomain>

)
