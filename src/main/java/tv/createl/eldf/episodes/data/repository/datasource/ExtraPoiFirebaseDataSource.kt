/*
 * Finds tourism points near a coordinate. It encodes the coordinate as a geohash and runs a
 * Firebase range query on the "geohash" field of each child under the category node. The query is
 * built and registered inside fromEmitter, so each subscription performs one single-value read.
 * That read emits one list of entities and completes, or errors if it is cancelled. Precision sets
 * the search area, because a longer geohash prefix matches a smaller cell.
 */
package tv.createl.eldf.episodes.data.repository.datasource

import ch.hsr.geohash.GeoHash
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import rx.Emitter
import rx.Observable
import rx.Single
import tv.createl.eldf.episodes.data.entity.MHMPoiEntity
import tv.createl.eldf.episodes.data.entity.TurismePoiEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtraPoiFirebaseDataSource @Inject constructor(val firebaseDatabase: FirebaseDatabase)
    : ExtraPoiDataSource {


    companion object {
        /**
         * Upper bound on the children returned. With more than 500 matches, only the first 500 in
         * geohash order arrive.
         */
        private var queryLimit = 500
        private var poiCategory = "turisme"
        // Highest code point, appended to close a geohash prefix range
        private var queryEndMarker = '\uf8ff'
    }


    override fun fetchMhmPois(latitude: Double, longitude: Double, radius: Int): Single<List<MHMPoiEntity>> {
        throw RuntimeException("Not implemented")
    }

    override fun fetchTurismePois(latitude: Double, longitude: Double, precision: Int): Observable<List<TurismePoiEntity>> {
        return Observable.fromEmitter<List<TurismePoiEntity>>({ emitter ->
            val geohash = GeoHash.geoHashStringWithCharacterPrecision(latitude, longitude, precision)

            // Ordering by the "geohash" child is what lets startAt and endAt compare against
            // geohash strings rather than keys.
            firebaseDatabase.getReference(poiCategory)
                    .orderByChild("geohash")
                    .startAt(geohash)
                    .endAt(geohash + queryEndMarker)
                    .limitToFirst(queryLimit)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(databaseError: DatabaseError) {
                            emitter.onError(databaseError.toException())
                        }

                        // A null snapshot emits nothing but still completes the stream.
                        override fun onDataChange(dataSnapshot: DataSnapshot?) {
                            dataSnapshot?.let {
                                val poiEntities =
                                        dataSnapshot
                                                .children
                                                ?.toList()
                                                ?.map { child -> child.getValue<TurismePoiEntity>(TurismePoiEntity::class.java) }
                                                ?.toList()
                                // The list arrives as one emission holding up to queryLimit
                                // entities.
                                emitter.onNext(poiEntities)
                            }
                            emitter.onCompleted()
                        }
                    })
        }, Emitter.BackpressureMode.BUFFER)
    }

}
