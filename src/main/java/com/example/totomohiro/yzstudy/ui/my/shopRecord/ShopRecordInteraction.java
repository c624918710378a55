/*
 * Sends the course-record requests through HttpFactory and reports only through the ShopRecordView
 * given to each call, keeping no state between calls. The page and video-log requests post JSON
 * bodies whose paging values travel as strings. Failures are routed differently per request:
 * getData sends both server errors and network failures to onError, getWeekCourse splits them
 * between onError and onWeekLatelyCoursesError, and getVideoLog sends all of them to
 * onVideoLogError without a code.
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.course.VideoLogBean;
import com.example.totomohiro.yzstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's course lists. Replies other than code 1000 go to the view's error callbacks, onError with their code.
 */
public class ShopRecordInteraction {

    /** Courses studied in the last week, all in one reply. */
    public void getWeekCourse(final ShopRecordView listener) {
        // Sent through getToken with null parameters, the only request here that is not a JSON
        // post.
        HttpFactory.createOK().getToken(Urls.GET_WEEKLATELY_COURSE, null, new NetWorkCallBack<WeekLatelyCourseBean>() {
            @Override
            public void onSuccess(WeekLatelyCourseBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onWeekLatelyCoursesSuccess(bean);
                } else {
                    listener.onError(bean.getCode(), bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Server errors keep their code, while the network failures below go to
                // onWeekLatelyCoursesError instead.
                listener.onError(code, message);
            }

            @Override
            public void onFail(String message) {
                listener.onWeekLatelyCoursesError(message);
            }
        });
    }

    /**
     * One page of the user's courses; status "0" asks for those being studied, "1" for the
     * completed ones. add tells whether the page is appended (onAddSuccess) or shown (onSuccess).
     */
    public void getData(String pageNum, String pageSize, String courseSource, String status, final boolean add,
                        final ShopRecordView listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseSource", courseSource);
        // A null status leaves the key out of the body, which is what the presenter's getAddData
        // sends.
        if (status != null) {
            jsonObject.put("status", status);
        }
        HttpFactory.createOK().postJson(Urls.GETMYCOURELISAT, jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                // For example, a code-1000 reply with add true goes to onAddSuccess and with add
                // false to onSuccess; any other code goes to onError with that code.
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    listener.onError(bean.getCode(), bean.getMessage());
                } else if (add) {
                    listener.onAddSuccess(bean);
                } else {
                    listener.onSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onFail(String message) {
                // Network failures carry code 0, so the view can tell them apart from a code in a
                // server reply.
                listener.onError(0, message);
            }
        });
    }

    /** The video log of one course; position is the row it belongs to. */
    public void getVideoLog(final int position, String pageNum, String pageSize, int courseId, int courseType,
                            String userId, final ShopRecordView listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // Course id and type go as numbers, while the paging values stay strings.
        jsonObject.put("courseId", courseId);
        jsonObject.put("courseType", courseType);
        jsonObject.put("userId", userId);
        HttpFactory.createOK().postJson(Urls.GETVIDEOLOG, jsonObject, new NetWorkCallBack<VideoLogBean>() {
            @Override
            public void onSuccess(VideoLogBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // position is passed back unchanged so the view can match the log to its row.
                    listener.onVideoLogSuccess(position, bean);
                } else {
                    listener.onVideoLogError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Every failure, from the server or the network, ends here with only its message.
                listener.onVideoLogError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onVideoLogError(message);
            }
        });
    }
}
