/*
 * Adapts ExtraPoisApi to the ExtraPoiDataSource interface for MHM points. It forwards coordinates
 * and radius unchanged and returns the API's Single as it comes.
 */
package tv.createl.eldf.episodes.data.repository.datasource

import rx.Observable
import rx.Single
import tv.createl.eldf.episodes.data.entity.MHMPoiEntity
import tv.createl.eldf.episodes.data.entity.TurismePoiEntity
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtraPoiApiDataSource @Inject constructor(
        private val extraPoisApi: ExtraPoisApi)
    : ExtraPoiDataSource {

    /**
     * Every call delegates again, and nothing is cached at this layer.
     */
    override fun fetchMhmPois(latitude: Double, longitude: Double, radius: Int): Single<List<MHMPoiEntity>> {
        return extraPoisApi
                .fetchMhmPois(latitude, longitude, radius)
    }

    override fun fetchTurismePois(latitude: Double, longitude: Double, precision: Int): Observable<List<TurismePoiEntity>> {
        throw RuntimeException("Not implemented")
    }

}
