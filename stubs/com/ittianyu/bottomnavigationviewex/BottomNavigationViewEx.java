// Stand-in for the BottomNavigationViewEx library's view: design's BottomNavigationView with
// selection by item index. Support 25.3.1 offers no public switch for the shifting mode or the
// item animation, so those calls leave the view as it is.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.view.Menu;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx enableAnimation(boolean enable) {
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        return this;
    }

    /** Selects the item at this index as a tap would, so the OnNavigationItemSelectedListener hears of it. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    public int getCurrentItem() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == getSelectedItemId()) {
                return i;
            }
        }
        return -1;
    }
}
