/*
 * Callbacks a screen implements to receive the major list, or a server error code and message.
 */
package com.example.totomohiro.yzstudy.ui.my.major;

import com.example.totomohiro.yzstudy.entity.MyMajorBean;

public interface MajorView {

    void success(MyMajorBean myMajorBean);
    void error(int code,String msg);
}
