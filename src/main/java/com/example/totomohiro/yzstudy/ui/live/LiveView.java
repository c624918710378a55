/*
 * Callbacks the live list screen implements to receive list pages, follow results and error
 * messages; two list callbacks also carry the requested startStatus.
 */
package com.example.totomohiro.yzstudy.ui.live;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;

public interface LiveView {
    void onLiveNotSuccess(HomeListBean homeListBean);
    void onLiveEndSuccess(HomeListBean homeListBean, int startStatus);
    void onLiveIngSuccess(HomeListBean homeListBean, int startStatus);
    void onLiveError(String msg);
    void onFocusSuccess(PublicBean publicBean);
    void onFocusError(String msg);
}
