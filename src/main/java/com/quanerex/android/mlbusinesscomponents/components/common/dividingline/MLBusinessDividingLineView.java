/*
 * Draws a horizontal divider, either one line through the vertical middle or a line along the top
 * edge with a V-shaped notch dipping down at the horizontal centre. The constructor reads
 * hasTriangle once from the XML attributes and sets the paint's colour and anti-aliasing.
 * onMeasure picks the height around an 11 dp default, and onDraw uses the single shared paint,
 * changing its stroke width between the notch and the edge lines.
 */
package com.quanerex.android.mlbusinesscomponents.components.common.dividingline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.quanerex.android.mlbusinesscomponents.ColorIds;
import com.quanerex.android.mlbusinesscomponents.StyleableIds;
import com.quanerex.android.mlbusinesscomponents.components.utils.DimensionUtils;

public class MLBusinessDividingLineView extends View {
    public final boolean hasTriangle;
    public final Paint linePaint = new Paint();

    public MLBusinessDividingLineView(Context context) {
        this(context, null);
    }

    public MLBusinessDividingLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLBusinessDividingLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.MLBusinessDividingLineView, 0, 0);
        // Read once and final, so switching between the straight and notched forms needs a new
        // view; it defaults to false when the attribute is absent.
        hasTriangle = typedArray.getBoolean(StyleableIds.MLBusinessDividingLineView_hasTriangle, false);
        typedArray.recycle();

        @ColorInt final int lineColor = ContextCompat.getColor(context, ColorIds.divider_line_gray);

        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredHeight = DimensionUtils.dpToPxInt(11, getContext());

        final int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        // widthMode and widthSize both come from heightMeasureSpec: EXACTLY takes its size,
        // AT_MOST caps the 11 dp default at its size, and UNSPECIFIED keeps the default; at
        // density 2, AT_MOST 30 px gives 22 px.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                height = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(desiredHeight, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                height = desiredHeight;
                break;
        }
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // For example, at width 400 px and density 2 the centre is 200, the V drops 20 px and
        // spans 15.34 px each side, and the edge lines run from 0 to 184.66 and from 215.34 to 400
        // along y = 0.
        if (hasTriangle) {
            float middleWidth = (float)getWidth() / 2.0f;
            float triangleHeight = DimensionUtils.dpToPxInt(10, getContext()) + 0.0f;
            float triangleHalfWidth = DimensionUtils.dpToPxFloat(7.67f, getContext());
            linePaint.setStrokeWidth(DimensionUtils.dpToPxFloat(1f, getContext()));
            // The 0.5 px offsets pull the V's top ends inward and the 0.15 px offsets leave a
            // small gap at its bottom instead of meeting exactly at the centre.
            canvas.drawLine(middleWidth - triangleHalfWidth + 0.5f, 0.0f, middleWidth - 0.15f, triangleHeight, linePaint);
            canvas.drawLine(middleWidth + 0.15f, triangleHeight, middleWidth + triangleHalfWidth - 0.5f, 0.0f, linePaint);
            // The shared paint keeps the last stroke width set, so each pair of lines sets its
            // own; because hasTriangle is final, the straight branch never sees these widths and
            // uses the paint's default stroke width.
            linePaint.setStrokeWidth(DimensionUtils.dpToPxFloat(1.5f, getContext()));
            canvas.drawLine(0.0f, 0.0f, middleWidth - triangleHalfWidth, 0.0f, linePaint);
            canvas.drawLine(middleWidth + triangleHalfWidth, 0.0f, getWidth(), 0.0f, linePaint);
        } else {
            // getHeight() / 2 is integer division done before widening, so an 11 px height puts
            // the line at y = 5.
            float middle = getHeight() / 2;
            canvas.drawLine(0.0f, middle, getWidth(), middle, linePaint);
        }
    }
}
