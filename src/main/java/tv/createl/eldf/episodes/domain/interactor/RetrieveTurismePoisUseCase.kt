/*
 * Fetches Turisme points of interest for an area as an Observable. withArea must be called before
 * the observable is built, since the build hook copies the stored latitude, longitude and
 * precision into getTurismePois at that moment.
 */
package tv.createl.eldf.episodes.domain.interactor

import javax.inject.Inject

import rx.Observable

import tv.createl.eldf.core.executor.PostExecutionThread
import tv.createl.eldf.core.executor.ThreadExecutor
import tv.createl.eldf.core.interactor.UseCase
import tv.createl.eldf.core.utils.validator.Validator
import tv.createl.eldf.episodes.domain.model.TurismePoiDomain
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository

class RetrieveTurismePoisUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val validator: Validator,
        private val episodesRepository: EpisodesRepository) : UseCase<Collection<TurismePoiDomain>>(threadExecutor,postExecutionThread) {

    // Placeholder values until withArea is called
    private var latitude = Double.MIN_VALUE
    private var longitude = Double.MIN_VALUE
    /**
     * Until withArea runs, these values reach the repository unchanged. Integer.MIN_VALUE is
     * -2147483648.
     */
    private var precision = Integer.MIN_VALUE

    /**
     * Replaces all three fields and returns this so the call can be chained; it checks no values.
     */
    fun withArea(latitude:Double, longitude:Double, precision:Int): RetrieveTurismePoisUseCase {
        this.latitude = latitude
        this.longitude = longitude
        this.precision = precision
        return this
    }
    /**
     * Arguments are taken when this runs, so withArea(41.38, 2.17, 6) yields getTurismePois(41.38,
     * 2.17, 6).
     */
    override fun buildUseCaseObservable(): Observable<Collection<TurismePoiDomain>> = episodesRepository.getTurismePois(latitude, longitude, precision)

}
