package com.example.totomohiro.yzstudy.entity.home;

/** Reply of the channel code request. */
public class BannerBean2 {
}
