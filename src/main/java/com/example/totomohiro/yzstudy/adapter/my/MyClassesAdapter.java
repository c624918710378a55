/*
 * Shows the user's classes as a RecyclerView list, one item_my_school row per ContentBean in the
 * supplied list. onCreateViewHolder inflates a row and MyHolder fills its view fields through
 * ButterKnife. onBindViewHolder then copies one bean's text, cover image and default state into
 * those views and wires two click handlers. Both handlers report through the OnSelectListener
 * given to setOnSelectListener, which must be set before any row is clicked.
 */
package com.example.totomohiro.yzstudy.adapter.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyClassesAdapter extends RecyclerView.Adapter<MyClassesAdapter.MyHolder> {

    /**
     * Read by position on each bind, and its size is the item count, so the adapter always
     * reflects this list's current contents.
     */
    private List<MyClassBean.DataBean.ContentBean> listData;
    private Context context;
    private OnSelectListener mOnSelectListener;

    public MyClassesAdapter(MyClassActivity context, List<MyClassBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_school,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        MyClassBean.DataBean.ContentBean contentBean = listData.get(position);

        // The number goes to the name view and getClassName to the major view; the creation time
        // is formatted by DateUtils before display.
        String className = contentBean.getClassNo();
        String majorName = contentBean.getClassName();
        String address = contentBean.getArea();
        String createDate = DateUtils.getMillisecondDate2(contentBean.getCreateTime());

        holder.classesName.setText(className);
        holder.classesMajor.setText(majorName);
        holder.classesAddress.setText(address);
        holder.classesCreate.setText(createDate);

        ShowImageUtils.showImageView(context,contentBean.getClassCoverUrl(),holder.classesImg);

        // isDefault 0 shows the set-default button and hides the label; any other value, such as
        // 1, shows the label and hides the button. Both visibilities are set on every bind because
        // a recycled holder keeps whatever state its last row left.
        if (contentBean.getIsDefault() == 0){
            holder.defaultText.setVisibility(View.GONE);
            holder.defaultBtn.setVisibility(View.VISIBLE);
        }else {
            holder.defaultText.setVisibility(View.VISIBLE);
            holder.defaultBtn.setVisibility(View.GONE);
        }

        // Passes the position captured at bind time; if no listener was set, the tap throws
        // NullPointerException.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickListener(view,position);
            }
        });

        // Reachable only while defaultBtn is visible, that is for rows with isDefault 0.
        holder.defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.setClass(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.classesName)
        TextView classesName;
        @BindView(R.id.classesImg)
        ImageView classesImg;
        @BindView(R.id.classesMajor)
        TextView classesMajor;
        @BindView(R.id.classesAddress)
        TextView classesAddress;
        @BindView(R.id.classesCreate)
        TextView classesCreate;
        @BindView(R.id.defaultText)
        TextView defaultText;
        @BindView(R.id.layoutItem)
        AutoLinearLayout layoutItem;
        @BindView(R.id.defaultBtn)
        Button defaultBtn;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the generated view binding before
            // onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        mOnSelectListener = onSelectListener;
    }

    /**
     * itemClickListener fires for a tap on the whole row, setClass for a tap on the set-default
     * button.
     */
    public interface OnSelectListener{
        void itemClickListener(View view, int index);
        void setClass(View view, int index);
    }
}
