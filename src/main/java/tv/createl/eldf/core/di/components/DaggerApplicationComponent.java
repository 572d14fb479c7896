/*
 * Builds the object graph behind ApplicationComponent. The Builder collects the modules, and
 * initialize wires one provider per dependency in dependency order. Application-wide objects live
 * here as fields: executors, the validator, the image loader, the Firebase and Retrofit stack and
 * the episodes repository. The inner ActivityComponentImpl and FragmentComponentImpl read those
 * outer fields directly, so every activity or fragment component shares the same app-level
 * instances while creating its own presenters. Each provider field is set once, during
 * construction, so nothing here is usable until build returns.
 */
package tv.createl.eldf.core.di.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tv.createl.eldf.core.AndroidApplication;
import tv.createl.eldf.core.AndroidApplication_MembersInjector;
import tv.createl.eldf.core.AppManager;
import tv.createl.eldf.core.AppManager_Factory;
import tv.createl.eldf.core.UIThread;
import tv.createl.eldf.core.UIThread_Factory;
import tv.createl.eldf.core.di.modules.ActivityModule;
import tv.createl.eldf.core.di.modules.ActivityModule_ProvideActivity$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApiModule;
import tv.createl.eldf.core.di.modules.ApiModule_ProvideApiUrl$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApiModule_ProvideExtraPoisApi$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApiModule_ProvideExtraPoisService$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApiModule_ProvideOkHttpClient$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApiModule_ProvideRetrofit$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApplicationModule;
import tv.createl.eldf.core.di.modules.ApplicationModule_Application$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApplicationModule_ProvideApplicationContext$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApplicationModule_ProvidePostExecutionThread$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApplicationModule_ProvideSharedPreferences$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApplicationModule_ProvideThreadExecutor$app_releaseFactory;
import tv.createl.eldf.core.di.modules.ApplicationModule_ProvideValidator$app_releaseFactory;
import tv.createl.eldf.core.di.modules.DataModule;
import tv.createl.eldf.core.di.modules.DataModule_ProvideEpisodesRepository$app_releaseFactory;
import tv.createl.eldf.core.di.modules.DataModule_ProvideMoshi$app_releaseFactory;
import tv.createl.eldf.core.di.modules.DatabaseModule;
import tv.createl.eldf.core.di.modules.DatabaseModule_ProvideFirebaseDatabase$app_releaseFactory;
import tv.createl.eldf.core.di.modules.FragmentModule;
import tv.createl.eldf.core.di.modules.PresentationModule;
import tv.createl.eldf.core.di.modules.PresentationModule_ProvideImageLoader$app_releaseFactory;
import tv.createl.eldf.core.executor.JobExecutor;
import tv.createl.eldf.core.executor.JobExecutor_Factory;
import tv.createl.eldf.core.executor.PostExecutionThread;
import tv.createl.eldf.core.executor.ThreadExecutor;
import tv.createl.eldf.core.navigation.Navigator;
import tv.createl.eldf.core.navigation.Navigator_Factory;
import tv.createl.eldf.core.utils.imageloader.GlideImageLoader;
import tv.createl.eldf.core.utils.imageloader.GlideImageLoader_Factory;
import tv.createl.eldf.core.utils.imageloader.ImageLoader;
import tv.createl.eldf.core.utils.validator.EmailRule;
import tv.createl.eldf.core.utils.validator.EmailRule_Factory;
import tv.createl.eldf.core.utils.validator.StringRule;
import tv.createl.eldf.core.utils.validator.StringRule_Factory;
import tv.createl.eldf.core.utils.validator.Validator;
import tv.createl.eldf.episodes.data.entity.mapper.EpisodeMapper;
import tv.createl.eldf.episodes.data.entity.mapper.EpisodeMapper_Factory;
import tv.createl.eldf.episodes.data.entity.mapper.MHMPoiMapper;
import tv.createl.eldf.episodes.data.entity.mapper.MHMPoiMapper_Factory;
import tv.createl.eldf.episodes.data.entity.mapper.MediaMapper;
import tv.createl.eldf.episodes.data.entity.mapper.MediaMapper_Factory;
import tv.createl.eldf.episodes.data.entity.mapper.PoiMapper;
import tv.createl.eldf.episodes.data.entity.mapper.PoiMapper_Factory;
import tv.createl.eldf.episodes.data.entity.mapper.RelatedMapper;
import tv.createl.eldf.episodes.data.entity.mapper.RelatedMapper_Factory;
import tv.createl.eldf.episodes.data.entity.mapper.TranslatableTextMapper;
import tv.createl.eldf.episodes.data.entity.mapper.TranslatableTextMapper_Factory;
import tv.createl.eldf.episodes.data.entity.mapper.TurismePoiMapper;
import tv.createl.eldf.episodes.data.entity.mapper.TurismePoiMapper_Factory;
import tv.createl.eldf.episodes.data.repository.EpisodesDataRepository;
import tv.createl.eldf.episodes.data.repository.EpisodesDataRepository_Factory;
import tv.createl.eldf.episodes.data.repository.EpisodesDataSourceFactory;
import tv.createl.eldf.episodes.data.repository.EpisodesDataSourceFactory_Factory;
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisApi;
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisService;
import tv.createl.eldf.episodes.data.repository.datasource.EpisodesFirebaseDataSource;
import tv.createl.eldf.episodes.data.repository.datasource.EpisodesFirebaseDataSource_Factory;
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiApiDataSource;
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiApiDataSource_Factory;
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiFirebaseDataSource;
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiFirebaseDataSource_Factory;
import tv.createl.eldf.episodes.domain.interactor.RetrieveEpisodesUseCase;
import tv.createl.eldf.episodes.domain.interactor.RetrieveEpisodesUseCase_Factory;
import tv.createl.eldf.episodes.domain.interactor.RetrieveMhmPoisUseCase;
import tv.createl.eldf.episodes.domain.interactor.RetrieveMhmPoisUseCase_Factory;
import tv.createl.eldf.episodes.domain.interactor.RetrieveTurismePoisUseCase;
import tv.createl.eldf.episodes.domain.interactor.RetrieveTurismePoisUseCase_Factory;
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository;
import tv.createl.eldf.episodes.presentation.activities.MainActivity;
import tv.createl.eldf.episodes.presentation.activities.MainActivity_MembersInjector;
import tv.createl.eldf.episodes.presentation.activities.MediaActivity;
import tv.createl.eldf.episodes.presentation.activities.MediaActivity_MembersInjector;
import tv.createl.eldf.episodes.presentation.fragments.EpisodeSelectionFragment;
import tv.createl.eldf.episodes.presentation.fragments.EpisodeSelectionFragment_MembersInjector;
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment;
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment_MembersInjector;
import tv.createl.eldf.episodes.presentation.fragments.PoiFragment;
import tv.createl.eldf.episodes.presentation.fragments.PoiFragment_MembersInjector;
import tv.createl.eldf.episodes.presentation.fragments.RelatedFragment;
import tv.createl.eldf.episodes.presentation.fragments.RelatedFragment_MembersInjector;
import tv.createl.eldf.episodes.presentation.presenters.EpisodeSelectionPresenter;
import tv.createl.eldf.episodes.presentation.presenters.EpisodeSelectionPresenter_Factory;
import tv.createl.eldf.episodes.presentation.presenters.MainPresenter;
import tv.createl.eldf.episodes.presentation.presenters.MainPresenter_Factory;
import tv.createl.eldf.episodes.presentation.presenters.MapsPresenter;
import tv.createl.eldf.episodes.presentation.presenters.MapsPresenter_Factory;
import tv.createl.eldf.episodes.presentation.presenters.PoiPresenter;
import tv.createl.eldf.episodes.presentation.presenters.PoiPresenter_Factory;
import tv.createl.eldf.episodes.presentation.presenters.RelatedPresenter;
import tv.createl.eldf.episodes.presentation.presenters.RelatedPresenter_Factory;
import tv.createl.eldf.tutorial.presentation.activities.TutorialActivity;
import tv.createl.eldf.tutorial.presentation.activities.TutorialActivity_MembersInjector;
import tv.createl.eldf.tutorial.presentation.fragments.TutorialPageFragment;
import tv.createl.eldf.tutorial.presentation.fragments.TutorialPageFragment_MembersInjector;
import tv.createl.eldf.tutorial.presentation.presenters.TutorialPresenter;
import tv.createl.eldf.tutorial.presentation.presenters.TutorialPresenter_Factory;

/**
 * Instances are obtainable only through newBuilder().build(). The private constructor runs
 * initialize immediately, so every provider exists before any inject or subcomponent call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field wrapped by DoubleCheck hands out one lazily created instance for the life of this
   * component. The first get() builds it, and later calls from any thread return that same object.
   */
  private Provider<AndroidApplication> application$app_releaseProvider;

  private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

  private Provider<Moshi> provideMoshi$app_releaseProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> provideImageLoader$app_releaseProvider;

  /**
   * This is not a provider: inject uses it to push the AppManager into an AndroidApplication that
   * already exists.
   */
  private MembersInjector<AndroidApplication> androidApplicationMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<GlideImageLoader> glideImageLoaderProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_releaseProvider;

  private Provider<StringRule> stringRuleProvider;

  private Provider<EmailRule> emailRuleProvider;

  private Provider<Validator> provideValidator$app_releaseProvider;

  private Provider<FirebaseDatabase> provideFirebaseDatabase$app_releaseProvider;

  private Provider<EpisodesFirebaseDataSource> episodesFirebaseDataSourceProvider;

  private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

  /**
   * Base URL string that ApiModule supplies for Retrofit.
   */
  private Provider<String> provideApiUrl$app_releaseProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<ExtraPoisService> provideExtraPoisService$app_releaseProvider;

  private Provider<ExtraPoisApi> provideExtraPoisApi$app_releaseProvider;

  private Provider<ExtraPoiApiDataSource> extraPoiApiDataSourceProvider;

  private Provider<ExtraPoiFirebaseDataSource> extraPoiFirebaseDataSourceProvider;

  private Provider<EpisodesDataSourceFactory> episodesDataSourceFactoryProvider;

  /**
   * These are the data-layer mappers from episodes.data.entity.mapper, used only to build the
   * repository. They are distinct from the presentation-layer mappers below that share their
   * simple names.
   */
  private Provider<TranslatableTextMapper> translatableTextMapperProvider;

  private Provider<MediaMapper> mediaMapperProvider;

  private Provider<RelatedMapper> relatedMapperProvider;

  private Provider<PoiMapper> poiMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<MHMPoiMapper> mHMPoiMapperProvider;

  private Provider<TurismePoiMapper> turismePoiMapperProvider;

  /**
   * The concrete repository reaches the rest of the graph only through
   * provideEpisodesRepository$app_releaseProvider, as the EpisodesRepository interface.
   */
  private Provider<EpisodesDataRepository> provideEpisodesDataRepositoryProvider;

  private Provider<EpisodesRepository> provideEpisodesRepository$app_releaseProvider;

  /**
   * Presentation-layer counterparts of the data mappers, marked by the 2 suffix because their
   * simple names clash. They are used only by fragment presenters, either directly or through
   * episodeMapperProvider2.
   */
  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.TranslatableTextMapper>
      translatableTextMapperProvider2;

  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.MHMPoiMapper>
      mHMPoiMapperProvider2;

  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.TurismePoiMapper>
      turismePoiMapperProvider2;

  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.MediaMapper> mediaMapperProvider2;

  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.RelatedMapper> relatedMapperProvider2;

  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.PoiMapper> poiMapperProvider2;

  private Provider<tv.createl.eldf.episodes.presentation.model.mapper.EpisodeMapper> episodeMapperProvider2;

  /**
   * Only build() calls this, after every module field has been filled, so initialize reads the
   * builder's modules without null checks.
   */
  private DaggerApplicationComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; otherwise a null builder fails
    // inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component; applicationModule(...) must be called before build(),
   * or build throws.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each Factory.create receives the provider objects held in fields at that
   * moment, so a provider must be assigned before any line that passes it on. For example, moving
   * provideMoshi below appManagerProvider would hand AppManager_Factory a null. Creating providers
   * builds no objects; each object is made on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.application$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_Application$app_releaseFactory.create(builder.applicationModule));
    this.provideSharedPreferences$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferences$app_releaseFactory.create(
                builder.applicationModule));
    this.provideMoshi$app_releaseProvider =
        DoubleCheck.provider(DataModule_ProvideMoshi$app_releaseFactory.create(builder.dataModule));
    // The singleton AppManager is used only by the application members injector on the next
    // statement.
    this.appManagerProvider =
        DoubleCheck.provider(
            AppManager_Factory.create(
                application$app_releaseProvider,
                provideSharedPreferences$app_releaseProvider,
                provideMoshi$app_releaseProvider));
    this.androidApplicationMembersInjector =
        AndroidApplication_MembersInjector.create(appManagerProvider);
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(
                builder.applicationModule));
    // The application Context feeds GlideImageLoader, which PresentationModule then exposes as the
    // ImageLoader interface. Activities and fragments all receive that interface.
    this.glideImageLoaderProvider =
        DoubleCheck.provider(GlideImageLoader_Factory.create(provideApplicationContextProvider));
    this.provideImageLoader$app_releaseProvider =
        DoubleCheck.provider(
            PresentationModule_ProvideImageLoader$app_releaseFactory.create(
                builder.presentationModule, glideImageLoaderProvider));
    // JobExecutor and UIThread are concrete singletons. ApplicationModule maps them to
    // ThreadExecutor and PostExecutionThread, the two threads every use case receives.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutor$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutor$app_releaseFactory.create(
                builder.applicationModule, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThread$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThread$app_releaseFactory.create(
                builder.applicationModule, uIThreadProvider));
    // StringRule and EmailRule are separate singletons, which ApplicationModule combines into one
    // Validator.
    this.stringRuleProvider = DoubleCheck.provider(StringRule_Factory.create());
    this.emailRuleProvider = DoubleCheck.provider(EmailRule_Factory.create());
    this.provideValidator$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideValidator$app_releaseFactory.create(
                builder.applicationModule, stringRuleProvider, emailRuleProvider));
    // A single FirebaseDatabase instance backs both the episodes source and the extra-POI Firebase
    // source below.
    this.provideFirebaseDatabase$app_releaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideFirebaseDatabase$app_releaseFactory.create(
                builder.databaseModule));
    this.episodesFirebaseDataSourceProvider =
        DoubleCheck.provider(
            EpisodesFirebaseDataSource_Factory.create(provideFirebaseDatabase$app_releaseProvider));
    // Network chain: OkHttpClient and the API URL feed Retrofit, together with the shared Moshi
    // and ThreadExecutor. Retrofit yields ExtraPoisService, ApiModule wraps that service as
    // ExtraPoisApi, and ExtraPoiApiDataSource uses the result.
    this.provideOkHttpClient$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClient$app_releaseFactory.create(builder.apiModule));
    this.provideApiUrl$app_releaseProvider =
        DoubleCheck.provider(ApiModule_ProvideApiUrl$app_releaseFactory.create(builder.apiModule));
    this.provideRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofit$app_releaseFactory.create(
                builder.apiModule,
                provideOkHttpClient$app_releaseProvider,
                provideApiUrl$app_releaseProvider,
                provideMoshi$app_releaseProvider,
                provideThreadExecutor$app_releaseProvider));
    this.provideExtraPoisService$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideExtraPoisService$app_releaseFactory.create(
                builder.apiModule, provideRetrofit$app_releaseProvider));

    this.provideExtraPoisApi$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideExtraPoisApi$app_releaseFactory.create(
                builder.apiModule, provideExtraPoisService$app_releaseProvider));
    // Extra POIs come from two sources: this one built on the Retrofit API and the next one built
    // on FirebaseDatabase.
    this.extraPoiApiDataSourceProvider =
        DoubleCheck.provider(
            ExtraPoiApiDataSource_Factory.create(provideExtraPoisApi$app_releaseProvider));
    this.extraPoiFirebaseDataSourceProvider =
        DoubleCheck.provider(
            ExtraPoiFirebaseDataSource_Factory.create(provideFirebaseDatabase$app_releaseProvider));
    // Collects the three data sources so the repository reaches them through one object: Firebase
    // episodes, API extra POIs and Firebase extra POIs.
    this.episodesDataSourceFactoryProvider =
        DoubleCheck.provider(
            EpisodesDataSourceFactory_Factory.create(
                episodesFirebaseDataSourceProvider,
                extraPoiApiDataSourceProvider,
                extraPoiFirebaseDataSourceProvider));
    // MembersInjectors.noOp() means the mapper has no field or method injection, so only its
    // constructor arguments are supplied. The mappers build on each other in the order text,
    // media, related, POI, episode, so each provider must exist before the next one.
    this.translatableTextMapperProvider =
        DoubleCheck.provider(TranslatableTextMapper_Factory.create(MembersInjectors.noOp()));
    this.mediaMapperProvider =
        DoubleCheck.provider(
            MediaMapper_Factory.create(MembersInjectors.noOp(), translatableTextMapperProvider));
    this.relatedMapperProvider =
        DoubleCheck.provider(
            RelatedMapper_Factory.create(
                MembersInjectors.noOp(), translatableTextMapperProvider, mediaMapperProvider));
    this.poiMapperProvider =
        DoubleCheck.provider(
            PoiMapper_Factory.create(
                MembersInjectors.noOp(),
                translatableTextMapperProvider,
                mediaMapperProvider,
                relatedMapperProvider));
    this.episodeMapperProvider =
        DoubleCheck.provider(
            EpisodeMapper_Factory.create(
                MembersInjectors.noOp(), translatableTextMapperProvider, poiMapperProvider));
    this.mHMPoiMapperProvider =
        DoubleCheck.provider(
            MHMPoiMapper_Factory.create(MembersInjectors.noOp(), translatableTextMapperProvider));

    // TurismePoiMapper takes no other mapper, unlike MHMPoiMapper, which reuses the
    // translatable-text mapper.
    this.turismePoiMapperProvider =
        DoubleCheck.provider(TurismePoiMapper_Factory.create(MembersInjectors.noOp()));
    // The repository combines the data-source factory with the episode, MHM POI and Turisme POI
    // mappers. DataModule then exposes it as the EpisodesRepository that the use cases take.
    this.provideEpisodesDataRepositoryProvider =
        DoubleCheck.provider(
            EpisodesDataRepository_Factory.create(
                episodesDataSourceFactoryProvider,
                episodeMapperProvider,
                mHMPoiMapperProvider,
                turismePoiMapperProvider));
    this.provideEpisodesRepository$app_releaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideEpisodesRepository$app_releaseFactory.create(
                builder.dataModule, provideEpisodesDataRepositoryProvider));
    // This repeats the data-mapper chain with presentation-model classes. These instances are
    // separate from the data-layer ones and never reach the repository.
    this.translatableTextMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.TranslatableTextMapper_Factory
                .create(MembersInjectors.noOp()));
    this.mHMPoiMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.MHMPoiMapper_Factory.create(
                MembersInjectors.noOp(), translatableTextMapperProvider2));
    this.turismePoiMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.TurismePoiMapper_Factory.create(
                MembersInjectors.noOp()));
    this.mediaMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.MediaMapper_Factory.create(
                MembersInjectors.noOp(), translatableTextMapperProvider2));
    this.relatedMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.RelatedMapper_Factory.create(
                MembersInjectors.noOp(), translatableTextMapperProvider2, mediaMapperProvider2));
    this.poiMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.PoiMapper_Factory.create(
                MembersInjectors.noOp(),
                translatableTextMapperProvider2,
                mediaMapperProvider2,
                relatedMapperProvider2));
    this.episodeMapperProvider2 =
        DoubleCheck.provider(
            tv.createl.eldf.episodes.presentation.model.mapper.EpisodeMapper_Factory.create(
                MembersInjectors.noOp(), translatableTextMapperProvider2, poiMapperProvider2));
  }

  /**
   * Sets the AppManager on the running application. Because its provider is cached, repeated calls
   * supply the same AppManager.
   */
  @Override
  public void inject(AndroidApplication application) {
    androidApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Each call makes a new ActivityComponentImpl, so the presenters and Navigator it caches belong
   * to that component alone. App-level providers still come from this outer instance.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new DaggerApplicationComponent.ActivityComponentImpl(activityModule);
  }

  /**
   * Each call yields a new FragmentComponentImpl with its own presenter instances; two such
   * components never share a presenter.
   */
  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
    return new DaggerApplicationComponent.FragmentComponentImpl(fragmentModule);
  }

  /**
   * Only applicationModule can be set. The other four modules always come from their no-argument
   * constructors in build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private PresentationModule presentationModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationModule when it was not set. It then fills the
     * remaining modules so initialize never reads a null.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws NullPointerException here rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so its initialize reads the outer provideImageLoader provider
   * directly. As a result, every activity component shares one ImageLoader.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<Activity> provideActivity$app_releaseProvider;

    private Provider<Navigator> navigatorProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<MediaActivity> mediaActivityMembersInjector;

    private Provider<TutorialPresenter> tutorialPresenterProvider;

    private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

    /**
     * A null ActivityModule throws NullPointerException before any provider is wired.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // One MainPresenter per activity component, shared by the MainActivity and MediaActivity
      // injectors below. Injecting both through the same component gives them the same presenter.
      this.mainPresenterProvider =
          DoubleCheck.provider(MainPresenter_Factory.create(MembersInjectors.noOp()));
      // The Activity comes from the ActivityModule passed in, and the Navigator is built with that
      // Activity, so each activity component has its own Navigator.
      this.provideActivity$app_releaseProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivity$app_releaseFactory.create(activityModule));
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(provideActivity$app_releaseProvider));
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(mainPresenterProvider, navigatorProvider);
      this.mediaActivityMembersInjector =
          MediaActivity_MembersInjector.create(mainPresenterProvider, provideImageLoader$app_releaseProvider);
      // TutorialPresenter takes no dependencies. Its injector pairs it with the same Navigator
      // that MainActivity gets from this component.
      this.tutorialPresenterProvider =
          DoubleCheck.provider(TutorialPresenter_Factory.create(MembersInjectors.noOp()));
      this.tutorialActivityMembersInjector =
          TutorialActivity_MembersInjector.create(tutorialPresenterProvider, navigatorProvider);
    }

    /**
     * The inject methods only delegate to the injectors prepared in initialize. Any presenter is
     * built on the first injection that asks for it and is reused afterwards.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(MediaActivity mediaActivity) {
      mediaActivityMembersInjector.injectMembers(mediaActivity);
    }

    @Override
    public void inject(TutorialActivity tutorialActivity) {
      tutorialActivityMembersInjector.injectMembers(tutorialActivity);
    }
  }

  /**
   * Like ActivityComponentImpl, this is an inner class. Its use cases and presenters draw on the
   * outer executors, validator, repository and presentation mappers.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentModule fragmentModule;

    private Provider<RetrieveMhmPoisUseCase> retrieveMhmPoisUseCaseProvider;

    private Provider<RetrieveTurismePoisUseCase> retrieveTurismePoisUseCaseProvider;

    private Provider<MapsPresenter> mapsPresenterProvider;

    private MembersInjector<MapsFragment> mapsFragmentMembersInjector;

    private Provider<RetrieveEpisodesUseCase> retrieveEpisodesUseCaseProvider;

    private Provider<EpisodeSelectionPresenter> episodeSelectionPresenterProvider;

    private MembersInjector<EpisodeSelectionFragment> episodeSelectionFragmentMembersInjector;

    private Provider<PoiPresenter> poiPresenterProvider;

    private MembersInjector<PoiFragment> poiFragmentMembersInjector;

    private Provider<RelatedPresenter> relatedPresenterProvider;

    private MembersInjector<RelatedFragment> relatedFragmentMembersInjector;

    private MembersInjector<TutorialPageFragment> tutorialPageFragmentMembersInjector;

    /**
     * A null FragmentModule throws NullPointerException before any provider is wired.
     */
    private FragmentComponentImpl(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      initialize();
    }

    /**
     * The use-case providers are not wrapped in DoubleCheck, so each get() on them builds a new
     * use case. The presenter providers are wrapped and therefore cached per component.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // All three use cases receive the same four collaborators: thread executor, post-execution
      // thread, validator and episodes repository.
      this.retrieveMhmPoisUseCaseProvider =
          RetrieveMhmPoisUseCase_Factory.create(
              MembersInjectors.noOp(),
              provideThreadExecutor$app_releaseProvider,
              providePostExecutionThread$app_releaseProvider,
              provideValidator$app_releaseProvider,
              provideEpisodesRepository$app_releaseProvider);
      this.retrieveTurismePoisUseCaseProvider =
          RetrieveTurismePoisUseCase_Factory.create(
              MembersInjectors.noOp(),
              provideThreadExecutor$app_releaseProvider,
              providePostExecutionThread$app_releaseProvider,
              provideValidator$app_releaseProvider,
              provideEpisodesRepository$app_releaseProvider);
      // MapsPresenter pairs the MHM and Turisme POI use cases with the presentation mappers for
      // those same two POI kinds.
      this.mapsPresenterProvider =
          DoubleCheck.provider(
              MapsPresenter_Factory.create(
                  MembersInjectors.noOp(),
                  retrieveMhmPoisUseCaseProvider,
                  retrieveTurismePoisUseCaseProvider,
                  mHMPoiMapperProvider2,
                  turismePoiMapperProvider2));
      // Every fragment injector here takes the outer ImageLoader singleton. TutorialPageFragment
      // takes only that, while the other four also take their presenter.
      this.mapsFragmentMembersInjector =
          MapsFragment_MembersInjector.create(mapsPresenterProvider, provideImageLoader$app_releaseProvider);
      this.retrieveEpisodesUseCaseProvider =
          RetrieveEpisodesUseCase_Factory.create(
              MembersInjectors.noOp(),
              provideThreadExecutor$app_releaseProvider,
              providePostExecutionThread$app_releaseProvider,
              provideValidator$app_releaseProvider,
              provideEpisodesRepository$app_releaseProvider);
      // EpisodeSelectionPresenter gets the episodes use case and episodeMapperProvider2. That
      // mapper depends, directly or indirectly, on the text, POI, media and related presentation
      // mappers.
      this.episodeSelectionPresenterProvider =
          DoubleCheck.provider(
              EpisodeSelectionPresenter_Factory.create(
                  MembersInjectors.noOp(),
                  retrieveEpisodesUseCaseProvider,
                  episodeMapperProvider2));
      this.episodeSelectionFragmentMembersInjector =
          EpisodeSelectionFragment_MembersInjector.create(
              episodeSelectionPresenterProvider, provideImageLoader$app_releaseProvider);
      // PoiPresenter and RelatedPresenter take no dependencies, yet they are still cached once per
      // fragment component.
      this.poiPresenterProvider =
          DoubleCheck.provider(PoiPresenter_Factory.create(MembersInjectors.noOp()));
      this.poiFragmentMembersInjector =
          PoiFragment_MembersInjector.create(poiPresenterProvider, provideImageLoader$app_releaseProvider);
      this.relatedPresenterProvider =
          DoubleCheck.provider(RelatedPresenter_Factory.create(MembersInjectors.noOp()));

      this.relatedFragmentMembersInjector =
          RelatedFragment_MembersInjector.create(relatedPresenterProvider, provideImageLoader$app_releaseProvider);
      this.tutorialPageFragmentMembersInjector =
          TutorialPageFragment_MembersInjector.create(provideImageLoader$app_releaseProvider);
    }

    /**
     * Injecting two fragments of the same type through one component hands both the same cached
     * presenter.
     */
    @Override
    public void injectMapsFragment(MapsFragment mapsFragment) {
      mapsFragmentMembersInjector.injectMembers(mapsFragment);
    }

    @Override
    public void injectEpisodeSelectionFragment(EpisodeSelectionFragment episodeSelectionFragment) {
      episodeSelectionFragmentMembersInjector.injectMembers(episodeSelectionFragment);
    }

    @Override
    public void injectPoiFragment(PoiFragment poiFragment) {
      poiFragmentMembersInjector.injectMembers(poiFragment);
    }

    @Override
    public void injectRelatedFragment(RelatedFragment relatedFragment) {
      relatedFragmentMembersInjector.injectMembers(relatedFragment);
    }

    @Override
    public void injectTutorialPageFragment(TutorialPageFragment tutorialPageFragment) {
      tutorialPageFragmentMembersInjector.injectMembers(tutorialPageFragment);
    }
  }
}
