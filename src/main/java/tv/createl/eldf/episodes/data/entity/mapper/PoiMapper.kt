/*
 * Maps PoiEntity to PoiDomain by composing three mappers. Texts go through TranslatableTextMapper,
 * the related list through RelatedMapper (which itself uses MediaMapper), and the gallery through
 * MediaMapper. EpisodeMapper calls the collection overload for an episode's POIS.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.PoiEntity
import tv.createl.eldf.episodes.domain.model.PoiDomain

@Singleton
class PoiMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
    private val mediaMapper: MediaMapper,
    private val relatedMapper: RelatedMapper
) : BaseMapper<PoiEntity, PoiDomain>() {


    /**
     * Narrows the declared return type from Collection to List, which a Kotlin override may do.
     */
    override fun map(from: Collection<PoiEntity>): List<PoiDomain> = from.map { map(it) }

    override fun map(from: PoiEntity) = PoiDomain(
        title = translatableTextMapper.map(from.title),
        description = translatableTextMapper.map(from.description),
        lat = from.lat,
        lon = from.lon,
        image = from.image,
        related = relatedMapper.map(from.related).toList(),
        gallery = mediaMapper.map(from.gallery).toList()
    )
}
