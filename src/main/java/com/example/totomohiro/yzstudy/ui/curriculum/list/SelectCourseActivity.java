/*
 * Lists the course's videos and has the details screen switch to the one chosen. actionActivity
 * puts the title, the id of the video now playing and a copy of the list into the intent. initData
 * reads them back, shows the titles as single-choice rows and checks the row whose id matches. A
 * tap stores the position in a static field of CurriculumDetailsActivity, posts a type-300
 * HomeEventBean with the video's fields and closes the list.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.VideoBean;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The course's videos, opened from the player's list button with the one playing checked. A tap
 * has the details screen play the video chosen (a type-300 event) and closes the list.
 */
public class SelectCourseActivity extends BaseActivity {
    /**
     * The list read back from the intent; tap positions index into it directly.
     */
    private List<VideoBean.DataBean.ContentBean> listData;

    public static void actionActivity(String courseId, String title, int courseVideoId,
                                      List<VideoBean.DataBean.ContentBean> listData, Activity activity) {
        Intent intent = new Intent(activity, SelectCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("courseVideoId", courseVideoId);
        // The list is copied into an ArrayList because the extra has to be Serializable; its
        // elements must be Serializable too.
        intent.putExtra("listData", new ArrayList<>(listData));
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.returnPublic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        listData = (List<VideoBean.DataBean.ContentBean>) getIntent().getSerializableExtra("listData");
        // If the extra is absent, the id defaults to 0, which checks a row only if a video has id
        // 0.
        int courseVideoId = getIntent().getIntExtra("courseVideoId", 0);
        List<String> titles = new ArrayList<>();
        for (VideoBean.DataBean.ContentBean bean : listData) {
            titles.add(bean.getVideoTitle());
        }
        ListView videoList = findViewById(R.id.videoList);
        videoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        // Every row whose id matches is marked checked; if none match, no row is checked.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getCourseVideoId() == courseVideoId) {
                videoList.setItemChecked(i, true);
            }
        }
        videoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Auto-advance continues from the video chosen.
                CurriculumDetailsActivity.selectPosition = position;
                VideoBean.DataBean.ContentBean bean = listData.get(position);
                // Number fields become strings by concatenation, for example a lastCurrentTime of
                // 125 becomes "125".
                EventBus.getDefault().post(new HomeEventBean(300, bean.getVideoUrl(), bean.getVideoCoverUrl(),
                        bean.getLastCurrentTime() + "", bean.getCourseVideoId() + "", bean.getVideoTitle(),
                        bean.getViewRatio() + "", bean.getTotalTime() + ""));
                // Closes the list right after posting, which returns to the screen that opened it.
                finish();
            }
        });
    }
}
