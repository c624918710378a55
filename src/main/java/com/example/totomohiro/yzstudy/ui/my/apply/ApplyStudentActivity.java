/*
 * Hub screen for a student application: each row opens one input screen for one part of the
 * application, passing the current student id to the screens that take one. On each resume the
 * presenter fetches the student record, and getStudentInfoSuccess sets studentId and the ifEntry
 * flag that unlocks the detail rows. If the record has an ID card but no declarant, a signing
 * popup opens with the two image names that onActivityResult may have stored. Most other presenter
 * callbacks are left empty here.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.ui.my.apply.agreement.AgreementActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApplyStudentActivity extends BaseActivity implements InputStudentInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.InfoEssential)
    AutoRelativeLayout InfoEssential;
    @BindView(R.id.agreement)
    AutoRelativeLayout agreement;
    @BindView(R.id.infoEducation)
    AutoRelativeLayout infoEducation;
    @BindView(R.id.infoLanguage)
    AutoRelativeLayout infoLanguage;
    @BindView(R.id.infoWork)
    AutoRelativeLayout infoWork;
    @BindView(R.id.infoHonor)
    AutoRelativeLayout infoHonor;
    @BindView(R.id.infoImage)
    AutoRelativeLayout infoImage;
    @BindView(R.id.infoOther)
    AutoRelativeLayout infoOther;
    /**
     * onResume calls this with no null check, so it must already be set by initView when the
     * activity first resumes.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * True only after a fetched record has a non-empty ID card; it gates the detail rows and is
     * set back to false on a fetch error or a record without an ID card.
     */
    boolean ifEntry = false;
    /**
     * Stays empty until a record with data arrives.
     */
    String studentId = "";
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_student;
    }

    @Override
    protected void initData() {
        getIntent().getBooleanExtra("isShow", false);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        // The menu button is hidden on this screen.
        menuBtn.setVisibility(View.GONE);

        titlePublic.setText("学员申请");
        // The activity itself is the view that receives the presenter's callbacks.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), ApplyStudentActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait is requested on every resume, not only once at start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Refetching on each resume means returning from an input screen refreshes studentId,
        // ifEntry and the signing check.
        inputStudentPersenter.getStudentInfo(ApplyStudentActivity.this);
    }

    @OnClick({R.id.InfoEssential, R.id.returnPublic, R.id.trainingCert, R.id.agreement,
            R.id.infoEducation, R.id.infoLanguage, R.id.infoWork, R.id.infoHonor, R.id.infoImage, R.id.infoOther})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.InfoEssential:
                IntentUtil.showIntent(ApplyStudentActivity.this, InputPersonalInfoActivity.class, null, null);
                break;
            case R.id.infoEducation:
                // While ifEntry is false, every detail row shows a toast asking for basic info
                // first instead of opening its screen.
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputEducationInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
            case R.id.infoLanguage:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputLanguageInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
            case R.id.infoWork:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputWorkInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
            case R.id.infoImage:
                if (ifEntry) {
                    // The image and other-info screens start with no extras, unlike the rows that
                    // pass studentId.
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputImageInfoActivity.class, null, null);
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
            case R.id.infoHonor:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputHonorInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
            case R.id.infoOther:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputPersonalInfo2Activity.class, null, null);
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
            // The agreement row has no ifEntry check, so it can start with an empty studentId if
            // the record has not loaded yet.
            case R.id.agreement:
                //跳转签字界面
                IntentUtil.showIntent(ApplyStudentActivity.this, AgreementActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
            case R.id.returnPublic:
                finish();
                break;
            // trainingCert is listed in the click annotation and gated like the other detail rows,
            // though no field is bound to it.
            case R.id.trainingCert:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputTrainingCertInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(this, "请先填写基本信息");
                }
                break;
        }
    }

    //检查是否已填写基础信息
    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        // A response with null data changes neither studentId nor ifEntry, so the values from the
        // last fetch stay.
        if (bean.getData() != null) {
            // Appending "" turns the id into text whatever its type, e.g. 42 becomes "42".
            studentId = bean.getData().getStudentId() + "";
            if (!TextUtils.isEmpty(bean.getData().getIdCard())) {
                ifEntry = true;
                //未签字时弹出协议
                if (TextUtils.isEmpty(bean.getData().getDeclarant())) {
                    // nameImg and nameEnImg hold their defaults unless onActivityResult has
                    // replaced them before this fetch.
                    PopupUtils.agreement(this, studentId, nameImg, nameEnImg);
                }
            } else {
                ifEntry = false;
            }
        }
    }

    @Override
    public void getStudentInfoError(String err) {
        // Any fetch error locks the detail rows again until a later fetch succeeds.
        ifEntry = false;
    }

    /**
     * This and the save, update and lookup callbacks below are required by InputStudentInfoView
     * but do nothing on this screen.
     */
    @Override
    public void onSaveSuccess(String studentId) {

    }

    @Override
    public void onSaveError(String errorMsg) {

    }

    @Override
    public void onUpdataSuccess(String studentId) {

    }

    @Override
    public void onUpdataError(String errorMsg) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 bannerBean2) {

    }

    @Override
    public void getChannelCodeError(String errorMsg) {

    }

    @Override
    public void getMajorListSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getMajorListError(String errorMsg) {

    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getCountrySuccess(BannerBean bannerBean) {

    }

    @Override
    public void getProvinceSuccess(CityBean cityBeans) {

    }

    @Override
    public void getCitySuccess(CityBean cityBeans) {

    }

    @Override
    public void getCountySuccess(CityBean cityBeans) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bannerBean) {

    }

    /**
     * Filled from the signing screen's result and handed to the agreement popup.
     */
    String nameImg = "";
    String nameEnImg = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the pair of request code 100 and result code 200 is handled; any other result is
        // ignored.
        if (requestCode == 100 && resultCode == 200) {
            nameImg = intent.getStringExtra("nameImg");
            Log.e("onActivityResult", nameImg);
            // The extra holds two names joined by a comma, e.g. "a.png,b.png" gives nameImg
            // "a.png" and nameEnImg "b.png".
            String[] names = nameImg.split(",");
            nameImg = names[0];
            nameEnImg = names[1];
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        }
    }
}
