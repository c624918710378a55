/*
 * Posts an empty JSON body to the school list endpoint and maps the three network outcomes onto
 * the two listener calls. A response whose code equals Urls.SUCCESSOCDE goes to onSuccess. Any
 * other response code, a reported error, or a failure goes to onError.
 */
package com.example.totomohiro.yzstudy.ui.my.school;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class MySchoolInteractor {

	/**
	 * 获取网络数据
	 *
	 * @param onMySchoolListener
	 */
	public void getData(OnMySchoolListener onMySchoolListener) {
		JSONObject object = new JSONObject();

		HttpFactory.createOK()
			.postJson2000("https://service.example/cert-biz/school/list", object, new NetWorkCallBack<MySchoolBean>() {
				@Override
				public void onSuccess(MySchoolBean mySchoolBean) {
					// A response that arrives can still carry a non-success code, so the body's
					// own code decides which callback fires.
					if (mySchoolBean.getCode() == Urls.SUCCESSOCDE) {
						onMySchoolListener.onSuccess(mySchoolBean);
					} else {
						onMySchoolListener.onError(mySchoolBean.getCode(), mySchoolBean.getMessage());
					}

				}

				@Override
				public void onError(int code, String message) {
					onMySchoolListener.onError(code, message);
				}

				@Override
				public void onFail(String errorMsg) {
					// onFail carries no code of its own, so 500 is passed to keep the single
					// onError signature.
					onMySchoolListener.onError(500, errorMsg);
				}
			});
	}


	//接口回调
	interface OnMySchoolListener {
		/**
		 * 成功
		 *
		 * @param mySchoolBean
		 */
		void onSuccess(MySchoolBean mySchoolBean);

		/**
		 * 失败
		 *
		 * @param code
		 * @param message
		 */
		void onError(int code, String message);
	}
}
