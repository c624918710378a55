/*
 * Requests agent info for a channel code using the stored token and, on a success code with data
 * present, writes the agent's logo and name to the "agent" SharedPreferences; every failure is
 * only logged. The call is asynchronous and returns nothing, so readers of those preferences see
 * old or absent values until the response has arrived.
 */
package com.example.totomohiro.yzstudy.ui.main.personal;

import android.util.Log;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.user.AgentInfoBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.SP_Utils;

/**
 * Fetches the agent of the user's channel and keeps its logo and name in the "agent" preferences,
 * where UserUtils.showAgentLogo and showAgentName read them.
 */
public class PersonalInteractor {

    /**
     * Static and stateless: callers need no instance, and repeated calls simply overwrite the same
     * two keys.
     */
    public static void getAgentInfo(String channelCode) {
        // The channel code is appended to the path as it is; Java string concatenation turns a
        // null code into the text "null".
        HttpFactory.createOK().getToken(Urls.GET_AGENT_INFO + channelCode, null, new NetWorkCallBack<AgentInfoBean>() {
            @Override
            public void onSuccess(AgentInfoBean bean) {
                AgentInfoBean.DataBean data = bean.getData();
                // A success code with no data writes nothing, keeping any logo and name saved
                // earlier.
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    Log.e("getAgentInfo", bean.getMessage());
                } else if (data != null) {
                    // App.mBaseActivity supplies the Context. apply updates the in-memory values
                    // at once and writes to disk in the background without blocking the callback.
                    SP_Utils.getSp(App.mBaseActivity, "agent").edit()
                            .putString("agentLogo", data.getAgentLogo())
                            .putString("agentName", data.getAgentName())
                            .apply();
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("getAgentInfo", message);
            }

            @Override
            public void onFail(String message) {
                Log.e("getAgentInfo", message);
            }
        });
    }
}
