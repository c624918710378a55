/*
 * Sits between StudyReportActivity and StudyReportInteractor: getLearnDays and getLearnReport hand
 * this presenter to the interactor as its listener, and each callback is forwarded unchanged to
 * the view given at construction. It keeps no state beyond those two references.
 */
package com.example.totomohiro.yzstudy.ui.my.study.report;

import com.example.totomohiro.yzstudy.entity.study.studyData.LearnDaysBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnReportBean;

public class StudyReportPresenter implements StudyReportInteractor.OnStudyReportListener {
    private StudyReportInteractor studyReportInteractor;
    private StudyReportView studyReportView;

    /**
     * Both references are fixed here; the activity passes itself as the view, so callbacks reach
     * it directly.
     */
    public StudyReportPresenter(StudyReportInteractor studyReportInteractor, StudyReportView studyReportView) {
        this.studyReportInteractor = studyReportInteractor;
        this.studyReportView = studyReportView;
    }

    public void getLearnReport(String daySemester) {
        studyReportInteractor.getLearnReport(daySemester, this);
    }

    public void getLearnDays() {
        studyReportInteractor.getLearnDays(this);
    }

    @Override
    public void onGetLearnReportSuccess(LearnReportBean learnReportBean) {
        studyReportView.onGetLearnReportSuccess(learnReportBean);
    }

    @Override
    public void onGetLearnReportError(String errorText) {
        studyReportView.onGetLearnReportError(errorText);
    }

    @Override
    public void onGetLearnDaysSuccess(LearnDaysBean learnDaysBean) {
        studyReportView.onGetLearnDaysSuccess(learnDaysBean);
    }

    @Override
    public void onGetLearnDaysError(String errorText) {
        studyReportView.onGetLearnDaysError(errorText);
    }
}
