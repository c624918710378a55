/*
 * Receives the learning-info result: the bean on success, or an error message.
 */
package com.example.totomohiro.yzstudy.ui.my.learningData;

import com.example.totomohiro.yzstudy.entity.study.LearnInfoBean;

public interface LearningDataView {
    void onLearningDataSuccess(LearnInfoBean learnInfoBean);

    void onLearningDataError(String message);
}
