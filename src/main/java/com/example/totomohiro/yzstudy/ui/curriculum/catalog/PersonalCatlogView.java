/*
 * Callbacks a screen implements to receive catalog replies and errors from
 * PersonalCatalogPerserter.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.catalog;

import com.example.totomohiro.yzstudy.entity.CatlogBean;

//全部接口
public interface PersonalCatlogView {
    void onSuccess(CatlogBean catlogBean);
    void onAddSuccess(CatlogBean catlogBean);
    void onError(String error);
}
