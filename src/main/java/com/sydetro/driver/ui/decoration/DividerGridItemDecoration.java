/*
 * Reserves room below each RecyclerView item and paints the theme's list divider there.
 * getItemOffsets leaves mSpace plus the divider height under every item. onDraw paints the divider
 * after that gap, starting at the item's bottom plus mSpace and spanning its width. Without a
 * themed divider, only the gap is kept.
 */
package com.sydetro.driver.ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider under each item, with space pixels more between items.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mSpace;

    public DividerGridItemDecoration(Context context, int space) {
        // Reads the theme's listDivider attribute; getDrawable yields null when it is unset, which
        // dividerHeight and onDraw both allow for.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mSpace = space;
    }

    private int dividerHeight() {
        return mDivider == null ? 0 : mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + mSpace;
            // With space 8 and a 2 px divider, an item ending at y=100 gets the divider from 108
            // to 110, filling the 10 px offset exactly.
            mDivider.setBounds(child.getLeft(), top, child.getRight(), top + dividerHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is offset, so items keep their left, right and top positions.
        outRect.set(0, 0, 0, mSpace + dividerHeight());
    }
}
