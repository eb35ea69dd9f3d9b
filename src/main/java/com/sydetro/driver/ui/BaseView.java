/*
 * Empty marker type that bounds the view parameter of BasePresenter.
 */
package com.sydetro.driver.ui;

public interface BaseView {
}
