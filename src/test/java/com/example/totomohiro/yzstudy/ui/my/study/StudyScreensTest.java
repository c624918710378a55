/*
 * Drives the study report, study route and study situation screens against scripted replies. The
 * report test loads the semesters, requests the last one and checks the grade, rank, rank chart
 * and radar drawing. It then picks the other semester, which has no ranking. Further tests check
 * that failing requests close the loading dialog, that route stops move the banner, and that a
 * period switch re-requests the watch-time chart.
 */
package com.example.totomohiro.yzstudy.ui.my.study;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.study.report.StudyReportActivity;
import com.example.totomohiro.yzstudy.ui.my.study.route.StudyRouteActivity;
import com.example.totomohiro.yzstudy.ui.my.study.situation.StudySituationActivity;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView2;
import com.example.totomohiro.yzstudy.view.lineChart.RadarView2;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.toast;
import static com.example.totomohiro.yzstudy.ui.my.apply.ApplyTests.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theReportOfTheLatestSemesterIsShownAndDrawnAndAnotherCanBePicked() throws Exception {
        // Two semesters are returned; the report must be requested for the last one in the list.
        backend.reply("/cert-biz/app/learnReport/getSemester", "{\"code\":1000,\"data\":[{\"halfYear\":\"2019上\"},{\"halfYear\":\"2019下\"}]}")
                .reply("/cert-biz/app/learnReport", "{\"code\":1000,\"data\":{\"totalClasssStuNum\":30,\"studentEvaluate\":"
                        + "{\"studentName\":\"李雷\",\"studyInitiative\":80,\"studySerious\":70,\"homeworkFinish\":90,\"synthesizeEvaluate\":2,\"classRank\":5},"
                        + "\"ranksList\":[{\"classRank\":9,\"halfYear\":\"2019上\"},{\"classRank\":5,\"halfYear\":\"2019下\"}]}}");
        StudyReportActivity activity = Robolectric.buildActivity(StudyReportActivity.class).setup().get();
        Backend.settle();
        // The report body carries the semester chosen, the last entry of the semester reply.
        assertEquals("{\"semester\":\"2019下\"}", backend.last("/cert-biz/app/learnReport").body);
        // synthesizeEvaluate 2 must be shown as the letter B.
        assertEquals("B", text(activity, R.id.synthesizeEvaluateText));
        assertEquals("5", text(activity, R.id.classRankText));
        // Chart points follow ranksList order: rank 9 then rank 5.
        assertEquals(Arrays.asList(9, 5), ((LineChartView2) activity.findViewById(R.id.lineChart)).getValues());

        RadarView2 radar = activity.findViewById(R.id.baseview);
        // onReSet runs before the draw; the check below expects the data region to come out with
        // no extent at that point.
        radar.onReSet();
        // Starts non-empty on purpose, so the check fails if no half-transparent path is drawn at
        // all.
        RectF region = new RectF(0, 0, 1, 1);
        radar.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                // The data region is the only half-transparent fill.
                if (paint.getAlpha() == 127) path.computeBounds(region, true);
            }
        });
        // computeBounds must have overwritten the rect with an empty area, proving the data
        // polygon was drawn with no extent.
        assertTrue(region.toString(), region.isEmpty());

        // The first semester, before the student was ranked.
        backend.reply("/cert-biz/app/learnReport", "{\"code\":1000,\"data\":{\"totalClasssStuNum\":30,\"studentEvaluate\":"
                + "{\"studentName\":\"李雷\",\"classRank\":0},\"ranksList\":[]}}");
        // Opens the semester picker; pick() chooses an entry and triggers the new report request.
        activity.findViewById(R.id.selectDayLayout).performClick();
        pick();
        assertEquals("{\"semester\":\"2019上\"}", backend.last("/cert-biz/app/learnReport").body);
        // Rank 0 with an empty ranksList is shown as "0".
        assertEquals("0", text(activity, R.id.classRankText));
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialog() throws Exception {
        // A failure on the semester request must still dismiss the loading dialog and toast the
        // server message.
        backend.reply("/cert-biz/app/learnReport/getSemester", "{\"code\":3001,\"message\":\"登录已失效\"}");
        Robolectric.buildActivity(StudyReportActivity.class).setup();
        Backend.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("登录已失效", toast());

        backend.reply("/cert-biz/app/learnReport/getSemester", "{\"code\":1000,\"data\":[{\"halfYear\":\"2019上\"}]}")
                .reply("/cert-biz/app/learnReport", "{\"code\":3002,\"message\":\"暂无报告\"}");
        // A second activity is built where semesters succeed but the report fails; the same dialog
        // and toast rules apply.
        Robolectric.buildActivity(StudyReportActivity.class).setup();
        Backend.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("暂无报告", toast());

        // No answer for the learning path: the stand-in says 404.
        Robolectric.buildActivity(StudyRouteActivity.class).setup();
        // The route request has no scripted reply, so this only checks that the dialog closes on
        // that failure too.
        Backend.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRouteShowsOneStopPerCourseAndAStopTurnsTheBanner() throws Exception {
        // Course 1 is finished (10 of 10) and open; course 2 is closed with empty progress, giving
        // the two stop labels checked below.
        backend.reply("/cert-biz/app/learnPath", "{\"code\":1000,\"data\":["
                + "{\"courseId\":1,\"courseName\":\"Java\",\"courseType\":1,\"begin_enable\":1,\"progressData\":{\"finish_count\":10,\"total_count\":10,\"sum_time\":60000}},"
                + "{\"courseId\":2,\"courseName\":\"Android\",\"courseType\":3,\"begin_enable\":0,\"progressData\":{}}]}")
                .reply("/cert-biz/app/learnPathCInfo", "{\"code\":1000,\"data\":[{\"score\":\"95\"},{}]}");
        StudyRouteActivity activity = Robolectric.buildActivity(StudyRouteActivity.class).setup().get();
        Backend.settle();
        // Course ids are sent form-encoded as one comma-joined value, so "1,2" appears as 1%2C2.
        assertTrue(backend.last("/cert-biz/app/learnPathCInfo").body.contains("courseIds=1%2C2"));
        RecyclerView stops = activity.findViewById(R.id.recyclerRoute);
        assertEquals("已完成", ((TextView) stops.getChildAt(0).findViewById(R.id.cityType)).getText().toString());
        assertEquals("未开课", ((TextView) stops.getChildAt(1).findViewById(R.id.cityType)).getText().toString());

        // Tapping the second stop turns the banner to item 1 and sets the city text to that
        // course.
        stops.getChildAt(1).performClick();
        ViewPager pager = ((MZBannerView) activity.findViewById(R.id.bannerRoute)).getViewPager();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Android", text(activity, R.id.cityText));
        // The banner may hold more pages than courses, so the page titled Android is searched for
        // its type text.
        String type = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.titleText).equals("Android")) type = text(pager.getChildAt(i), R.id.courseTypeText);
        }
        // courseType 3 must be labelled as the elective type.
        assertEquals("课程类型：选修课", type);
    }

    @Test
    public void theSituationShowsItsTotalsAndAPeriodSwitchRedrawsTheChart() throws Exception {
        // 0.876 must show as 87%, so the rate is cut, not rounded; 5400000 ms is 1.5 hours and
        // must show as 1.
        backend.reply("/cert-biz/app/learnSituation/timeData", "{\"code\":1000,\"data\":{\"continuousLearnDays\":4,\"bxFinishRate\":0.876,"
                + "\"totalLearnTime\":5400000,\"todayLearnTime\":600000}}")
                .reply("/cert-biz/app/watchTimeAanalysis", "{\"code\":1000,\"data\":[{\"date\":\"1\",\"totalWatchTime\":120000},{\"date\":\"2\",\"totalWatchTime\":300000}]}");
        StudySituationActivity activity = Robolectric.buildActivity(StudySituationActivity.class).setup().get();
        Backend.settle();
        // Opening the screen asks for the daily period first.
        assertEquals("{\"type\":\"daily\"}", backend.last("/cert-biz/app/watchTimeAanalysis").body);
        assertEquals("4", text(activity, R.id.continuousLearnDaysText));
        assertEquals("87%", text(activity, R.id.bxFinishRateText));
        assertEquals("1", text(activity, R.id.totalLearnTimeHText));
        // Watch times are shown in minutes: 120000 ms is 2 and 300000 ms is 5.
        assertEquals(Arrays.asList(2, 5), ((LineChartView2) activity.findViewById(R.id.studyTimeLine)).getValues());

        activity.findViewById(R.id.timeYearBtn).performClick();
        Backend.settle();
        // The year button re-requests the chart with the yearly period.
        assertEquals("{\"type\":\"yearly\"}", backend.last("/cert-biz/app/watchTimeAanalysis").body);
    }
}
