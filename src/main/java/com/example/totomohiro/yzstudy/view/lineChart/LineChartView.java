package com.example.totomohiro.yzstudy.view.lineChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;

/**
 * LineChartView2 with a second series drawn on the same axes.
 */
public class LineChartView extends LineChartView2 {
    private List<Integer> mValues2;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both series, one value per date; the second is drawn over the first.
     */
    public void setValues(List<Integer> values, List<Integer> values2) {
        setValues(values);
        mValues2 = values2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mValues2 != null) {
            List<Integer> values = getValues();
            setValues(mValues2);
            super.onDraw(canvas);
            setValues(values);
        }
    }
}
