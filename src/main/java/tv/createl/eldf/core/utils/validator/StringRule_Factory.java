/*
 * Dagger factory kept as a single enum constant, returning a new StringRule on each get() call.
 */
package tv.createl.eldf.core.utils.validator;

import dagger.internal.Factory;

public enum StringRule_Factory implements Factory<StringRule> {
  INSTANCE;

  @Override public StringRule get() {
    return new StringRule();
  }

  public static Factory<StringRule> create() {
    return INSTANCE;
  }
}
