/*
 * Creates a new SPUtil on every get call from the Context its provider supplies; the static create
 * method builds this factory around that one provider.
 */
package com.sydetro.driver.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUtil_Factory
  implements Factory<SPUtil>
{
  private final Provider<Context> contextProvider;

  public SPUtil_Factory(Provider<Context> contextProvider)
  {
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }

  @Override
  public SPUtil get()
  {
    return new SPUtil(this.contextProvider.get());
  }

  public static Factory<SPUtil> create(Provider<Context> contextProvider)
  {
    return new SPUtil_Factory(contextProvider);
  }
}
