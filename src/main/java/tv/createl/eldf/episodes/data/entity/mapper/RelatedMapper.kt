/*
 * Maps RelatedEntity to RelatedDomain. Title and description go through TranslatableTextMapper,
 * the gallery goes through MediaMapper, and image and thumbnail are copied. PoiMapper uses it for
 * each item's related list.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.RelatedEntity
import tv.createl.eldf.episodes.domain.model.RelatedDomain

@Singleton
class RelatedMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper ,
    private val mediaMapper: MediaMapper
): BaseMapper<RelatedEntity, RelatedDomain>() {

    override fun map(from: Collection<RelatedEntity>): List<RelatedDomain> =  from.map { map(it) }

    override fun map(from: RelatedEntity) = RelatedDomain(
        title = translatableTextMapper.map(from.title),
        description = translatableTextMapper.map(from.description),
        image = from.image,
        thumbnail = from.thumbnail,
        gallery = mediaMapper.map(from.gallery).toList()
    )
}
