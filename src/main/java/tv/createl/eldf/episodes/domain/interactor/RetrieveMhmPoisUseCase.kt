/*
 * Fetches MHM points of interest for an area as an Observable. Callers must first store the area
 * with withArea, because the build hook reads these mutable fields when it runs and passes them to
 * getMhmPois.
 */
package tv.createl.eldf.episodes.domain.interactor

import javax.inject.Inject

import rx.Observable

import tv.createl.eldf.core.executor.PostExecutionThread
import tv.createl.eldf.core.executor.ThreadExecutor
import tv.createl.eldf.core.interactor.UseCase
import tv.createl.eldf.core.utils.validator.Validator
import tv.createl.eldf.episodes.domain.model.MHMPoiDomain
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository

class RetrieveMhmPoisUseCase @Inject constructor(
        threadExecutor:ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val validator: Validator,
        private val episodesRepository: EpisodesRepository) : UseCase<Collection<MHMPoiDomain>>(threadExecutor,postExecutionThread) {

    // Placeholder values until withArea is called
    private var latitude = Double.MIN_VALUE
    private var longitude = Double.MIN_VALUE
    /**
     * Double.MIN_VALUE is the smallest positive double and Integer.MIN_VALUE is -2147483648.
     */
    private var radius = Integer.MIN_VALUE

    /**
     * Overwrites all three fields and returns this for chaining, with no range check.
     */
    fun withArea(latitude:Double, longitude:Double, radius:Int): RetrieveMhmPoisUseCase {
        this.latitude = latitude
        this.longitude = longitude
        this.radius = radius
        return this
    }
    /**
     * Values are read at build time, so withArea(41.38, 2.17, 500) gives getMhmPois(41.38, 2.17,
     * 500); a later withArea affects only later builds.
     */
    override fun buildUseCaseObservable(): Observable<Collection<MHMPoiDomain>> = episodesRepository.getMhmPois(latitude, longitude, radius)



}
