/*
 * Sits between the find screen and FindInteractor. Each request method passes itself to the
 * matching interactor call, and each listener callback hands its argument unchanged to the
 * FindView given to the constructor. It keeps no state beyond those two references, so results
 * reach the view only through the interactor's asynchronous callbacks, in whatever order the
 * replies arrive.
 */
package com.example.totomohiro.yzstudy.ui.main.find;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.AdListBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.yzstudy.entity.news.CmsListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPersenter implements FindInteractor.OnPersonalrListener {

    private FindInteractor findInteractor;
    private FindView findView;

    /**
     * Both collaborators are stored as given; a null findView would throw only when the first
     * callback runs.
     */
    public FindPersenter(FindInteractor findInteractor, FindView findView) {
        this.findInteractor=findInteractor;
        this.findView=findView;
    }

    public void getHomeInfo() {
        findInteractor.getHomeInfo(this);
    }

    public void setFocus(int courseId) {
        findInteractor.setFocus(courseId,this);
    }

    public void getBanner(){
        findInteractor.getBannerData(this);
    }

    /**
     * Declared to throw JSONException because FindInteractor.getNewsData builds its request body
     * without catching it.
     */
    public void getNewsList(String pageNum, String pageSize, String cmsCategory) throws JSONException {
        findInteractor.getNewsData(pageNum, pageSize, cmsCategory, this);
    }

    /**
     * The caller supplies the whole request body, which is posted to the same list endpoint that
     * getNewsList uses.
     */
    public void getRecommendNew(JSONObject obj) throws JSONException{
        findInteractor.getRecommendNew(obj,this);
    }

    public void getMyCourse(){
        findInteractor.getMyCourseList(this);
    }

    /**
     * Reaches the same home info callbacks as getHomeInfo, but through the interactor's
     * postNotHeaderJson request.
     */
    public void getNotLoginHomeInfo() {
        findInteractor.getHomeNotLoginInfo(this);
    }

    public void getVideoLectureList(){
        findInteractor.getVideoLectureList(this);
    }

    public void getAdList() {
        findInteractor.getAdList(this);
    }

    @Override
    public void onHomeInfoSuccess(HomePageInfoBean homePageInfoBean) {
        findView.onHomeInfoSuccess(homePageInfoBean);
    }

    @Override
    public void onHomeInfoError(String error) {
        findView.onHomeInfoError(error);
    }

    @Override
    public void onFocusSuccess(PublicBean publicBean) {
        findView.onFocusSuccess(publicBean);
    }

    @Override
    public void onFocusError(String error) {
        findView.onFocusError(error);
    }

    @Override
    public void onBannerSuccess(BannerBean response) {
        findView.onBannerSuccess(response);
    }

    @Override
    public void onNewsSuccess(CmsListBean response) {
        findView.onNewsSuccess(response);
    }

    @Override
    public void onRecommendNewSuccess(CmsListBean newsListBean) {
        findView.onRecommendNewSuccess(newsListBean);
    }

    @Override
    public void onRecommendNewError(String error) {
        findView.onRecommendNewError(error);
    }

    @Override
    public void onMyCourseListSuccess(HomeListBean response) {
        findView.onMyCourseListSuccess(response);
    }

    @Override
    public void onMyCourseListError(String error) {
        findView.onMyCourseListError(error);
    }

    @Override
    public void onVideoLectureListSuccess(VideoLectureListBean videoListBean) {
        findView.onVideoLectureListSuccess(videoListBean);
    }

    @Override
    public void onVideoLectureListError(String error) {
        findView.onVideoLectureListError(error);
    }

    @Override
    public void onGetAdListSuccess(AdListBean adListBean) {
        findView.onGetAdListSuccess(adListBean);
    }

    @Override
    public void onGetAdListError(String error) {
        findView.onGetAdListError(error);
    }

    /**
     * Receives the banner and course-list failures, which the interactor routes here instead of to
     * request-specific error methods.
     */
    @Override
    public void onError(String error) {
        findView.onError(error);
    }

    @Override
    public void onNewsError(String error) {
        findView.onNewsError(error);
    }
}
