/*
 * Singleton-scoped class with an empty, injectable, no-argument constructor.
 */
package tv.createl.eldf.core.utils.validator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class StringRule {

  @Inject
  public StringRule() {
  }
}
