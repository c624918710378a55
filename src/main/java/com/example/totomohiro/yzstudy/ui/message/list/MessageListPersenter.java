/*
 * Connects MessageListActivity to MessageListInteractor. Each request method hands the call to the
 * interactor with this presenter as the listener, and each listener callback passes its argument
 * unchanged to the MessageListView. It keeps no state beyond those two references, so the new
 * instance the activity creates in initData and onResume behaves like a reused one.
 */
package com.example.totomohiro.yzstudy.ui.message.list;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.yzstudy.entity.message.MessageListBean;

import org.json.JSONObject;

public class MessageListPersenter implements MessageListInteractor.OnMessageListListener {
    private MessageListInteractor messageListInteractor;
    private MessageListView messageListView;

    /**
     * Both references are kept for the presenter's lifetime, so the view stays reachable from
     * pending request callbacks until they report back.
     */
    public MessageListPersenter(MessageListInteractor messageListInteractor, MessageListView messageListView) {
        this.messageListInteractor = messageListInteractor;
        this.messageListView = messageListView;
    }

    public void getMessageList(JSONObject jsonObject) {
        messageListInteractor.getMessageList(jsonObject, this);
    }

    public void deleteMessage(int id) {
        messageListInteractor.deleteMessage(id, this);
    }

    public void readMessage(int id) {
        messageListInteractor.readMessage(id, this);
    }

    public void getMessageInfo(int id) {
        messageListInteractor.getMessageInfo(id, this);
    }

    /**
     * No filtering happens here; the interactor has already sorted success codes from errors.
     */
    @Override
    public void onGetMessageListSuccess(MessageListBean messageListBean) {
        messageListView.onGetMessageListSuccess(messageListBean);
    }

    @Override
    public void onGetMessageListError(String result) {
        messageListView.onGetMessageListError(result);
    }

    @Override
    public void onDeleteSuccess(PublicBean publicBean) {
        messageListView.onDeleteSuccess(publicBean);
    }

    @Override
    public void onDeleteError(String result) {
        messageListView.onDeleteError(result);
    }

    @Override
    public void onReadSuccess(MessageInfoBean messageInfoBean) {
        messageListView.onReadSuccess(messageInfoBean);
    }

    @Override
    public void onReadError(String result) {
        messageListView.onReadError(result);
    }

    @Override
    public void onInfoSuccess(MessageInfoBean messageInfoBean) {
        messageListView.onInfoSuccess(messageInfoBean);
    }

    @Override
    public void onInfoError(String result) {
        messageListView.onInfoError(result);
    }
}
