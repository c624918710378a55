/*
 * Callbacks through which the presenter hands the activity each request's outcome: the parsed bean
 * on success, or a message on error.
 */
package com.example.totomohiro.yzstudy.ui.my.study.report;

import com.example.totomohiro.yzstudy.entity.study.studyData.LearnDaysBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnReportBean;

public interface StudyReportView {

    void onGetLearnReportSuccess(LearnReportBean learnReportBean);

    void onGetLearnReportError(String errorText);

    void onGetLearnDaysSuccess(LearnDaysBean learnDaysBean);

    void onGetLearnDaysError(String errorText);

}
