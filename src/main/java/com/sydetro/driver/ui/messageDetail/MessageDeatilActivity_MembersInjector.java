/*
 * Fills the injectable fields of a MessageDeatilActivity. It runs the BaseActivity injector first,
 * then sets mPresenter from the presenter provider. Instances come from create, and a null
 * activity is rejected.
 */
package com.sydetro.driver.ui.messageDetail;

import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDeatilActivity_MembersInjector implements MembersInjector<MessageDeatilActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MessageDetailPresenter> mPresenterProvider;

  public MessageDeatilActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MessageDetailPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageDeatilActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so the activity's own field is set on top of a fully injected
    // base.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MessageDeatilActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MessageDetailPresenter> mPresenterProvider) {
    return new MessageDeatilActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
