/*
 * Callbacks the screen implements to receive the path list, the per-course info and a failure
 * message for either request.
 */
package com.example.totomohiro.yzstudy.ui.my.study.route;

import com.example.totomohiro.yzstudy.entity.study.LearnPathBean;
import com.example.totomohiro.yzstudy.entity.study.LearnPathCInfo;

public interface StudyRouteView {
    void onGetLearnPathSuccess(LearnPathBean learnPathBean);

    void onGetLearnPathError(String message);

    void onGetLearnPathCInfoSuccess(LearnPathCInfo learnPathCInfo);
}
