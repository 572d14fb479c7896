package tv.createl.eldf.episodes.data.repository.api

import rx.Single
import tv.createl.eldf.episodes.data.entity.MHMPoiEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtraPoisApiImpl @Inject constructor(private val extraPoisService: ExtraPoisService) : ExtraPoisApi {
    /**
     * Passes the coordinates and radius straight to the service, with no checks on their range.
     */
    override fun fetchMhmPois(latitude: Double, longitude: Double, radius: Int): Single<List<MHMPoiEntity>> {
        return extraPoisService.fetchMhmPois(latitude, longitude, radius)
    }

}
