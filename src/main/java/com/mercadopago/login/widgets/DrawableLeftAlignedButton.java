/*
 * Button that, when compound drawables are present, first runs the normal draw, then paints its
 * label itself centred in the view and clears its own text, so from then on the label is drawn
 * only by onDraw.
 */
package com.mercadopago.login.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.Button;

public class DrawableLeftAlignedButton extends Button {

    private final Rect textBounds = new Rect();
    /**
     * Read once in the field initializer, which runs after the superclass constructor has applied
     * the attributes, so later setText calls do not change what onDraw paints.
     */
    private final String originalText = getText().toString();

    public DrawableLeftAlignedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableLeftAlignedButton(Context context) {
        super(context);
    }

    public DrawableLeftAlignedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (getCompoundDrawables() != null && getCompoundDrawables().length != 0) {
            getPaint().getTextBounds(originalText, 0, originalText.length(), textBounds);
            // Baseline y is half the height minus the centre of the text bounds, which lies above
            // the baseline and so is negative; height 100 with bounds centreY -8 gives 58.
            final int topMargin = getHeight() / 2 - textBounds.centerY();
            // Centres the measured width: view width 300 and text width 120 give x 90.
            final int leftMargin = getWidth() / 2 - (int) getPaint().measureText(originalText) / 2;

            // Re-set the text with the necessary margins and alignment
            canvas.drawText(originalText, leftMargin, topMargin, getPaint());
            setTextIfChanged("");
        }
    }

    /**
     * setText redraws the view, so it is called only when the text differs; after the first clear,
     * later draws don't trigger another one.
     */
    private void setTextIfChanged(CharSequence text) {
        if (!text.equals(getText())) {
            setText(text);
        }
    }
}
