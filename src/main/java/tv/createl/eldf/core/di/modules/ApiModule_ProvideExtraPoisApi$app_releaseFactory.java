/*
 * Builds an ExtraPoisApi for the Dagger graph from an ExtraPoisService. get() pulls a service from
 * the injected provider, hands it to ApiModule.provideExtraPoisApi and checks the result for null.
 * The factory keeps no instance, so every get() repeats both steps.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.createl.eldf.episodes.data.repository.api.ExtraPoisApi;
import tv.createl.eldf.episodes.data.repository.api.ExtraPoisService;

public final class ApiModule_ProvideExtraPoisApi$app_releaseFactory implements Factory<ExtraPoisApi> {
  private final ApiModule module;

  /**
   * The service is requested only when get() runs, not when the factory is constructed.
   */
  private final Provider<ExtraPoisService> extraPoisServiceProvider;

  public ApiModule_ProvideExtraPoisApi$app_releaseFactory(ApiModule module, Provider<ExtraPoisService> extraPoisServiceProvider) {  
    assert module != null;
    this.module = module;
    assert extraPoisServiceProvider != null;
    this.extraPoisServiceProvider = extraPoisServiceProvider;
  }

  @Override
  public ExtraPoisApi get() {  
    return provideExtraPoisApi();
  }

  public static Factory<ExtraPoisApi> create(ApiModule module, Provider<ExtraPoisService> extraPoisServiceProvider) {  
    return new ApiModule_ProvideExtraPoisApi$app_releaseFactory(module, extraPoisServiceProvider);
  }

  /**
   * Proxies {@link ApiModule#provideExtraPoisApi(ExtraPoisService)}.
   */
  public ExtraPoisApi provideExtraPoisApi() {
    // The service provider is queried first, so a failure there surfaces before the module method
    // runs.
    return Preconditions.checkNotNull(
        module.provideExtraPoisApi(extraPoisServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
