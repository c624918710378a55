/*
 * Sits between the activity and the interactor. It forwards the activity's requests to the
 * interactor with itself as the listener, then relays each of the four results unchanged to the
 * view. Its only state is these two references, fixed at construction.
 */
package com.example.totomohiro.yzstudy.ui.live.details;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;

public class LiveDetailsPersenter implements LiveDetailsInteractor.OnLiveDetailsListener {

    private LiveDetailsInteractor liveDetailsInteractor;
    private LiveDetailsView liveDetailsView;

    public LiveDetailsPersenter(LiveDetailsInteractor liveDetailsInteractor, LiveDetailsView liveDetailsView) {
        this.liveDetailsInteractor = liveDetailsInteractor;
        this.liveDetailsView = liveDetailsView;
    }

    public void getDetails(int id) {
        // Passing this makes the reply return through onDetailsSuccess or onDetailsError below,
        // which hand it on to the view.
        liveDetailsInteractor.getDetails(id, this);
    }

    public void setFocus(int id) {
        liveDetailsInteractor.setFocus(id, this);
    }

    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) {
        liveDetailsView.onDetailsSuccess(bean);
    }

    @Override
    public void onDetailsError(String msg) {
        liveDetailsView.onDetailsError(msg);
    }

    @Override
    public void onFocusSuccess(PublicBean bean) {
        liveDetailsView.onFocusSuccess(bean);
    }

    @Override
    public void onFocusError(String msg) {
        liveDetailsView.onFocusError(msg);
    }
}
