package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.ScaleXSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextJustifier {

    /**
     * Widens the whitespace of each wrapped line except the last so it fills the view width. Text
     * that is not Spannable is left unchanged. The view must already be laid out, since getLayout
     * is dereferenced. start and end receive whitespace offsets relative to the line start and
     * must hold every whitespace of the widest line. spansBuffer holds the spans of the current
     * line only.
     */
    public static void justify(JustifiedTextView view, int[] start, int[] end, TextScaleSpan[] spansBuffer) {
        final TextView textView = view.getTextView();
        CharSequence text = textView.getText();
        // In the layout editor trailing whitespace shrinks to a tiny non-zero width instead of
        // zero.
        float fullJustifyThreshold = textView.isInEditMode() ? 0.0001f : 0.0f;
        if (text instanceof Spannable) {
            Spannable spannableText = (Spannable) text;
            int textLen = spannableText.length();
            if (textLen == 0) {
                return;
            }

            // Remove the scale spans created by an earlier pass
            TextScaleSpan[] scaleSpans = spannableText.getSpans(0, spannableText.length(), TextScaleSpan.class);
            if (scaleSpans != null) {
                for (TextScaleSpan span : scaleSpans) {
                    spannableText.removeSpan(span);
                }
            }

            // find the maximum proportion a whitespace may be scaled by
            float maxProportion;
            if (textView instanceof ProportionalTextView) {
                maxProportion = ((ProportionalTextView) textView).getMaxProportion();
            } else {
                // Default cap: whitespace may grow at most tenfold.
                maxProportion = 10f;
            }

            final Layout layout = textView.getLayout();
            final int lineCount = layout.getLineCount();
            if (lineCount < 2) {
                return; // Cannot justify a single line
            }

            final int textViewWidth = textView.getMeasuredWidth();
            final int viewPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
            // For example, 400 px measured minus 16 + 16 px padding leaves 368 px for text.
            final int justifyWidth = textViewWidth - viewPadding;

            int whitespaceCount = 0;
            for (int line = 0; line < lineCount; ++line) {
                // Do not adjust the line if:
                // 1. Line is the last line
                // 2. Line end is the whole text end
                // 3. Line end is paragraph end
                int start1 = layout.getLineStart(line);
                // Counted per line; spans set on earlier lines stay in place.
                whitespaceCount = 0;
                // The last line is measured up to the end of the text.
                int end1 = (line == lineCount - 1) ? textLen : layout.getLineEnd(line);
                if (end1 == start1 // empty line
                        || end1 == textLen // end of text
                        || spannableText.charAt(end1 - 1) == '\n') { // end of paragraph
                    continue;
                }

                float proportion = 1;
                // check the end of line whitespace
                int visibleEnd = layout.getLineVisibleEnd(line);
                if (visibleEnd == start1) { // line with no visible characters
                    continue;
                }

                // the total empty space to fill up, we'll use it to calculate how much space we add to each whitespace
                float spaceLeft = (float) Math.floor(justifyWidth - Layout.getDesiredWidth(spannableText, start1, end1, layout.getPaint()));
                // A gap under one pixel floors to 0 and skips the line.
                if (spaceLeft <= 0) { // filled line
                    continue;
                }

                // collapse the trailing whitespace of the line
                final int applyThisLineSize = end1 - visibleEnd;
                if (applyThisLineSize > 0 && visibleEnd < end1) {
                    // Trailing whitespace gets scale 0 so it takes no width; it lies past
                    // visibleEnd, so the scan below never scales it again.
                    spannableText.setSpan(new ScaleXSpan(fullJustifyThreshold), visibleEnd, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // create a scale span for all whitespaces
                CharSequence subSequence = spannableText.subSequence(start1, visibleEnd);
                Matcher matcher = whitespace.matcher(subSequence);
                int matcherEnd = 0;
                float spaceSize = 0;
                // find resumes after the previous match, so each whitespace character is visited
                // once.
                while (matcher.find(matcherEnd)) {
                    matcherEnd = matcher.end();
                    int matcherStart = matcher.start();
                    // we don't add scaleSpan for a whitespace at the start of the line
                    if (matcherStart == 0) {
                        // matcherEnd is already advanced, so skipping cannot repeat the same
                        // match.
                        continue;
                    }

                    // hair space, thin space, non-breaking space
                    if (matcherEnd - matcherStart == 1) {
                        char c = subSequence.charAt(matcherStart);
                        if (c == '\u200A' || c == '\u2009' || c == '\u00A0') {
                            continue;
                        }
                    }
                    // accumulate the sizes for a single whitespaces
                    spaceSize += layout.getPaint().measureText(spannableText, start1 + matcherStart, start1 + matcherEnd);
                    // Offsets are relative to start1 and are added back when spans are set.
                    start[whitespaceCount] = matcherStart;
                    end[whitespaceCount] = matcherEnd;
                    ++whitespaceCount;
                }

                // never use more spans than the buffer holds
                if (whitespaceCount > spansBuffer.length) {
                    // Whitespace beyond the buffer stays unscaled, but its width is still counted
                    // in spaceSize.
                    whitespaceCount = spansBuffer.length;
                }
                // scale the line by the space left
                if ((proportion = (spaceLeft + spaceSize) / spaceSize) > maxProportion) {
                    continue;
                }

                // apply the scale to every counted whitespace
                for (int i = 0; i < whitespaceCount; ++i) {
                    int st = start[i];
                    int nd = end[i];
                    // Each range gets its own span; setting one span object on a second range
                    // would move it.
                    TextScaleSpan scaleSpan = new TextScaleSpan(proportion);
                    spansBuffer[i] = scaleSpan;
                    spannableText.setSpan(scaleSpan, start1 + st, start1 + nd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }

                // shrink the scale until the line fits the width
                float spaceLeftover = (float) Math.ceil(Layout.getDesiredWidth(spannableText, start1, end1, layout.getPaint())) - justifyWidth;
                int tries = 0;
                // Rounding and scaled glyph widths can overshoot the width. Each try subtracts the
                // overflow plus tries squared (1, 4, 9 px), so the reduction grows every round.
                while (spaceLeftover > 0) {
                    ++tries;
                    // remove previous spans
                    for (int i = 0; i < whitespaceCount; ++i) {
                        // Old spans must go first, or both scales would multiply on the same
                        // whitespace.
                        spannableText.removeSpan(spansBuffer[i]);
                    }

                    // take the overflow and a growing penalty off the space to fill
                    spaceLeft -= tries * tries + spaceLeftover;
                    proportion = (spaceLeft + spaceSize) / spaceSize;
                    // apply the reduced scale
                    for (int i = 0; i < whitespaceCount; ++i) {
                        int st = start[i];
                        int nd = end[i];
                        TextScaleSpan scaleSpan = new TextScaleSpan(proportion);
                        spansBuffer[i] = scaleSpan;
                        spannableText.setSpan(scaleSpan, start1 + st, start1 + nd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    // calculate the desired size once more
                    spaceLeftover = (float) Math.ceil(Layout.getDesiredWidth(spannableText, start1, end1, layout.getPaint())) - justifyWidth;
                }
            }
        }
    }

    /**
     * Multiplies the current horizontal scale, so nested scale spans compound: 2 inside 1.5 gives
     * 3.
     */
    public static class TextScaleSpan extends MetricAffectingSpan {

        public final float scale;

        public TextScaleSpan(float scale) {
            this.scale = scale;
        }

        @Override
        public final void updateDrawState(TextPaint tp) {
            tp.setTextScaleX(tp.getTextScaleX() * scale);
        }

        @Override
        public final void updateMeasureState(TextPaint paint) {
            // Measuring must scale like drawing, or layout widths and drawn glyphs disagree.
            paint.setTextScaleX(paint.getTextScaleX() * scale);
        }
    }

    /**
     * Matches exactly one whitespace character per find.
     */
    public static final Pattern whitespace = Pattern.compile("\\s");
}
