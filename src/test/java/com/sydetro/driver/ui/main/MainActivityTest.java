/*
 * Builds MainActivity without a server or login and checks the default hall tab: title "订单大厅",
 * visible handle, and Fragment1 in the frame. Selecting the mine tab switches to title "我的订单",
 * hides the handle and shows Fragment2, while the hall fragment stays attached but hidden.
 */
package com.sydetro.driver.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydetro.driver.R;
import com.sydetro.driver.ui.fragment1.Fragment1;
import com.sydetro.driver.ui.fragment2.Fragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchFragmentAndTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending commit so findFragmentById sees the fragment added during setup.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("订单大厅", activity.mToolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.mTextHandle.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof Fragment1);

        activity.mBottomNavigationViewEx.setSelectedItemId(R.id.tab_mine);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("我的订单", activity.mToolbarTitle.getText().toString());
        assertEquals(View.GONE, activity.mTextHandle.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof Fragment2);
        // The first fragment added, the hall, is hidden rather than removed on a tab switch.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isHidden());
    }
}
