/*
 * Sends the home screen's HTTP requests and turns each reply into a call on an
 * OnPersonalrListener. Each instance method posts a JSON body through HttpFactory.createOK() to a
 * fixed endpoint; the body is built locally, except in getRecommendNew, which receives it. Inside
 * a NetWorkCallBack, a successful reply's code is compared with Urls.SUCCESSOCDE before the parsed
 * bean is forwarded, and onError and onFail pass the error text to a listener error method. The
 * class holds no state, so calls can be made in any order, and results arrive only through the
 * callbacks. addAdClicks is static and reports to no listener.
 */
package com.example.totomohiro.yzstudy.ui.main.find;

import android.util.Log;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.AdListBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.yzstudy.entity.news.CmsListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindInteractor {

    /**
     * Requests the home page summary with an empty body. A reply whose code differs from
     * Urls.SUCCESSOCDE is reported through onHomeInfoError with the server's message, the same
     * path that network and conversion failures take.
     */
    public void getHomeInfo(final OnPersonalrListener homeView) {
        JSONObject obj = new JSONObject();

        HttpFactory.createOK().postJson("https://service.cert.learning.example/cert-biz/app/index/info", obj,
                new NetWorkCallBack<HomePageInfoBean>() {
                    @Override
                    public void onSuccess(HomePageInfoBean homePageInfoBean) {

                        if (homePageInfoBean.getCode() == Urls.SUCCESSOCDE) {
                            homeView.onHomeInfoSuccess(homePageInfoBean);
                        } else {
                            homeView.onHomeInfoError(homePageInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        homeView.onHomeInfoError(error);
                    }

                    @Override
                    public void onFail(String error) {
                        homeView.onHomeInfoError(error);
                    }
                });
    }

    /**
     * Uses the same endpoint, empty body and result handling as getHomeInfo. The only difference
     * is that the request goes through postNotHeaderJson instead of postJson; this is what
     * FindPersenter.getNotLoginHomeInfo calls.
     */
    public void getHomeNotLoginInfo(final OnPersonalrListener homeView) {
        JSONObject obj = new JSONObject();

        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learning.example/cert-biz/app/index/info", obj,
                new NetWorkCallBack<HomePageInfoBean>() {
                    @Override
                    public void onSuccess(HomePageInfoBean homePageInfoBean) {

                        if (homePageInfoBean.getCode() == Urls.SUCCESSOCDE) {
                            homeView.onHomeInfoSuccess(homePageInfoBean);
                        } else {
                            homeView.onHomeInfoError(homePageInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        homeView.onHomeInfoError(error);
                    }

                    @Override
                    public void onFail(String error) {
                        homeView.onHomeInfoError(error);
                    }
                });
    }

    /**
     * Sends courseId as a query parameter, so for courseId 42 the URL ends in
     * setFocus?courseId=42, while the JSON body stays empty. Results go to onFocusSuccess or
     * onFocusError.
     */
    public void setFocus(int courseId, final OnPersonalrListener homeView) {
        JSONObject obj = new JSONObject();

        HttpFactory.createOK().postJson("https://service.cert.learning.example/cert-biz/course/setFocus?courseId=" + courseId, obj,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean publicBean) {

                        if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                            homeView.onFocusSuccess(publicBean);
                        } else {
                            homeView.onFocusError(publicBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        homeView.onFocusError(error);
                    }

                    @Override
                    public void onFail(String error) {
                        homeView.onFocusError(error);
                    }
                });
    }

    /**
     * Asks the dict list endpoint for entries of type home_banner_type. It requests page 1 with
     * pageSize 1000, so one request covers up to 1000 entries. The paging values are sent as
     * strings here, unlike the numbers used in getMyCourseList.
     */
    public void getBannerData(final OnPersonalrListener homeView){
        JSONObject obj=new JSONObject();
        try {
            obj.put("dictType", "home_banner_type");
            obj.put("pageNum", "1");
            obj.put("pageSize", "1000");
        } catch (JSONException e) {
            // A failed put only prints the trace; the request is still sent with whatever fields
            // were already added.
            e.printStackTrace();
        }

        //创建请求
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learning.example/cert-biz/dict/list", obj, new NetWorkCallBack<BannerBean>() {
            //请求成功
            @Override
            public void onSuccess(BannerBean response) {
                // On a non-success code the server message is shown as a toast on
                // App.mBaseActivity and the listener is not called. Network and conversion
                // failures go to the shared onError.
                if (response.getCode()==Urls.SUCCESSOCDE){
                    homeView.onBannerSuccess(response);
                }else {
                    ToastUtil.showMessage(App.mBaseActivity,response.getMessage());
                }
            }
            //业务错误相关
            @Override
            public void onError(int code, String error) {
                homeView.onError(error);
            }
            //网络访问失败，数据转换出错，主动抛出异常等异常信息回调
            @Override
            public void onFail(String error) {
                homeView.onError(error);
            }
        });
    }

    /**
     * Unlike the other body builders here, the puts are not wrapped in try/catch. A JSONException
     * from building the body therefore propagates to the caller before any request is sent. Paging
     * and category are passed through unchanged as strings.
     */
    public void getNewsData(String pageNum, String pageSize, String cmsCategory,final OnPersonalrListener homeView) throws JSONException {
        JSONObject obj=new JSONObject();
        obj.put("pageNum", pageNum);
        obj.put("pageSize", pageSize);
        obj.put("cmsCategory", cmsCategory);
        //创建请求
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learning.example/cert-biz/cms/list", obj,
                new NetWorkCallBack<CmsListBean>() {
            //请求成功
            @Override
            public void onSuccess(CmsListBean response) {
                // As with banners, a non-success code produces only a toast, while network and
                // conversion failures reach onNewsError.
                if (response.getCode()==Urls.SUCCESSOCDE){
                    homeView.onNewsSuccess(response);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity,response.getMessage());
                }
            }
            //业务错误相关
            @Override
            public void onError(int code, String error) {
                homeView.onNewsError(error);
            }
            //网络访问失败，数据转换出错，主动抛出异常等异常信息回调
            @Override
            public void onFail(String error) {
                homeView.onNewsError(error);
            }
        });
    }

    /**
     * Posts the caller's own JSON object to the same cms/list endpoint as getNewsData, so the
     * caller decides paging and filters. Unlike getNewsData, a non-success code is reported
     * through onRecommendNewError instead of a toast.
     */
    public void getRecommendNew(JSONObject obj,final OnPersonalrListener homeView){
        //创建请求
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learning.example/cert-biz/cms/list", obj, new NetWorkCallBack<CmsListBean>() {
            //请求成功
            @Override
            public void onSuccess(CmsListBean newsListBean) {
                if(newsListBean.getCode()==Urls.SUCCESSOCDE){
                    homeView.onRecommendNewSuccess(newsListBean);
                }else{
                    homeView.onRecommendNewError(newsListBean.getMessage());
                }
            }
            //业务错误相关
            @Override
            public void onError(int code, String error) {
                homeView.onRecommendNewError(error);
            }
            //网络访问失败，数据转换出错，主动抛出异常等异常信息回调
            @Override
            public void onFail(String error) {
                homeView.onRecommendNewError(error);
            }
        });
    }

    /**
     * Fetches the first three of the user's courses (pageNum 1, pageSize 3, courseSourse 0)
     * through postJson2000. Each failure, including a non-success code, is reported through the
     * shared onError rather than a course-specific method.
     */
    public void getMyCourseList(final OnPersonalrListener homeView){
        JSONObject obj=new JSONObject();
        try {
            obj.put("pageNum", 1);
            obj.put("pageSize", 3);
            obj.put("courseSourse",0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //创建请求
        HttpFactory.createOK().postJson2000("https://service.cert.learning.example/cert-biz/mycourse/list", obj, new NetWorkCallBack<HomeListBean>() {
            //请求成功
            @Override
            public void onSuccess(HomeListBean response) {
                if (response.getCode()==Urls.SUCCESSOCDE){
                    //成功
                    homeView.onMyCourseListSuccess(response);
                }else {
                    //失败
                    homeView.onError(response.getMessage());
                }
            }
            //业务错误相关
            @Override
            public void onError(int code, String error) {
                homeView.onError(error);
            }
            //网络访问失败，数据转换出错，主动抛出异常等异常信息回调
            @Override
            public void onFail(String error) {
                homeView.onError(error);
            }
        });
    }

    /**
     * Fetches the first page of four video lectures; results go to onVideoLectureListSuccess or
     * onVideoLectureListError.
     */
    public void getVideoLectureList(final OnPersonalrListener homeView){
        JSONObject obj=new JSONObject();
        try {
            obj.put("pageNum", 1);
            obj.put("pageSize", 4);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //创建请求
        HttpFactory.createOK().postJson("https://service.cert.learning.example/cert-biz/videoLecture/list", obj, new NetWorkCallBack<VideoLectureListBean>() {
            //请求成功
            @Override
            public void onSuccess(VideoLectureListBean videoListBean) {
                if(videoListBean.getCode()==Urls.SUCCESSOCDE){
                    homeView.onVideoLectureListSuccess(videoListBean);
                }else{
                    homeView.onVideoLectureListError(videoListBean.getMessage());
                }
            }
            //业务错误相关
            @Override
            public void onError(int code, String error) {
                homeView.onVideoLectureListError(error);
            }
            //网络访问失败，数据转换出错，主动抛出异常等异常信息回调
            @Override
            public void onFail(String error) {
                homeView.onVideoLectureListError(error);
            }
        });
    }

    public void getAdList(final OnPersonalrListener homeView) {
        JSONObject obj = new JSONObject();
        // SP_Utils.isSign on the current activity picks the transport: true sends through
        // postJson, false through postNotHeaderJson. The endpoint, empty body and callback
        // handling are the same in both branches, so a change to one branch's handling needs the
        // same change in the other.
        if (SP_Utils.isSign(App.mBaseActivity)) {
            HttpFactory.createOK().postJson("https://service.cert.learning.example/cert-biz/ad/getAdList", obj, new NetWorkCallBack<AdListBean>() {
                @Override
                public void onSuccess(AdListBean adListBean) {

                    if (adListBean.getCode() == Urls.SUCCESSOCDE) {
                        homeView.onGetAdListSuccess(adListBean);
                    } else {
                        homeView.onGetAdListError(adListBean.getMessage());
                    }
                }

                @Override
                public void onError(int code, String error) {
                    homeView.onGetAdListError(error);
                }

                @Override
                public void onFail(String error) {
                    homeView.onGetAdListError(error);
                }
            });
        }else {
            HttpFactory.createOK().postNotHeaderJson("https://service.cert.learning.example/cert-biz/ad/getAdList", obj, new NetWorkCallBack<AdListBean>() {
                @Override
                public void onSuccess(AdListBean adListBean) {

                    if (adListBean.getCode() == Urls.SUCCESSOCDE) {
                        homeView.onGetAdListSuccess(adListBean);
                    } else {
                        homeView.onGetAdListError(adListBean.getMessage());
                    }
                }

                @Override
                public void onError(int code, String error) {
                    homeView.onGetAdListError(error);
                }

                @Override
                public void onFail(String error) {
                    homeView.onGetAdListError(error);
                }
            });
        }

    }

    /**
     * Records one click on the ad with the given id. The id becomes a string by concatenation, so
     * 7 becomes "7", and is sent as the adId entry of a map through postHeader. Being static, it
     * needs no instance and reports to no listener: a success code only writes a log line, and
     * errors and failures are dropped.
     */
    public static void addAdClicks(int id) {
        Map<String,String> map =new HashMap<>();
        map.put("adId","" + id);
        HttpFactory.createOK().postHeader("https://service.cert.learning.example/cert-biz/ad/addClicks", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {

                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    Log.e("addAdClicks","点击量+1");
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    /**
     * The callback contract the interactor reports to; FindPersenter implements it and forwards
     * each call to FindView. Most requests use their own success and error pair, but the banner
     * and course-list requests send their failures to the shared onError.
     */
    interface OnPersonalrListener{
        void onHomeInfoSuccess(HomePageInfoBean homePageInfoBean);

        void onHomeInfoError(String error);

        void onFocusSuccess(PublicBean publicBean);

        void onFocusError(String error);

        void onError(String error) ;

        void onBannerSuccess(BannerBean response);

        void onNewsSuccess(CmsListBean  response);

        void onNewsError(String error);

        void onMyCourseListSuccess(HomeListBean response);

        void onMyCourseListError(String error);

        void onVideoLectureListSuccess(VideoLectureListBean videoListBean);

        void onVideoLectureListError(String error);

        void onGetAdListSuccess(AdListBean adListBean);

        void onGetAdListError(String error);

        void onRecommendNewSuccess(CmsListBean newsListBean);

        void onRecommendNewError(String error);

    }
}
