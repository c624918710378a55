/*
 * Sends the network requests behind ResourcesHomePersenter and turns each response into a listener
 * callback. Each method builds a JSON body, posts it through HttpFactory.createOK() and gets back
 * a NetWorkCallBack. A parsed response counts as success only when its code equals
 * Urls.SUCCESSOCDE; otherwise its message goes to the matching error callback. Transport errors
 * from onError and onFail go to that same error callback, and the numeric code from onError is
 * dropped.
 */
package com.example.totomohiro.yzstudy.ui.main.resources;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourcesHomeInteractor {

    /**
     * Asks the dictionary list for type home_banner_type, page 1 with a page size of 1000, so all
     * entries come back in one page.
     */
    public void getBannerData(final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "home_banner_type");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        // Posted with postNotHeaderJson, like the tag and public-course requests; the two
        // course-list requests use postJson2000 and postJson.
        HttpFactory.createOK().postNotHeaderJson("https://service.example/cert-biz/dict/list",jsonObject,new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (bannerBean.getCode() == Urls.SUCCESSOCDE) {
                    resourcesHomeListener.onBannerSuccess(bannerBean);
                } else {
                    resourcesHomeListener.onBannerError(bannerBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                resourcesHomeListener.onBannerError(message);
            }

            @Override
            public void onFail(String message) {
                resourcesHomeListener.onBannerError(message);
            }
        });
    }

    /**
     * First page of the course list, sent through postJson2000. pageNum and pageSize are passed
     * through as strings.
     */
    public void getProjectList(String pageNum, String pageSize, final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson2000("https://service.example/cert-biz/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    resourcesHomeListener.onProjectSuccess(homeListBean);
                } else {
                    resourcesHomeListener.onProjectError(homeListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                resourcesHomeListener.onProjectError(message);
            }

            @Override
            public void onFail(String message) {
                resourcesHomeListener.onProjectError(message);
            }
        });
    }

    /**
     * Same endpoint and body as getProjectList but sent through postJson. Success goes to
     * onAddProjectSuccess, so the caller can append instead of replacing.
     */
    public void getAddProjectList(String pageNum, String pageSize, final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.example/cert-biz/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    resourcesHomeListener.onAddProjectSuccess(homeListBean);
                } else {
                    // A more-page failure goes to onProjectError, the same callback as a
                    // first-page failure, so the listener cannot tell the two apart by callback.
                    resourcesHomeListener.onProjectError(homeListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                resourcesHomeListener.onProjectError(message);
            }

            @Override
            public void onFail(String message) {
                resourcesHomeListener.onProjectError(message);
            }
        });
    }

    /**
     * Same dictionary request as the banner call, with dictType project_category, and its result
     * is sent to the tag callbacks.
     */
    public void getTag(final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "project_category");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.example/cert-biz/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (bannerBean.getCode() == Urls.SUCCESSOCDE) {
                    resourcesHomeListener.onTagSuccess(bannerBean);
                } else {
                    resourcesHomeListener.onTagError(bannerBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                resourcesHomeListener.onTagError(message);
            }

            @Override
            public void onFail(String message) {
                resourcesHomeListener.onTagError(message);
            }
        });
    }

    /**
     * Course list with courseType fixed to "2" and the caller's paging values. Its errors go to
     * onPublictError, spelled as in the interface.
     */
    public void getPublicData(String pageNum, String pageSize, final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseType", "2");
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postNotHeaderJson("https://service.example/cert-biz/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    resourcesHomeListener.onPublicSuccess(homeListBean);
                } else {
                    resourcesHomeListener.onPublictError(homeListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                resourcesHomeListener.onPublictError(message);
            }

            @Override
            public void onFail(String message) {
                resourcesHomeListener.onPublictError(message);
            }
        });
    }

    /**
     * One success callback for each of the five requests and four error callbacks, because the
     * more-page request shares onProjectError.
     */
    interface ResourcesHomeListener {
        void onBannerSuccess(BannerBean bean);
        void onProjectSuccess(HomeListBean bean);
        void onTagSuccess(BannerBean bean);
        void onPublicSuccess(HomeListBean bean);
        void onAddProjectSuccess(HomeListBean bean);
        void onBannerError(String message);
        void onProjectError(String message);
        void onTagError(String message);
        void onPublictError(String message);
    }

}
