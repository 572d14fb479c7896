/*
 * Copies each TurismePoiEntity field one-to-one into TurismePoiDomain. It needs no other mapper,
 * so its constructor takes no arguments.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.TurismePoiEntity
import tv.createl.eldf.episodes.domain.model.TurismePoiDomain

@Singleton class TurismePoiMapper @Inject constructor(
): BaseMapper<TurismePoiEntity, TurismePoiDomain>(){

    override fun map(from: Collection<TurismePoiEntity>): Collection<TurismePoiDomain> = from.map { map(it) }

    /**
     * Named arguments keep geohash and name_tag matched even though they are listed in a different
     * order than in the entity.
     */
    override fun map(from: TurismePoiEntity) = TurismePoiDomain(
         lat = from.lat,
         lon = from.lon,
         name_tag = from.name_tag,
         geohash = from.geohash,
         url = from.url
    )
}
