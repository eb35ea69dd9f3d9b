/*
 * Fills a MessageActivity's injected presenter. injectMembers() rejects null, runs the
 * BaseActivity supertype injector, then sets mPresenter from a get() on the provider. create()
 * builds the injector for the component.
 */
package com.sydetro.driver.ui.message;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MessagePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first. mPresenter is assigned directly, so that field must stay
    // non-private.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MessageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
