package tv.createl.eldf.episodes.data.repository.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Single;

import tv.createl.eldf.episodes.data.entity.MHMPoiEntity;

/**
 * Api interface for retrofit
 */
public interface ExtraPoisService {

    /**
     * The third argument is sent as the radius query parameter.
     */
    @GET("/api/v3/aroundme2")
    Single<List<MHMPoiEntity>> fetchMhmPois(@Query("latitude") final double latitude, @Query("longitude") final double longitude, @Query("radius") final int radius);

}
