/*
 * Performs the four notice requests through HttpFactory.createOK(): list and delete as JSON POSTs,
 * and read and info as GETs with the notice id in the query string. Every callback folds three
 * outcomes into one success and one error method of OnMessageListListener. Those outcomes are a
 * parsed response with the success code, a parsed response with any other code, and onError or
 * onFail. The caller sees either the bean or a message string. Nothing is returned; results arrive
 * only through the listener.
 */
package com.example.totomohiro.yzstudy.ui.message.list;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.yzstudy.entity.message.MessageListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListInteractor {
    /**
     * The caller supplies the whole body, including paging; this method only passes it through.
     */
    public void getMessageList(JSONObject jsonObject, OnMessageListListener onMessageListListener) {
        HttpFactory.createOK().postJson("https://service.example/cert-biz//notice/mylist", jsonObject, new NetWorkCallBack<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean messageListBean) {
                // Only a code equal to Urls.SUCCESSOCDE counts as success; otherwise the bean's
                // own message becomes the error text.
                if (messageListBean.getCode() == Urls.SUCCESSOCDE) {
                    onMessageListListener.onGetMessageListSuccess(messageListBean);
                } else {
                    onMessageListListener.onGetMessageListError(messageListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String result) {
                // The numeric code is dropped, so both transport paths reach the listener as a
                // plain string.
                onMessageListListener.onGetMessageListError(result);
            }

            @Override
            public void onFail(String result) {
                onMessageListListener.onGetMessageListError(result);
            }
        });
    }

    public void deleteMessage(int id, OnMessageListListener onMessageListListener) {
        // The body carries just the id, for example {"noticeId":42} for id 42.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noticeId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.example/cert-biz//notice/delete", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // A successful delete passes the PublicBean on unchanged; the list itself is not
                // touched here.
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    onMessageListListener.onDeleteSuccess(publicBean);
                } else {
                    onMessageListListener.onDeleteError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String result) {
                onMessageListListener.onDeleteError(result);
            }

            @Override
            public void onFail(String result) {
                onMessageListListener.onDeleteError(result);
            }
        });
    }

    public void readMessage(int id, OnMessageListListener onMessageListListener) {
        // The id is concatenated into the query, so id 42 requests read?noticeId=42.
        HttpFactory.createOK().getToken("https://service.example/cert-biz//notice/read?noticeId=" + id, null, new NetWorkCallBack<MessageInfoBean>() {
            @Override
            public void onSuccess(MessageInfoBean messageInfoBean) {
                // A code other than 1000 passes the server's message to the error callback.
                if (messageInfoBean.getCode() == Urls.SUCCESSOCDE) {
                    onMessageListListener.onReadSuccess(messageInfoBean);
                } else {
                    onMessageListListener.onReadError(messageInfoBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String result) {
                onMessageListListener.onReadError(result);
            }

            @Override
            public void onFail(String result) {
                onMessageListListener.onReadError(result);
            }
        });
    }

    public void getMessageInfo(int id, OnMessageListListener onMessageListListener) {
        // Info uses the same query form and the same MessageInfoBean type as read, but reports
        // through the onInfo pair.
        HttpFactory.createOK().getToken("https://service.example/cert-biz//notice/info?noticeId=" + id, null, new NetWorkCallBack<MessageInfoBean>() {
            @Override
            public void onSuccess(MessageInfoBean messageInfoBean) {
                // This works like readMessage.
                if (messageInfoBean.getCode() == Urls.SUCCESSOCDE) {
                    onMessageListListener.onInfoSuccess(messageInfoBean);
                } else {
                    onMessageListListener.onInfoError(messageInfoBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String result) {
                onMessageListListener.onInfoError(result);
            }

            @Override
            public void onFail(String result) {
                onMessageListListener.onInfoError(result);
            }
        });
    }

    /**
     * One success and one error method per request; MessageListPersenter implements it, and
     * MessageListActivity receives the same calls through MessageListView.
     */
    interface OnMessageListListener {
        void onGetMessageListSuccess(MessageListBean messageListBean);

        void onGetMessageListError(String result);

        void onDeleteSuccess(PublicBean publicBean);

        void onDeleteError(String result);

        void onReadSuccess(MessageInfoBean messageInfoBean);

        void onReadError(String result);

        void onInfoSuccess(MessageInfoBean messageInfoBean);

        void onInfoError(String result);
    }
}
