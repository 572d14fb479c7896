package tv.createl.eldf.episodes.domain.repository;

import java.util.Collection;

import rx.Observable;

import tv.createl.eldf.episodes.domain.model.EpisodeDomain;
import tv.createl.eldf.episodes.domain.model.MHMPoiDomain;
import tv.createl.eldf.episodes.domain.model.TurismePoiDomain;

/**
 * Source of episodes and nearby points of interest as observables; lat/lon give the search centre.
 */
public interface EpisodesRepository {

  /**
   * Return episodes.
   *
   * @return an observable list of episodes
   */
  Observable<Collection<EpisodeDomain>> getEpisodes();

  /**
   * Return TurismePoi elements.
   *
   * @param lat  latitude
   * @param lon  longitude
   * @param precision geohash precision
   * @return an Observable list of TurismePoi elements
   */
  Observable<Collection<TurismePoiDomain>> getTurismePois(double lat, double lon, int precision);

  /**
   * Return Mhm elements.
   *
   * @param lat  latitude
   * @param lon  longitude
   * @param radius radius in metres
   * @return an Observable list of MHM elements
   */
  Observable<Collection<MHMPoiDomain>> getMhmPois(double lat, double lon, int radius);
}
