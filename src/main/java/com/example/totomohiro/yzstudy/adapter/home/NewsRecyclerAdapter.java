/*
 * Binds news items to rows with a cover, a title and a formatted creation date. The holder is
 * public and static, so ActiveVideoAdapter can build the same row from another class. The list is
 * held by reference and read live in getItemCount and onBindViewHolder.
 */
package com.example.totomohiro.yzstudy.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * News rows (cover, title, date) of the home tab and the news list. The list is shared by
 * reference, so callers notify the adapter after changing it.
 */
public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.MyHolder> {
    private Context context;
    private List<HomePageInfoBean.DataBean.NewsBean> listData;

    public NewsRecyclerAdapter(Activity context, List<HomePageInfoBean.DataBean.NewsBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; adding it here as
        // well would give the view two parents.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        HomePageInfoBean.DataBean.NewsBean newsBean = listData.get(position);
        holder.newsTitle.setText(newsBean.getTitle());
        // The creation time is shown through DateUtils.getMillisecondDate2.
        holder.newsTime.setText(DateUtils.getMillisecondDate2(newsBean.getCreateTime()));
        ShowImageUtils.showImageView3(context, newsBean.getCoverUrl(), holder.newsImg);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches the three row views found in item_news. It is static and public so another adapter
     * can construct it without an instance of this one.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView newsImg;
        TextView newsTitle;
        TextView newsTime;

        /**
         * Public so ActiveVideoAdapter can create it for the same layout.
         */
        public MyHolder(View itemView) {
            super(itemView);
            newsImg = itemView.findViewById(R.id.newsImg);
            newsTitle = itemView.findViewById(R.id.newsTitle);
            newsTime = itemView.findViewById(R.id.newsTime);
        }
    }
}
