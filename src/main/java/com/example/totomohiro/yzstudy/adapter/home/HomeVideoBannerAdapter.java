package com.example.totomohiro.yzstudy.adapter.home;

import android.content.Context;
import android.view.View;

import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * One page of the home tab's video carousel: a player set up with the video, showing its cover
 * until it is started. The fragment pauses and releases the players.
 */
public class HomeVideoBannerAdapter implements MZViewHolder<HomePageInfoBean.DataBean.BbsVideosBean> {
    private JzvdStd player;

    @Override
    public View createView(Context context) {
        player = new JzvdStd(context);
        return player;
    }

    @Override
    public void onBind(Context context, int position, HomePageInfoBean.DataBean.BbsVideosBean bean) {
        player.setUp(bean.getVideoUrl(), bean.getTitle(), Jzvd.SCREEN_NORMAL);
        ShowImageUtils.showImageView3(context, bean.getVideoCoverUrl(), player.thumbImageView);
    }
}
