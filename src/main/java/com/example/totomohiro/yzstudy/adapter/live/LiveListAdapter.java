/*
 * Shows live courses in a RecyclerView, one row per ContentBean, with title, follower count,
 * teacher, cover image, follow button and status line. The caller owns the list, and each bind
 * reads it by position, so changes appear only after the usual notify calls. Clicks are not
 * handled here. They go with the row position to the single OnSelectListener given to
 * setOnSelectListener.
 */
package com.example.totomohiro.yzstudy.adapter.live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.MyHolder> {


    private Context context;
    /**
     * This is the backing list shared with the caller. getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;

    public LiveListAdapter(Context context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.liveTitleText.setText(contentBean.getCourseTitle());
        holder.liveNumText.setText(contentBean.getFocus() + "人已经关注");
        holder.teacherName.setText(contentBean.getProfessor());
        ShowImageUtils.showImageView(context, contentBean.getCourseCoverUrl(), holder.liveImg);
        // Only isFocus 0 gets the grey background and, below, a follow click listener. Any other
        // value clears the background and the listener. Text, background and listener are set in
        // every branch because one holder is reused for many rows.
        int isFocus = contentBean.getIsFocus();
        if (isFocus == 0) {
            holder.liveFollowBtn.setText("关注");
            holder.liveFollowBtn.setBackground(context.getResources().getDrawable(R.mipmap.grey_button_back));
        } else {
            holder.liveFollowBtn.setText("已关注");
            holder.liveFollowBtn.setBackground(null);
        }
        // The listener captures the position of this bind. setOnSelectListener must have been
        // called before any tap, since the listener is invoked directly.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickListener(view, position);
            }
        });
        if (isFocus == 0) {
            holder.liveFollowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnSelectListener.focusClickListener(view, position);
                }
            });
        } else {
            // recycled holders may still carry the listener of an unfollowed item
            holder.liveFollowBtn.setOnClickListener(null);
        }

        // liveStatus must be non-null because equals is called on it. "o", "w" and "e" each pick
        // one status text. For "w", beginTime is formatted by DateUtils.getMillisecondDate and "
        // 开播" is appended.
        String liveStatus = contentBean.getLiveStatus();
        if (liveStatus.equals("o")) {
            holder.liveTimeText.setText("直播中");
        } else if (liveStatus.equals("w")) {
            holder.liveTimeText.setText(DateUtils.getMillisecondDate(contentBean.getBeginTime()) + " 开播");
        } else if (liveStatus.equals("e")) {
            holder.liveTimeText.setText("观看回放");
        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.liveTimeText)
        TextView liveTimeText;
        @BindView(R.id.liveImg)
        ImageView liveImg;
        @BindView(R.id.liveTitleText)
        TextView liveTitleText;
        @BindView(R.id.liveNumText)
        TextView liveNumText;
        @BindView(R.id.teacherName)
        TextView teacherName;
        @BindView(R.id.liveFollowBtn)
        Button liveFollowBtn;
        @BindView(R.id.item)
        AutoLinearLayout item;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    /**
     * itemClickListener receives the whole row as its view and focusClickListener receives the
     * follow button. Both also get the bound position.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);

        void focusClickListener(View view, int position);
    }


}
