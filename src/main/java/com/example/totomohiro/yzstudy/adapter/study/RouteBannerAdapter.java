/*
 * Serves as the MZBanner view holder for learning-path cards. createView inflates
 * route_banner_layout and caches its child views in fields, and onBind then fills those cached
 * views for one DataBean, so createView has to run before onBind on the same instance. onBind
 * picks one of four layouts: an introduction for open courses or courses with source 1, an
 * introduction for courses not yet begun, a completion summary when progress reaches 90, or a
 * progress bar with homework status otherwise. The certificate button, when shown, opens
 * CertificateActivity for the card's course.
 */
package com.example.totomohiro.yzstudy.adapter.study;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.study.LearnPathBean;
import com.example.totomohiro.yzstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.NumberUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

public class RouteBannerAdapter implements MZViewHolder<LearnPathBean.DataBean> {

    /**
     * Each field below is null until createView assigns it.
     */
    TextView titleText;
    TextView courseTypeText;
    TextView courseStartTimeText;
    TextView courseCompleteTimeText;
    TextView courseFractionText;
    TextView classRankingText;
    AutoLinearLayout completeLayout1;
    TextView classRankingText2;
    TextView courseDayText;
    ProgressBar progressBar;
    TextView progressText;
    AutoLinearLayout progressBarLayout;
    AutoLinearLayout notCompleteLayout1;
    TextView courseDescText;
    AutoLinearLayout completeLayout2;
    Button certificateBtn;
    AutoLinearLayout item;

    @Override
    public View createView(Context context) {
        View inflate = View.inflate(context, R.layout.route_banner_layout, null);
        titleText = inflate.findViewById(R.id.titleText);
        courseTypeText = inflate.findViewById(R.id.courseTypeText);
        courseStartTimeText = inflate.findViewById(R.id.courseStartTimeText);
        courseCompleteTimeText = inflate.findViewById(R.id.courseCompleteTimeText);
        courseFractionText = inflate.findViewById(R.id.courseFractionText);
        classRankingText = inflate.findViewById(R.id.classRankingText);
        completeLayout1 = inflate.findViewById(R.id.completeLayout1);
        courseDayText = inflate.findViewById(R.id.courseDayText);
        classRankingText2 = inflate.findViewById(R.id.classRankingText2);
        progressBar = inflate.findViewById(R.id.progressBar);
        progressBarLayout = inflate.findViewById(R.id.progressBarLayout);
        notCompleteLayout1 = inflate.findViewById(R.id.notCompleteLayout1);
        courseDescText = inflate.findViewById(R.id.courseDescText);
        completeLayout2 = inflate.findViewById(R.id.completeLayout2);
        certificateBtn = inflate.findViewById(R.id.certificateBtn);
        progressText = inflate.findViewById(R.id.progressText);
        item = inflate.findViewById(R.id.item);
        return inflate;
    }

    @Override
    public void onBind(final Context context, int position, LearnPathBean.DataBean dataBean) {
        final String courseName = dataBean.getCourseName();
        titleText.setText(courseName);
        final int courseSource = dataBean.getCourseSource();

        int courseType = dataBean.getCourseType();
        // Course types other than 1, 2 and 3 match no case, so courseTypeText is not set for them.
        switch (courseType) {
            case 1:
                courseTypeText.setText("课程类型：必修课");
                break;
            case 2:
                courseTypeText.setText("课程类型：公开课");
                break;
            case 3:
                courseTypeText.setText("课程类型：选修课");
                break;
        }
        // progressData is read without a null check, so every DataBean must carry progress data.
        final LearnPathBean.DataBean.ProgressDataBean progressData = dataBean.getProgressData();
        String begin_time = dataBean.getBegin_month();
        if (!TextUtils.isEmpty(begin_time)) {
            courseStartTimeText.setVisibility(View.VISIBLE);
            courseStartTimeText.setText("开课时间：" + begin_time);
        } else {
            courseStartTimeText.setVisibility(View.GONE);
        }
        long finishTime = progressData.getFinish_time();
        // A finish time of 0 marks an unfinished course and hides the completion line; any other
        // value is formatted through DateUtils.getMillisecondDate2.
        if (finishTime != 0) {
            courseCompleteTimeText.setVisibility(View.VISIBLE);
            courseCompleteTimeText.setText("课程完成时间：" + DateUtils.getMillisecondDate2(finishTime));
        } else {
            courseCompleteTimeText.setVisibility(View.GONE);
        }
        String courseDesc = dataBean.getCourseDesc();
        if (courseType == 2 || courseSource == 1) {//没什么特别的就是一个简介
            //判断是否完成
            completeLayout2.setVisibility(View.VISIBLE);
            completeLayout1.setVisibility(View.GONE);
            notCompleteLayout1.setVisibility(View.GONE);
            courseDescText.setText("课程简介：\n" + courseDesc);
            // Within this branch only open courses can earn the button; source-1 courses of any
            // other type keep it hidden.
            if (courseType == 2) {
                int finishCount = progressData.getFinish_count();
                int totalCount = progressData.getTotal_count();
                double percent = NumberUtils.percentageDown2(finishCount, totalCount);
                // The threshold is inclusive: a percent of 90 shows the button, while 89.9 hides
                // it.
                if (percent >= 90) {
                    certificateBtn.setVisibility(View.VISIBLE);
                } else {
                    certificateBtn.setVisibility(View.GONE);
                }
            } else {
                certificateBtn.setVisibility(View.GONE);
            }

        } else {
            //判断是否开课
            int beginEnable = dataBean.getBegin_enable();
            // A begin_enable of 0 is treated as not yet begun; any other value goes on to the
            // progress check.
            if (beginEnable == 0) {//未开课
                completeLayout1.setVisibility(View.GONE);
                notCompleteLayout1.setVisibility(View.GONE);
                certificateBtn.setVisibility(View.GONE);
                courseDescText.setText("课程简介：\n" + courseDesc);
            } else {
                //判断是否完成
                int finishCount = progressData.getFinish_count();
                int totalCount = progressData.getTotal_count();
                double percent = NumberUtils.percentageDown2(finishCount, totalCount);
                // The same 90 cut-off as for open courses decides between the completion summary
                // and the progress view.
                if (percent >= 90) {//课程完成
                    completeLayout1.setVisibility(View.VISIBLE);
                    notCompleteLayout1.setVisibility(View.VISIBLE);
                    completeLayout2.setVisibility(View.GONE);
                    progressBarLayout.setVisibility(View.GONE);
                    String score = dataBean.getScore();
                    courseFractionText.setText("课程得分：" + score + "分");
                    String times = DateUtils.MillisecondForHour2(progressData.getSum_time());
                    courseDayText.setText("总用时：" + times);
                    String hasHomeWork = dataBean.getHasHomeWork();
                    // With no homework flag, or a flag of "1", the certificate button shows; any
                    // other flag value hides it.
                    if (TextUtils.isEmpty(hasHomeWork)) {
                        certificateBtn.setVisibility(View.VISIBLE);
                    } else {
                        if (hasHomeWork.equals("1")){//已提交作业
                            certificateBtn.setVisibility(View.VISIBLE);
                        }else {
                            certificateBtn.setVisibility(View.GONE);
                        }
                    }


                } else {//课程未完成
                    completeLayout1.setVisibility(View.GONE);
                    certificateBtn.setVisibility(View.GONE);
                    notCompleteLayout1.setVisibility(View.VISIBLE);
                    progressBarLayout.setVisibility(View.VISIBLE);
                    String times = DateUtils.MillisecondForHour2(progressData.getSum_time());
                    courseDayText.setText("已用时：" + times);
                    // The bar uses raw lesson counts, not the percentage: 3 finished of 12 total
                    // sets max 12 and progress 3, filling a quarter of the bar.
                    progressBar.setMax(totalCount);
                    progressBar.setProgress(finishCount);
                    progressText.setText(NumberUtils.percentageDown(finishCount, totalCount) + "%");
                    //是否有作业
                    String hasHomeWork = dataBean.getHasHomeWork();
                    // In the unfinished state completeLayout2 is reused to show homework status in
                    // courseDescText instead of the course introduction, and it stays hidden when
                    // there is no homework flag.
                    if (TextUtils.isEmpty(hasHomeWork)) {
                        completeLayout2.setVisibility(View.GONE);
                    } else {
                        completeLayout2.setVisibility(View.VISIBLE);
                        if (hasHomeWork.equals("1")){
                            courseDescText.setText("已提交作业");
                        }else {
                            courseDescText.setText("未提交作业");
                        }
                    }
                }
            }
        }

        // A new listener is set on every bind so it captures this card's courseName and
        // progressData; the cast requires the banner's context to be an Activity, otherwise the
        // click throws ClassCastException.
        certificateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertificateActivity.actionActivity((Activity) context, courseName,progressData.getFinish_time());
            }
        });



    }
}
