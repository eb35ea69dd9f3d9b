// Stand-in for the frameproj library's StatefulLayout: a FrameLayout whose child from XML is the
// content, and which shows instead of it a progress bar while loading or a message (tap to retry)
// on error.
package com.android.frameproj.library.statefullayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends FrameLayout {
    private View mContent;
    private ProgressBar mLoadingView;
    private TextView mErrorView;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
    }

    public void showContent() {
        show(mContent);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(mLoadingView);
    }

    public void showError(String message, View.OnClickListener retry) {
        if (mErrorView == null) {
            mErrorView = new TextView(getContext());
            mErrorView.setGravity(Gravity.CENTER);
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mErrorView.setText(message);
        mErrorView.setOnClickListener(retry);
        mErrorView.setClickable(retry != null);
        show(mErrorView);
    }

    private void show(View shown) {
        for (View view : new View[]{mContent, mLoadingView, mErrorView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }
}
