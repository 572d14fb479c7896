/*
 * Immutable point inside an episode, carrying coordinates, gallery media and related items.
 */
package tv.createl.eldf.episodes.domain.model

data class PoiDomain(
    val title: TranslatableTextDomain,
    val description: TranslatableTextDomain,
    val image: String,
    val lat: Double,
    val lon: Double,
    val gallery: List<MediaDomain>,
    val related: List<RelatedDomain>
)
