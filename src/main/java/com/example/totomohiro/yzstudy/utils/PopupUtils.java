/*
 * Static helpers that show the app's modal screens over an activity: a declaration form that
 * collects two signature images and a date and posts them, a read-only list of check results, an
 * ad popup followed by a festival popup, a sign-in notice, and a registration dialog. Each
 * PopupWindow here is built the same way. It fills the screen, is anchored to the first child of
 * the activity's content frame and shown centred, and lowers the activity window's alpha to 0.7
 * until its dismiss listener sets it back to 1. The festival popup is shown only for an id not
 * already stored in the "festival" preferences, and dismissing it stores that id.
 */
package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.CheckInfoBean;
import com.example.totomohiro.yzstudy.entity.main.FestivalInfoBean;
import com.example.totomohiro.yzstudy.entity.main.ShowFestivalAdBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.autograph.AutographActivity;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupUtils {
    /**
     * Shows the declaration form for studentId. nameImg and nameEnImg are the signature images for
     * the two name fields. When one is non-empty, its image view replaces the tappable text.
     * Tapping either field dismisses the form before opening the signature screen, so the form
     * keeps nothing across that trip and has to be shown again with the new images.
     */
    public static void agreement(final Activity activity,
                                 String studentId,
                                 String nameImg,
                                 String nameEnImg) {

        // The first child of android.R.id.content serves only as the anchor that gives the popup a
        // window to attach to; Gravity.CENTER with zero offsets does the positioning.
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View containView = viewGroup.getChildAt(0);
        View popView = View.inflate(activity, R.layout.popup_agreement_layout, null);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events and the back key dismisses it; touches outside
        // do not close it.
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.setBackgroundDrawable(new ColorDrawable(0x30000000));
        window.showAtLocation(containView, Gravity.CENTER, 0, 0);

        // Dims the whole activity behind the popup. The dismiss listener undoes this, and every
        // way of closing the popup passes through that listener, including back, the submit
        // success and the field taps.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);

            }
        });

        TextView nameText = popView.findViewById(R.id.nameEdit);
        TextView nameEnText = popView.findViewById(R.id.nameEnEdit);
        TextView dateEdit = popView.findViewById(R.id.dateEdit);
        Button button = popView.findViewById(R.id.submitBtn);
        ImageView nameImageView = popView.findViewById(R.id.nameImg);
        ImageView nameEnImageView = popView.findViewById(R.id.nameEnImg);



        Log.e("onActivityResult2",nameImg);
        // Each non-empty image swaps its text field for the image view, so the user sees the
        // existing signature instead of the prompt.
        if (!TextUtils.isEmpty(nameImg)) {
            nameImageView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nameEnImg)) {
            nameEnImageView.setVisibility(View.VISIBLE);
            nameEnText.setVisibility(View.GONE);
        }

        ShowImageUtils.showImageView(activity,nameImg,nameImageView);
        ShowImageUtils.showImageView(activity,nameEnImg,nameEnImageView);

        // The text and the image for the same name share one action: close the form and start the
        // signature screen for a result with code 100. The English-name pair below uses 300, so
        // the returned signature can be matched to its field.
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 100);
            }
        });

        nameImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 100);
            }
        });

        nameEnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 300);
            }
        });

        nameEnImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 300);
            }
        });

        dateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the picker dialog.
                SoftKeyBoardListener.hideSoftKeyboard(v);

                // A new picker is built on every tap, limited to year, month and day and to the
                // DateUtils range. The chosen date is written into dateEdit as formatted text, and
                // submit reads it back from there.
                TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateEdit.setText(DateUtils.dateToStr(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .isDialog(true).build();
                // The picker opens on the current date.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation checks the image strings passed in, not what the views show. Both
                // must be non-empty and a date must be picked, or a toast appears and nothing is
                // sent.
                String time = dateEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nameImg) || TextUtils.isEmpty(nameEnImg) || TextUtils.isEmpty(time)) {
                    ToastUtil.showMessage(activity, "请填写申明人和日期");
                    return;
                }

                JSONObject jsonObject = new JSONObject();

                // A failed put is only logged, and the request is still sent with whatever keys
                // were added.
                try {
                    jsonObject.put("studentId", studentId);
                    jsonObject.put("declarant", nameImg);
                    jsonObject.put("declarantEn", nameEnImg);
                    jsonObject.put("statementDate", time);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The form closes only when the response code equals Urls.SUCCESSOCDE. Any other
                // code, onError or onFail leaves it open with a toast, so the user can submit
                // again.
                HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/student/update", jsonObject, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean publicBean) {

                        if (publicBean.getCode()==Urls.SUCCESSOCDE){
                            window.dismiss();
                        }else {
                            ToastUtil.showMessage(activity,publicBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.showMessage(activity, message);
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtil.showMessage(activity, activity.getString(R.string.netWorkFail));
                    }
                });
            }
        });

    }





    /**
     * Shows dataList as a numbered, read-only list. The button only dismisses the popup. dataList
     * must not be null, because the adapter reads its size.
     */
    public static void agreementInfo(final Activity activity,final List<CheckInfoBean.DataBean> dataList) {

        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View containView = viewGroup.getChildAt(0);
        View popView = View.inflate(activity, R.layout.popup_agreement, null);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.setBackgroundDrawable(new ColorDrawable(0x30000000));
        window.showAtLocation(containView, Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1;
                activity.getWindow().setAttributes(params);
            }
        });

       ExpandRecyclerView listView = popView.findViewById(R.id.listAgreement);
       Button button = popView.findViewById(R.id.submitBtn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        // The adapter keeps the same list object, not a copy.
        AgreementAdapter adapter = new AgreementAdapter(activity,dataList);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);


    }

    /**
     * One row per entry: its 1-based number, its field name and its content.
     */
    private static class AgreementAdapter extends RecyclerView.Adapter<AgreementAdapter.MyHolder>{
        private Context context;
        private List<CheckInfoBean.DataBean> list;

        public AgreementAdapter(Context context, List<CheckInfoBean.DataBean> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_agreement_info,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            CheckInfoBean.DataBean dataBean = list.get(position);
            // The int addition happens before the string concatenation, so position 0 shows "1"
            // and position 4 shows "5".
            holder.numText.setText(position + 1+"");
            holder.nameText.setText(dataBean.getField());
            holder.statusText.setText(dataBean.getContent());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Looks up the three row views once per created row, so rebinding a recycled row only sets
         * their text.
         */
        class MyHolder extends RecyclerView.ViewHolder{
            TextView numText;
            TextView nameText;
            TextView statusText;
            public MyHolder(View itemView) {
                super(itemView);
                numText =  itemView.findViewById(R.id.numText);
                nameText =  itemView.findViewById(R.id.nameText);
                statusText =  itemView.findViewById(R.id.statusText);

            }
        }
    }


    /**
     * Requests the current ad with an empty JSON body. The ad popup is shown only for a success
     * code with non-null data. Every other outcome (another code, null data, onError, onFail)
     * calls showFestivalPopup at once. So the festival check always follows the ad step, and when
     * an ad is shown it waits until that ad is dismissed.
     */
    public static void ShowFestivalAdPopup(final Activity activity) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.example/cert-biz/festivalInfo/ad", jsonObject, new NetWorkCallBack<ShowFestivalAdBean>() {
            @Override
            public void onSuccess(ShowFestivalAdBean showFestivalAdBean) {
                 if (showFestivalAdBean.getCode()==Urls.SUCCESSOCDE){
                     if (showFestivalAdBean.getData()!=null){
                         final ShowFestivalAdBean.DataBean dataBean = showFestivalAdBean.getData();

                         final String url = dataBean.getUrl();
                         final String link = dataBean.getLink();
                         Log.e("MainActivity","有广告");
                         final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                         final View containView = viewGroup.getChildAt(0);
                         final View popView = View.inflate(activity, R.layout.popup_festival, null);
                         final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                         window.setFocusable(true);
                         window.setOutsideTouchable(false);
                         window.showAtLocation(containView, Gravity.CENTER, 0, 0);

                         WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                         params.alpha = 0.7f;
                         activity.getWindow().setAttributes(params);
                         // Any dismissal (close button, tap on the ad, back key) restores the
                         // alpha and then starts the festival request. This is what links the two
                         // popups in sequence.
                         window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                             @Override
                             public void onDismiss() {
                                 WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                                 params.alpha = 1f;
                                 activity.getWindow().setAttributes(params);

                                 showFestivalPopup(activity);
                                 Log.e("MainActivity","关闭广告，请求节日");
                             }
                         });

                         final ImageView closeBtn = popView.findViewById(R.id.closeBtn);
                         final ImageView adImage = popView.findViewById(R.id.img);

                         ShowImageUtils.showImageView4(activity, url, adImage);

                         // Opens link in the web view screen, then dismisses. The dismissal still
                         // issues the festival request.
                         adImage.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 WebViewActivity.actionActivity(activity,link);
                                 Log.e("MainActivity","查看广告");
                                 window.dismiss();
                             }
                         });


                         closeBtn.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 window.dismiss();
                             }
                         });

                     }else {
                         showFestivalPopup(activity);
                         Log.e("MainActivity","无广告，请求节日");
                     }
                 }else {
                     showFestivalPopup(activity);
                     Log.e("MainActivity","无广告，请求节日");
                 }
            }

            @Override
            public void onError(int code, String message) {
                showFestivalPopup(activity);
                Log.e("MainActivity","无广告，请求节日");
            }

            @Override
            public void onFail(String message) {
                showFestivalPopup(activity);
                Log.e("MainActivity","无广告，请求节日");
            }
        });
    }


    /**
     * Requests the current festival. onError and onFail do nothing, and a success code with null
     * data shows nothing, so this path can end without any popup.
     */
    public static void showFestivalPopup(final Activity activity) {
        Log.e("MainActivity","请求节日");
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.example/cert-biz/festivalInfo/now", jsonObject, new NetWorkCallBack<FestivalInfoBean>() {
            @Override
            public void onSuccess(FestivalInfoBean festivalInfoBean) {
                if (festivalInfoBean.getCode() == Urls.SUCCESSOCDE) {
                    if (festivalInfoBean.getData()!=null){
                        FestivalInfoBean.DataBean dataBean = festivalInfoBean.getData();

                        // Stored ids are strings, so the numeric id is turned into a string before
                        // comparing: id 12 matches a stored "12". The empty default set means
                        // nothing has been dismissed yet, so need stays true.
                        Set<String> stringSet =  SP_Utils.getSp(activity,"festival").getStringSet("festivalId",new HashSet<String>());
                        boolean need = true;
                        for (String st :stringSet) {
                            if (st.equals(dataBean.getId()+"")){
                                need = false;
                            }
                        }

                        if (need){
                            show(activity,dataBean.getUrl(),dataBean.getId()+"");
                        }

                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Shows the festival image. It can only be closed with its close button or the back key, and
     * either way it goes through the dismiss listener that records id.
     */
    private static void show(final Activity activity,String url,final String id){
        //显示弹窗
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View containView = viewGroup.getChildAt(0);
        final View popView = View.inflate(activity, R.layout.popup_festival, null);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.showAtLocation(containView, Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
                // A new set holding only this id replaces the stored one, rather than the set
                // returned by getStringSet being edited. Only the most recently dismissed festival
                // is remembered: after dismissing 5 and then 7 the set is {"7"}, so 5 would pass
                // the check again.
                Set<String> stringSet = new HashSet<>();
                stringSet.add(id);
                SP_Utils.getSp(activity,"festival").edit().putStringSet("festivalId",stringSet).apply();

            }
        });

        ImageView closeBtn = popView.findViewById(R.id.closeBtn);
        ImageView img = popView.findViewById(R.id.img);


        ShowImageUtils.showImageView4(activity,url,img);
        Log.e("xxxxxx",url);



        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });


    }




    /**
     * Shows text in a popup with a close button. Apart from restoring the alpha on dismiss, it
     * stores nothing.
     */
    public static void signInShow(final Activity activity, String text) {
        //显示弹窗
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View containView = viewGroup.getChildAt(0);
        final View popView = View.inflate(activity, R.layout.popup_sign_in, null);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.showAtLocation(containView, Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });

        Button closeBtn = popView.findViewById(R.id.closeBtn);
        TextView textView = popView.findViewById(R.id.text);

        textView.setText(text);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }


    /**
     * Builds the message from the name and teacher saved in the "user" preferences; a missing key
     * gives an empty string. This uses an AlertDialog, not a PopupWindow, so the activity alpha is
     * left unchanged.
     */
    public static void notClassPopup(Activity activity) {

        SharedPreferences sp = SP_Utils.getSp(activity, "user");
        String name = sp.getString("name", "");
        String teacher = sp.getString("teacher", "");

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        alertDialog.setTitle(activity.getString(R.string.tips))
                .setMessage(name + activity.getString(R.string.registeredInfo) + teacher + "\n" + activity.getString(R.string.registeredInfo2))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

    }


    /**
     * Grid adapter with one checkbox per ContentBean, taking its checked state from isSelect and
     * its label from getValue. Each getView call inflates a new row through App.mBaseActivity and
     * ignores convertView. getItem and getItemId give null and 0 for every position, so code that
     * needs an entry has to read listData.
     */
    static class MyAdapter extends BaseAdapter {

        List<LeaveExcuseBean.DataBean.ContentBean> listData = new ArrayList<>();

        public MyAdapter(List<LeaveExcuseBean.DataBean.ContentBean> list) {
            // Stores the caller's list itself; getCount reads its size, so it must not be null.
            listData = list;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            convertView = LayoutInflater.from(App.mBaseActivity).inflate(R.layout.item_check, null);
            CheckBox checkbox = convertView.findViewById(R.id.checkbox);

            // The checkbox only shows the entry's state. Nothing here writes a toggle back to
            // isSelect.
            checkbox.setChecked(listData.get(position).isSelect());
            checkbox.setText(listData.get(position).getValue());

            return convertView;
        }
    }

    /**
     * Holder for a layout with cancel, submit and gridLeave. ButterKnife.bind fills the fields
     * through PopupUtils$ViewHolder_ViewBinding and throws if any of the three ids is missing. The
     * returned Unbinder is not kept, so the fields stay set for as long as the holder lives.
     */
    static class ViewHolder {
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.submit)
        TextView submit;
        @BindView(R.id.gridLeave)
        GridView gridLeave;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
