/*
 * Declares what a pull-to-refresh header responds to (drag distance, release and completion) and
 * four numbered states, normal through done.
 */
package com.example.totomohiro.yzstudy.view.xrecyclerview;

interface BaseRefreshHeader {
    void onMove(float delta);

    boolean releaseAction();

    void refreshComplete();

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;
}
