/*
 * Produces a Validator by feeding a StringRule and an EmailRule into
 * ApplicationModule.provideValidator. get() fetches both rules from their providers, string rule
 * first, and passes them in that order. It throws NullPointerException if the module returns null,
 * and each call repeats the whole sequence.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.validator.EmailRule;
import tv.createl.eldf.core.utils.validator.StringRule;
import tv.createl.eldf.core.utils.validator.Validator;

public final class ApplicationModule_ProvideValidator$app_releaseFactory implements Factory<Validator> {
  private final ApplicationModule module;

  private final Provider<StringRule> stringRuleProvider;

  private final Provider<EmailRule> emailRuleProvider;

  /**
   * Each assert checks its argument for null only when the JVM runs with assertions enabled.
   */
  public ApplicationModule_ProvideValidator$app_releaseFactory(ApplicationModule module, Provider<StringRule> stringRuleProvider, Provider<EmailRule> emailRuleProvider) {  
    assert module != null;
    this.module = module;
    assert stringRuleProvider != null;
    this.stringRuleProvider = stringRuleProvider;
    assert emailRuleProvider != null;
    this.emailRuleProvider = emailRuleProvider;
  }

  @Override
  public Validator get() {  
    return provideValidator();
  }

  public static Factory<Validator> create(ApplicationModule module, Provider<StringRule> stringRuleProvider, Provider<EmailRule> emailRuleProvider) {  
    return new ApplicationModule_ProvideValidator$app_releaseFactory(module, stringRuleProvider, emailRuleProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideValidator(StringRule, EmailRule)}.
   */
  public Validator provideValidator() {
    // Argument order is fixed left to right: stringRuleProvider.get() completes before
    // emailRuleProvider.get() starts.
    return Preconditions.checkNotNull(
        module.provideValidator(stringRuleProvider.get(), emailRuleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
