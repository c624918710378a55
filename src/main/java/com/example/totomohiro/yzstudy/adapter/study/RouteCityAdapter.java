/*
 * Shows the route's stops, each as a name, a state label and a highlight when selected. The
 * selection lives in each City's own flag, and this adapter only reads it; a tap passes the row
 * and its position to the listener. To move the highlight, the caller updates the City flags and
 * notifies the adapter. setOnSelectListener must be called before any row can be tapped.
 */
package com.example.totomohiro.yzstudy.adapter.study;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.study.route.StudyRouteActivity;

import java.util.List;

/**
 * The stops of the learning route, one per course: its name and state, the selected one
 * highlighted. Tapping a stop reports its position.
 */
public class RouteCityAdapter extends RecyclerView.Adapter<RouteCityAdapter.MyHolder> {
    // By City type: 0 finished, 1 in progress, 2 not started, 3 not open yet.
    private static final String[] TYPES = {"已完成", "进行中", "未开始", "未开课"};

    private Context context;
    private List<StudyRouteActivity.City> listData;
    /**
     * Must be set before the first tap, because the click handler calls it without a check.
     */
    private OnSelectListener mOnSelectListener;

    public RouteCityAdapter(Context context, List<StudyRouteActivity.City> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_route_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The City entries come from StudyRouteActivity and are held by reference.
        StudyRouteActivity.City city = listData.get(position);
        holder.cityName.setText(city.getCityName());
        // The type indexes TYPES directly, so it must be 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException.
        holder.cityType.setText(TYPES[city.getType()]);
        // Both the selected and unselected colors are set on every bind, so a recycled row does
        // not keep an earlier highlight. A selected row has a blue background with white text;
        // other rows have a white background with dark grey text.
        holder.itemView.setBackgroundColor(city.isSelect() ? Color.parseColor("#2A9CF6") : Color.WHITE);
        holder.cityName.setTextColor(city.isSelect() ? Color.WHITE : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not a value looked up at
                // tap time.
                mOnSelectListener.itemClickListener(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Receives the tapped row view and its position.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    /**
     * Looks up the name and state views once per inflated row.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView cityName;
        TextView cityType;

        MyHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.cityName);
            cityType = itemView.findViewById(R.id.cityType);
        }
    }
}
