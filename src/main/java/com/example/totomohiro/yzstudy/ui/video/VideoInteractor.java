/*
 * Sends one playback progress record, made of the video id, position, total time and watch time as
 * strings, as JSON to the course video log service. The server reply is only logged, except that a
 * reply code other than the success code shows the server's message as a toast on
 * App.mBaseActivity.
 */
package com.example.totomohiro.yzstudy.ui.video;

import android.util.Log;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInteractor {
    public static void upVideoCurrentTime(String courseVideoId, String currentTime, String totalTime, String watchTime) throws JSONException {
        // Only the exact text "0" is skipped; Video3Activity already calls this only with a
        // duration above zero.
        if (!totalTime.equals("0")){
            JSONObject object=new JSONObject();
            object.put("courseVideoId",courseVideoId);
            object.put("currentTime",currentTime);
            object.put("totalTime",totalTime);
            object.put("watchTime",watchTime);
            // The source field is fixed to "Android" for every record.
            object.put("source","Android");
            Log.e("currenenPlayings",object.toString());
            HttpFactory.createOK().postJson2000("https://service.example/cert-biz/course-video-log/insert", object, new NetWorkCallBack<PublicBean>() {

                @Override
                public void onSuccess(PublicBean publicBean) {
                    // The reply code is compared with Urls.SUCCESSOCDE; other codes go to the user
                    // as a toast.
                    if (publicBean.getCode()==Urls.SUCCESSOCDE){
                        Log.e("Jzvd","进度提交成功");
                    }else {
                        ToastUtil.showMessage(App.mBaseActivity,publicBean.getMessage());
                    }
                    Log.e("currenenPlaying",publicBean.getMessage());
                }

                // Network or server errors are only logged; the record is not retried.
                @Override
                public void onError(int code, String error) {
                    Log.e("currenenPlaying",error);
                }

                @Override
                public void onFail(String message) {
                    Log.e("currenenPlaying",message);
                }
            });
        }

    }
}
