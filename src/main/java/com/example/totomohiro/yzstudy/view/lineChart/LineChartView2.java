/*
 * Draws an animated line chart in a custom view: a baseline with four grid lines, a dot and value
 * label per integer in the value list, date labels along the bottom, an optional gradient fill
 * under the line, and the line itself revealed by a dash effect. onLayout fixes the chart origin
 * from the view size, then onDraw derives the value-per-pixel and per-point spacing and draws
 * axes, text, fill, dots and finally the animated line. startAnim drives setPercentage from 0 to
 * 1, and each step calls invalidate to redraw. setValues or clearCanvas empty both paths before
 * they are rebuilt.
 */
package com.example.totomohiro.yzstudy.view.lineChart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChartView2 extends View {

    private Paint mPaintAxes;
    private Paint mPaintShader;
    private Paint mPaintLine;
    private Paint mPaintSpot;
    private Paint mPaintText;

    private Path mPath;
    private Path mPathShader;
    private List<Integer> mValues;
    private int mAxesColor;
    /**
     * Fraction of the line's length that is shown, from 0 (nothing) to 1 (the whole line), set by
     * setPercentage.
     */
    private float mProgress;
    private int mPaintSpotRadius=5;
    private float mAxesWidth;
    private int mLineColor;
    private int[] mShadeColors;
    private Interpolator interpolator;
    private int mTextColor;
    private float mTextSize;
    private int mHeight;
    private int mWidth;
    /**
     * Value units per pixel, not pixels per unit: a value maps to the y coordinate yOrigin -
     * (value - min) / yInterval.
     */
    private float yInterval;
    /**
     * Horizontal pixel distance between neighbouring points.
     */
    private float xInterval;
    private float xOrigin;
    private float yOrigin;
    /**
     * Pixel offset added to both origins, on top of mMargin10.
     */
    private int textMarginL=30;
    private int mMargin10;
    /**
     * The range min..max is stretched over the vertical span from yOrigin up to mMargin10.
     */
    private int max=500;
    private int min=0;
    /**
     * Suffix appended to every point label and also drawn alone above the y-axis.
     */
    private String valueText="天";
    private String startTime="2017-03-15";
    private String endTime="2017-03-24";
    private Canvas canvas;
    private int timeWidth;
    private List<String> listDate;

    public LineChartView2(Context context) {
        this(context,null);
    }

    public LineChartView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LineChartView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineChartView);
        // 按LineChartView属性下标读取：轴颜色、轴宽度、文字颜色、文字大小、折线颜色
        mAxesColor= typedArray.getColor(R.styleable.LineChartView_axesColor, Color.parseColor("#CCCCCC"));
        // getDimension returns pixels, so the defaults 2 and 36 are pixel values.
        mAxesWidth= typedArray.getDimension(R.styleable.LineChartView_axesWidth,2);
        mTextColor= typedArray.getColor(R.styleable.LineChartView_textColor, Color.parseColor("#333333"));
        mTextSize= typedArray.getDimension(R.styleable.LineChartView_textSize,36);
        mLineColor= typedArray.getColor(R.styleable.LineChartView_lineColor, Color.parseColor("#2A9CF6"));

        // The TypedArray goes back to the pool here, so every attribute read must come before this
        // line.
        typedArray.recycle();
        mValues=new ArrayList<>();
        listDate=new ArrayList<>();
        //两边留点空隙
        mMargin10=DensityUtils.dp2px(context,10);
        // Runs after the attributes are read, so the paints pick up those colors and widths.
        init();
    }




    private void init(){
        interpolator=new LinearInterpolator();
        //轴
        mPaintAxes=new Paint();
        mPaintAxes.setColor(mAxesColor);
        mPaintAxes.setStrokeWidth(mAxesWidth);
        //文字
        mPaintText=new Paint();
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setAntiAlias(true);
        // Label size is fixed at 7sp here and does not use mTextSize, which only shifts yOrigin.
        mPaintText.setTextSize(DisplayUtil.sp2px(App.mBaseActivity, 7));
        mPaintText.setColor(mTextColor);
        //线
        mPaintLine=new Paint();
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStrokeWidth(mAxesWidth);
        mPaintLine.setColor(mLineColor);
        //小圆点
        mPaintSpot=new Paint();
        mPaintSpot.setAntiAlias(true);
        mPaintSpot.setStrokeWidth(mAxesWidth);
        mPaintSpot.setColor(mLineColor);
        // mPath holds the stroked line, and mPathShader holds the closed area under it for the
        // fill.
        mPath=new Path();
        mPathShader=new Path();
        //阴影
        mPaintShader=new Paint();
        mPaintShader.setAntiAlias(true);
        mPaintShader.setStrokeWidth(2);
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Origins depend on the view size, so they are only recomputed when the layout changed.
        // Example: height 400, mTextSize 36 and mMargin10 30 give yOrigin 400-36-30+30 = 364 and
        // xOrigin 60.
        if (changed){
            mWidth = getWidth();
            mHeight = getHeight();
            timeWidth = (int) mPaintText.measureText(startTime);

            xOrigin = mMargin10 + textMarginL;
            yOrigin = mHeight - mTextSize - mMargin10 + textMarginL;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas=canvas;

        // Example: max 500, min 0, yOrigin 364, mMargin10 30 gives 500/334 ≈ 1.497, so 500 maps to
        // 364-334 = 30, the top margin. With 5 values, a width of 1000 and xOrigin 60, xInterval
        // is 940/4 = 235.
        yInterval= (max-min)/ (yOrigin-mMargin10);
        xInterval = (mWidth - xOrigin) / (mValues.size()-1);

        // The animated line is drawn last so it sits over the fill and the dots.
        drawAxes(canvas);
        drawText(canvas);

        drawLine(canvas);
        drawSpot(canvas);
        setAnim(canvas);
    }

    private void drawSpot(Canvas canvas){
        float flotX;
        float flotXDateText; // 横坐标应该写的时间位置计算；
        for (int i=0;i<mValues.size();i++){
            // Every point after the first is shifted left by mMargin10 + mAxesWidth. For the last
            // one this gives (n-1)*xInterval + xOrigin + w - mMargin10 - w = mWidth - mMargin10,
            // the right end of the axes.
            flotX=i*xInterval+xOrigin+mAxesWidth;
            if (i==0){
                /*
                *画小圆点
                 */
                canvas.drawCircle(flotX,yOrigin-(mValues.get(i)-min)/ yInterval,mPaintSpotRadius,mPaintSpot);
                /*
                画小圆点的值
                 */
                canvas.drawText(String.valueOf(mValues.get(i))+valueText,flotX-mMargin10-mAxesWidth+20,yOrigin-(mValues.get(i)-min)/ yInterval-8,mPaintText);

            }else if (i==mValues.size()-1){
                    /*
                    画小圆点
                     */
                canvas.drawCircle(flotX-mMargin10-mAxesWidth,yOrigin-(mValues.get(i)-min)/ yInterval,mPaintSpotRadius,mPaintSpot);
                /*
                画小圆点的值
                 */
                canvas.drawText(String.valueOf(mValues.get(i))+valueText,
                        flotX-mMargin10-mAxesWidth-40,yOrigin-(mValues.get(i)-min)/ yInterval-8,mPaintText);
            }else{
                /*
                画小圆点
                 */
                canvas.drawCircle(flotX-mMargin10-mAxesWidth,yOrigin-(mValues.get(i)-min)/ yInterval,mPaintSpotRadius,mPaintSpot);
                /*
                画小圆点的值
                 */
                canvas.drawText(String.valueOf(mValues.get(i))+valueText,
                        flotX-mMargin10-mAxesWidth-20,yOrigin-(mValues.get(i)-min)/ yInterval-8,mPaintText);
            }
        }

        // Dates sit on the view's bottom edge at the point x positions. The first is moved right
        // by 25 and the last left by 20 so the centred text stays inside the view. The dates are
        // indexed on their own, so they only line up with points when both lists have the same
        // length.
        for (int i = 0; i < listDate.size(); i++) {
            flotXDateText=i*xInterval+xOrigin+mAxesWidth;
            if (i == 0) {
                canvas.drawText(listDate.get(i), flotXDateText-mMargin10-mAxesWidth+25, mHeight, mPaintText);
            } else if (i == listDate.size() - 1) {
                canvas.drawText(listDate.get(i), flotXDateText - mMargin10 - mAxesWidth-20, mHeight, mPaintText);
            } else {
                canvas.drawText(listDate.get(i), flotXDateText-mMargin10-mAxesWidth, mHeight, mPaintText);
            }
        }
    }

    private void setAnim(Canvas canvas){
        // The length of the whole line path sets the size of the dash pattern.
        PathMeasure mPathMeasure = new PathMeasure(mPath, false);
        float length = mPathMeasure.getLength();
        // 利用dashpatheffect来实现动态虚线，模拟轨迹曲线
        // intervals[]:是个数组，是虚线绘制的一个间隔，所以他的长度都是偶数，这个例子为2
        // phase 理解为偏移量
        DashPathEffect effect = new DashPathEffect(new float[]{length,length}, length-(length)*mProgress);
        // With one dash and one gap, each as long as the path, a phase of length*(1-progress)
        // shows a leading part of that length. Progress 0 puts the whole path in the gap, 0.5
        // shows the first half, and 1 shows all of it.
        mPaintLine.setPathEffect(effect);

        canvas.drawPath(mPath,mPaintLine);
    }

    private void drawLine(Canvas canvas){
        float flotX=0;
        for (int i = 0; i < mValues.size(); i++) {
            flotX = i * xInterval + xOrigin + mAxesWidth;
            if (i == 0) {
                //移动画笔
                mPathShader.moveTo(flotX,
                        yOrigin - (mValues.get(i) - min) / yInterval);
                // The first point starts both paths with moveTo. Each later point appends a
                // segment.
                mPath.moveTo(flotX,
                        yOrigin - (mValues.get(i) - min) / yInterval);

            } else {
                //画线
                mPath.lineTo(flotX-mMargin10-mAxesWidth, yOrigin - (mValues.get(i) - min) / yInterval);
                mPathShader.lineTo(flotX-mMargin10-mAxesWidth, yOrigin - (mValues.get(i) - min) / yInterval);
                // At the last point the fill path drops to the baseline, returns to xOrigin and
                // closes, forming the area between the line and the axis.
                if (i == mValues.size() - 1) {
                    mPathShader.lineTo(flotX-mMargin10-mAxesWidth, yOrigin);
                    mPathShader.lineTo(xOrigin, yOrigin);
                    //封闭区域
                    mPathShader.close();
                }
            }
        }

        //判断是否画阴影，没有设置颜色为0，就都为透明
        if (mShadeColors==null){
            mPaintShader.setColor(Color.argb(0,0,0,0));
        }else {
            // Null positions spread the colors evenly from the top of the view to its bottom.
            // CLAMP repeats the edge colors outside that range.
            Shader mShader= new LinearGradient(0,0,0,getHeight(),mShadeColors,null, Shader.TileMode.CLAMP);
            mPaintShader.setShader(mShader);
        }
        canvas.drawPath(mPathShader,mPaintShader);

        if (mShadeColors==null){
            mPaintShader.setColor(Color.argb(0,0,0,0));
        }else {
            Shader mShader= new LinearGradient(0,0,0,getHeight(),mShadeColors,null, Shader.TileMode.CLAMP);
            mPaintShader.setShader(mShader);
        }
        canvas.drawPath(mPathShader,mPaintShader);

    }

    private void drawText(Canvas canvas){
        // The baseline works out to y = mMargin10, just above the top of the y-axis.
        canvas.drawText(valueText, xOrigin + 20, mMargin10*2-mMargin10, mPaintText);
        //y轴文字
        String maxText = String.format(Locale.getDefault(), "%.2f", max*100/100d)+"%";
        String minText = String.format(Locale.getDefault(), "%.2f", min*100/100d)+"%";
        String middleText = String.format(Locale.getDefault(), "%.2f", (min + max)*100/ 200d)+"%";
    }


    private void drawAxes(Canvas canvas){
        canvas.drawLine(xOrigin, yOrigin, mWidth-mMargin10, yOrigin, mPaintAxes);
        // Grid lines sit at fifths of yOrigin measured from the view's top. For example, yOrigin
        // 364 gives lines at 72.8, 145.6, 218.4 and 291.2.
        float yDividerValue=yOrigin/5;
        canvas.drawLine(xOrigin, yDividerValue*2, mWidth-mMargin10,yDividerValue*2, mPaintAxes);
        canvas.drawLine(xOrigin, yDividerValue*3, mWidth-mMargin10,yDividerValue*3, mPaintAxes);
        canvas.drawLine(xOrigin, yDividerValue*4, mWidth-mMargin10,yDividerValue*4, mPaintAxes);
        canvas.drawLine(xOrigin, yDividerValue*1, mWidth-mMargin10,yDividerValue*1, mPaintAxes);
        // The vertical axis runs from the origin up to the top margin.
        canvas.drawLine(xOrigin, yOrigin, xOrigin, mMargin10, mPaintAxes);
    }


    /**
     * 设置进度值[0.0f,1.0f],1.0f表示没有虚线，0.0表示完全虚线
     * @param progress
     */
    public void setPercentage(float progress) {
        // Values outside 0..1 are rejected before any state changes.
        if(progress <0.0f || progress >1.0f){
            throw new IllegalArgumentException("setPercentage not between 0.0f and 1.0f");
        }
        mProgress = progress;
        invalidate();
    }

    /**
     * 开始动画
     * @param duration
     */
    public void startAnim(long duration) {
        // ObjectAnimator finds setPercentage by reflection from the property name "percentage".
        // Each frame sets the progress and triggers a redraw.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "percentage", 0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
    }

    /**
     * 设置动画差值器
     * @param interpolator
     */
    public void setInterpolator(Interpolator interpolator){
        // Only animations started after this call use the new interpolator.
        this.interpolator=interpolator;
    }

    /**
     * 设置填充渐变颜色
     * @param colors
     */
    public void setShadeColors(@ColorInt List<Integer> colors){
        // The colors are copied into an int array for LinearGradient, which needs at least two
        // colors. Nothing is redrawn until the next draw.
        mShadeColors=new int[colors.size()];
        for (int i=0;i<colors.size();i++){
            mShadeColors[i]=colors.get(i);
        }
    }

    /**
     * y轴最大值得刻度
     * @param max
     */
    public void setAxisMaxValue(int max){
        // No invalidate is called, so the new scale shows on the next draw.
        this.max=max;
    }
    public void setAxisMinValue(int min){
        this.min=min;
    }

    public void setValueText(String valueText){this.valueText=valueText;}

    public void setStartTime(String startTime){this.startTime=startTime;}

    /**
     * The list is kept by reference, so later changes to it appear on the next draw.
     */
    public void setDateList(List<String> listDate){this.listDate=listDate;}

    public void setEndTime(String endTime){this.endTime=endTime;}

    /**
     * Returns the live list, so edits to it show up on the next draw.
     */
    public List<Integer> getValues() {
        return mValues;
    }

    /**
     * 设置数据，并清除已有路径
     * @param values
     */
    public void setValues(List<Integer> values) {
        // drawLine only appends to the paths, so they are cleared before the new values replace
        // the old ones.
        this.mPath.reset();
        this.mPathShader.reset();
        this.mValues = values;
    }

    /**
     *   以下为set函数
     *   只做了部分设置，如果要根据需要自行添加
     */
    public void setAxesColor(int axesColor) {
        this.mAxesColor = axesColor;
        // The paints already exist after init, so changes apply to them at once.
        mPaintAxes.setColor(axesColor);
    }

    /**
     * mAxesWidth also feeds every point's x position, so changing it moves the points as well as
     * changing stroke widths.
     */
    public void setAxesWidth(float axesWidth) {
        this.mAxesWidth = axesWidth;
        mPaintAxes.setStrokeWidth(axesWidth);
        mPaintLine.setStrokeWidth(axesWidth);
        mPaintSpot.setStrokeWidth(axesWidth);
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mPaintText.setColor(textColor);
    }

    public void setTextSize(float textSize) {
        // This only moves yOrigin on the next layout change and does not change the label paint's
        // size.
        this.mTextSize = textSize;
    }

    public void setLineColor(int lineColor) {
        this.mLineColor = lineColor;
        mPaintLine.setColor(lineColor);
        mPaintSpot.setColor(lineColor);
    }

    @Override
    public void invalidate() {
        // Only delegates to View, which schedules onDraw.
        super.invalidate();
    }

    /**
     * 清楚画过的线
     */
    public void clearCanvas() {
        // The chart stays on screen until the next draw, where drawLine rebuilds the paths from
        // mValues.
        this.mPath.reset();
        this.mPathShader.reset();
    }
}
