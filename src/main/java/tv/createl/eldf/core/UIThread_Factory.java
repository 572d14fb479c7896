/*
 * A single enum constant acts as a stateless factory that returns a new UIThread on every get.
 */
package tv.createl.eldf.core;

import dagger.internal.Factory;

public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {  
    return new UIThread();  
  }

  public static Factory<UIThread> create() {  
    return INSTANCE;
  }
}
