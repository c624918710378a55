package com.example.totomohiro.yzstudy.view.lineChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring split between two counts (e.g. right and wrong answers), with the first one's share in
 * the middle.
 */
public class CircularStatisticsView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mFirst;
    private float mSecond;
    private int mCircleWidth = 10;

    public CircularStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercentage(float first, float second) {
        mFirst = first;
        mSecond = second;
        invalidate();
    }

    public void setCircleWidth(int circleWidth) {
        mCircleWidth = circleWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mFirst + mSecond;
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float inset = mCircleWidth / 2f;
        mRect.set(inset, inset, size - inset, size - inset);
        float sweep = 360 * mFirst / total;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setColor(Color.parseColor("#2A9CF6"));
        canvas.drawArc(mRect, -90, sweep, false, mPaint);
        mPaint.setColor(Color.parseColor("#FF8A00"));
        canvas.drawArc(mRect, -90 + sweep, 360 - sweep, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(size / 5);
        canvas.drawText(Math.round(100 * mFirst / total) + "%", size / 2, size / 2 + size / 14, mPaint);
    }
}
