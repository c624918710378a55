// Stand-in for the com.bigkoo.pickerview library, written for this project: a dialog with one
// number wheel per shown date field (year, month, day, hour, minute, second) that reports the
// picked date, kept inside the range.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;
    private Calendar mDate = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
    }

    public void show() {
        Context context = mBuilder.context;
        final LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        int[] min = {mBuilder.start == null ? 1900 : mBuilder.start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {mBuilder.end == null ? 2100 : mBuilder.end.get(Calendar.YEAR), 12,
                mDate.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mBuilder.type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            int value = mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            pickers[i].setValue(Math.max(min[i], Math.min(max[i], value)));
            row.addView(pickers[i]);
            if (mBuilder.label != null && i < mBuilder.label.length && !TextUtils.isEmpty(mBuilder.label[i])) {
                TextView label = new TextView(context);
                label.setText(mBuilder.label[i]);
                row.addView(label);
            }
        }
        // The day wheel follows the length of the picked month.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (pickers[2] != null) {
                    pickers[2].setMaxValue(picked(pickers).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        for (int i = 0; i < 2; i++) {
            if (pickers[i] != null) {
                pickers[i].setOnValueChangedListener(monthLength);
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar date = picked(pickers);
                        // Only the year wheel is bounded by the range here, so on confirm a picked
                        // date outside it is replaced by the start or end date itself. The
                        // library's wheels also narrow the months, days and times offered in the
                        // range's first and last year.
                        if (mBuilder.start != null && date.before(mBuilder.start)) {
                            date = mBuilder.start;
                        } else if (mBuilder.end != null && date.after(mBuilder.end)) {
                            date = mBuilder.end;
                        }
                        mBuilder.listener.onTimeSelect(date.getTime(), row);
                    }
                })
                .create();
        if (!mBuilder.dialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    /** The set date with the shown fields taken from the wheels; the day is cut to the month. */
    private Calendar picked(NumberPicker[] pickers) {
        Calendar date = (Calendar) mDate.clone();
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && pickers[i] != null) {
                date.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] label;
        private Calendar start;
        private Calendar end;
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The unit shown after each wheel, in the order of setType. */
        public Builder setLabel(String... label) {
            this.label = label;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        /** true shows the picker centred; otherwise it sits at the bottom of the screen. */
        public Builder isDialog(boolean isDialog) {
            dialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
