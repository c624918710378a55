/*
 * Shows live courses as rows in the news layout, with each cover and title filled in. It reuses
 * NewsRecyclerAdapter.MyHolder, so both adapters depend on the same row views. Only the title and
 * image are bound, and the holder's time view keeps whatever the layout gives it. The rows set no
 * click handling.
 */
package com.example.totomohiro.yzstudy.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.live.LiveDataBean;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * Live-video rows (cover and title) of the home tab, in the news row layout. The list is shared by
 * reference.
 */
public class ActiveVideoAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.MyHolder> {
    private Context context;
    private List<LiveDataBean.DataBean.ContentBean> listData;

    public ActiveVideoAdapter(Activity context, List<LiveDataBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public NewsRecyclerAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout must be item_news because the shared holder looks up newsImg, newsTitle and
        // newsTime in it.
        return new NewsRecyclerAdapter.MyHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsRecyclerAdapter.MyHolder holder, int position) {
        LiveDataBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.newsTitle.setText(contentBean.getCourseTitle());
        // The cover is loaded through the same ShowImageUtils call the news rows use.
        ShowImageUtils.showImageView3(context, contentBean.getCourseCoverUrl(), holder.newsImg);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
