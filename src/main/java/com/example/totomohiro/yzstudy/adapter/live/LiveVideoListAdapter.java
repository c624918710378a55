/*
 * Lists the videos of a live course in a RecyclerView, one row per ContentBean showing its online
 * title. Any entry whose isPlaying is true is drawn in a highlighted style. Each bind reads the
 * caller's list by position. A tap on a row goes with that position to the OnSelectListener given
 * to setOnSelectListener.
 */
package com.example.totomohiro.yzstudy.adapter.live;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.live.LiveVideoListBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class LiveVideoListAdapter extends RecyclerView.Adapter<LiveVideoListAdapter.MyHolder> {
    private Context context;
    private List<LiveVideoListBean.DataBean.ContentBean> listData;
    private LiveVideoListAdapter.OnSelectListener mOnSelectListener;

    /**
     * A FragmentActivity is required here but is kept only as the Context used for inflating rows.
     */
    public LiveVideoListAdapter(FragmentActivity fragmentActivity, List<LiveVideoListBean.DataBean.ContentBean> listData) {
        this.context = fragmentActivity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public LiveVideoListAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_new, parent, false);
        return new LiveVideoListAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveVideoListAdapter.MyHolder holder, final int position) {
        LiveVideoListBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.title.setText(contentBean.getOnlineTitle());
        // Both branches set the icon text color, the icon background and the title color in full,
        // so a reused holder never keeps the other state's look.
        if (contentBean.isPlaying()) {
            holder.titleIcon.setTextColor(Color.parseColor("#FFFEFE"));
            holder.titleIcon.setBackgroundResource(R.mipmap.list_select_back);
            holder.title.setTextColor(Color.parseColor("#54AAF5"));
        } else {
            holder.titleIcon.setTextColor(Color.parseColor("#54AAF5"));
            holder.titleIcon.setBackgroundResource(R.mipmap.list_select_back2);
            holder.title.setTextColor(Color.parseColor("#363636"));
        }
        // The time row is hidden on every bind, so none of its text views are set here.
        holder.timeLayout.setVisibility(View.GONE);
        // The row layout is the click target and the listener captures this bind's position.
        // setOnSelectListener must have been called before a tap.
        holder.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickListener(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleIcon)
        TextView titleIcon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.totalTime)
        TextView totalTime;
        @BindView(R.id.currentTime)
        TextView currentTime;
        @BindView(R.id.timePosition)
        TextView timePosition;
        @BindView(R.id.layoutVideo)
        AutoLinearLayout layoutVideo;
        @BindView(R.id.timeLayout)
        AutoLinearLayout timeLayout;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSelectListener(LiveVideoListAdapter.OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }
}
