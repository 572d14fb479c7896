/*
 * One gallery item: bilingual label, type, media URL and thumbnail.
 */
package tv.createl.eldf.episodes.domain.model

data class MediaDomain(
        val label: TranslatableTextDomain,
        val type: String,
        val url: String,
        val thumbnail: String
)
