/*
 * Drives the episode list screen: on start it shows the loading state, hides retry, runs the
 * episode use case and passes each mapped episode to the view one at a time. The subscription is
 * stored under a fixed key and removed again on completion. An error hides loading and shows a
 * retry option and an error message.
 */
package tv.createl.eldf.episodes.presentation.presenters

import javax.inject.Inject
import tv.createl.eldf.core.exception.DefaultErrorBundle
import tv.createl.eldf.core.ui.BasePresenter
import tv.createl.eldf.episodes.domain.interactor.RetrieveEpisodesUseCase
import tv.createl.eldf.episodes.presentation.model.Episode
import tv.createl.eldf.episodes.presentation.model.mapper.EpisodeMapper
import tv.createl.eldf.episodes.presentation.views.EpisodeSelectionView

class EpisodeSelectionPresenter @Inject constructor (
        private val retrieveEpisodesUseCase: RetrieveEpisodesUseCase,
        private val episodeMapper: EpisodeMapper) : BasePresenter<EpisodeSelectionView>() {


    override fun onStart() {
        super.onStart()

        loadEpisodes()
    }

    fun loadEpisodes() {
        view?.showLoading()
        view?.hideRetry()

        val observable = retrieveEpisodesUseCase.execute()
        val subscription = observable.subscribe(
            { episodes ->
                episodes.forEach { showEpisode(episodeMapper.mapEpisode(it)) }
            },
            { throwable -> showError(throwable) },
            { onEpisodesComplete() }
        )
        subscriptions.add(retrieveEpisodesKey, subscription)
    }

    fun showEpisode(episode: Episode) {
        view?.showEpisode(episode)
    }

    fun onEpisodesComplete() {
        view?.hideLoading()
        subscriptions.remove(retrieveEpisodesKey)
    }

    fun showError(throwable: Throwable) {
        view?.hideLoading()
        view?.showRetry()
        view?.showError(DefaultErrorBundle(throwable as Exception).getException())
    }

    companion object {
        var retrieveEpisodesKey = "USECASE_RETRIEVE_EPISODES"
    }
}
