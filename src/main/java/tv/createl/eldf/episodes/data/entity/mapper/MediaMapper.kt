/*
 * Turns MediaEntity into MediaDomain by sending label through TranslatableTextMapper and copying
 * url, type and thumbnail directly. PoiMapper and RelatedMapper call it for their galleries.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.MediaEntity
import tv.createl.eldf.episodes.domain.model.MediaDomain

@Singleton
class MediaMapper @Inject constructor(private val translatableTextMapper: TranslatableTextMapper) :
    BaseMapper<MediaEntity, MediaDomain>() {

    /**
     * Each element goes through the single-item map below, keeping input order.
     */
    override fun map(from: Collection<MediaEntity>): Collection<MediaDomain> = from.map { map(it) }

    override fun map(from: MediaEntity) = MediaDomain(
        label = translatableTextMapper.map(from.label),
        url = from.url,
        type = from.type,
        thumbnail = from.thumbnail
    )
}
