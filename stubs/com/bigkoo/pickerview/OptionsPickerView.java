// Stand-in for the com.bigkoo.pickerview library, written for this project: a dialog listing the
// options; tapping one reports its index.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final Builder mBuilder;
    private List<?> mItems = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
    }

    /** The options, shown by their toString(). */
    public void setPicker(List<?> items) {
        mItems = items;
    }

    public void show() {
        final Context context = mBuilder.context;
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(mBuilder.dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<Object>(context, 0, new ArrayList<Object>(mItems)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = convertView != null ? (TextView) convertView : new TextView(context);
                text.setText(String.valueOf(getItem(position)));
                text.setTextColor(mBuilder.textColor);
                text.setTextSize(mBuilder.textSize);
                text.setGravity(Gravity.CENTER);
                int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad, pad, pad);
                return text;
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(list)
                .setNegativeButton("取消", null);
        if (!TextUtils.isEmpty(mBuilder.title)) {
            builder.setTitle(mBuilder.title);
        }
        final AlertDialog dialog = builder.create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // Here a tap in the list picks at once and always reports 0 for the second and
                // third indices. The library's picker instead shows wheels and reports all three
                // selected positions only when its confirm button is pressed.
                mBuilder.listener.onOptionsSelect(position, 0, 0, view);
            }
        });
        dialog.setCanceledOnTouchOutside(mBuilder.outSideCancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int dividerColor = Color.LTGRAY;
        private int textColor = Color.BLACK;
        private int textSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColor = color;
            return this;
        }

        /** Text size of the options, in sp. */
        public Builder setContentTextSize(int size) {
            textSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
