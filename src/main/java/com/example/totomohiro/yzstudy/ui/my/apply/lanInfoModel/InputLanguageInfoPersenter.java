/*
 * Connects the language-info screen to InputLanguageInfoInteractor. Each public method forwards a
 * request with this presenter as the listener. Each listener callback passes its argument
 * unchanged to the InputLanguageInfoView given at construction. The presenter keeps no state
 * besides these two references, so each view callback runs once its response comes back, with no
 * ordering added here.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.LanguageInfoListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputLanguageInfoPersenter implements InputLanguageInfoInteractor.OnInputLanguageInfoListener{
    /**
     * Does all the network work; the presenter only passes itself along as the listener.
     */
    private InputLanguageInfoInteractor inputLanguageInfoInteractor;
    /**
     * Receives every result; it is never replaced after construction.
     */
    private InputLanguageInfoView inputLanguageInfoView;

    public InputLanguageInfoPersenter(InputLanguageInfoInteractor inputLanguageInfoInteractor, InputLanguageInfoView inputLanguageInfoView) {
        this.inputLanguageInfoInteractor = inputLanguageInfoInteractor;
        this.inputLanguageInfoView = inputLanguageInfoView;

    }

    //获取信息
    public void getLanguageInfo(Context context, String studentId) throws JSONException {
        // A JSONException from building the body reaches the caller.
        inputLanguageInfoInteractor.getLanguageInfo(context,studentId,this);
    }
    //获取选择列表
    public void getLanSelectList(Context context){
        // Starts three independent dictionary requests; each result arrives through its own
        // callback, with no set order between them.
        try {
            inputLanguageInfoInteractor.getLanCategoryList(context,this);
            inputLanguageInfoInteractor.getForeignTestList(context,this);
            inputLanguageInfoInteractor.getLevelList(context,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //保存
    public void saveLanguageInfo(Context context, JSONObject jsonObject) {
        // The body is passed through untouched; the caller must supply every field the endpoint
        // needs.
        inputLanguageInfoInteractor.saveLanguageInfo(context,jsonObject,this);

    }
    //更新
    public void upDataLanguageInfo(Context context, JSONObject jsonObject) {
        inputLanguageInfoInteractor.upDataLanguageInfo(context,jsonObject,this);

    }

    /**
     * The map is forwarded untouched to the delete endpoint.
     */
    public void delLanguageInfo(Context context, Map<String, String> map) {
        inputLanguageInfoInteractor.deleteLanguageInfo(context,map,this);
    }

    /**
     * This and each callback below forward to the view method of the same name, without changing
     * the argument.
     */
    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {
        inputLanguageInfoView.getLanguageInfoSuccess(languageInfoListBean);

    }
    @Override
    public void getLanguageInfoError(String msg) {
        inputLanguageInfoView.getLanguageInfoError(msg);

    }
    @Override
    public void onSaveSuccess(String msg) {
        inputLanguageInfoView.onSaveSuccess(msg);
    }
    @Override
    public void onSaveError(String msg) {
        inputLanguageInfoView.onSaveError(msg);
    }
    @Override
    public void onUpdataSuccess(String msg) {
        inputLanguageInfoView.onUpdataSuccess(msg);
    }
    @Override
    public void onUpdataError(String msg) {
        inputLanguageInfoView.onUpdataError(msg);
    }

    @Override
    public void onLanCategorySuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onLanCategorySuccess(industryListBean);
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onForeignTestTypSuccess(industryListBean);
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onLevelSuccess(industryListBean);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        inputLanguageInfoView.onDeleteSuccess(msg);
    }

    @Override
    public void onDeleteError(String msg) {
        inputLanguageInfoView.onDeleteError(msg);

    }
}
