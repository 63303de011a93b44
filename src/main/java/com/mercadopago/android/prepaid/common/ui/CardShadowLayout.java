/*
 * Clip geometry is built in two stages. The constructor chain fixes the corner radius and the left
 * and top insets. onSizeChanged then sets right and bottom from the new width and height and
 * rebuilds the path. dispatchDraw applies that path while the children draw.
 */
package com.mercadopago.android.prepaid.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quanerex.android.singleplayer.prepaid.R;

/**
 * A FrameLayout that draws the prepaid card shadow as its background and clips its children
 * to a rounded rectangle inset by the shadow offsets.
 */
public class CardShadowLayout extends FrameLayout {

    private float cornerRadius;
    private RectF cornerRadiusRect;
    private Path clipPath;

    public CardShadowLayout(final Context context) {
        this(context, null);
    }

    public CardShadowLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardShadowLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.prepaid_card_shadow));
        cornerRadius = getResources().getDimension(R.dimen.prepaid_card_shadow_layout_corner_radius);
        // Only left and top are set here; right and bottom stay 0 until onSizeChanged knows the
        // size. The same left/right dimension also supplies the right-side inset later.
        cornerRadiusRect = new RectF(getResources().getDimension(R.dimen.prepaid_card_shadow_layout_offset_left_right), getResources().getDimension(R.dimen.prepaid_card_shadow_layout_offset_top), 0, 0);
        clipPath = new Path();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Reset drops the previous rectangle, so a resize never leaves two overlapping round rects
        // in the path.
        clipPath.reset();
        // Example: with w = 300 and a left/right offset of 8, right becomes 292, so the clip spans
        // x from 8 to 292.
        cornerRadiusRect.right = w - getResources().getDimension(R.dimen.prepaid_card_shadow_layout_offset_left_right);
        cornerRadiusRect.bottom = h - getResources().getDimension(R.dimen.prepaid_card_shadow_layout_offset_bottom);
        clipPath.addRoundRect(cornerRadiusRect, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Saving and then restoring to this count confines the clip to the children, so later
        // drawing on the same canvas is not clipped.
        final int checkPoint = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(checkPoint);
    }

}
