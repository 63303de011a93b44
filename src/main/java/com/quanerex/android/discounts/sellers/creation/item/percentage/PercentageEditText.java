/*
 * Draws a "%" sign just after whatever text is typed into an edit field. A text watcher set up by
 * every constructor recalculates, after each edit, whether the sign is shown and its horizontal
 * position. onDraw then paints it from that shared state, so the sign always follows the last
 * completed edit.
 */
package com.quanerex.android.discounts.sellers.creation.item.percentage;

import android.content.Context;
import android.graphics.Canvas;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.quanerex.android.discounts.sellers.R;

/**
 * This edittext class has the particularity of adding a suffix % to the text typed.
 */
public final class PercentageEditText extends AppCompatEditText {

    /**
     * True only while the text is non-empty; onDraw skips the sign otherwise.
     */
    private boolean showSuffix;

    private float suffixSpacing;

    /**
     * X position of the "%", the text's measured width plus suffixSpacing, or 0 when hidden.
     */
    private float suffixX;

    public PercentageEditText(final Context context) {
        super(context);
        init();
    }

    public PercentageEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PercentageEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Whole-pixel gap between the text and the sign, read once when the view is built.
        suffixSpacing = getResources().getDimensionPixelSize(R.dimen.ui_050m);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                updateSuffix(s.toString());
            }
        });
    }

    /* default */ void updateSuffix(final String text) {
        showSuffix = !TextUtils.isEmpty(text);
        // Example: text "15" with glyph widths 20 and 22 and a spacing of 8 gives suffixX 50.
        suffixX = showSuffix ? suffixSpacing + measureTextWidth(text) : 0;
    }

    private float measureTextWidth(final String text) {
        // One width per character of the text; these are summed below to get the full width.
        float[] widths = new float[text.length()];
        getPaint().getTextWidths(text, widths);
        float textWidth = 0;
        for (float w : widths) {
            textWidth += w;
        }
        return textWidth;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (showSuffix) {
            // getLineBounds returns the first line's baseline, so the sign sits on the same
            // baseline and uses the same paint as the text.
            canvas.drawText("%", suffixX, getLineBounds(0, null), getPaint());
        }
    }
}
