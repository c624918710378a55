/*
 * Links ResourcesHomeView to ResourcesHomeInteractor. Each request method calls the interactor
 * with the same arguments and passes itself as listener, and each listener callback passes its
 * bean or message unchanged to the view. Nothing is stored between calls. The view is called from
 * whatever thread the network callback runs on, and JSONException from building a request body is
 * thrown on to the caller.
 */
package com.example.totomohiro.yzstudy.ui.main.resources;

import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;

import org.json.JSONException;

public class ResourcesHomePersenter implements ResourcesHomeInteractor.ResourcesHomeListener{

    private ResourcesHomeInteractor resourcesHomeInteractor;
    private ResourcesHomeView resourcesHomeView;

    /**
     * Both references are kept for the life of this object; the view given here receives every
     * result.
     */
    public ResourcesHomePersenter(ResourcesHomeInteractor resourcesHomeInteractor, ResourcesHomeView resourcesHomeView) {
        this.resourcesHomeInteractor = resourcesHomeInteractor;
        this.resourcesHomeView = resourcesHomeView;
    }

    public void getBannerList() throws JSONException {
        resourcesHomeInteractor.getBannerData(this);
    }

    public void getProjectList(String pageNum, String pageSize) throws JSONException {
        resourcesHomeInteractor.getProjectList(pageNum, pageSize,this);
    }

    public void getAddProjectList(String pageNum, String pageSize) throws JSONException {
        resourcesHomeInteractor.getAddProjectList(pageNum, pageSize,this);
    }

    public void getTagList() throws JSONException {
        resourcesHomeInteractor.getTag(this);
    }

    public void getPublicData(String pageNum, String pageSize) throws JSONException {
        resourcesHomeInteractor.getPublicData(pageNum, pageSize, this);
    }

    @Override
    public void onBannerSuccess(BannerBean bean) {
        resourcesHomeView.onBannerSuccess(bean);
    }


    @Override
    public void onProjectSuccess(HomeListBean bean) {
        resourcesHomeView.onProjectSuccess(bean);
    }

    @Override
    public void onTagSuccess(BannerBean bean) {
        resourcesHomeView.onTagSuccess(bean);
    }

    @Override
    public void onPublicSuccess(HomeListBean bean) {
        resourcesHomeView.onPublicSuccess(bean);
    }


    @Override
    public void onAddProjectSuccess(HomeListBean bean) {
        resourcesHomeView.onAddProjectSuccess(bean);
    }

    /**
     * Error callbacks forward only the message, because the interactor has already dropped the
     * numeric code.
     */
    @Override
    public void onBannerError(String message) {
        resourcesHomeView.onBannerError(message);
    }

    @Override
    public void onProjectError(String message) {
        resourcesHomeView.onProjectError(message);
    }

    @Override
    public void onTagError(String message) {
        resourcesHomeView.onTagError(message);
    }

    @Override
    public void onPublictError(String message) {
        resourcesHomeView.onPublictError(message);
    }
}
