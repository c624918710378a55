/*
 * Shows the user's notices in a list and lets them open or delete one. On start and on each resume
 * it shows a progress dialog and asks MessageListPersenter for page 1 with page size 1000. Results
 * come back through the MessageListView callbacks, which refill messageData (the list the adapter
 * also holds) and toggle the empty layout. Tapping an item opens MessageDetailsActivity and marks
 * the notice read. Deleting sends the delete request and, on success, reloads the whole list.
 */
package com.example.totomohiro.yzstudy.ui.message.list;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.message.MessageListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.yzstudy.entity.message.MessageListBean;
import com.example.totomohiro.yzstudy.ui.message.details.MessageDetailsActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.SlideRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseActivity implements MessageListView {
    /**
     * These fields are written directly by MessageListActivity_ViewBinding, so they must stay
     * non-private, and they are null after unbinding.
     */
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.recyclerMessage)
    SlideRecyclerView recyclerMessage;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    private MessageListPersenter messageListPersenter;
    private MessageListAdapter messageListAdapter;
    private Dialog dialog;
    /**
     * The adapter is built over this same list instance, so it is only cleared and refilled, never
     * replaced; positions the adapter reports index straight into it.
     */
    private List<MessageListBean.DataBean.ContentBean> messageData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        //创建实例
        messageListPersenter = new MessageListPersenter(new MessageListInteractor(), this);
        JSONObject jsonObject = new JSONObject();
        try {
            // Values are sent as strings; no other page is requested in this class, so only what
            // fits in this first page of 1000 is shown.
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //开启dialog
        dialog.show();
        messageListPersenter.getMessageList(jsonObject);
    }

    @Override
    protected void initView() {
        titlePublic.setText("消息中心");
        dialog = ProgressUtils.showMyProgress(this);
        setAdapter();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //创建实例
        messageListPersenter = new MessageListPersenter(new MessageListInteractor(), this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //开启dialog
        dialog.show();
        messageListPersenter.getMessageList(jsonObject);
    }

    private void setListener() {
        //点击事件
        messageListAdapter.setOnSelectListener(new MessageListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                MessageListBean.DataBean.ContentBean contentBean = messageData.get(position);
                int id = contentBean.getNoticeId();
                String title = contentBean.getTitle();
                // createTime is turned into display text here, so the details screen receives
                // ready strings rather than the bean.
                String times = DateUtils.getMillisecondDate2(contentBean.getCreateTime());
                String content = contentBean.getContent();
                String files = contentBean.getFiles();
                MessageDetailsActivity.actionActivity(MessageListActivity.this, title, times, content, files);
                // The details screen opens with the data already loaded; the read call's result
                // goes to onReadSuccess or onReadError, which do nothing.
                messageListPersenter.readMessage(id);
            }

            @Override
            public void itemDeleteListener(View v, int position) {
                MessageListBean.DataBean.ContentBean contentBean = messageData.get(position);
                int id = contentBean.getNoticeId();
                messageListPersenter.deleteMessage(id);
                // The dialog stays up past the delete: onDeleteSuccess does not dismiss it, and
                // the reload it triggers dismisses it in onGetMessageListSuccess or
                // onGetMessageListError.
                dialog.show();
            }
        });

    }

    private void setAdapter() {
        messageListAdapter = new MessageListAdapter(messageData, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerMessage.setLayoutManager(layoutManager);
        recyclerMessage.setAdapter(messageListAdapter);
    }

    @OnClick({R.id.returnPublic, R.id.menuBtn})
    public void onViewClicked(View view) {
        // menuBtn is bound to this handler too but falls to default, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onGetMessageListSuccess(MessageListBean messageListBean) {
        dialog.dismiss();
        // Example: a response with three notices clears the old rows, adds the three, redraws and
        // hides nullLayout; an empty content list shows nullLayout instead.
        messageData.clear();
        List<MessageListBean.DataBean.ContentBean> data = messageListBean.getData().getContent();
        messageData.addAll(data);
        messageListAdapter.notifyDataSetChanged();
        if (messageData.size() == 0) {
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMessageListError(String result) {
        dialog.dismiss();
        ToastUtil.showMessage(this, result);
    }

    @Override
    public void onDeleteSuccess(PublicBean publicBean) {
        // Success triggers the same page-1, size-1000 reload instead of removing the row locally,
        // so the list is rebuilt from the server's answer.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        messageListPersenter.getMessageList(jsonObject);
    }

    @Override
    public void onDeleteError(String result) {
        dialog.dismiss();
        ToastUtil.showMessage(this, result);
    }

    /**
     * Read and info results are ignored here; any change they cause on the server shows only on
     * the next reload.
     */
    @Override
    public void onReadSuccess(MessageInfoBean messageInfoBean) {

    }

    @Override
    public void onReadError(String result) {

    }

    @Override
    public void onInfoSuccess(MessageInfoBean messageInfoBean) {

    }

    @Override
    public void onInfoError(String result) {

    }
}
