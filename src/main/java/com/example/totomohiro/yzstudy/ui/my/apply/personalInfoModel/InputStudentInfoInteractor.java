/*
 * Requests behind the student's basic-info form: the student record, its insert or update, and the
 * option lists for majors, dictionaries, channels and areas. Each method sends one request and
 * answers on the view passed to it, so each reply finds its own callback even when calls overlap.
 * Page numbers and sizes are sent as strings, while getArea sends parentId as a number. A request
 * refused with another code goes to the view's error callback where it has one; getDict and
 * getArea simply drop it.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the student's basic info. Each result goes to the view's matching callback; the
 * option lists report nothing when they fail, as their views have no error callback.
 */
public class InputStudentInfoInteractor {
    /**
     * Dictionary types for getDict; the type decides which callback gets the reply.
     */
    static final String EDUCATION = "education_type";
    static final String WORKING_LIFE = "working_life";
    static final String COUNTRY = "country";

    /**
     * The signed-in user's student record. A reply without one (the user has none yet) goes to
     * getStudentInfoError, as a refusal does.
     */
    public void getStudentInfo(final Context context, final InputStudentInfoView view) {
        // No parameters are sent with this request.
        HttpFactory.createOK().getToken(Urls.GETBINDINfO, null, new NetWorkCallBack<StudentInfoBean>() {
            @Override
            public void onSuccess(StudentInfoBean bean) {
                // A success code with null data still goes to the error callback, carrying the
                // server's message.
                if (bean.getCode() == Urls.SUCCESSOCDE && bean.getData() != null) {
                    view.getStudentInfoSuccess(bean);
                } else {
                    view.getStudentInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                view.getStudentInfoError(message);
            }

            @Override
            public void onFail(String message) {
                view.getStudentInfoError(context.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Inserts a student record, or with update changes the one whose studentId the json holds.
     */
    public void saveStudentInfo(final Context context, JSONObject jsonObject, final boolean update, final InputStudentInfoView view) {
        // The flag picks the address here and the callback pair below.
        HttpFactory.createOK().postJson2000(update ? Urls.UPDATA_STUDENT_INFO : Urls.INSERT_STUDENT_INFO, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    if (update) {
                        view.onUpdataSuccess("保存成功");
                    } else {
                        view.onSaveSuccess("保存成功");
                    }
                } else {
                    // A refusal is routed through onError, so it meets the same callback as a
                    // failed request.
                    onError(bean.getCode(), bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (update) {
                    view.onUpdataError(message);
                } else {
                    view.onSaveError(message);
                }
            }

            @Override
            public void onFail(String message) {
                // Code 0 stands for no reply; the network-failure text replaces the library's
                // message.
                onError(0, context.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Asks for one page of up to 1000 majors; a refusal or a failure goes to getMajorListError.
     */
    public void getMajorList(final InputStudentInfoView view) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postJson(Urls.GETMAJORLIST, jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    view.getMajorListSuccess(bean);
                } else {
                    view.getMajorListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                view.getMajorListError(message);
            }

            @Override
            public void onFail(String message) {
                // No context is passed in, so the text comes from App.mBaseActivity, which must be
                // set when this reply arrives.
                view.getMajorListError(App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * One dictionary (EDUCATION, WORKING_LIFE or COUNTRY), handed to its own callback.
     */
    public void getDict(final String dictType, final InputStudentInfoView view) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", dictType);
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson(Urls.BANNER, jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                // A refused dictionary is dropped without any callback.
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    return;
                }
                // Any type other than EDUCATION and WORKING_LIFE answers as the country list.
                if (EDUCATION.equals(dictType)) {
                    view.getEducationSuccess(bean);
                } else if (WORKING_LIFE.equals(dictType)) {
                    view.getWorkingLifeSuccess(bean);
                } else {
                    view.getCountrySuccess(bean);
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    public void getChannelCode(final Context context, final InputStudentInfoView view) {
        // Posts an empty JSON object to the dept/list path under IPLOIN.
        HttpFactory.createOK().postJson(Urls.IPLOIN + "dept/list", new JSONObject(), new NetWorkCallBack<BannerBean2>() {
            @Override
            public void onSuccess(BannerBean2 bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    view.getChannelCodeSuccess(bean);
                } else {
                    view.getChannelCodeError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                view.getChannelCodeError(message);
            }

            @Override
            public void onFail(String message) {
                view.getChannelCodeError(context.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * The areas under parentId (0 for the provinces); level 0, 1 and 2 answer as provinces, cities
     * and counties.
     */
    public void getArea(int parentId, final int level, final InputStudentInfoView view) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parentId", parentId);
        HttpFactory.createOK().postNotHeaderJson(Urls.CITYLIST, jsonObject, new NetWorkCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    return;
                }
                // Any level other than 0 or 1 answers as counties, e.g. 2 or 3.
                if (level == 0) {
                    view.getProvinceSuccess(bean);
                } else if (level == 1) {
                    view.getCitySuccess(bean);
                } else {
                    view.getCountySuccess(bean);
                }
            }

            // Failures of the area list reach no callback on the view.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
