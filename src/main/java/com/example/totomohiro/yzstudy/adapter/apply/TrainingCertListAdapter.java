/*
 * Lists training certificates as item_education_layout rows, each showing the certificate name.
 * Unlike the other list adapters, its constructor accepts any Activity as context, which is used
 * only to inflate rows. Each bind takes the entry at its position and attaches click and
 * long-click handlers on the row container that pass the view and position to the OnSelectListener
 * set through setOnSelectListener. The adapter does not modify the list itself.
 */
package com.example.totomohiro.yzstudy.adapter.apply;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TrainingCertListAdapter extends RecyclerView.Adapter<TrainingCertListAdapter.MyHolder> {

    private List<TrainingCertListBean.DataBean.ContentBean> listData;
    private Context context;

    public TrainingCertListAdapter(Activity context, List<TrainingCertListBean.DataBean.ContentBean> listData) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_education_layout, viewGroup, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int position) {
        TrainingCertListBean.DataBean.ContentBean contentBean = listData.get(position);
        myHolder.title.setText(contentBean.getCertificationName());

        // Handlers are rebuilt on every bind with that bind's position, so mOnSelectListener has
        // to be registered before any row is touched.
        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.onItemListener(view,position);
            }
        });

        myHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click handler above does not also
                // run.
                mOnSelectListener.onItemLongListener(v,position);
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }



    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layout)
        AutoLinearLayout layout;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Row tap and long-press callbacks, each with the touched view and its position.
     */
    public interface OnSelectListener {
        void onItemListener(View view, int position);
        void onItemLongListener(View view, int position);

    }
}
