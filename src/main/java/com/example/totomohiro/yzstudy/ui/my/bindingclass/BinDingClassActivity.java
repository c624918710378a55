/*
 * Screen where a student enters a name and ID number to bind to a class. On start it asks
 * InputStudentPersenter for the stored student info; if a record arrives, its studentId is kept
 * and the fields are filled in, and the bind button then updates that record instead of binding.
 * With no stored record the button posts a bind request. When the server answers code 2000, the
 * user confirms the details, the student is inserted, and the same bind is posted again. Both bind
 * routes write isBind "1" to the "user" preferences, open ApplyStudentActivity and close this
 * screen.
 */
package com.example.totomohiro.yzstudy.ui.my.bindingclass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定班级
 */
public class BinDingClassActivity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.bindCode)//身份证
            EditText bindCode;
    @BindView(R.id.nameText)
    EditText nameText;
    @BindView(R.id.bindBtn)
    Button bindBtn;
    private String  userMobile;
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Progress dialog created in initView and shown by onClick once the form is complete; the
     * network result handlers dismiss it.
     */
    private Dialog dialog;
    /**
     * Stays zero until getStudentInfoSuccess stores the server's id. onClick reads zero as no
     * saved student record and runs the bind flow; any other value sends an update.
     */
    private int studentId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bin_ding_class;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        SP_Utils.getSp(this, "user");
        titlePublic.setText("学员信息");

        // The presenter reports back through the InputStudentInfoView methods below. Here only the
        // major-list error, student-info success, save error and update callbacks do any work.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(),this);
        try {

            inputStudentPersenter.getMajorList();
            // The student-info result is what fills in the form and sets studentId, which changes
            // what the bind button does.
            inputStudentPersenter.getStudentInfo(this);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is only created here, not shown; onClick shows it when the form is complete.
        dialog = ProgressUtils.showMyProgress(this);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.returnPublic, R.id.bindBtn})
    public void onClick(View view) {

        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.bindBtn:
                String  bindCodeStr = bindCode.getText().toString().trim();
                String  nameTextStr = nameText.getText().toString().trim();
                // Both fields are trimmed first, so input of only spaces counts as empty and gives
                // the complete-the-form toast instead of a request.
                if (!TextUtils.isEmpty(bindCodeStr) && !TextUtils.isEmpty(nameTextStr)) {
                    dialog.show();

                    //当studentId不为0 说明之前保存过该学 员的信息 只用进行信息修改即可
                    if (studentId!=0) {
                        //修改学生信息
                        JSONObject jsonObject = new JSONObject();
                        // The update body holds only studentId, name and ID card. If a put throws,
                        // the exception is printed and the request still goes out with the keys
                        // added so far.
                        try {
                            jsonObject.put("studentId",studentId);
                            jsonObject.put("studentName",nameTextStr);
                            jsonObject.put("idCard",bindCodeStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The result comes back through onUpdataSuccess or onUpdataError, and both
                        // dismiss the progress dialog.
                        inputStudentPersenter.updataStudentInfo(this,jsonObject);
                    }else {   //否则当前添加的为一个新学员 学员基础信息不存在 需要先对学员基础信息进行添加 然后在进行班级的绑定
                        // The bind is tried first; the student is inserted only when the server
                        // answers with code 2000.
                        bindClass(nameTextStr, bindCodeStr);
                    }

                } else {
                    ToastUtil.showMessage(this, "请将信息填写完整");
                }

                break;
        }
    }

    //绑定班级
    public void bindClass(String studentName, String idCard) {


        // studentNo and mobile are sent as empty strings. The same object is reused as the insert
        // body and the second bind body, so all three requests carry the same fields.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentNo","");
            jsonObject.put("mobile","");
            jsonObject.put("idCard",idCard);
            jsonObject.put("studentName",studentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/user-student/bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // The response is split three ways by code: success, 2000, or anything else. On
                // success the isBind flag is written, using the same key and value that
                // BinDingClassInteractor.isBindClass stores.
                if (publicBean.getCode()==Urls.SUCCESSOCDE) {   //绑定班级成功
                    SharedPreferences.Editor user = SP_Utils.getSp(BinDingClassActivity.this, "user").edit();
                    user.putString("isBind","1");
                    user.apply();
                    // The next screen is opened before finish(), so going back from
                    // ApplyStudentActivity does not return to this form.
                    IntentUtil.showIntent(BinDingClassActivity.this, ApplyStudentActivity.class);
                    finish();
                }else if (publicBean.getCode()==2000){   //身份证验证不通过 学员未存在 可以进行新学员的添加
                    // The progress dialog is closed so the confirmation dialog can be used. It
                    // shows the trimmed name and ID exactly as they were sent.
                    dialog.dismiss();
                    new AlertDialog.Builder(BinDingClassActivity.this)
                            .setTitle("提示:请确认输入的信息")
                            .setMessage("姓名："+ studentName + "\n"+"身份证号："+ idCard)
                            .setPositiveButton("重填",  new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // saveStudentInfo posts jsonObject itself, the same body the
                                    // rejected bind carried, as the insert request.
                                    saveStudentInfo(jsonObject,"", studentName, idCard);
                                }
                            }).create().show();
                }else {

                    // Any other code shows the server's message and leaves the user on the form to
                    // try again.
                    dialog.dismiss();
                    ToastUtil.showMessage(BinDingClassActivity.this,publicBean.getMessage());
                }

            }

            @Override
            public void onError(int errorCode, String message) {
                dialog.dismiss();
                // onError and onFail show different string resources, so a network error and a
                // failure each have their own text.
                ToastUtil.showMessage(BinDingClassActivity.this,getString(R.string.netWorkError));

            }

            @Override
            public void onFail(String message) {
                dialog.dismiss();
                ToastUtil.showMessage(BinDingClassActivity.this,getString(R.string.netWorkFail));
            }
        });
    }


    //保存学生信息（学生基础表）
    public void saveStudentInfo(JSONObject jsonObject,String studentNo ,String studentName ,String idCard){
        // Inserts the student into the base table using the bind body. On a success code the same
        // body is posted to the bind endpoint again through bindStudent. Any other code toasts the
        // bean's toString rather than its message.
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/student/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(final PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    bindStudent(jsonObject);  //保存成功绑定学员信息
                } else {
                    ToastUtil.showMessage(BinDingClassActivity.this,bean.toString());
                }
            }


            @Override
            public void onError(int errorCode, String message) {
                ToastUtil.showMessage(BinDingClassActivity.this,getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showMessage(BinDingClassActivity.this,getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Second bind attempt after a successful insert. It has no code-2000 branch, so any code other
     * than success only logs and shows a toast.
     */
    public void bindStudent(JSONObject jsonObject)   {
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/user-student/bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // Called first, so every onSuccess outcome closes the progress dialog.
                dialog.dismiss();
                Log.e("jsonObject",jsonObject.toString());
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    Log.e("jsonObject","保存成功");
                    //关闭绑定页面
                    SharedPreferences.Editor user = SP_Utils.getSp(App.mBaseActivity, "user").edit();
                    // Preferences are fetched through App.mBaseActivity instead of this activity;
                    // the key and value match the ones bindClass writes.
                    user.putString("isBind","1");
                    user.apply();

                    IntentUtil.showIntent(BinDingClassActivity.this, ApplyStudentActivity.class);
                    finish();

                }else {
                    Log.e("jsonObject","绑定失败"+publicBean.getMessage());
                    ToastUtil.showMessage(BinDingClassActivity.this,publicBean.toString());
                }
            }


            @Override
            public void onError(int errorCode, String message) {
                dialog.dismiss();
                ToastUtil.showMessage(BinDingClassActivity.this,getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                dialog.dismiss();
                ToastUtil.showMessage(BinDingClassActivity.this,getString(R.string.netWorkFail));
            }
        });

    }


    /**
     * This screen does not need the province, city, county, country, education or major-list
     * success callbacks, so they are left empty.
     */
    @Override
    public void getProvinceSuccess(CityBean cityBean) {

    }

    @Override
    public void getCitySuccess(CityBean cityBean) {
    }

    @Override
    public void getCountySuccess(CityBean cityBean) {

    }

    @Override
    public void getCountrySuccess(BannerBean bannerBean) {
    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getMajorListSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getMajorListError(String message) {
        ToastUtil.showMessage(this,message);
    }

    /**
     * Copies the stored student into the form; a non-zero studentId sends the bind button down the
     * update route. getData() must be non-null here, or the first access throws.
     */
    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        StudentInfoBean.DataBean data = studentInfoBean.getData();
        studentId = data.getStudentId();
        nameText.setText(data.getStudentName());
        bindCode.setText(data.getIdCard());
    }

    /**
     * A failed lookup is ignored, leaving studentId at zero, so the button takes the bind route.
     */
    @Override
    public void getStudentInfoError(String message) {
    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this,message);
    }

    /**
     * After a successful update the screen goes straight to ApplyStudentActivity; unlike the bind
     * routes, it does not write isBind.
     */
    @Override
    public void onUpdataSuccess(String message) {
        dialog.dismiss();
        ToastUtil.showMessage(this,"修改成功");
        IntentUtil.showIntent(this, ApplyStudentActivity.class);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        dialog.dismiss();
        ToastUtil.showMessage(this,message);
    }

    /**
     * The remaining callbacks are not needed by this screen and stay empty.
     */
    @Override
    public void getWorkingLifeSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 bannerBean2) {

    }

    @Override
    public void getChannelCodeError(String message) {

    }
}
