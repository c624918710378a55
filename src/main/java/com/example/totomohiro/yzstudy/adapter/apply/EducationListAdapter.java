/*
 * Lists education entries as item_education_layout rows, each showing the school name. The
 * constructor keeps the given list and context. Each bind reads the entry at its position and
 * attaches click and long-click handlers that forward the view and position to the
 * OnSelectListener set through setOnSelectListener. The adapter itself never changes the list, so
 * what a tap or long press does is left to that listener.
 */
package com.example.totomohiro.yzstudy.adapter.apply;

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
import com.example.totomohiro.yzstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.yzstudy.ui.my.apply.InputEducationInfoActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class EducationListAdapter extends RecyclerView.Adapter<EducationListAdapter.MyHolder> {

    private List<EducationInfoBean.DataBean.ContentBean> listData;
    private Context context;

    /**
     * The context has to be an InputEducationInfoActivity and serves only to get the
     * LayoutInflater for new rows.
     */
    public EducationListAdapter(InputEducationInfoActivity context, List<EducationInfoBean.DataBean.ContentBean> listData) {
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
        EducationInfoBean.DataBean.ContentBean contentBean = listData.get(position);
        myHolder.title.setText(contentBean.getSchoolName());

        // Handlers are replaced on every bind, so a recycled row reports the position of the entry
        // it now shows; both handlers need mOnSelectListener to be set first.
        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemListener(view,position);
            }
        });

        myHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnSelectListener.itemLongListener(v,position);
                // Returning true consumes the long press, so the plain click handler does not also
                // fire for the same gesture.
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
     * Two callbacks per row: one for a tap and one for a long press, each given the row view and
     * its bound position.
     */
    public interface OnSelectListener {
        void itemListener(View view, int position);
        void itemLongListener(View view, int position);
    }
}
