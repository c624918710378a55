/*
 * Forwards getData to the interactor and relays both outcomes unchanged to the view, registering
 * itself as the interactor's listener.
 */
package com.example.totomohiro.yzstudy.ui.my.school;

import com.example.totomohiro.yzstudy.entity.MySchoolBean;

public class MySchoolPersenter implements MySchoolInteractor.OnMySchoolListener {


	private MySchoolInteractor mySchoolInteractor;
	private MySchoolView mySchoolView;

	public MySchoolPersenter(MySchoolInteractor mySchoolInteractor, MySchoolView mySchoolView) {
		this.mySchoolInteractor = mySchoolInteractor;
		this.mySchoolView = mySchoolView;
	}

	public void getData() {
		// Passing this means the results come back through onSuccess and onError below.
		mySchoolInteractor.getData(this);
	}

	@Override
	public void onSuccess(MySchoolBean mySchoolBean) {
		mySchoolView.onSuccess(mySchoolBean);

	}

	@Override
	public void onError(int code, String message) {
		mySchoolView.onError(code, message);

	}
}
