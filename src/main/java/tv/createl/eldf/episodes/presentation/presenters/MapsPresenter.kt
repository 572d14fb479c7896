/*
 * Loads two kinds of points of interest for a map area and hands the mapped collections to the
 * view; each kind has its own use case, mapper and subscription key. Each load subscribes once and
 * stores the subscription under its key, and completion removes that key. A failure in either
 * stream takes the same error path, which hides loading and shows retry plus a message. resetPois
 * removes the turisme entry and shows the empty state.
 */
package tv.createl.eldf.episodes.presentation.presenters

import javax.inject.Inject
import tv.createl.eldf.core.exception.DefaultErrorBundle
import tv.createl.eldf.core.ui.BasePresenter
import tv.createl.eldf.episodes.domain.interactor.RetrieveMhmPoisUseCase
import tv.createl.eldf.episodes.domain.interactor.RetrieveTurismePoisUseCase
import tv.createl.eldf.episodes.presentation.model.MHMPoi
import tv.createl.eldf.episodes.presentation.model.TurismePoi
import tv.createl.eldf.episodes.presentation.model.mapper.MHMPoiMapper
import tv.createl.eldf.episodes.presentation.model.mapper.TurismePoiMapper
import tv.createl.eldf.episodes.presentation.views.MapsView

class MapsPresenter @Inject constructor(
        private val retrieveMhmPoisUseCase: RetrieveMhmPoisUseCase,
        private val retrieveTurismePoisUseCase: RetrieveTurismePoisUseCase,
        private val mhmPoiMapper: MHMPoiMapper,
        private val turismePoiMapper: TurismePoiMapper) : BasePresenter<MapsView>() {


    /**
     * Latitude, longitude and radius are passed unchanged to the use case to define the area.
     */
    fun loadMhmPois(latitude: Double, longitude: Double, radius: Int) {
        val observable = retrieveMhmPoisUseCase
                .withArea(latitude, longitude, radius)
                .execute()

        val subscription = observable.subscribe(
                { mhmPois -> showMhmPois(mhmPoiMapper.map(mhmPois)) },
                { throwable -> showError(throwable) },
                { unsubscribeMhmPois() }
        )

        subscriptions.add(mhmPoisKey, subscription)
    }

    /**
     * Same flow as loadMhmPois, but the third argument is passed to the use case as a precision
     * rather than a radius.
     */
    fun loadTurismePois(latitude: Double, longitude: Double, precision: Int) {
        val observable = retrieveTurismePoisUseCase
                .withArea(latitude, longitude, precision)
                .execute()
        // The whole emitted collection is mapped in one call and handed to the view in one call
        // per emission.
        val subscription = observable.subscribe(
                { turismePois -> showTurismePois(turismePoiMapper.map(turismePois)) },
                { throwable -> showError(throwable) },
                { unsubscribeTurismePois() }
        )

        subscriptions.add(turismePoisKey, subscription)
    }

    /**
     * Only the turisme key is removed here, so any stored MHM subscription entry stays in place.
     */
    fun resetPois() {
        subscriptions.remove(turismePoisKey)
        view?.showEmpty()
    }

    private fun showMhmPois(mhmPois: Collection<MHMPoi>) {
        view?.showMhmPois(mhmPois)
    }

    private fun unsubscribeMhmPois() {
        subscriptions.remove(mhmPoisKey)
    }

    private fun showTurismePois(turismePois: Collection<TurismePoi>) {
        view?.showTurismePois(turismePois)
    }

    private fun unsubscribeTurismePois() {
        subscriptions.remove(turismePoisKey)
    }

    /**
     * Shared by both loads, so a failure in either stream puts the whole screen into the retry
     * state.
     */
    fun showError(throwable: Throwable) {
        view?.hideLoading()
        view?.showRetry()
        view?.showError(DefaultErrorBundle(throwable as Exception).getException())
    }

    companion object {
        var mhmPoisKey = "USECASE_RETRIEVE_MHM_POIS";
        var turismePoisKey = "USECASE_RETRIEVE_TURISME_POIS";
    }
}
