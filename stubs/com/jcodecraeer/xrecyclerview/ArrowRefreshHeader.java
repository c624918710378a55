// Stand-in for the com.jcodecraeer.xrecyclerview library, written for this project: the pull-to-refresh
// header that XRecyclerView shows above its first item. Its visible height follows the pull.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;
    private static final String[] STATE_TEXT = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"};

    /** Height at which a release starts a refresh, and which the header keeps while refreshing. */
    protected int mMeasuredHeight;
    private final ImageView mArrow;
    private final TextView mStatus;
    private int mState = STATE_NORMAL;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        mArrow = new ImageView(context);
        row.addView(mArrow);
        mStatus = new TextView(context);
        mStatus.setText(STATE_TEXT[STATE_NORMAL]);
        row.addView(mStatus);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        mMeasuredHeight = getMeasuredHeight();
    }

    public void setArrowImageView(int resid) {
        mArrow.setImageResource(resid);
    }

    public void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        mStatus.setText(STATE_TEXT[state]);
        mArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        // While refreshing, this stub only hides the arrow and shows the text, unlike the
        // library's header, which swaps the arrow for a spinning progress indicator.
        mArrow.setVisibility(state < STATE_REFRESHING ? VISIBLE : INVISIBLE);
    }

    public int getState() {
        return mState;
    }

    /** Grows or shrinks the header by the pulled distance. */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** Called when the finger lifts; returns true when this release starts a refresh. */
    public boolean releaseAction() {
        boolean start = mState == STATE_RELEASE_TO_REFRESH;
        if (start) {
            setState(STATE_REFRESHING);
        }
        smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
        return start;
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0);
                setState(STATE_NORMAL);
            }
        }, 300);
    }

    public int getVisibleHeight() {
        return Math.max(getLayoutParams().height, 0);
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    private void smoothScrollTo(int dest) {
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), dest).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
