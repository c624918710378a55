/*
 * Callbacks a screen implements to receive the class list, confirmation that a default class was
 * set, or a server error code and message.
 */
package com.example.totomohiro.yzstudy.ui.my.myclass;

import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;

public interface ClassesView {

    void success(MyClassBean myClassBean);
    void onSetClassSuccess(PublicBean bean);
    void error(int code,String msg);
}
