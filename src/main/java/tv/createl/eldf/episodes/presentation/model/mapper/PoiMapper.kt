/*
 * Turns PoiDomain values into presentation Poi values, the step EpisodeMapper uses for an
 * episode's pois. Titles and descriptions go through TranslatableTextMapper, each gallery through
 * MediaMapper, and related items through RelatedMapper, which also uses MediaMapper for their
 * galleries. mapPois keeps source order and gives an empty list for an empty collection.
 */
package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.PoiDomain
import tv.createl.eldf.episodes.presentation.model.Poi

@Singleton
class PoiMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
    private val mediaMapper: MediaMapper,
    private val relatedMapper: RelatedMapper,
) : BaseMapper<Any, Any>() {
    override fun map(from: Any): Poi =
        mapPoi(from as PoiDomain)

    /**
     * This is the untyped entry point: any element that is not a PoiDomain throws
     * ClassCastException when it is mapped.
     */
    override fun map(from: Collection<*>): Collection<Poi> =
        mapPois(from as Collection<PoiDomain>)

    fun mapPois(from: Collection<PoiDomain>): List<Poi> =
        from.map {
            mapPoi(it)
        }

    /**
     * Domain image stays image. Gallery and related are mapped into lists, so an empty source
     * gives an empty list.
     */
    fun mapPoi(from: PoiDomain) = Poi(
        title = translatableTextMapper.mapTranslatableText(from.title),
        description = translatableTextMapper.mapTranslatableText(from.description),
        image = from.image,
        lat = from.lat,
        lon = from.lon,
        gallery = mediaMapper.map(from.gallery).toList(),
        related = relatedMapper.mapRelatedList(from.related).toList(),
    )
}
