/*
 * Immutable episode record with bilingual texts, coordinates, media strings, a text activation
 * date and its points.
 */
package tv.createl.eldf.episodes.domain.model

data class EpisodeDomain (
        val title: TranslatableTextDomain,
        val description: TranslatableTextDomain,
        val lat: Double,
        val lon: Double,
        val image: String,
        val introVideo: String,
        val activationDate: String,
        val pois: List<PoiDomain>
)
