/*
 * Lists the results the find screen must handle: a success and an error method for each request,
 * plus a shared onError. FindPersenter calls each method with exactly the argument it receives
 * from FindInteractor, so implementations get either the parsed bean or the error text.
 */
package com.example.totomohiro.yzstudy.ui.main.find;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.AdListBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.yzstudy.entity.news.CmsListBean;

public interface FindView {
    void onHomeInfoSuccess(HomePageInfoBean homePageInfoBean);

    void onHomeInfoError(String error);

    void onFocusSuccess(PublicBean publicBean);

    void onFocusError(String error);

    /**
     * Receives failures of the banner and course-list requests, as routed by FindInteractor.
     */
    void onError(String error);

    void onBannerSuccess(BannerBean response);

    void onNewsSuccess(CmsListBean response);

    void onNewsError(String error);

    void onMyCourseListSuccess(HomeListBean response);

    void onMyCourseListError(String error);

    void onVideoLectureListSuccess(VideoLectureListBean videoListBean);

    void onVideoLectureListError(String error);

    void onGetAdListSuccess(AdListBean adListBean);

    void onGetAdListError(String error);

    void onRecommendNewSuccess(CmsListBean newsListBean);

    void onRecommendNewError(String error);
}
