/*
 * Turns an EpisodeDomain into a presentation Episode. Plain fields are copied, each text goes
 * through TranslatableTextMapper, and the pois go through PoiMapper, which in turn maps galleries
 * and related items. Both map overrides take untyped input and cast it to the domain type.
 */
package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.EpisodeDomain
import tv.createl.eldf.episodes.presentation.model.Episode

@Singleton
class EpisodeMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
    private val poiMapper: PoiMapper,
) : BaseMapper<Any, Any>() {
    override fun map(from: Any): Episode =
        mapEpisode(from as EpisodeDomain)

    /**
     * The collection cast is unchecked, so a wrong element type throws ClassCastException only
     * when that element reaches mapEpisode.
     */
    override fun map(from: Collection<*>): Collection<Episode> =
        (from as Collection<EpisodeDomain>).map {
            mapEpisode(it)
        }

    /**
     * Only pois are mapped into a list; each title and description goes through the shared
     * TranslatableTextMapper.
     */
    fun mapEpisode(from: EpisodeDomain) = Episode(
        title = translatableTextMapper.mapTranslatableText(from.title),
        description = translatableTextMapper.mapTranslatableText(from.description),
        image = from.image,
        lat = from.lat,
        lon = from.lon,
        introVideo = from.introVideo,
        activationDate = from.activationDate,
        pois = poiMapper.mapPois(from.pois).toList()
    )
}
