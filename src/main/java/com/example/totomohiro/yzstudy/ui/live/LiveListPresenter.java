/*
 * Connects the live list screen to LiveListInteractor. Each public method forwards its arguments
 * and passes this presenter as the listener, and each listener callback hands its result unchanged
 * to the LiveView. Besides its two collaborators it holds no state, so the view sees results in
 * whatever order the replies arrive.
 */
package com.example.totomohiro.yzstudy.ui.live;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;

public class LiveListPresenter implements LiveListInteractor.OnLiveListListener {
    private LiveListInteractor liveListInteractor;
    private LiveView liveView;

    public LiveListPresenter(LiveListInteractor liveListInteractor, LiveView liveView) {
        this.liveListInteractor = liveListInteractor;
        this.liveView = liveView;
    }

    /**
     * startStatus is sent with the request but not returned for this list, so the view gets only
     * the bean.
     */
    public void getNotLiveList(int pageNum, int pageSize, int courseSource, int startStatus) {
        liveListInteractor.getLiveNotData(pageNum,pageSize,courseSource,startStatus,this);
    }



    public void getEndLiveList(int pageNum, int pageSize, int courseSource, int startStatus) {
        liveListInteractor.getLiveEndData(pageNum,pageSize,courseSource,startStatus,this);
    }

    public void getLiveIngList(int pageNum, int pageSize, int courseSource, int startStatus) {
        liveListInteractor.getLiveIngData(pageNum,pageSize,courseSource,startStatus,this);
    }

    public void setFocus(int id) {
        liveListInteractor.setFocus(id,this);
    }


    /**
     * Runs when the interactor's reply arrives, after the request call has returned, so liveView
     * must still be able to take the result then.
     */
    @Override
    public void onLiveNotSuccess(HomeListBean homeListBean) {
        liveView.onLiveNotSuccess(homeListBean);
    }



    @Override
    public void onLiveEndSuccess(HomeListBean homeListBean, int startStatus) {
        liveView.onLiveEndSuccess(homeListBean,startStatus);
    }

    @Override
    public void onLiveIngSuccess(HomeListBean homeListBean, int startStatus) {
        liveView.onLiveIngSuccess(homeListBean,startStatus);
    }

    @Override
    public void onLiveError(String msg) {
        liveView.onLiveError(msg);
    }



    @Override
    public void onFocusSuccess(PublicBean publicBean) {
        liveView.onFocusSuccess(publicBean);
    }

    @Override
    public void onFocusError(String msg) {
        liveView.onFocusError(msg);
    }
}
