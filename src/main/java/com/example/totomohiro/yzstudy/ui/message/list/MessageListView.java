/*
 * Callbacks that MessageListPersenter relays to the screen, matching OnMessageListListener one for
 * one: a success and an error method for each of the list, delete, read and info requests.
 */
package com.example.totomohiro.yzstudy.ui.message.list;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.yzstudy.entity.message.MessageListBean;

public interface MessageListView {
    void onGetMessageListSuccess(MessageListBean messageListBean);

    void onGetMessageListError(String result);

    void onDeleteSuccess(PublicBean publicBean);

    void onDeleteError(String result);

    void onReadSuccess(MessageInfoBean messageInfoBean);

    void onReadError(String result);

    void onInfoSuccess(MessageInfoBean messageInfoBean);

    void onInfoError(String result);
}
