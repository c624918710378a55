/*
 * Checks that the learning-data screen turns three server replies into its chart and counters. One
 * reply is a daily watch log, one holds learning counts and one holds achievement totals. It
 * builds the activity and lets the replies settle. Then it compares the seven-point chart and the
 * text fields with the values scripted above.
 */
package com.example.totomohiro.yzstudy.ui.my.learningData;


import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LearningDataActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void drawsTodaysWatchTimeAndShowsTheTotals() throws Exception {
        // Today, as the server stamps it: watched 12 minutes.
        backend.reply("/cert-biz/course-video-log/study-log", "{\"code\":1000,\"data\":{\"learnDays\":9,\"dateList\":"
                + "[{\"stateDate\":" + System.currentTimeMillis() + ",\"watchTime\":720000}]}}")
                .reply("/cert-biz/app/learn/info", "{\"code\":1000,\"data\":{\"learnDays\":9,\"learnVideoNum\":14,\"learnCourseNum\":3,\"videoNoteCount\":2}}")
                .reply("/cert-biz/app/achievement/info", "{\"code\":1000,\"data\":{\"certNum\":1,\"totalLearnTime\":7200000}}");
        // Building the activity issues all three requests; settle() delivers the chained replies
        // before any view is read.
        LearningDataActivity activity = Robolectric.buildActivity(LearningDataActivity.class).setup().get();
        Backend.settle();
        LineChartView chart = activity.findViewById(R.id.lcv);
        // Seven daily points end with today; 720000 ms divided by 60000 gives the 12 minutes in
        // the last slot, and days absent from the log stay 0.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 12), chart.getValues());
        assertEquals("9", text(activity, R.id.dayText));
        assertEquals("14", text(activity, R.id.learnVideoNumText));
        assertEquals("3", text(activity, R.id.learnCourseNumText));
        assertEquals("2", text(activity, R.id.videoNoteCountText));
        // totalLearnTime of 7200000 ms is 2 hours (7200000 / 3600000), which is what this field
        // must show.
        assertEquals("2", text(activity, R.id.minuteText));
    }
}
