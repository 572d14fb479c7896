/*
 * Builds MHMPoiDomain from MHMPoiEntity. The titol and final texts pass through
 * TranslatableTextMapper, while author and coordinates are copied as they are.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.MHMPoiEntity
import tv.createl.eldf.episodes.domain.model.MHMPoiDomain

@Singleton
class MHMPoiMapper @Inject constructor(private val translatableTextMapper: TranslatableTextMapper) : BaseMapper<MHMPoiEntity, MHMPoiDomain>() {

    override fun map(from: Collection<MHMPoiEntity>): Collection<MHMPoiDomain> = from.map { map(it) }

    override fun map(from: MHMPoiEntity) = MHMPoiDomain(

        title = translatableTextMapper.map(from.titol),
        final = translatableTextMapper.map(from.final),
        author = from.author,
        lat = from.lat,
        lon = from.lon
    )
}
