// Stand-in for the com.jcodecraeer.xrecyclerview library, written for this project: a RecyclerView
// with a pull-to-refresh header above its items and load-more when scrolled to the end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE + 1;

    private final ArrowRefreshHeader mRefreshHeader;
    private LoadingListener mLoadingListener;
    private boolean mLoadingMore;
    private float mLastY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new ArrowRefreshHeader(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new WrapAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                // The header follows the pull only while a LoadingListener is set, unlike the
                // library, where pull-to-refresh depends on setPullRefreshEnabled and a missing
                // listener only skips the onRefresh call.
                if (mLoadingListener != null && isOnTop()) {
                    mRefreshHeader.onMove(deltaY / 2);
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mLoadingListener != null && isOnTop() && mRefreshHeader.releaseAction()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadingListener != null && !mLoadingMore
                && mRefreshHeader.getState() == ArrowRefreshHeader.STATE_NORMAL
                && mRefreshHeader.getVisibleHeight() == 0
                && getAdapter().getItemCount() > 1 && getChildCount() > 0
                && getChildAdapterPosition(getChildAt(getChildCount() - 1)) == getAdapter().getItemCount() - 1) {
            // Load-more here only sets the flag and calls the listener, unlike the library, which
            // also shows its loading footer as the last list item.
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    /** The list is at its top when the header is laid out there (scrolled off, it is recycled). */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null && mRefreshHeader.getTop() >= getPaddingTop();
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Puts the refresh header at position 0 and shifts the caller's items by one. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Only the refresh header is added, so the item count is the caller's count plus one;
            // the library also counts its load-more footer.
            return mAdapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_REFRESH_HEADER : mAdapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new ViewHolder(mRefreshHeader) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0) {
                mAdapter.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
