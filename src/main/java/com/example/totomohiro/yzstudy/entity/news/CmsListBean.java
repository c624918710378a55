package com.example.totomohiro.yzstudy.entity.news;

import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;

import java.util.List;

/** A page of news (cmsCategory 1) or videos (cmsCategory 2), rows as on the home tab. */
public class CmsListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HomePageInfoBean.DataBean.NewsBean> content;

        public List<HomePageInfoBean.DataBean.NewsBean> getContent() {
            return content;
        }
    }
}
