/*
 * Performs the two network calls for the search screen: a JSON POST with the query as "courseName"
 * that returns a course list, and a token GET for suggested words. A reply whose code equals
 * Urls.SUCCESSOCDE goes to the listener's success method. Any other code passes the server message
 * as an error, and transport errors and failures pass their message the same way.
 */
package com.example.totomohiro.yzstudy.ui.search;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.search.SearchWordBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchInteractor {
    /**
     * Search results and suggestion results have separate callbacks, so neither reaches the
     * other's handlers.
     */
    interface OnSearchListener{
        void onSearchSuccess(HomeListBean data);
        void onSearchError(String msg);
        void onSearchWordSuccess(SearchWordBean data);
        void onSearchWordError(String msg);
    }

    void search(String key, OnSearchListener onSearchListener){
        JSONObject object = new JSONObject();
        try {
            object.put("courseName",key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/mycourse/list", object, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean data) {
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onSearchListener.onSearchSuccess(data);
                }else{
                    onSearchListener.onSearchError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onSearchListener.onSearchError(msg);
            }

            @Override
            public void onFail(String msg) {
                onSearchListener.onSearchError(msg);
            }
        });
    }
    public void getSearchWord(OnSearchListener onSearchListener){
        // null is passed where request parameters would go, so no query values are sent.
        HttpFactory.createOK().getToken("https://service.cert.example/cert-biz/searchWord/wordList",null,new NetWorkCallBack<SearchWordBean>(){

            @Override
            public void onSuccess(SearchWordBean data) {
                // Same code check as search, but routed to the word callbacks.
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onSearchListener.onSearchWordSuccess(data);
                }else{
                    onSearchListener.onSearchWordError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onSearchListener.onSearchWordError(msg);
            }

            @Override
            public void onFail(String msg) {
                onSearchListener.onSearchWordError(msg);
            }
        });
    }
}
