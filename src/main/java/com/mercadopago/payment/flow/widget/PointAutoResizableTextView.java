package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * TextView that picks, in whole pixels, the largest size that fits its measured width and height,
 * searching between minTextSize (11sp by default) and the requested size.
 */
public class PointAutoResizableTextView extends AppCompatTextView {
    // Minimum text size for this text view
    private float minTextSize;

    // Tests text sizes against the available space
    private final SizeChecker sizeTester;

    // Bounds for the current TextView
    private final RectF textBounds = new RectF();

    // Text view line spacing multiplier
    private float lineSpacingMultiplier = 1.0f;
    // Text view additional line spacing
    private float lineSpacingExtra = 0.0f;

    // Temporary upper bounds on the text view text size
    private float targetTextSize;
    // True if resizing has been enabled, false otherwise
    private boolean initialized = false;
    // Text paint object used for resizing
    private TextPaint measurePaint;
    // Width of the text view
    private int textWidth;
    // Maximum text view lines, -1 if none
    private int maxLines;

    /**
     * @param context The context of the text view.
     */
    public PointAutoResizableTextView(final Context context) {
        this(context, null);
    }

    /**
     * @param context The context of the text view.
     * @param attrs   The attributes of the XML tag that is inflating the text view.
     */
    public PointAutoResizableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * @param context  The context of the text view.
     * @param attrs    The attributes of the XML tag that is inflating the text view.
     * @param defStyle The default style to apply to this text view.
     */
    public PointAutoResizableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // 11sp in pixels, e.g. 30.25 px at a scaled density of 2.75; the search truncates it to
        // 30.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());

        targetTextSize = getTextSize();
        measurePaint = new TextPaint(getPaint());

        // A line count of 0 means no limit, which is stored as -1
        maxLines = maxLines == 0 ? -1 : maxLines;

        // Create a size tester, which uses device pixels
        sizeTester = new SizeTester();

        // Overridden setters can run from the superclass constructor, before sizeTester exists;
        // autoResize stays idle until this flag is set.
        initialized = true;
    }

    @Override
    public void setAllCaps(final boolean allCaps) {
        super.setAllCaps(allCaps);
        // All caps is applied through a transformation method, which compare measures, so the
        // fitted size can change.
        autoResize();
    }

    @Override
    public void setTypeface(final Typeface tf) {
        super.setTypeface(tf);
        // The new typeface will affect the measure size
        autoResize();
    }

    @Override
    public void setTextSize(final float size) {
        // Remember the target size and re-calculate
        targetTextSize = size;
        // No super call: the requested size is only a ceiling. The size actually shown comes from
        // applyTextSize.
        autoResize();
    }

    @Override
    public void setMaxLines(final int maxlines) {
        super.setMaxLines(maxlines);
        maxLines = maxlines;
        autoResize();
    }

    @Override
    public int getMaxLines() {
        // -1 means no limit; compare treats exactly 1 as single-line measurement.
        return maxLines;
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        autoResize();
    }

    @Override
    public void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);
        maxLines = singleLine ? 1 : -1;
        autoResize();
    }

    @Override
    public void setLines(final int lines) {
        super.setLines(lines);
        maxLines = lines;
        autoResize();
    }

    @Override
    public void setTextSize(final int unit, final float size) {
        // Take the context into account if available
        final Context context = getContext();
        final Resources r;

        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }

        // Set the new target size
        targetTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        autoResize();
    }

    @Override
    public void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);

        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    /**
     * Override the set minimum text size for this view.
     *
     * @param minTextSize The minimum size to use for this text view.
     */
    public void setMinTextSize(final float minTextSize) {
        this.minTextSize = minTextSize;
        autoResize();
    }

    /**
     * Resize the text size with default width and height.
     */
    private void autoResize() {
        if (initialized) {
            final int heightLimit;

            // Get the text view's dimensions
            final int minPaddingSize = (int) minTextSize;
            final int paddingTopBottom = getCompoundPaddingBottom() + getCompoundPaddingTop();
            // Uses the measured size, so nothing is resized before the first measure;
            // onSizeChanged triggers the first real pass.
            heightLimit = (getMeasuredHeight() - paddingTopBottom);
            textWidth = (getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());

            // A width of 0 or less (not laid out yet) skips resizing; the height is not checked.
            if (textWidth > 0) {
                measurePaint = new TextPaint(getPaint());

                // Update text view rect
                textBounds.right = textWidth;
                textBounds.bottom = heightLimit;

                // Calculate the text size
                applyTextSize(minPaddingSize);
            }
        }
    }

    private void applyTextSize(final int minPaddingSize) {
        // Calculate the text size
        final float desiredTextSize = searchTextSize(minPaddingSize, (int) targetTextSize, sizeTester, textBounds);

        // Calling super with PX bypasses this class's setTextSize overrides, so targetTextSize
        // keeps the requested ceiling and autoResize is not re-entered.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);
    }

    /**
     * Returns the desired text size of a text view, given its bounds.
     *
     * @param start        The lower-bounds for the search.
     * @param top          The upper-bounds for the search.
     * @param sizeTester   Custom logic for testing text size.
     * @param availableSpace The bounds for the search to fit within.
     * @return The desired text size.
     */
    private int searchTextSize(final int start, final int top, final SizeChecker sizeTester, final RectF availableSpace) {
        // Binary search over whole pixel sizes from start to top - 1.
        int lastBest = start;
        int delta;
        int lastDown = start;
        int lastUp = top - 1;
        while (lastDown <= lastUp) {
            delta = lastDown + lastUp;
            // The unsigned shift halves the sum correctly even when the int addition overflows.
            final int middle = delta >>> 1;
            delta = sizeTester.compare(middle, availableSpace);
            // compare never returns 0, so each pass moves one bound past middle and the loop
            // always ends.
            if (delta < 0) {
                lastBest = lastDown;
                lastDown = middle + 1;
            } else if (delta > 0) {
                lastUp = middle - 1;
                lastBest = lastUp;
            }
        }
        return lastBest;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        autoResize();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real change in size starts a measuring pass.
        if (w != oldw || h != oldh) {
            autoResize();
        }
    }

    /**
     * Checks whether the character is a boundary character.
     *
     * @param previous The previous character.
     * @param next     The next character.
     */
    public boolean isWordBoundary(final char previous, final char next) {
        // A wrap is accepted after a space or before a hyphen.
        return previous == ' ' || next == '-';
    }

    /**
     * Tests whether a text size fits in the available space.
     */
    private interface SizeChecker {
        /**
         * Called by searchTextSize to decide the next step in the search.
         *
         * @param textSize  The text size to attempt to fit.
         * @param availableSpace The available space.
         * @return -1 if the text fits in the available space, 1 otherwise.
         */
        int compare(int textSize, RectF availableSpace);
    }

    /**
     * Measures the text at a given size.
     */
    class SizeTester implements SizeChecker {

        /**
         * Bounds of the measured text.
         */
        private final RectF availableSpace = new RectF();

        /**
         * Called by searchTextSize to decide the next step in the search.
         *
         * @param suggestedSize   The text size in pixels to try.
         * @param targetDimension Rectangle of the available dimensions.
         * @return -1 if the text fits in the available dimensions, 1 otherwise.
         */
        @Override
        public int compare(final int suggestedSize, final RectF targetDimension) {
            measurePaint.setTextSize(suggestedSize);
            final TransformationMethod transformationMethod = getTransformationMethod();
            final String text;
            // Measures the text as displayed, e.g. after all caps, since that is what must fit.
            if (transformationMethod == null) {
                text = getText().toString();
            } else {
                text = transformationMethod.getTransformation(getText(), PointAutoResizableTextView.this).toString();
            }
            final boolean singleLine = getMaxLines() == 1;
            if (singleLine) {
                measureSingleLine(availableSpace, text);
            } else {
                measureMultiLine(availableSpace, text);
            }
            // textBounds has left and top at 0 (only right and bottom are set), so the measured
            // rect is moved to 0,0 before contains.
            availableSpace.offsetTo(0, 0);
            return targetDimension.contains(availableSpace) ? -1 : 1;
        }

        /**
         * Measure the space size on the screen based on simple line that does not support multi-line.
         *
         * @param targetDimension AvailableSpace Rectangle of the available dimensions.
         * @param text            The text to be measure.
         */
        private void measureSingleLine(final RectF targetDimension, final String text) {
            // One line: the height is the font's line spacing and the width is the whole string
            // unbroken.
            targetDimension.bottom = measurePaint.getFontSpacing();
            targetDimension.right = measurePaint.measureText(text);
        }

        /**
         * Measure the space size on the screen based on complex line that does support multi-line.
         * @param targetDimension AvailableSpace Rectangle of the available dimensions.
         * @param text            The text to be measured.
         */
        private void measureMultiLine(final RectF targetDimension, final CharSequence text) {
            // Wraps at textWidth from the last autoResize pass.
            final StaticLayout layout = new StaticLayout(text, measurePaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier, lineSpacingExtra, true);
            int line;
            int lineEnd;
            int maxWidth = -1;
            // Check if text out ways the maximum of lines available.
            if (getMaxLines() == -1 || layout.getLineCount() <= getMaxLines()) {
                targetDimension.bottom = (layout.getHeight());
                final int count = layout.getLineCount();
                for (line = 0; line < count; line++) {
                    lineEnd = layout.getLineEnd(line);
                    // The last line skips this test because charAt(lineEnd) would run past the
                    // text; lineEnd > 0 guards charAt(lineEnd - 1).
                    if (line < count - 1 && lineEnd > 0
                            && !isWordBoundary(text.charAt(lineEnd - 1), text.charAt(lineEnd))) {
                        // A line that wraps mid-word ends the scan, so widths of later lines are
                        // not counted.
                        break;
                    }
                    if (maxWidth < layout.getLineRight(line) - layout.getLineLeft(line)) {
                        maxWidth = ((int) layout.getLineRight(line) - (int) layout.getLineLeft(line));
                    }

                }
                targetDimension.right = (maxWidth);
            }


        }
    }
}
