/*
 * Draws an image span with its drawable vertically centred in the font's ascent-to-descent box,
 * replacing ImageSpan's own placement.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ChevronImageSpan extends ImageSpan {

    public ChevronImageSpan(final TextCardPresenter textCardPresenter, final Context context, final int resourceId,
        final int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x,
        final int top, final int y, final int bottom, final Paint paint) {

        final Drawable b = getDrawable();
        // Saving here pairs with the restore below, so the translation does not leak into text
        // drawn after the span.
        canvas.save();

        final Paint.FontMetricsInt metrics = paint.getFontMetricsInt();

        // Centers the drawable vertically within the font's ascent/descent box
        final int fontHeight = metrics.ascent + (int) ((metrics.descent - metrics.ascent - b.getBounds().height()) / 2);

        // Example: ascent -20, descent 5 and a 15px-high drawable give (25 - 15) / 2 = 5, so the
        // offset is -15 and the drawable spans baseline-15 to baseline, centred in the -20..5 box.
        canvas.translate(x, y + fontHeight);
        b.draw(canvas);
        canvas.restore();
    }
}
