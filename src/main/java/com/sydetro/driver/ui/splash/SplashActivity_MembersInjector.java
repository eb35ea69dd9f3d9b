/*
 * Fills the injectable fields of a SplashActivity: injectMembers first runs the BaseActivity
 * injector on the same instance, then sets mPresenter and mUserStorage from their providers. The
 * static create method builds the injector from those three parts.
 */
package com.sydetro.driver.ui.splash;

import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<SplashPresenter> mPresenterProvider;
    private final Provider<UserStorage> mUserStorageProvider;
  
    public SplashActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SplashPresenter> mPresenterProvider, Provider<UserStorage> mUserStorageProvider) {  
        // These are Java assert checks, so a null argument is rejected only when assertions are
        // enabled at run time.
        assert supertypeInjector != null;  
        this.supertypeInjector = supertypeInjector;  
        assert mPresenterProvider != null;  
        this.mPresenterProvider = mPresenterProvider;  
        assert mUserStorageProvider != null;  
        this.mUserStorageProvider = mUserStorageProvider;  
    }  
  
    @Override  
    public void injectMembers(SplashActivity instance) {  
        if (instance == null) {  
            throw new NullPointerException("Cannot inject members into a null reference");  
        }  
        // The supertype runs first, so fields declared in BaseActivity are set before this class's
        // own two fields.
        supertypeInjector.injectMembers(instance);  
        instance.mPresenter = mPresenterProvider.get();  
        instance.mUserStorage = mUserStorageProvider.get();  
    }  
  
    public static MembersInjector<SplashActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SplashPresenter> mPresenterProvider, Provider<UserStorage> mUserStorageProvider) {  
        return new SplashActivity_MembersInjector(supertypeInjector, mPresenterProvider, mUserStorageProvider);  
    }  
}
