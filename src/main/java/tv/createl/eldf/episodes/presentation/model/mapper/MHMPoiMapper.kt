/*
 * Turns an MHMPoiDomain into a presentation MHMPoi: title and final go through
 * TranslatableTextMapper, and author and coordinates are copied. Either map override casts its
 * argument, so input of another type throws ClassCastException. The collection form maps each
 * element in order and gives an empty list for an empty collection.
 */
package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.MHMPoiDomain
import tv.createl.eldf.episodes.presentation.model.MHMPoi

@Singleton
class MHMPoiMapper @Inject constructor(
    private val translatableTextMapper: TranslatableTextMapper,
) : BaseMapper<Any, Any>() {
    override fun map(from: Any): MHMPoi =
        mapMhmPoi(from as MHMPoiDomain)

    override fun map(from: Collection<*>): Collection<MHMPoi> =
        (from as Collection<MHMPoiDomain>).map {
            mapMhmPoi(it)
        }

    /**
     * Domain final becomes presentation final; author and coordinates are copied unchanged.
     */
    fun mapMhmPoi(from: MHMPoiDomain) = MHMPoi(
        title = translatableTextMapper.mapTranslatableText(from.title),
        final = translatableTextMapper.mapTranslatableText(from.final),
        author = from.author,
        lat = from.lat,
        lon = from.lon
    )
}
