/*
 * Sits between a PersonalCatlogView and a PersonalCatalogInteractor. Each request method passes
 * the presenter itself as the interactor's listener, and each callback is forwarded unchanged to
 * the view. It keeps no state beyond the two references it gets in its constructor.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.catalog;

import com.example.totomohiro.yzstudy.entity.CatlogBean;

import org.json.JSONException;

//代理p
public class PersonalCatalogPerserter implements PersonalCatalogInteractor.OnPersonalCatalogListener {

    private PersonalCatalogInteractor personalCatalogInteractor;
    private PersonalCatlogView personalCatlogView;

    public PersonalCatalogPerserter(PersonalCatalogInteractor personalCatalogInteractor, PersonalCatlogView personalCatlogView) {
        this.personalCatalogInteractor = personalCatalogInteractor;
        this.personalCatlogView = personalCatlogView;
    }

    /**
     * Returns once the request is issued; the result reaches the view later through onSuccess or
     * onError.
     */
    public void getList(String pageNum, String pageSize, String courseId) throws JSONException {
        personalCatalogInteractor.getData(pageNum, pageSize, courseId, this);
    }
    public void getAddList(String pageNum, String pageSize, String courseId) throws JSONException {
        personalCatalogInteractor.getAddData(pageNum, pageSize, courseId, this);
    }
    @Override
    public void onSuccess(CatlogBean catlogBean) {
        personalCatlogView.onSuccess(catlogBean);
    }

    @Override
    public void onAddSuccess(CatlogBean catlogBean) {
        personalCatlogView.onAddSuccess(catlogBean);
    }

    @Override
    public void onError(String error) {
        personalCatlogView.onError(error);
    }
}
