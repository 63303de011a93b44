/*
 * Replaces every link span in a TextView's text with a subclass that draws without an underline,
 * keeping each link's URL and character range.
 */
package com.quanerex.android.mldashboard.presentation.common.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

public final class TextViewUtils {

    private TextViewUtils() {
        // Intentionally empty
    }

    public static void stripUnderlines(TextView textView) {
        // The text must already be a Spannable, for example set with a spannable buffer type, or
        // this cast throws ClassCastException.
        Spannable spannable = (Spannable) textView.getText();
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // The range is read before removeSpan because a span that has been removed reports -1
            // for its start and end.
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            spannable.setSpan(span, start, end, 0);
        }
        textView.setText(spannable);
    }

    public static class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }
    }

}
