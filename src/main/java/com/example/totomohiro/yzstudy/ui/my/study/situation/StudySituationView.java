/*
 * Lists the ten callbacks, five success/error pairs, that the presenter forwards to the screen,
 * mirroring the interactor's listener method for method.
 */
package com.example.totomohiro.yzstudy.ui.my.study.situation;

import com.example.totomohiro.yzstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnStituationBean;

public interface StudySituationView {
    /**
     * Called only when the response code equals Urls.SUCCESSOCDE, so implementations can read the
     * bean without checking its code again.
     */
    void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean);

    /**
     * The message may come from the server body, an HTTP error or a transport failure.
     */
    void getLearnSituationTimeDataError(String msg);

    void getWatchTimeAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getWatchTimeAanalysisError(String msg);

    void getLearnDaysAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getLearnDaysAanalysisError(String msg);

    void getWatchLiveTimesAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getWatchLiveTimesAanalysisError(String msg);

    void getFinishNumAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getFinishNumAanalysisError(String msg);
}
