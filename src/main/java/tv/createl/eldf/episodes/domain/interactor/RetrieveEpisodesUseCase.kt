/*
 * Supplies the episode collection as an RxJava Observable by overriding the base UseCase build
 * hook with a direct repository getEpisodes call. The executors go to the superclass, and nothing
 * needs setting before the observable is built.
 */
package tv.createl.eldf.episodes.domain.interactor

import javax.inject.Inject

import rx.Observable

import tv.createl.eldf.core.executor.PostExecutionThread
import tv.createl.eldf.core.executor.ThreadExecutor
import tv.createl.eldf.core.interactor.UseCase
import tv.createl.eldf.core.utils.validator.Validator
import tv.createl.eldf.episodes.domain.model.EpisodeDomain
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository

class RetrieveEpisodesUseCase @Inject constructor(
        threadExecutor:ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val validator: Validator,
        private val episodesRepository: EpisodesRepository) : UseCase<Collection<EpisodeDomain>>(threadExecutor,postExecutionThread) {
    override fun buildUseCaseObservable(): Observable<Collection<EpisodeDomain>> = episodesRepository.getEpisodes()

}
