/*
 * Draws a fixed text prefix in front of an editable field and moves the typed text right so the
 * two do not overlap. setPrefix stores the text and asks for a redraw. The first measure pass that
 * finds a prefix widens the left padding. Every draw then paints the prefix, in its own color,
 * where the text used to start, and restores the paint afterwards.
 */
package com.quanerex.android.discounts.sellers.creation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.quanerex.android.discounts.sellers.SellersResources;

public class PrefixEditText extends AppCompatEditText {

    /**
     * Resolved once in each constructor and used only for the prefix; the typed text keeps the
     * paint's own color.
     */
    private final int prefixColor;

    /**
     * The sentinel -1 means the padding has not been adjusted yet. After that it holds the left
     * edge where the prefix is drawn, so a prefix set later does not change the padding.
     */
    private float prefixX = -1;
    private String prefix;

    public PrefixEditText(Context context) {
        super(context);
        prefixColor = ContextCompat.getColor(context, SellersResources.SellersColors.discounts_sellers_disabled_tint);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefixColor = ContextCompat.getColor(context, SellersResources.SellersColors.discounts_sellers_disabled_tint);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prefixColor = ContextCompat.getColor(context, SellersResources.SellersColors.discounts_sellers_disabled_tint);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        invalidate();
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }

    // Moves the text start past the prefix once, the first time the prefix can be measured.
    private void updatePrefixPadding() {
        if (prefixX==-1 && prefix != null) {
            float [] widths = new float[prefix.length()];
            getPaint().getTextWidths(prefix, widths);

            float width = sumWidths(widths);
            prefixX = getCompoundPaddingLeft();

            Resources resources = getResources();
            int spacing = resources.getDimensionPixelSize(SellersResources.SellersDimens.discounts_sellers_input_prefix_spacing);
            // Example: a prefix width of 30, a compound left padding of 16 and a spacing of 8 give
            // a left padding of 54. The width sum is cut to an int before the spacing is added.
            setPadding((int) (width + prefixX) + spacing,
                    getPaddingTop(),
                    getPaddingRight(),
                    getPaddingBottom());
        }
    }

    private float sumWidths(float[] widths) {
        float result = 0;
        for (int i = 0; i < widths.length; i++) {
            result = result + widths[i];
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prefix != null) {
            int color = getPaint().getColor();
            getPaint().setColor(prefixColor);
            // getLineBounds returns the first line's baseline, so the prefix sits on the same
            // baseline as the text. The color is put back because this paint also draws the typed
            // text.
            canvas.drawText(prefix, prefixX, getLineBounds(0, null), getPaint());
            getPaint().setColor(color);
        }
    }
}
