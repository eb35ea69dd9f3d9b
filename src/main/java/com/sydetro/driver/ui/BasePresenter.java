/*
 * Presenter lifecycle contract: attachView receives a non-null view, and detachView releases it.
 */
package com.sydetro.driver.ui;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {

    void attachView(@NonNull T view);

    void detachView();

}
