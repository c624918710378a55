/*
 * Sends the live course list and follow requests to the backend and turns each reply into a call
 * on an OnLiveListListener. The three list methods build the same four-field JSON body and post it
 * to the same endpoint. They differ only in which success callback they fire, and two of them echo
 * startStatus back so the receiver can tell the replies apart. Every failure, whether a
 * non-success code, an HTTP error or a transport failure, reaches the listener as a message string
 * only. Calls return at once, and results arrive later through the callback passed in.
 */
package com.example.totomohiro.yzstudy.ui.live;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveListInteractor {


    /**
     * Requests one page of courses filtered by courseSource and startStatus; on success it calls
     * onLiveNotSuccess without the status, otherwise onLiveError.
     */
    void getLiveNotData(int pageNum, int pageSize, int courseSource, final int startStatus, final OnLiveListListener onLiveListListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("courseSource", courseSource);
            jsonObject.put("startStatus", startStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homelistBean) {
                // A reply counts as success only when its code equals Urls.SUCCESSOCDE; any other
                // code forwards the server's message instead of the data.
                if (homelistBean.getCode() == Urls.SUCCESSOCDE) {
                    homelistBean.getData().getContent();
                    onLiveListListener.onLiveNotSuccess(homelistBean);
                }else {
                    onLiveListListener.onLiveError(homelistBean.getMessage());
                }
            }

            // errorNum is dropped, so the listener cannot tell an HTTP error from a transport
            // failure.
            @Override
            public void onError(int errorNum, String msg) {
                onLiveListListener.onLiveError(msg);
            }

            @Override
            public void onFail(String msg) {
                onLiveListListener.onLiveError(msg);
            }
        });

    }

    /**
     * Sends the same request as getLiveNotData, but the success callback also gets the startStatus
     * that was sent, e.g. a request with startStatus 2 comes back as onLiveEndSuccess(bean, 2).
     */
    void getLiveEndData(int pageNum, int pageSize, int courseSource, int startStatus, final OnLiveListListener onLiveListListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("courseSource", courseSource);
            jsonObject.put("startStatus", startStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homelistBean) {
                if (homelistBean.getCode() == Urls.SUCCESSOCDE) {
                    homelistBean.getData().getContent();
                    // startStatus is the method parameter captured by the anonymous callback,
                    // which Java allows because it is never reassigned.
                    onLiveListListener.onLiveEndSuccess(homelistBean,startStatus);
                }else {
                    onLiveListListener.onLiveError(homelistBean.getMessage());
                }
            }

            @Override
            public void onError(int errorNum, String msg) {
                onLiveListListener.onLiveError(msg);
            }

            @Override
            public void onFail(String msg) {
                onLiveListListener.onLiveError(msg);
            }
        });
    }

    /**
     * Unlike the two methods above this one is public; it reports through onLiveIngSuccess with
     * the sent startStatus.
     */
    public void getLiveIngData(int pageNum, int pageSize, int courseSource, int startStatus, final OnLiveListListener onLiveListListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("courseSource", courseSource);
            jsonObject.put("startStatus", startStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homelistBean) {
                if (homelistBean.getCode() == Urls.SUCCESSOCDE) {
                    homelistBean.getData();
                    onLiveListListener.onLiveIngSuccess(homelistBean,startStatus);
                }else {
                    onLiveListListener.onLiveError(homelistBean.getMessage());
                }
            }

            @Override
            public void onError(int errorNum, String msg) {
                onLiveListListener.onLiveError(msg);
            }

            @Override
            public void onFail(String msg) {
                onLiveListListener.onLiveError(msg);
            }
        });
    }

    /**
     * Marks the course with this id as followed; the id travels in the query string while the JSON
     * body stays empty.
     */
    public void setFocus(int id,final OnLiveListListener onLiveListListener) {
        JSONObject jsonObject=new JSONObject();
        // Uses postJson rather than the postJson2000 call used by the list requests.
        HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/course/setFocus?courseId="+id, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // Results and failures go to the focus callbacks, kept apart from onLiveError, so
                // the receiver can handle a failed follow differently from a failed list load.
                if(publicBean.getCode()==Urls.SUCCESSOCDE){
                    onLiveListListener.onFocusSuccess(publicBean);
                }else {
                    onLiveListListener.onFocusError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int errorNum, String msg) {
                onLiveListListener.onFocusError(msg);
            }

            @Override
            public void onFail(String msg) {
                onLiveListListener.onFocusError(msg);
            }
        });
    }

    /**
     * The success methods receive the parsed reply bean and the error methods only a message
     * string.
     */
    interface OnLiveListListener{
       void onLiveNotSuccess(HomeListBean homeListBean);
       void onLiveEndSuccess(HomeListBean homeListBean,int startStatus);
       void onLiveIngSuccess(HomeListBean homeListBean,int startStatus);
       void onLiveError(String msg);
       void onFocusSuccess(PublicBean publicBean);
       void onFocusError(String msg);
    }



}
