/*
 * Holds the three injected data source singletons and hands them to the repository. Every call to
 * a getter returns the same instance. The two extra-POI getters expose their sources only as
 * ExtraPoiDataSource. The repository uses the API source for MHM points and the Firebase source
 * for tourism points.
 */
package tv.createl.eldf.episodes.data.repository

import tv.createl.eldf.episodes.data.repository.datasource.EpisodesFirebaseDataSource
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiApiDataSource
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiDataSource
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiFirebaseDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpisodesDataSourceFactory @Inject constructor(private val episodesFirebaseDataSource: EpisodesFirebaseDataSource,
                                         private val extraPoiApiDataSource: ExtraPoiApiDataSource,
                                         private val extraPoiFirebaseDataSource: ExtraPoiFirebaseDataSource) {


    fun getFirebaseDataSource(): EpisodesFirebaseDataSource {
        return episodesFirebaseDataSource
    }

    fun getExtraPoiApiDataSource(): ExtraPoiDataSource {
        return extraPoiApiDataSource
    }

    fun getExtraPoiFirebaseDataSource(): ExtraPoiDataSource {
        return extraPoiFirebaseDataSource
    }

}
