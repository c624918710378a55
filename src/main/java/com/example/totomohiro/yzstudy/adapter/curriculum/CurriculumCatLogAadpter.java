/*
 * Turns each catalog entry into a row with its title and watched percentage, and starts a player
 * screen on tap. The adapter holds only the context and the caller's list, which it keeps by
 * reference. Rows are bound on demand through onBindViewHolder, and the click handler decides
 * which player to open. IntentUtil passes the entry's fields as parallel key and value string
 * arrays.
 */
package com.example.totomohiro.yzstudy.adapter.curriculum;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.CatlogBean;
import com.example.totomohiro.yzstudy.ui.video.Video3Activity;
import com.example.totomohiro.yzstudy.ui.video.VideoActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;

import java.util.List;

/**
 * The course catalog: one row per video with the share of it watched. A tap plays the video:
 * Video3Activity resumes it and reports the progress; a video watched to the end (ratio 1) is
 * replayed in VideoActivity, which reports nothing, so the finished progress stays.
 */
public class CurriculumCatLogAadpter extends RecyclerView.Adapter<CurriculumCatLogAadpter.MyHolder> {
    /**
     * Used both to inflate rows and as the launch context for IntentUtil.
     */
    private Context context;
    private List<CatlogBean.DataBean.ContentBean> listData;

    public CurriculumCatLogAadpter(Context context, List<CatlogBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_course_catlog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Final so the anonymous listener can capture it; each bind sets a new listener, so a
        // recycled row always opens the entry it now shows.
        final CatlogBean.DataBean.ContentBean bean = listData.get(position);
        holder.videoTitle.setText(bean.getVideoTitle());
        // The ratio is scaled to a whole percent by truncation: 0.456 gives 45.6, cast to 45;
        // 0.999 gives 99, so only a full ratio shows 100.
        holder.viewRatio.setText(context.getString(R.string.course_watched, (int) (bean.getViewRatio() * 100)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ratios above 1 also take this branch. All values become strings through + "",
                // for example a lastCurrentTime of 1234 becomes "1234", so the receivers parse
                // them back. The other branch sends seven keys, adding the title, the ratio and
                // totalTime.
                if (bean.getViewRatio() >= 1) {
                    IntentUtil.showIntent(context, VideoActivity.class,
                            new String[]{"url", "imgUrl", "currentTime", "courseVideoId"},
                            new String[]{bean.getVideoUrl(), bean.getVideoCoverUrl(), bean.getLastCurrentTime() + "",
                                    bean.getCourseVideoId() + ""});
                } else {
                    IntentUtil.showIntent(context, Video3Activity.class,
                            new String[]{"url", "imgUrl", "currentTime", "courseVideoId", "title", "viewRatio", "totalTime"},
                            new String[]{bean.getVideoUrl(), bean.getVideoCoverUrl(), bean.getLastCurrentTime() + "",
                                    bean.getCourseVideoId() + "", bean.getVideoTitle(), bean.getViewRatio() + "",
                                    bean.getTotalTime() + ""});
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding only sets their text.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView videoTitle;
        TextView viewRatio;

        MyHolder(View itemView) {
            super(itemView);
            videoTitle = itemView.findViewById(R.id.videoTitle);
            viewRatio = itemView.findViewById(R.id.viewRatio);
        }
    }
}
