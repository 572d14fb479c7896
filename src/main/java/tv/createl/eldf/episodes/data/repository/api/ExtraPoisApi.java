/*
 * Declares a call that fetches MHM points of interest around a coordinate and returns them as one
 * asynchronous result.
 */
package tv.createl.eldf.episodes.data.repository.api;

import java.util.List;

import rx.Single;

import tv.createl.eldf.episodes.data.entity.MHMPoiEntity;

/**
 * Api abstraction class
 */
public interface ExtraPoisApi {

    Single<List<MHMPoiEntity>> fetchMhmPois(final double latitude, final double longitude, final int radius);

}
