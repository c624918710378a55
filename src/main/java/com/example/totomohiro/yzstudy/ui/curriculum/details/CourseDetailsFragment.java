/*
 * Shows the open course's details and changes its follow state, using the live details presenter
 * with this fragment as its view. initData asks for the details, and onDetailsSuccess fills the
 * name, lecturer, follow label and HTML description. A tap on the follow button sends the follow
 * request. On success the details are loaded again, which refreshes the label. Both kinds of error
 * only show a toast.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.live.details.LiveDetailsInteractor;
import com.example.totomohiro.yzstudy.ui.live.details.LiveDetailsPersenter;
import com.example.totomohiro.yzstudy.ui.live.details.LiveDetailsView;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

/**
 * The details tab of CurriculumDetailsActivity: name, lecturer and description of the open course,
 * and the button that follows or unfollows it. The requests are the live details screen's.
 */
public class CourseDetailsFragment extends BaseFragment implements LiveDetailsView {
    private TextView courseName;
    private TextView professor;
    private TextView focusBtn;
    private WebView detailWeb;
    private LiveDetailsPersenter liveDetailsPersenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_details;
    }

    @Override
    protected void initView(View view) {
        courseName = view.findViewById(R.id.courseName);
        professor = view.findViewById(R.id.professor);
        focusBtn = view.findViewById(R.id.focusBtn);
        detailWeb = view.findViewById(R.id.detailWeb);
        // initData and the click handler both use this presenter, so it has to exist before either
        // one runs.
        liveDetailsPersenter = new LiveDetailsPersenter(new LiveDetailsInteractor(), this);
        focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the activity's static field on every tap. It must parse as a
                // decimal int, or parseInt throws NumberFormatException.
                liveDetailsPersenter.setFocus(Integer.parseInt(CurriculumDetailsActivity.courseId));
            }
        });
    }

    @Override
    protected void initData() {
        liveDetailsPersenter.getDetails(Integer.parseInt(CurriculumDetailsActivity.courseId));
    }

    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) {
        CourseDetailsBean.DataBean data = bean.getData();
        courseName.setText(data.getCourseName());
        // The lecturer's name is put into the course_professor string format; it is not shown on
        // its own.
        professor.setText(getString(R.string.course_professor, data.getProfessor()));
        // isFocus 1 means the user follows the course.
        focusBtn.setText(data.getIsFocus() == 1 ? R.string.course_focused : R.string.course_focus);
        // The description is HTML text, not a URL. It is loaded as UTF-8 with no base URL, so
        // relative links in it have nothing to resolve against.
        detailWeb.loadDataWithBaseURL(null, data.getCourseDetail(), "text/html", "utf-8", null);
    }

    @Override
    public void onDetailsError(String error) {
        ToastUtil.showMessage(getActivity(), error);
    }

    /** The details carry the new follow state. */
    @Override
    public void onFocusSuccess(PublicBean bean) {
        initData();
    }

    @Override
    public void onFocusError(String error) {
        ToastUtil.showMessage(getActivity(), error);
    }
}
