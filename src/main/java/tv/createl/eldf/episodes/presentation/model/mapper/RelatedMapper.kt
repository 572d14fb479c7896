/*
 * Turns RelatedDomain items into presentation Related values for PoiMapper, running title and
 * description through TranslatableTextMapper and the gallery through MediaMapper. The typed
 * mapRelatedList backs both PoiMapper and the untyped collection override and keeps source order.
 */
package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.RelatedDomain
import tv.createl.eldf.episodes.presentation.model.Related

@Singleton
class RelatedMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
    private val mediaMapper: MediaMapper,
) : BaseMapper<Any, Any>() {
    override fun map(from: Any): Related =
        mapRelated(from as RelatedDomain)

    /**
     * The cast is unchecked, so a collection of another type fails only when an element reaches
     * mapRelated.
     */
    override fun map(from: Collection<*>): Collection<Related> =
        mapRelatedList(from as Collection<RelatedDomain>)

    fun mapRelatedList(from: Collection<RelatedDomain>): List<Related> =
        from.map {
            mapRelated(it)
        }

    /**
     * Gallery items map through MediaMapper; image and thumbnail keep their
     * names.
     */
    fun mapRelated(from: RelatedDomain) = Related(
        title = translatableTextMapper.mapTranslatableText(from.title),
        description = translatableTextMapper.mapTranslatableText(from.description),
        gallery = mediaMapper.map(from.gallery).toList(),
        image = from.image,
        thumbnail = from.thumbnail
    )
}
