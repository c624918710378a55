/*
 * Shows live courses in three tabs (not started, live now, ended), plus a banner for one course
 * and follow buttons. initData asks for the not-started list, its callback asks for the live list,
 * and that callback asks for the ended list, so one chain fills all three tab counts. num records
 * the selected tab; the live and ended callbacks copy their content into listData only when num
 * matches, while the not-started callback always does. isFirst lets the ended callback at the end
 * of the first chain check the first non-empty tab. Clicks on items, the banner or a follow button
 * open detail screens or send a follow request through liveListPresenter.
 */
package com.example.totomohiro.yzstudy.ui.live;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.live.LiveListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.live.details.LiveDetailsActivity;
import com.example.totomohiro.yzstudy.ui.search.SearchActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity implements LiveView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.searchLayout)
    AutoRelativeLayout searchLayout;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.bannerImg)
    ImageView bannerImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.focusNumText)
    TextView focusNumText;
    @BindView(R.id.focusBtn)
    Button focusBtn;
    @BindView(R.id.liveBanner)
    AutoRelativeLayout liveBanner;
    @BindView(R.id.liveNotStarted)
    RadioButton liveNotStarted;
    @BindView(R.id.liveIng)
    RadioButton liveIng;
    @BindView(R.id.liveEnd)
    RadioButton liveEnd;
    @BindView(R.id.groupLive)
    RadioGroup groupLive;
    @BindView(R.id.recyclerLive)
    RecyclerView recyclerLive;
    @BindView(R.id.liveLayout)
    AutoLinearLayout liveLayout;
    /**
     * Shown before each list request and dismissed in every callback, whether success or error.
     */
    private Dialog dialog;
    private LiveListPresenter liveListPresenter;
    private LiveListAdapter liveListAdapter;

    /**
     * The adapter's own list; it is always cleared and refilled in place so the adapter sees the
     * change.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Not-started total from the last response; while it is 0 the ended list may fill the banner.
     */
    private int totalPages;
    private int num = 0; //0:即将开始，1:直播中，2:直播结束
    /**
     * True only until a tab is changed or the first ended callback runs, so the automatic tab
     * choice happens at most once.
     */
    private boolean isFirst = true;
    /**
     * Together with totalPages these drive the tab labels, the visibility of liveLayout and the
     * first tab choice.
     */
    private int ingTotalPages;
    private int endTotalPages;
    /**
     * isFocus, courseId and liveStatus describe the banner course; liveStatus stays null until a
     * callback fills the banner.
     */
    private int isFocus;
    private int courseId;
    private String liveStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initData() {
        dialog.show();
        liveListPresenter.getNotLiveList(1, 200, 1, 1);
    }

    @Override
    protected void initView() {
        titlePublic.setText("直播列表");
        // initData calls dialog.show and the presenter, so both must exist before it runs.
        dialog = ProgressUtils.showMyProgress(this);
        liveListPresenter = new LiveListPresenter(new LiveListInteractor(), this);

        // setAdapter must come before setListener, which registers a listener on liveListAdapter.
        setAdapter();

        setListener();
    }

    private void setListener() {
        groupLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab sets num so that the matching callback replaces listData. Choosing
                // not-started reruns all three requests, live runs live then ended, and ended runs
                // only ended.
                switch (checkedId) {
                    case R.id.liveNotStarted:
                        isFirst = false;
                        num = 0;
                        dialog.show();
                        liveListPresenter.getNotLiveList(1, 200, 1, 1);
                        break;
                    case R.id.liveIng:
                        dialog.show();
                        isFirst = false;
                        num = 1;
                        liveListPresenter.getLiveIngList(1, 200, 1, 0);
                        break;
                    case R.id.liveEnd:
                        dialog.show();
                        isFirst = false;
                        num = 2;
                        liveListPresenter.getEndLiveList(1, 200, 1, 2);
                        break;
                }

            }
        });
        liveListAdapter.setOnSelectListener(new LiveListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
                int courseId = contentBean.getCourseId();
                // Status "w" opens the live detail screen; any other status opens the course
                // detail screen, with the id passed as a string.
                if (contentBean.getLiveStatus().equals("w")) {
                    LiveDetailsActivity.actionActivity(courseId, LiveListActivity.this);
                } else {
                    CurriculumDetailsActivity.actionAcitvity(courseId + "", LiveListActivity.this);
                }
            }

            @Override
            public void focusClickListener(View v, int position) {
                int courseId = listData.get(position).getCourseId();
                liveListPresenter.setFocus(courseId);
                // The item is marked followed and redrawn at once, without waiting for
                // onFocusSuccess.
                listData.get(position).setIsFocus(1);
                liveListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setAdapter() {
        liveListAdapter = new LiveListAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerLive.setLayoutManager(layoutManager);
        recyclerLive.setAdapter(liveListAdapter);
    }

    @Override
    public void onLiveNotSuccess(HomeListBean liveNotStartList) {
        totalPages = liveNotStartList.getData().getTotalPages();
        dialog.dismiss();
        List<HomeListBean.DataBean.ContentBean> listData = liveNotStartList.getData().getContent();
        HomeListBean.DataBean data = liveNotStartList.getData();
        // The label shows getTotalPages as the count; a value of 3 gives a label ending in (3).
        liveNotStarted.setText("直播预告" + "(" + data.getTotalPages() + ")");
        // The local listData is the response content; this.listData is the adapter's list,
        // replaced here whatever num is.
        this.listData.clear();
        this.listData.addAll(listData);
        liveListAdapter.notifyDataSetChanged();
        // An empty response leaves the banner as it was.
        if (listData.size() > 0) {
            HomeListBean.DataBean.ContentBean contentBean = listData.get(0);
            ShowImageUtils.showImageView(this, contentBean.getCourseCoverUrl(), bannerImg);
            titleText.setText(contentBean.getCourseName());
            focusNumText.setText(contentBean.getFocus() + "人已预约");
            isFocus = contentBean.getIsFocus();
            courseId = contentBean.getCourseId();
            liveStatus = contentBean.getLiveStatus();
            // isFocus 0 means not followed, matching the check in onViewClicked; any other value
            // shows the followed state and removes the button background.
            if (isFocus == 0) {
                focusBtn.setText("关注");
            } else {
                focusBtn.setText("已关注");
                focusBtn.setBackground(null);
            }
        }
        // Continues the chain; the live callback then asks for the ended list.
        liveListPresenter.getLiveIngList(1, 200, 1, 0);
    }

    @Override
    public void onLiveEndSuccess(HomeListBean liveEndListBean, int startStatus) {
        dialog.dismiss();
        endTotalPages = liveEndListBean.getData().getTotalPages();
        liveEnd.setText("直播回放" + "(" + endTotalPages + ")");
        // The ended list fills the banner only when the not-started total is 0; in the first chain
        // that total has already arrived.
        if (totalPages == 0) {
            if (liveEndListBean.getData().getContent().size() > 0) {
                List<HomeListBean.DataBean.ContentBean> listData = liveEndListBean.getData().getContent();
                if (listData.size() > 0) {
                    HomeListBean.DataBean.ContentBean contentBean = listData.get(0);
                    ShowImageUtils.showImageView(this, contentBean.getCourseCoverUrl(), bannerImg);
                    titleText.setText(contentBean.getCourseName());
                    focusNumText.setText(contentBean.getFocus() + "人已预约");
                    isFocus = contentBean.getIsFocus();
                    courseId = contentBean.getCourseId();
                    liveStatus = contentBean.getLiveStatus();
                    if (isFocus == 0) {
                        focusBtn.setText("关注");
                    } else {
                        focusBtn.setText("已关注");
                        focusBtn.setBackground(null);
                    }
                }
            }
        }
        // The whole live section is hidden when the not-started, live and ended totals are all 0.
        if (totalPages == 0 && ingTotalPages == 0 && liveEndListBean.getData().getTotalPages() == 0) {
            liveLayout.setVisibility(View.GONE);
        } else {
            liveLayout.setVisibility(View.VISIBLE);
        }
        // Only while the ended tab is selected (num 2) does this content replace listData.
        if (this.num == 2) {
            listData.clear();
            listData.addAll(liveEndListBean.getData().getContent());
            liveListAdapter.notifyDataSetChanged();
        }

        // ingTotalPages is already set here, because only onLiveIngSuccess requests the ended
        // list. The order of preference is not-started, then live, then ended.
        if (isFirst) {
            isFirst = false;
            // setChecked on a tab that is not yet checked fires the listener above, which sends
            // its own request. Totals 0, 4, 7 check the live tab, while 0, 0, 7 set num to 2
            // before checking the ended tab.
            if (totalPages > 0) {
                liveNotStarted.setChecked(true);
            } else if (totalPages == 0 && ingTotalPages > 0) {
                liveIng.setChecked(true);
                liveListPresenter.getLiveIngList(1, 200, 1, 0);
            } else if (totalPages == 0 && ingTotalPages == 0 && endTotalPages > 0) {
                this.num = 2;
                liveEnd.setChecked(true);
                liveListPresenter.getEndLiveList(1, 200, 1, 2);
            }
        }
    }

    @Override
    public void onLiveIngSuccess(HomeListBean liveIngListBean, int startStatus) {
        dialog.dismiss();
        ingTotalPages = liveIngListBean.getData().getTotalPages();
        liveIng.setText("直播中" + "(" + ingTotalPages + ")");
        // In the first chain num is still 0, so only the count label changes here.
        if (this.num == 1) {
            listData.clear();
            listData.addAll(liveIngListBean.getData().getContent());
            liveListAdapter.notifyDataSetChanged();
        }
        // Always asks for the ended list, so onLiveEndSuccess follows every live response.
        liveListPresenter.getEndLiveList(1, 200, 1, 2);
    }

    @Override
    public void onLiveError(String errorMsg) {
        // An error stops the chain: later lists are not requested, and their labels keep their old
        // counts.
        dialog.dismiss();
        ToastUtil.showMessage(this, errorMsg);
    }

    @Override
    public void onFocusSuccess(PublicBean publicBean) {
        dialog.dismiss();
        // Only the server message is shown; the follow state was already changed when the click
        // happened.
        ToastUtil.showMessage(this, publicBean.getMessage());
    }

    @Override
    public void onFocusError(String errorMsg) {
        dialog.dismiss();
        // On failure the item or banner stays shown as followed, because the click handlers set
        // that state beforehand.
        ToastUtil.showMessage(this, errorMsg);
    }

    @OnClick({R.id.bannerImg, R.id.returnPublic, R.id.searchLayout, R.id.focusBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.searchLayout:
                IntentUtil.showIntent(this, SearchActivity.class, null, null);
                break;
            case R.id.bannerImg:
                // liveStatus and courseId are set only when a success callback has filled the
                // banner; an empty banner opens nothing.
                if ("w".equals(liveStatus)) {
                    LiveDetailsActivity.actionActivity(courseId, this);
                } else if (liveStatus != null) {
                    CurriculumDetailsActivity.actionAcitvity(courseId + "", this);
                }
                break;
            case R.id.focusBtn:
                // Only an unfollowed banner course sends a follow request; an empty banner has none.
                if (isFocus == 0 && liveStatus != null) {
                    // The banner state is updated at once, the same way focusClickListener updates
                    // list items.
                    liveListPresenter.setFocus(courseId);
                    isFocus = 1;
                    focusBtn.setText("已关注");
                    focusBtn.setBackground(null);
                }
                break;
        }
    }
}
