/*
 * Dagger module that builds the network stack as singletons: an OkHttp client with 60-second
 * connect and read timeouts, a Retrofit instance on that client, the Retrofit-generated
 * ExtraPoisService and the ExtraPoisApiImpl wrapping it. Dagger resolves the chain backwards, so
 * asking for ExtraPoisApi pulls in the service, then Retrofit, then the client, base URL, Moshi
 * and ThreadExecutor. The base URL comes from a system property with a fixed fallback.
 */
package tv.createl.eldf.core.di.modules

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.schedulers.Schedulers
import tv.createl.eldf.core.executor.ThreadExecutor
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisApi
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisApiImpl
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisService
import java.util.concurrent.TimeUnit

@Module
class ApiModule {

    companion object {
        private var connectTimeout: Long = 60
        private var readTimeout: Long = 60

        fun getConnectTimeout(): Long {
            return connectTimeout
        }

        fun getReadTimeout(): Long {
            return readTimeout
        }
    }

    @Provides
    @Singleton
    fun provideExtraPoisApi(extraPoisService: ExtraPoisService): ExtraPoisApi {
        return ExtraPoisApiImpl(extraPoisService)
    }

    @Provides
    @Singleton
    fun provideExtraPoisService(retrofit: Retrofit): ExtraPoisService {
        return retrofit.create(ExtraPoisService::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient,
                        @Named("apiUrl") endPoint: String,
                        moshi: Moshi,
                        threadExecutor: ThreadExecutor): Retrofit {
        // RxJava calls get a scheduler backed by the injected ThreadExecutor, so network work runs
        // on that pool rather than the subscriber's thread; validateEagerly(false) defers checking
        // service methods until each is first called.
        return Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.from(threadExecutor)))
                .client(client)
                .validateEagerly(false)
                .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(ApiModule.getConnectTimeout(), TimeUnit.SECONDS)
        builder.readTimeout(ApiModule.getReadTimeout(), TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * The eldf.api.url property is read once, when Dagger first builds this singleton, so later
     * changes to it have no effect.
     */
    @Provides
    @Singleton
    @Named("apiUrl")
    fun provideApiUrl(): String = System.getProperty("eldf.api.url", "http://api.example")
}
