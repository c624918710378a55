/*
 * Callbacks a screen implements to receive ResourcesHomePersenter results, one success and one
 * error for each kind, with more-page failures arriving at onProjectError.
 */
package com.example.totomohiro.yzstudy.ui.main.resources;

import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;

public interface ResourcesHomeView {
    void onBannerSuccess(BannerBean bean);
    void onProjectSuccess(HomeListBean bean);
    void onTagSuccess(BannerBean bean);
    void onPublicSuccess(HomeListBean bean);
    void onAddProjectSuccess(HomeListBean bean);
    void onBannerError(String message);
    void onProjectError(String message);
    void onTagError(String message);
    void onPublictError(String message);
}
