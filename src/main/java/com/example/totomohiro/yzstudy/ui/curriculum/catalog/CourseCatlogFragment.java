/*
 * Shows a course's catalog as a list inside the course-details screen and can swap it for an info
 * panel. onCreateView binds the views, registers for EventBus events and hands its root view to
 * the screen's pager. It then builds a presenter with a fresh interactor and asks for page 1 of up
 * to 1000 entries for the current courseId. The reply comes back through onSuccess, which refills
 * listData in place and refreshes the adapter. HomeEventBean events toggle the two panels or
 * trigger the same reload, and onDestroyView undoes the binding and the EventBus registration.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.catalog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.curriculum.CurriculumCatLogAadpter;
import com.example.totomohiro.yzstudy.entity.CatlogBean;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;
import com.example.totomohiro.yzstudy.view.SignViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class CourseCatlogFragment extends Fragment implements PersonalCatlogView {

    private FragmentActivity activity;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.infoLayout)
    AutoLinearLayout infoLayout;
    @BindView(R.id.recyclerPersonalCatalog)
    ExpandRecyclerView recyclerPersonalCatalog;
    private CurriculumCatLogAadpter curriculumCatLogAadpter;
    /**
     * The adapter holds this same list, so onSuccess clears and refills it in place for the
     * adapter to keep seeing the data.
     */
    private List<CatlogBean.DataBean.ContentBean> listData = new ArrayList<>();
    private PersonalCatalogPerserter personalCatalogPerserter;
    SignViewPager pagerPersonalDetails;
    Unbinder unbinder;

    /**
     * The framework also calls this constructor when it recreates the fragment, so onCreateView
     * looks up the screen's pager to hand it this fragment's root view for position 1.
     */
    public CourseCatlogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_catlog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This must be balanced by the unregister in onDestroyView, or onEvent would keep firing
        // against unbound views.
        EventBus.getDefault().register(this);
        activity = getActivity();
        // The host layout must hold a SignViewPager with this id, otherwise the next call throws
        // NullPointerException.
        pagerPersonalDetails = activity.findViewById(R.id.pagerPersonalDetails);
        pagerPersonalDetails.setObjectForPosition(view, 1);
        // The cast requires the host to be CurriculumDetailsActivity; any other host throws
        // ClassCastException here.
        activity = (CurriculumDetailsActivity) getActivity();
        personalCatalogPerserter = new PersonalCatalogPerserter(new PersonalCatalogInteractor(), this);
        try {
            // The static CurriculumDetailsActivity.courseId is sent as text. onSuccess needs the
            // adapter built by setAdapter by the time the reply arrives.
            personalCatalogPerserter.getList("1","1000", CurriculumDetailsActivity.courseId+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setAdapter();
        setListener();
        return view;
    }

    private void setListener() {

    }

    private void setAdapter() {
        curriculumCatLogAadpter = new CurriculumCatLogAadpter(activity, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerPersonalCatalog.setLayoutManager(linearLayoutManager);
        recyclerPersonalCatalog.setAdapter(curriculumCatLogAadpter);
    }


    /**
     * POSTING runs this on the poster's thread, and it touches views, so events must be posted
     * from the main thread. Type 1 shows the info panel, type 2 shows the list and type 100
     * reloads; any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(HomeEventBean bean) {
        if (bean.getType() == 1) {
            recyclerPersonalCatalog.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 2) {
            recyclerPersonalCatalog.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else if (bean.getType() == 100) {
            try {
                personalCatalogPerserter.getList("1","1000", CurriculumDetailsActivity.courseId+"");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(CatlogBean catlogBean) {
        // This replaces rather than appends: a reply of 12 entries leaves exactly 12 rows,
        // whatever was shown before.
        listData.clear();
        listData.addAll(catlogBean.getData().getContent());
        curriculumCatLogAadpter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(CatlogBean catlogBean) {

    }

    /**
     * Errors leave the current list as it was.
     */
    @Override
    public void onError(String error) {

    }
}
