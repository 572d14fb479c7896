/*
 * Turns a MediaDomain into a presentation Media: the label goes through TranslatableTextMapper,
 * and url, type and thumbnail are copied unchanged.
 */
package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.MediaDomain
import tv.createl.eldf.episodes.presentation.model.Media

@Singleton
class MediaMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
) : BaseMapper<Any, Any>() {
    override fun map(from: Any): Media =
        mapMedia(from as MediaDomain)

    /**
     * PoiMapper and RelatedMapper pass whole galleries here. Each element is cast to MediaDomain
     * in turn, and an empty gallery yields an empty collection.
     */
    override fun map(from: Collection<*>): Collection<Media> =
        (from as Collection<MediaDomain>).map {
            mapMedia(it)
        }

    fun mapMedia(from: MediaDomain) = Media(
        label = translatableTextMapper.mapTranslatableText(from.label),
        url = from.url,
        type = from.type,
        thumbnail = from.thumbnail
    )
}
