package com.sydetro.driver.ui.widget.state;

import android.view.View;
import android.view.animation.Animation;

/**
 * Controls one popup state: which view it uses, its in and out animations, and showing or
 * dismissing it.
 */
public interface ShowState {
    /**
     * show popup
     */
    void show(boolean hasAnim);

    /**
     * dismiss popup
     */
    void dismiss(boolean hasAnim);

    /**
     * set view object
     *
     * @param view view object
     */
    void setFragmentView(View view);

    /**
     * set popup showing animation
     *
     * @param in showing animation
     */
    void setAnimIn(Animation in);

    /**
     * set popup dismiss animation
     *
     * @param out dismiss animation
     */
    void setAnimOut(Animation out);
}
