/*
 * Forwards each call to the ShopRecordInteraction given to the constructor, adding the stored view
 * as listener, so every result reaches the view directly. getData and getAddData share one page
 * request: getData sends its status with add false and reaches onSuccess, and getAddData sends no
 * status with add true and reaches onAddSuccess.
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord;

import org.json.JSONException;

/** Passes the course-record requests to ShopRecordInteraction, whose results go to the view. */
public class ShopRecordPersenter {
    private ShopRecordView shopRecordView;
    private ShopRecordInteraction shopRecordInteraction;

    public ShopRecordPersenter(ShopRecordView shopRecordView, ShopRecordInteraction shopRecordInteraction) {
        this.shopRecordView = shopRecordView;
        this.shopRecordInteraction = shopRecordInteraction;
    }

    public void getWeekCourse() {
        shopRecordInteraction.getWeekCourse(shopRecordView);
    }

    public void getData(String pageNum, String pageSize, String courseSource, String status) throws JSONException {
        shopRecordInteraction.getData(pageNum, pageSize, courseSource, status, false, shopRecordView);
    }

    public void getAddData(String pageNum, String pageSize, String courseSource) throws JSONException {
        shopRecordInteraction.getData(pageNum, pageSize, courseSource, null, true, shopRecordView);
    }

    /**
     * position only travels back to onVideoLogSuccess and is not sent to the server.
     */
    public void getVideoLog(int position, String pageNum, String pageSize, int courseId, int courseType, String userId) throws JSONException {
        shopRecordInteraction.getVideoLog(position, pageNum, pageSize, courseId, courseType, userId, shopRecordView);
    }
}
