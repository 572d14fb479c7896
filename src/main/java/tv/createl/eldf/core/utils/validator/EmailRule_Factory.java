/*
 * Dagger factory kept as a single enum constant, returning a new EmailRule on each get().
 */
package tv.createl.eldf.core.utils.validator;

import dagger.internal.Factory;

public enum EmailRule_Factory implements Factory<EmailRule> {
  INSTANCE;

  @Override public EmailRule get() {
    return new EmailRule();
  }

  public static Factory<EmailRule> create() {
    return INSTANCE;
  }
}
