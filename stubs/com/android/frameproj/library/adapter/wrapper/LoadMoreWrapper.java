// Stand-in for the frameproj library's LoadMoreWrapper: wraps an adapter and, while more pages may
// follow, adds a footer view after its items; binding that footer (the list was scrolled to its
// end) asks the OnLoadMoreListener for the next page, once per page.
package com.android.frameproj.library.adapter.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final RecyclerView.Adapter mInnerAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mLoadMoreView;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mMorePagesMayFollow;
    private boolean mRequested;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * Called when a page has arrived: false (a full page) keeps the footer and lets it ask for the
     * next page when reached; true (a short page: the last one) removes it and stops asking.
     */
    public void setLoadAll(boolean isLoadAll) {
        mMorePagesMayFollow = !isLoadAll;
        mRequested = false;
        notifyDataSetChanged();
    }

    private boolean showsFooter() {
        return mMorePagesMayFollow && mLoadMoreView != null;
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (showsFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsFooter() && position == mInnerAdapter.getItemCount()) {
            return TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            return new RecyclerView.ViewHolder(mLoadMoreView) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_LOAD_MORE) {
            mInnerAdapter.onBindViewHolder(holder, position);
        } else if (!mRequested && mOnLoadMoreListener != null) {
            mRequested = true;
            // Posted: the listener may change the data, which is not allowed during a layout pass.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mOnLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }
}
