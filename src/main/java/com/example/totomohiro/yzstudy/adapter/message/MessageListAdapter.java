/*
 * Shows messages in a RecyclerView with title, creator line, creation time and unread marker per
 * row, reading the caller's list by position on each bind. Taps on the row or its content line go
 * to itemClickListener, and taps on the delete text go to itemDeleteListener, each with the bound
 * position. The listener must be set through setOnSelectListener before any tap.
 */
package com.example.totomohiro.yzstudy.adapter.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.message.MessageListBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyHolder> {


    private Context context;
    private List<MessageListBean.DataBean.ContentBean> messageData;
    private MessageListAdapter.OnSelectListener mOnSelectListener;

    /**
     * The arguments come list first, then context, which is the reverse of the live adapters.
     */
    public MessageListAdapter(List<MessageListBean.DataBean.ContentBean> listData, Context context) {
        this.messageData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        MessageListBean.DataBean.ContentBean contentBean = messageData.get(position);
        holder.messageTitle.setText(contentBean.getTitle());
        // For example, a creatorName of "abc" gives "发布人: abc". A null name is concatenated as
        // "null".
        String creatorName = contentBean.getCreatorName();
        String messageContent = "发布人: " + creatorName;
        holder.messageContent.setText(messageContent);
        holder.messageTime.setText(DateUtils.getMillisecondDate5(contentBean.getCreateTime()));
        // isRead 0 shows the marker and any other value hides it. Both branches are set because
        // holders are reused across rows.
        if (contentBean.getIsRead() == 0) {
            holder.isReadImg.setVisibility(View.VISIBLE);
        }else{
            holder.isReadImg.setVisibility(View.GONE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickListener(view, position);
            }
        });
        // The content line gets its own listener with the same callback, so a tap on it is
        // reported the same way as a row tap.
        holder.messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickListener(view, position);
            }
        });
        // Only the callback is fired here. The adapter does not remove the entry, so the caller
        // must change messageData and notify the adapter.
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemDeleteListener(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return messageData.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.messageTitle)
        TextView messageTitle;
        @BindView(R.id.messageTime)
        TextView messageTime;
        @BindView(R.id.messageContent)
        TextView messageContent;
        @BindView(R.id.isReadImg)
        ImageView isReadImg;
        @BindView(R.id.ll_item)
        AutoLinearLayout llItem;
        @BindView(R.id.item)
        AutoLinearLayout item;
        @BindView(R.id.txt_delete)
        TextView txtDelete;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSelectListener(MessageListAdapter.OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);

        void itemDeleteListener(View view, int position);
    }


}
