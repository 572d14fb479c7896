/*
 * Converts EpisodeEntity objects into EpisodeDomain objects, one at a time or as a collection.
 * Title and description go through TranslatableTextMapper and the POIS list goes through
 * PoiMapper. The other fields are copied unchanged, with snake_case entity names feeding camelCase
 * parameters.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.EpisodeEntity
import tv.createl.eldf.episodes.domain.model.EpisodeDomain

@Singleton
class EpisodeMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
    private val poiMapper: PoiMapper
) : BaseMapper<EpisodeEntity, EpisodeDomain>() {

    /**
     * Keeps input order, and an empty collection gives an empty result.
     */
    override fun map(from: Collection<EpisodeEntity>): Collection<EpisodeDomain> = from.map { map(it) }

    override fun map(from: EpisodeEntity) = EpisodeDomain(
        title = translatableTextMapper.map(from.title),
        description = translatableTextMapper.map(from.description),
        image = from.image,
        lat = from.lat,
        lon = from.lon,
        introVideo = from.intro_video,
        activationDate = from.activation_date,
        pois = poiMapper.map(from.POIS).toList()
    )
}
