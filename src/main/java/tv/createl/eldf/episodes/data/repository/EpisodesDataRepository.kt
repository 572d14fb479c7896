/*
 * Provides episodes and two kinds of points of interest to the domain layer. Each method gets its
 * data source from the factory, fetches entities and converts them to domain models with the
 * matching injected mapper. Episodes and tourism points come from Firebase-backed sources as
 * Observables. MHM points come from the API source as a Single, which is turned into an Observable
 * so that all three methods return the same stream type.
 */
package tv.createl.eldf.episodes.data.repository

import rx.Observable
import tv.createl.eldf.episodes.data.entity.mapper.EpisodeMapper
import tv.createl.eldf.episodes.data.entity.mapper.MHMPoiMapper
import tv.createl.eldf.episodes.data.entity.mapper.TurismePoiMapper
import tv.createl.eldf.episodes.domain.model.EpisodeDomain
import tv.createl.eldf.episodes.domain.model.MHMPoiDomain
import tv.createl.eldf.episodes.domain.model.TurismePoiDomain
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpisodesDataRepository @Inject constructor(
        private val episodesDataSourceFactory: EpisodesDataSourceFactory,
        private val episodeMapper: EpisodeMapper,
        private val mhmPoiMapper: MHMPoiMapper,
        private val turismePoiMapper: TurismePoiMapper)
    : EpisodesRepository {

    /**
     * Emits the mapped episode collection at most once and then completes, because the Firebase
     * source reads the node a single time per subscription.
     */
    override fun getEpisodes(): Observable<Collection<EpisodeDomain>> {
        return episodesDataSourceFactory.getFirebaseDataSource()
                .retrieveEpisodes()
                .map { episodeEntities -> episodeMapper.map(episodeEntities) }
    }

    /**
     * Mapping happens on the Single first, so toObservable yields a stream of exactly one mapped
     * collection or one error.
     */
    override fun getMhmPois(latitude: Double, longitude: Double, radius: Int): Observable<Collection<MHMPoiDomain>> {
        return episodesDataSourceFactory
                .getExtraPoiApiDataSource()
                .fetchMhmPois(latitude, longitude, radius)
                .map { poiEntities -> mhmPoiMapper.map(poiEntities) }
                .toObservable()
    }

    /**
     * Here precision is the number of geohash characters the Firebase source uses, so a larger
     * value narrows the search area around the coordinate.
     */
    override fun getTurismePois(latitude: Double, longitude: Double, precision: Int): Observable<Collection<TurismePoiDomain>> {
        return episodesDataSourceFactory
                .getExtraPoiFirebaseDataSource()
                .fetchTurismePois(latitude, longitude, precision)
                .map { poiEntities -> turismePoiMapper.map(poiEntities) }
    }

}
