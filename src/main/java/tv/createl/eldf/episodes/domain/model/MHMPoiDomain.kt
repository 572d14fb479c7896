/*
 * Immutable MHM point with bilingual title and final text.
 */
package tv.createl.eldf.episodes.domain.model

data class MHMPoiDomain (
    val title: TranslatableTextDomain,
    val lat: Double,
    val lon: Double,
    val author: String,
    val `final`: TranslatableTextDomain
)
