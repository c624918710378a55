/*
 * Manages nine picture slots addressed by one shared index: KEYS, images and urls line up position
 * by position, and a slot's request code is its index plus one. initData loads the student's
 * existing pictures through the presenter, which fills urls and the buttons and supplies
 * studentId. Tapping a slot opens the picker, and onActivityResult previews the chosen file,
 * uploads it under a progress dialog and stores the returned address in urls. save checks the
 * required slots and posts studentId with every key and address; the screen closes when the update
 * succeeds.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.Select_ImageUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pictures of the student application: ID card, name cards, recommendation letter and photo.
 * Each picked picture is uploaded at once; saving posts the addresses of all of them.
 */
public class InputImageInfoActivity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.imgIdCardFront)
    ImageButton imgIdCardFront;
    @BindView(R.id.imgIdCardOther)
    ImageButton imgIdCardOther;
    @BindView(R.id.imgNameCardFront)
    ImageButton imgNameCardFront;
    @BindView(R.id.imgNameCardOther)
    ImageButton imgNameCardOther;
    @BindView(R.id.imgNameCardEnFront)
    ImageButton imgNameCardEnFront;
    @BindView(R.id.imgNameCardEnOther)
    ImageButton imgNameCardEnOther;
    @BindView(R.id.imgRecommendLetterFront)
    ImageButton imgRecommendLetterFront;
    @BindView(R.id.imgRecommendLetterOther)
    ImageButton imgRecommendLetterOther;
    @BindView(R.id.imgStudentImg)
    ImageButton imgStudentImg;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * The posted fields and, in the same order, the buttons that pick them. The ID card sides and
     * the photo are required.
     */
    private static final String[] KEYS = {"idCardFront", "idCardOther", "nameCardFront", "nameCardOther",
            "nameCardEnFront", "nameCardEnOther", "recommendLetterFront", "recommendLetterOther", "studentPic"};
    /**
     * Positions in KEYS, images and urls, not view ids, so reordering either array means updating
     * these numbers.
     */
    private static final int[] REQUIRED = {0, 1, 8};
    /**
     * Built in initView in KEYS order, after the bound fields are filled; indexOf on it maps a
     * clicked view back to its slot.
     */
    private ImageButton[] images;
    /**
     * The uploaded address of each picture.
     */
    private String[] urls = new String[KEYS.length];
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Set from the loaded student info and null until that response arrives.
     */
    private String studentId;
    /**
     * One progress dialog reused for every upload: shown before each upload starts and dismissed
     * in each of its callbacks.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_image_info;
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");
        images = new ImageButton[]{imgIdCardFront, imgIdCardOther, imgNameCardFront, imgNameCardOther,
                imgNameCardEnFront, imgNameCardEnOther, imgRecommendLetterFront, imgRecommendLetterOther, imgStudentImg};
        dialog = ProgressUtils.showMyProgress(this);
        // The picker is reached through ISNav.getInstance(), so the Glide loader set here is the
        // one it uses to draw images.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    @Override
    protected void initData() {
        // Loads the existing pictures and the studentId that save needs.
        inputStudentPersenter.getStudentInfo(this);
    }

    @OnClick({R.id.returnPublic, R.id.imgIdCardFront, R.id.imgIdCardOther, R.id.imgNameCardFront, R.id.imgNameCardOther,
            R.id.imgNameCardEnFront, R.id.imgNameCardEnOther, R.id.imgRecommendLetterFront, R.id.imgRecommendLetterOther,
            R.id.imgStudentImg, R.id.saveBtn, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
            case R.id.returnBtn:
                finish();
                break;
            case R.id.saveBtn:
            case R.id.nextBtn:
                save();
                break;
            // For example, imgStudentImg is at index 8 in images, so it asks for request code 9,
            // which onActivityResult maps back to urls[8]. A view not in images gives indexOf -1
            // and code 0, which onActivityResult rejects.
            default:
                // A picture button; its index plus one is the request code.
                Select_ImageUtils.showSelectPopup(this, 1, Arrays.asList(images).indexOf(view) + 1);
                break;
        }
    }

    private void save() {
        // Stops at the first required slot with no address, so each attempt names only one missing
        // picture, taken from that button's contentDescription.
        for (int i : REQUIRED) {
            if (TextUtils.isEmpty(urls[i])) {
                ToastUtil.showMessage(this, "请上传" + images[i].getContentDescription());
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", studentId);
            // Every key is sent, but a slot never filled holds null, and org.json's put with a
            // null value drops that key, so the body carries only pictures that have an address.
            for (int i = 0; i < KEYS.length; i++) {
                jsonObject.put(KEYS[i], urls[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The outcome arrives in onUpdataSuccess or onUpdataError.
        inputStudentPersenter.updataStudentInfo(this, jsonObject);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only codes 1 to 9 with RESULT_OK and data, so results for other requests,
        // cancelled picks and empty intents change nothing.
        if (requestCode < 1 || requestCode > KEYS.length || resultCode != RESULT_OK || data == null) {
            return;
        }
        final int index = requestCode - 1;
        // Only the first picked path is used.
        String path = data.getStringArrayListExtra("result").get(0);
        // The local file is shown at once, before the upload result is known.
        ShowImageUtils.showUriImageView(this, path, images[index]);
        dialog.show();
        HttpFactory.createOK().upload("https://service.cert.upload.example/cert-file/upload", null, new File(path), new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                dialog.dismiss();
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // index is captured for each upload, so several uploads in flight each write
                    // only their own slot.
                    urls[index] = bean.getData();
                } else {
                    ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.upImgError));
                }
            }

            @Override
            public void onError(int code, String message) {
                // A server-side error is handled like a transport failure: the dialog is dismissed
                // and the same upload error is shown.
                onFail(message);
            }

            @Override
            public void onFail(String message) {
                dialog.dismiss();
                ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.upImgError));
            }
        });
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        StudentInfoBean.DataBean data = bean.getData();
        // Appending "" makes a String of the id, for example 1024 becomes "1024".
        studentId = data.getStudentId() + "";
        // The getters are listed in KEYS order, so each loaded address lands in its own slot and
        // save sends it back under the same key.
        urls = new String[]{data.getIdCardFront(), data.getIdCardOther(), data.getNameCardFront(), data.getNameCardOther(),
                data.getNameCardEnFront(), data.getNameCardEnOther(), data.getRecommendLetterFront(),
                data.getRecommendLetterOther(), data.getStudentPic()};
        // Slots with no stored address keep the button's default image.
        for (int i = 0; i < urls.length; i++) {
            if (!TextUtils.isEmpty(urls[i])) {
                ShowImageUtils.showImageView(this, urls[i], images[i]);
            }
        }
    }

    /**
     * A failed load is silent: the slots stay empty and studentId stays unset.
     */
    @Override
    public void getStudentInfoError(String message) {

    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // Closing on success ends the flow for both saveBtn and nextBtn, since both call the same
        // save.
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    /**
     * The remaining InputStudentInfoView callbacks have empty bodies here.
     */
    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String message) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 bean) {

    }

    @Override
    public void getChannelCodeError(String message) {

    }

    @Override
    public void getMajorListSuccess(BannerBean bean) {

    }

    @Override
    public void getMajorListError(String message) {

    }

    @Override
    public void getEducationSuccess(BannerBean bean) {

    }

    @Override
    public void getCountrySuccess(BannerBean bean) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {

    }

    @Override
    public void getProvinceSuccess(CityBean bean) {

    }

    @Override
    public void getCitySuccess(CityBean bean) {

    }

    @Override
    public void getCountySuccess(CityBean bean) {

    }
}
