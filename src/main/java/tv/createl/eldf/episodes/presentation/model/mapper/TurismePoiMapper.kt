/*
 * Turns a TurismePoiDomain into a presentation TurismePoi by copying all five fields, including
 * geohash, which the presentation class keeps private. This mapper needs no TranslatableTextMapper
 * because every field is copied as it stands.
 */
package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.TurismePoiDomain
import tv.createl.eldf.episodes.presentation.model.TurismePoi

@Singleton
class TurismePoiMapper @Inject constructor() : BaseMapper<Any, Any>() {
    override fun map(from: Any): TurismePoi =
        mapTurismePoi(from as TurismePoiDomain)

    /**
     * Elements are cast one at a time, so a wrong type throws ClassCastException.
     */
    override fun map(from: Collection<*>): Collection<TurismePoi> =
        (from as Collection<TurismePoiDomain>).map {
            mapTurismePoi(it)
        }

    /**
     * Named arguments keep the field order independent of the constructor; name_tag keeps
     * its name.
     */
    fun mapTurismePoi(from: TurismePoiDomain) = TurismePoi(
        geohash = from.geohash,
        lat = from.lat,
        lon = from.lon,
        name_tag = from.name_tag,
        url = from.url
    )
}
