/*
 * Callbacks through which the presenter delivers the school list, or an error code with its
 * message.
 */
package com.example.totomohiro.yzstudy.ui.my.school;

import com.example.totomohiro.yzstudy.entity.MySchoolBean;

public interface MySchoolView {

	void onSuccess(MySchoolBean mySchoolBean);

	void onError(int code, String message);
}
