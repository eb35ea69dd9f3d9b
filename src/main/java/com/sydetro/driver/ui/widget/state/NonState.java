/*
 * Implements ShowState with all five methods left empty, so showing, dismissing or setting a view
 * or animations on it ignores the arguments and changes nothing.
 */
package com.sydetro.driver.ui.widget.state;

import android.view.View;
import android.view.animation.Animation;

public class NonState implements ShowState {
    @Override
    public void show(boolean hasAnim) {
        //do nothing
    }

    @Override
    public void dismiss(boolean hasAnim) {
        //do nothing
    }

    @Override
    public void setFragmentView(View fragmentView) {
        //do nothing
    }

    @Override
    public void setAnimIn(Animation animationIn) {
        //do nothing
    }

    @Override
    public void setAnimOut(Animation animationOut) {
        //do nothing
    }
}
