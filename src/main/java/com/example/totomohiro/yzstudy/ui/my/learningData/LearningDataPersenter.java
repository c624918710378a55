/*
 * Passes the screen's request for learning data to the interactor, with itself as the listener. It
 * relays the success bean or the error message unchanged to the view.
 */
package com.example.totomohiro.yzstudy.ui.my.learningData;

import com.example.totomohiro.yzstudy.entity.study.LearnInfoBean;

/**
 * 学习数据
 */
public class LearningDataPersenter implements LearningDataInteractor.OnLearningDataListener {
    private LearningDataInteractor learningDataInteractor;
    private LearningDataView learningDataView;

    public LearningDataPersenter(LearningDataInteractor learningDataInteractor,
                                   LearningDataView learningDataView) {
        this.learningDataInteractor = learningDataInteractor;
        this.learningDataView = learningDataView;
    }


    public void getLearningData() {
        // Passing this makes the presenter the receiver of both outcomes below.
        learningDataInteractor.getLearningData(this);
    }


    /**
     * No filtering happens here; the code check was already done in the interactor.
     */
    @Override
    public void onLearningDataSuccess(LearnInfoBean learnInfoBean) {
        learningDataView.onLearningDataSuccess(learnInfoBean);
    }

    @Override
    public void onLearningDataError(String message) {
        learningDataView.onLearningDataError(message);
    }

}
