/*
 * Draws a radar chart as a custom view: five nested triangular grid bands, spokes from the centre,
 * and a half-transparent data polygon on top. Callers must call setPaint and setSpider before the
 * first draw, because onDraw reads the paints, count, Max and array. onSizeChanged supplies the
 * centre and Radius. All drawing methods share count, angle, Radius and the centre fields.
 */
package com.example.totomohiro.yzstudy.view.lineChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RadarView2 extends View {

    private int count; //雷达区域个数
    private float Radius;//雷达区域半径
    private int CenterX; //雷达中心X点
    private int CenterY; //雷达中心Y点
    private float angle; //雷达区域划分角度
    private Paint circlepaint;//中心轮廓线画笔
    private Paint drawpaint;//轮廓线画笔
    private Paint datapaint;//有效数据区域画笔
    private Path path;
    /**
     * Divisor that turns each value into a fraction of Radius; a value equal to Max reaches the
     * full radius.
     */
    private int Max;
    /**
     * drawRegion reads indexes 0 to count-1, so this must hold at least count values.
     */
    private double[] array;

    //设置画笔
    public void setPaint(Paint mpaint, Paint datapaint, Paint centerpaint) {
        this.circlepaint = centerpaint;
        this.datapaint = datapaint;
        this.drawpaint = mpaint;
    }

    //设置雷达数据
    public void setSpider(int count, int Max, double[] array) {
        this.count = count;
        this.Max = Max;
        // For count 3 this is 2π/3, or 120 degrees, so three vertices make an equilateral
        // triangle; count 0 gives Infinity.
        this.angle = (float) (2 * Math.PI / count);
        this.array = array;
    }

    public RadarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Outer levels are drawn first, so each smaller filled triangle covers the middle of the
        // larger one and leaves alternating bands.
        for (int i = 5; i >= 1; i--) {
            drawPolygon2(canvas, i);
        }
        drawPolygon3(canvas);
        drawLine(canvas);
        drawRegion(canvas);
    }

    private void drawRegion(Canvas canvas) {
        path = new Path();
        // Changes the caller's own paint to half opacity so the grid stays visible under the data.
        datapaint.setAlpha(127);
        float x = 0;
        float y = 0;
        for (int i = 0; i < count; i++) {
            // Integer Max is promoted to double; for example, 30 over Max 60 puts the vertex at
            // half of Radius. Unlike the grid, this is not divided by 1.66.
            double percentage = array[i] / Max;
            x = (float) (CenterX + Radius * percentage * Math.cos(angle * i));
            y = (float) (CenterY + Radius * percentage * Math.sin(angle * i));
            if (i == 0) {
                // At i 0 the angle is 0, so sin is 0 and y already equals CenterY.
                path.moveTo(x, CenterY);
            } else {
                path.lineTo(x, y);
            }
        }

        //绘制填充区域
        canvas.drawPath(path, datapaint);
    }

    private void drawLine(Canvas canvas) {
        Path path = new Path();
        // Always six spokes; with count 3, spokes 3 to 5 point the same way as spokes 0 to 2.
        for (int i = 0; i < 6; i++) {
            path.reset();
            path.moveTo(CenterX, CenterY);
            path.lineTo((float) (CenterX + Radius * Math.cos(angle * i)),
                    (float) (CenterY + Radius * Math.sin(angle * i)));
            canvas.drawPath(path, drawpaint);
        }
    }

    private void drawPolygon(Canvas canvas) {
    Path path = new Path();
    float r = Radius / (count);
    for (int i = 0; i <= 3; i++) {
        float curr = i * r;
        path.reset();
        for (int j = 0; j < 6; j++) {
            if (j == 0) {
                path.moveTo(CenterX + curr, CenterY);
            } else {
                path.lineTo((float) (CenterX + curr * Math.cos(angle * j)),
                        (float) (CenterY + curr * Math.sin(angle * j)));
            }
        }
        path.close();
        canvas.drawPath(path, drawpaint);
    }
}

    //level:层级
    private void drawPolygon2(Canvas canvas, int level) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Even levels are grey and odd levels white, so with five levels the outermost band is
        // white.
        if (level % 2 == 0) {
            paint.setColor(Color.parseColor("#FFE9E8E8"));
        } else {
            paint.setColor(Color.parseColor("#ffffff"));
        }
        Path path = new Path();
        // With count 3, r is Radius/3, so level 5 gives 5/3·Radius/1.66, about 1.0·Radius, and
        // level 1 gives about 0.2·Radius.
        float r = Radius / (count);
        // Runs exactly once, for the given level.
        for (int i = level; i <= level; i++) {
            float curr = i * r;
            path.reset();
            // Only three vertices are placed, so the shape is a triangle whatever count is.
            for (int j = 0; j < 3; j++) {
                if (j == 0) {
                    path.moveTo((float) (CenterX + curr / 1.66), CenterY);
                } else {
                    path.lineTo((float) (CenterX + curr * Math.cos(angle * j) / 1.66),
                            (float) (CenterY + curr * Math.sin(angle * j) / 1.66));
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    private void drawPolygon3(Canvas canvas) {
        Path path = new Path();
        float r = Radius / (count);
        // Re-strokes the same five triangles with drawpaint so that every band gets an outline.
        for (int i = 1; i <= 5; i++) {
            float curr = i * r;
            path.reset();
            for (int j = 0; j < 3; j++) {
                if (j == 0) {
                    path.moveTo((float) (CenterX + curr / 1.66), CenterY);
                } else {
                    path.lineTo((float) (CenterX + curr * Math.cos(angle * j) / 1.66),
                            (float) (CenterY + curr * Math.sin(angle * j) / 1.66));
                }
            }
            path.close();
            canvas.drawPath(path, drawpaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Halving is integer division before the 5 is added; for example, 400x300 gives Radius 155
        // and a centre of (200,150).
        Radius = Math.min(w, h) / 2  +5;
        CenterX = w / 2;
        CenterY = h / 2;
        // Queues a redraw with the new geometry.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void onReSet(){
        // path is only set in drawRegion; zeros make the next draw's region a point at the centre.
        if (path != null) {
            path.reset();
        }
        // Assigns a fresh array of length count rather than clearing the old one, so the caller's
        // own array keeps its values.
        array = new double[count];
        invalidate();
    }


}
