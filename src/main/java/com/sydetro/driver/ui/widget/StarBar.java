package com.sydetro.driver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Five stars; the mark is the number of stars shown or picked.
 */
public class StarBar extends RatingBar {

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        // A step of 1 with five stars keeps marks to whole numbers from 0 to 5.
        setStepSize(1);
    }

    public void setStarMark(float mark) {
        setRating(mark);
    }

    public float getStarMark() {
        return getRating();
    }
}
