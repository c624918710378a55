/*
 * Forwards homework list requests from the screen to HomeworkInteractor, which calls the stored
 * HomeworkView directly with the outcome.
 */
package com.example.totomohiro.yzstudy.ui.main.homework;

import android.content.Context;

import org.json.JSONObject;

/** Passes the homework requests to HomeworkInteractor; the results go to the view. */
public class HomeworkPersenter {
    private HomeworkInteractor homeworkInteractor;
    private HomeworkView homeworkView;

    public HomeworkPersenter(HomeworkInteractor homeworkInteractor, HomeworkView homeworkView) {
        this.homeworkInteractor = homeworkInteractor;
        this.homeworkView = homeworkView;
    }

    /**
     * Only the JSON body is passed on; the context argument goes nowhere.
     */
    public void getHomeWorkList(Context context, JSONObject jsonObject) {
        homeworkInteractor.getHomeWorkList(jsonObject, homeworkView);
    }
}
