/*
 * Reads the whole episodes node from Firebase Realtime Database once and emits its children as
 * episode entities. The single-value listener is registered inside fromEmitter, so each
 * subscription starts its own read. The stream emits at most one collection and then completes. If
 * the database cancels the read, it ends with onError instead.
 */
package tv.createl.eldf.episodes.data.repository.datasource

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import rx.Emitter
import rx.Observable
import tv.createl.eldf.episodes.data.entity.EpisodeEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpisodesFirebaseDataSource @Inject constructor(val firebaseDatabase: FirebaseDatabase) {
    companion object {
        /**
         * Name of the top-level database node whose children are treated as episodes.
         */
        private var collectionName = "capitols"
    }

    fun retrieveEpisodes(): Observable<Collection<EpisodeEntity>> {
        // BUFFER holds the emitted collection until the subscriber requests it.
        return Observable.fromEmitter<Collection<EpisodeEntity>>({ emitter ->
            firebaseDatabase.getReference(collectionName)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(databaseError: DatabaseError) {
                            emitter.onError(databaseError.toException())
                        }

                        // A null snapshot skips onNext but still reaches onCompleted, so the
                        // subscriber sees an empty, completed stream.
                        override fun onDataChange(dataSnapshot: DataSnapshot?) {
                            dataSnapshot?.let {
                                // Each child is deserialized into EpisodeEntity, in the order the
                                // snapshot returns its children.
                                val episodeEntities =
                                        dataSnapshot
                                                .children
                                                ?.toList()
                                                ?.map { child -> child.getValue<EpisodeEntity>(EpisodeEntity::class.java) }
                                                ?.toList()
                                emitter.onNext(episodeEntities)
                            }
                            // Completion is required because a single-value listener never fires
                            // again; without it, subscribers would wait indefinitely.
                            emitter.onCompleted()
                        }
                    })
        }, Emitter.BackpressureMode.BUFFER)
    }
}
