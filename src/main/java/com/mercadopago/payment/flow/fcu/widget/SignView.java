/*
 * Captures a signature. Each touch gesture becomes a stroke recorded as raw Point positions in
 * strokes, while a smoothed, speed-weighted curve is painted into an off-screen alpha-only bitmap
 * that onDraw copies to the screen. onTouchEvent keeps a sliding window of three TimedPoints, and
 * on each move or lift drawSegment paints a quadratic curve between the midpoints of that window.
 * getObjects hands out the recorded strokes, and the bitmap is rebuilt on every layout.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mercadopago.payment.flow.fcu.DimenRes;
import com.mercadopago.payment.flow.fcu.core.vo.Point;

import java.util.ArrayList;
import java.util.List;

public class SignView extends ObjectsOverlayView {

    /**
     * Holds one list per gesture, added on each ACTION_DOWN; currentStroke is the last of them and
     * receives the position of every later event.
     */
    public final ArrayList<List<Point>> strokes = new ArrayList<>();
    public ArrayList<Point> currentStroke = new ArrayList<>();

    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public Paint bitmapPaint;
    public Paint strokePaint;

    public float strokeWidth;
    /**
     * speed is a running average, 0.2 times the new velocity plus 0.8 times the old speed, and
     * strokeWidth is the width the previous segment ended with; neither is reset when a new stroke
     * starts.
     */
    public float speed;

    public TimedPoint lastPoint;
    public TimedPoint midPoint;
    public TimedPoint startPoint;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignView(Context context) {
        super(context);
        init();
    }

    /**
     * Factor 0 gives fromValue and factor 1 gives toValue; for example lerp(10, 20, 0.25) = 12.5.
     */
    public static float lerp(float fromValue, float toValue, float factor) {
        return (toValue - fromValue) * factor + fromValue;
    }

    public static TimedPoint midpoint(TimedPoint fromPoint, TimedPoint toPoint) {
        return new TimedPoint((fromPoint.x + toPoint.x) / 2.0f, (fromPoint.y + toPoint.y) / 2.0f, (fromPoint.timestamp + toPoint.timestamp) / 2);
    }

    /**
     * Draws the quadratic curve from midpoint(mid, start) to midpoint(last, mid) with midPoint as
     * the control point, using two rounds of lerp for each factor. Factor steps by 0.01, so about
     * 100 dots are painted while the width moves linearly from fromWidth to toWidth, and the paint
     * keeps the last width. Example: with start (0,0), mid (10,0) and last (10,10), factor 0.5
     * gives (7.5,0) and (10,2.5), and then the dot (8.75,1.25).
     */
    public final void drawSegment(final Canvas canvas, final Paint paint, final float fromWidth, final float toWidth) {
        if (lastPoint == null || midPoint == null || startPoint == null) {
            return;
        }
        TimedPoint startMidPoint = midpoint(midPoint, startPoint);
        TimedPoint midtoEndMidPoint = midpoint(lastPoint, midPoint);
        float stroke = 0.01f;

        float resolution = stroke;
        for (float factor = 0.0f; factor < 1.0f; factor += resolution) {
            float midX = lerp(startMidPoint.x, midPoint.x, factor);
            float midY = lerp(startMidPoint.y, midPoint.y, factor);
            float endMidX = lerp(midPoint.x, midtoEndMidPoint.x, factor);
            float endMidY = lerp(midPoint.y, midtoEndMidPoint.y, factor);
            float finalX = lerp(midX, endMidX, factor);
            float finalY = lerp(midY, endMidY, factor);
            paint.setStrokeWidth(fromWidth + (toWidth - fromWidth) * factor);
            canvas.drawPoint(finalX, finalY, paint);
        }
    }

    /**
     * Both paints start with the base width read as an integer from DimenRes.progressStroke, the
     * same base the move handler uses.
     */
    public final void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        setDrawingCacheEnabled(true);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint signaturePaint = strokePaint;
        signaturePaint.setAntiAlias(true);
        signaturePaint.setStyle(Paint.Style.STROKE);
        signaturePaint.setStrokeJoin(Paint.Join.ROUND);
        signaturePaint.setStrokeCap(Paint.Cap.ROUND);
        signaturePaint.setStrokeWidth(getContext().getResources().getInteger(DimenRes.progressStroke));
        signaturePaint.setColor(Color.BLACK);

        Paint.Cap signatureCap = Paint.Cap.ROUND;

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        bitmapPaint.setStrokeCap(signatureCap);
        bitmapPaint.setStrokeWidth(getContext().getResources().getInteger(DimenRes.progressStroke));
        bitmapPaint.setColor(Color.BLACK);
    }

    @Override
    public List<List<Point>> getObjects() {
        return strokes;
    }

    /**
     * A new bitmap is made on every layout pass, so anything already drawn is discarded when
     * layout runs again; a zero width or height keeps the previous bitmap and canvas.
     */
    public final void initBitmap() {
        int newWidth = getRight() - getLeft();
        int newHeight = getBottom() - getTop();

        if (newWidth > 0 && newHeight > 0) {
            bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ALPHA_8);
            bitmapCanvas = new Canvas(bitmap);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // An alpha-only bitmap is drawn in the paint's colour, here black; this relies on a layout
        // with a positive size having created the bitmap.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initBitmap();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TimedPoint timedPoint = new TimedPoint(event.getX(), event.getY(), System.currentTimeMillis());
                lastPoint = timedPoint;
                midPoint = timedPoint;
                startPoint = timedPoint;

                currentStroke = new ArrayList<>();
                strokes.add(currentStroke);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move without a preceding down is turned into a down and handled again; the
                // recursive call records the point, so it is not added twice.
                if (midPoint == null) {
                    event.setAction(MotionEvent.ACTION_DOWN);
                    return onTouchEvent(event);
                }
                if (lastPoint == null) {
                    event.setAction(MotionEvent.ACTION_DOWN);
                    return onTouchEvent(event);
                }
                startPoint = midPoint;
                midPoint = lastPoint;
                lastPoint = new TimedPoint(event.getX(), event.getY(), System.currentTimeMillis());

                Paint paint = strokePaint;
                TimedPoint currentPoint = lastPoint;
                TimedPoint initialInfo = midPoint;
                // Velocity is pixels per millisecond scaled by 0.2. Moving 10 px in 5 ms with a
                // prior speed of 1 gives 0.4 + 0.8 = 1.2, and with a base width of 6 the width is
                // max(4.8, 2) = 4.8. Faster strokes are thinner, but never below a third of the
                // base.
                float gap = (float) Math.sqrt((Math.pow(currentPoint.x - initialInfo.x, 2.0) + Math.pow(currentPoint.y - initialInfo.y, 2.0)));
                long interval = currentPoint.timestamp - initialInfo.timestamp;
                float velocity = 0.2f * (gap / ((float) interval));
                float newSpeed = velocity + 0.8f * speed;

                float newWidth = getContext().getResources().getInteger(DimenRes.progressStroke);
                float steady = Math.max(newWidth - newSpeed, newWidth / 3);
                drawSegment(bitmapCanvas, paint, strokeWidth, steady);
                speed = newSpeed;
                strokeWidth = steady;
                break;
            case MotionEvent.ACTION_UP:
                startPoint = midPoint;
                midPoint = lastPoint;
                lastPoint = new TimedPoint(event.getX(), event.getY(), System.currentTimeMillis());
                // Lifting the finger draws the last segment, tapering to zero width.
                drawSegment(bitmapCanvas, strokePaint, strokeWidth, 0.0f);
                break;
        }

        // Every event, including the lift and any action not listed above, appends its position to
        // the current stroke.
        Point point = new Point();
        point.setX(event.getX());
        point.setY(event.getY());
        currentStroke.add(point);
        invalidate();
        return true;
    }

    public static final class TimedPoint extends Object {

        public final float x;
        public final float y;
        public final long timestamp;

        public TimedPoint(float x, float y, long timestamp) {
            this.x = x;
            this.y = y;
            this.timestamp = timestamp;
        }
    }
}
