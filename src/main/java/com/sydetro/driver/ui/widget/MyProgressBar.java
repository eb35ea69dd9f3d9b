package com.sydetro.driver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar whose progress is a percentage.
 */
public class MyProgressBar extends ProgressBar {

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // A max of 100 makes progress a percentage, e.g. 40 fills two fifths of the bar.
        setMax(100);
    }
}
