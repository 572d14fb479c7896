/*
 * Declares the two POI lookups a data source offers around a coordinate.
 */
package tv.createl.eldf.episodes.data.repository.datasource;

import java.util.List;

import rx.Observable;
import rx.Single;

import tv.createl.eldf.episodes.data.entity.MHMPoiEntity;
import tv.createl.eldf.episodes.data.entity.TurismePoiEntity;

/**
 * Data source abstraction for extra POI
 */
public interface ExtraPoiDataSource {

    Single<List<MHMPoiEntity>> fetchMhmPois(final double latitude, final double longitude, final int radius);

    /**
     * Returns an Observable rather than a Single, so the type allows several lists over time.
     */
    Observable<List<TurismePoiEntity>> fetchTurismePois(final double latitude, final double longitude, final int precision);
}
