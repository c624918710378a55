/*
 * Connects the interactor to the screen. Callers invoke one of the five request methods. The
 * presenter passes itself as the listener, so each network result comes back through its own
 * callbacks. Each callback then forwards its argument unchanged to the same-named method on
 * StudySituationView. No state is kept between calls beyond the two references set in the
 * constructor.
 */
package com.example.totomohiro.yzstudy.ui.my.study.situation;

import com.example.totomohiro.yzstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnStituationBean;

public class StudySituationPersenter implements StudySituationInteractor.OnStudySituationListener {
    /**
     * Held for the presenter's lifetime; every request method delegates to it.
     */
    private StudySituationInteractor studySituationInteractor;
    /**
     * Receives every result; the presenter adds no filtering or conversion of its own.
     */
    private StudySituationView studySituationView;

    public StudySituationPersenter(StudySituationInteractor studySituationInteractor, StudySituationView studySituationView) {
        this.studySituationInteractor = studySituationInteractor;
        this.studySituationView = studySituationView;
    }

    /**
     * Returns at once; the outcome arrives later through one of the time-data callbacks below.
     */
    public void getLearnSituationTimeData() {
        studySituationInteractor.getLearnSituationTimeData(this);
    }

    /**
     * The type string goes into the request body unchanged.
     */
    public void getWatchTimeAanalysis(String type) {
        studySituationInteractor.getWatchTimeAanalysis(type, this);
    }

    public void getLearnDaysAanalysis(String type) {
        studySituationInteractor.getLearnDaysAanalysis(type, this);
    }

    public void getWatchLiveTimesAanalysis(String type) {
        studySituationInteractor.getWatchLiveTimesAanalysis(type, this);
    }

    public void getFinishNumAanalysis(String type) {
        studySituationInteractor.getFinishNumAanalysis(type, this);
    }

    @Override
    public void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean) {
        studySituationView.getLearnSituationTimeDataSuccess(learnSituationTimeDataBean);
    }

    @Override
    public void getLearnSituationTimeDataError(String msg) {
        studySituationView.getLearnSituationTimeDataError(msg);
    }

    @Override
    public void getWatchTimeAanalysisSuccess(LearnStituationBean learnStituationBean) {
        studySituationView.getWatchTimeAanalysisSuccess(learnStituationBean);
    }

    @Override
    public void getWatchTimeAanalysisError(String msg) {
        studySituationView.getWatchTimeAanalysisError(msg);
    }

    @Override
    public void getLearnDaysAanalysisSuccess(LearnStituationBean learnStituationBean) {
        studySituationView.getLearnDaysAanalysisSuccess(learnStituationBean);
    }

    @Override
    public void getLearnDaysAanalysisError(String msg) {
        studySituationView.getLearnDaysAanalysisError(msg);
    }

    @Override
    public void getWatchLiveTimesAanalysisSuccess(LearnStituationBean learnStituationBean) {
        studySituationView.getWatchLiveTimesAanalysisSuccess(learnStituationBean);
    }

    @Override
    public void getWatchLiveTimesAanalysisError(String msg) {
        studySituationView.getWatchLiveTimesAanalysisError(msg);
    }

    @Override
    public void getFinishNumAanalysisSuccess(LearnStituationBean learnStituationBean) {
        studySituationView.getFinishNumAanalysisSuccess(learnStituationBean);
    }

    @Override
    public void getFinishNumAanalysisError(String msg) {
        studySituationView.getFinishNumAanalysisError(msg);
    }
}
