/*
 * Draws a level gauge: an inner circle and an outer ring around a center point, plus a filled
 * bubble placed from two angles. setAngles maps the angles to a point, pulls that point back
 * inside the ring when needed and requests a redraw. onDraw then paints the shapes using the
 * shared bubble field, which stays null, with no bubble drawn, until setAngles runs. The ring and
 * the bubble turn inRangeColor while the bubble is within a pixel of the center.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import tai.mengzhu.circle.R;

public class GradienterView extends View {
    private float outerRadius = 400;   // 外环半径
    private float bubbleRadius = 50;   // 小气泡半径
    private float innerRadius = 40;
    private int ringColor = 0xffffffff; // 环的默认颜色(白色)
    private float ringWidth = 15;    // 环的默认画笔宽度

    private Paint innerPaint;
    private float innerWidth = 10;
    private int innerColor = 0xffffffff;

    private int inRangeColor = Color.parseColor("#5474D6");    // 在范围内的时候的颜色
    private int fillColor = Color.parseColor("#5474D6");   // 小气泡填充颜色(蓝色)

    private final PointF center = new PointF();  // 圆心点坐标
    private PointF bubble;  // 小气泡的位置点
    private Paint fillPaint;    // 画小气泡的画笔
    private Paint ringPaint;     // 画环的画笔

    /**
     * Both start at -90, and the getters return these values until setAngles is first called.
     */
    private double pitchAngle = -90;    // 倾斜角
    private double rollAngle = -90;     // 翻滚角

    public GradienterView(Context context) {
        super(context);
        loadAttributes(null, 0);
    }

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    public GradienterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs, defStyle);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        /**
         * R.styleable.GradienterView 是自定义控件的属性ID的数组
         */
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradienterView, defStyle, 0);
        // Each attribute falls back to the field's initial value when neither the XML nor the
        // style sets it.
        innerColor = typedArray.getColor(R.styleable.GradienterView_gv_innerColor, innerColor);
        fillColor = typedArray.getColor(R.styleable.GradienterView_gv_fillColor, fillColor);
        ringColor = typedArray.getColor(R.styleable.GradienterView_gv_ringColor, ringColor);
        inRangeColor = typedArray.getColor(R.styleable.GradienterView_gv_inRangeColor, inRangeColor);
        outerRadius = typedArray.getDimension(R.styleable.GradienterView_gv_outerRadius, outerRadius);
        bubbleRadius = typedArray.getDimension(R.styleable.GradienterView_gv_bubbleRadius, bubbleRadius);
        ringWidth = typedArray.getDimension(R.styleable.GradienterView_gv_ringWidth, ringWidth);
        innerWidth = typedArray.getDimension(R.styleable.GradienterView_gv_innerWidth, innerWidth);
        innerRadius = typedArray.getDimension(R.styleable.GradienterView_gv_innerRadius, innerRadius);
        typedArray.recycle();

        // The paints are built after the TypedArray is read and recycled, so they pick up the
        // resolved colors and widths.
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);  // 设置小球的颜色
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);   // 抗锯齿

        // 外环
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE); // 只画空心圆
        ringPaint.setColor(ringColor);  // 设置环的颜色
        ringPaint.setStrokeWidth(ringWidth);    // 画笔的宽度
        ringPaint.setAntiAlias(true);   //抗锯齿

        // 内环
        innerPaint = new Paint();
        innerPaint.setColor(innerColor);  // 设置内环的颜色
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(innerWidth);
        innerPaint.setAntiAlias(true);   // 抗锯齿
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        // The center becomes (minSize, minSize), half of the smaller value taken from the two
        // specs, so it sits the same distance from the left edge as from the top edge.
        final int minSize = Math.min(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED)) / 2;
        center.set(minSize, minSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colors are set again on every frame because the paints are shared, so they go back to
        // ringColor and fillColor as soon as the bubble leaves the center. The inner circle's
        // paint is never recolored.
        boolean isInRange = isInRange(bubble);
        int strokeColor = isInRange ? inRangeColor : ringColor;
        int fillColor = isInRange ? inRangeColor : this.fillColor;
        fillPaint.setColor(fillColor);
        ringPaint.setColor(strokeColor);

        canvas.drawCircle(center.x, center.y, innerRadius, innerPaint);// 画中心圆
        canvas.drawCircle(center.x, center.y, outerRadius, ringPaint);// 画外环
        drawBubble(canvas);// 画气泡
    }

    private PointF angleToPoint(double pitch, double roll, double outerRadius) {
        double _90ToRad = Math.toRadians(90);
        // factor scales radians so that an angle of π/2 reaches outerRadius. With a radius of 400
        // it is about 254.6, so pitch 0.5 moves x about 127 to the right of center, and roll moves
        // y in the same way.
        double factor = outerRadius / _90ToRad;
        double _u = -(pitch * factor);
        double _v = -(roll * factor);
        double x = center.x - _u;
        double y = center.y - _v;
        return new PointF((float) x, (float) y);
    }

    private void drawBubble(Canvas canvas) {
        if (bubble != null) {
            canvas.drawCircle(bubble.x, bubble.y, bubbleRadius, fillPaint); // 中心点坐标 + 半径 + 画笔
        }
    }

    private boolean isInRange(PointF bubblePoint) {
        if (bubblePoint == null) {
            return false;
        }

        // The gauge counts as level only when both offsets are under one pixel, and a null point
        // is never in range.
        return (Math.abs(bubblePoint.x - center.x) < 1f) && (Math.abs(bubblePoint.y - center.y) < 1f);
    }

    private void clampToCircle(PointF bubble, double radius) {
        // The bubble keeps its direction from the center and is moved onto the circle of the given
        // radius. For example, center (400,400), bubble (800,400) and radius 350 give (750,400).
        // Adding 2π to a negative angle leaves cos and sin unchanged.
        double rad = Math.atan2(bubble.y - center.y, bubble.x - center.x);
        if (rad < 0) {
            rad += 2 * Math.PI;
        }
        double x = center.x + Math.cos(rad) * radius;
        double y = center.y + Math.sin(rad) * radius;
        bubble.set((float) x, (float) y);
    }

    private boolean isOutside(PointF bubble, float maxRadius) {
        float x = bubble.x;
        float y = bubble.y;
        // Squared distance is compared with squared radius, so no square root is needed, and a
        // point exactly on the circle counts as inside.
        return (center.x - x) * (center.x - x) + (center.y - y) * (center.y - y) - (maxRadius * maxRadius) > 0;
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    public void setAngles(double pitch, double roll) {
        pitchAngle = roll;
        rollAngle = pitch;

        final float maxRadius = outerRadius;
        // The bubble's center is limited to outerRadius minus bubbleRadius so that the whole
        // bubble stays inside the ring; with the defaults that limit is 350.
        float mostIn = maxRadius - bubbleRadius;

        PointF bubble = angleToPoint(pitch, roll, maxRadius);
        this.bubble = bubble;
        if (isOutside(bubble, mostIn)) {
            clampToCircle(bubble, mostIn);
        }

        // This schedules onDraw, which reads the new bubble point and picks the colors.
        invalidate();
    }
}
