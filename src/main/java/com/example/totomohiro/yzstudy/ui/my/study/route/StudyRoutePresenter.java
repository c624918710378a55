/*
 * Relays between the interactor and the screen. Each request method passes the presenter itself as
 * the listener, and each listener callback forwards its argument unchanged to the view. It holds
 * no state beyond the two collaborators set in the constructor.
 */
package com.example.totomohiro.yzstudy.ui.my.study.route;

import com.example.totomohiro.yzstudy.entity.study.LearnPathBean;
import com.example.totomohiro.yzstudy.entity.study.LearnPathCInfo;

public class StudyRoutePresenter implements StudyRouteInteractor.OnStudyRouteListener {
    private StudyRouteInteractor studyRouteInteractor;
    private StudyRouteView studyRouteView;

    public StudyRoutePresenter(StudyRouteInteractor studyRouteInteractor, StudyRouteView studyRouteView) {
        this.studyRouteInteractor = studyRouteInteractor;
        this.studyRouteView = studyRouteView;
    }

    public void getLearnPath() {
        studyRouteInteractor.getLearnPath(this);
    }

    /**
     * Expects the comma-terminated id string the activity builds, such as "12,34,".
     */
    public void getLearnPathCInfo(String courseId) {
        studyRouteInteractor.getLearnPathCInfo(courseId, this);
    }


    @Override
    public void onGetLearnPathSuccess(LearnPathBean learnPathBean) {
        studyRouteView.onGetLearnPathSuccess(learnPathBean);

    }

    @Override
    public void onGetLearnPathError(String message) {
        studyRouteView.onGetLearnPathError(message);

    }

    @Override
    public void onGetLearnPathCInfoSuccess(LearnPathCInfo learnPathCInfo) {
        studyRouteView.onGetLearnPathCInfoSuccess(learnPathCInfo);

    }
}
