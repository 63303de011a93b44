/*
 * Shows one delta value as a text label inside a tinted capsule with a rotatable triangle, driven
 * by chart selections. Values and their style are read from chart data through six configurable
 * keys. They are read per entry when a highlight arrives (onValueSelected to setValueFromEvent) or
 * per data set in setToDefault. Either way they become a DeltaStyle that passes through showValue
 * to setCapsuleStyle and setDeltaStyle. setDeltaStyle stores the background colour and triangle
 * filter it applied, so skeleton mode can later blank the views and restore them. The deltaEnabled
 * and capsuleImageEnabled flags gate visibility and background tint.
 */
package com.quanerex.android.charts.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quanerex.android.charts.R;
import com.quanerex.android.charts.data.ChartData;
import com.quanerex.android.charts.event.Highlight;
import com.quanerex.android.charts.event.Selection;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

import java.util.Locale;

public class DeltaCapsule extends ChartComponent {

    /**
     * Triangle rotation in degrees; DOWN uses 90 and UP uses 270, so the two point opposite ways.
     */
    public static final Float DOWN_ROTATION_DEGREES = 90F;

    public static final Float UP_ROTATION_DEGREES = 270F;

    public enum Direction {DOWN, UP, NONE;

        /**
         * NONE falls through to the UP angle, though setDeltaStyle hides the triangle for NONE
         * anyway.
         */
        public static Float rotationByDirection(Direction direction) {
            switch (direction) {
                case DOWN:
                    return DOWN_ROTATION_DEGREES;
                case UP:
                    return UP_ROTATION_DEGREES;
                case NONE:
                default:
                    return UP_ROTATION_DEGREES;
            }
        }

        /**
         * Matching ignores case by upper-casing with the English locale, so "down" yields DOWN;
         * null or any unknown name yields NONE instead of throwing.
         */
        public static Direction safeValueOf(String value) {
            try {
                return value == null ? NONE : Direction.valueOf(value.toUpperCase(Locale.ENGLISH));
            } catch (IllegalArgumentException e) {
                return NONE;
            }
        }
    }

    public enum CapsuleSize {LARGE, SMALL;
        /**
         * Same lenient parsing as Direction: null or an unrecognised name falls back to SMALL.
         */
        public static CapsuleSize safeValueOf(String value) {
            try {
                return value == null ? SMALL : CapsuleSize.valueOf(value.toUpperCase(Locale.ENGLISH));
            } catch (IllegalArgumentException e) {
                return SMALL;
            }
        }
    }

    /**
     * When false, setDeltaStyle tints the capsule background transparent, and leaving skeleton
     * mode restores it transparent too.
     */
    public boolean capsuleImageEnabled = true;
    /**
     * When false, showValue hides the whole view with GONE instead of drawing the value.
     */
    public boolean deltaEnabled = true;

    /**
     * Last background colour applied by setDeltaStyle, reused when leaving skeleton mode.
     */
    public int backgroundColor;

    public ConstraintLayout capsuleContainer;
    public TextView deltaText;
    public ImageView triangleImage;

    /**
     * Filter captured from the triangle after setDeltaStyle tints it, so skeleton mode can restore
     * it after overriding the tint.
     */
    public ColorFilter triangleColorFilter;

    /**
     * Data set consulted in onValueSelected when the primary data set has no highlight; stays -1
     * until setSecondDataSetIndex is called.
     */
    public int fallbackDataSetIndex = -1;

    /**
     * Keys into chart data, filled by position in setKeys.
     */
    public String textKey;
    public String directionKey;
    public String backgroundColorKey;
    public String triangleColorKey;
    public String textColorKey;
    public String sizeKey;

    public DeltaCapsule(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById calls below, which look up views from this
        // layout.
        inflate(context, R.layout.charts_component_delta_capsule, this);

        int capsuleStyle;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DeltaCapsule, 0, 0);
        try {
            // The style attribute is an ordinal into CapsuleSize: 0, the default, selects LARGE
            // and 1 selects SMALL; any other value makes values()[capsuleStyle] throw.
            capsuleStyle = attributes.getInt(R.styleable.DeltaCapsule_capsule_style, 0);
            capsuleImageEnabled = attributes.getBoolean(R.styleable.DeltaCapsule_capsule_enabled, true);
        } finally {
            attributes.recycle();
        }

        shimmerLayout = findViewById(R.id.charts_shimmer_layout);
        deltaText = findViewById(R.id.text_delta);
        triangleImage = findViewById(R.id.image_triangle);
        capsuleContainer = findViewById(R.id.container_capsule);

        capsuleContainer.setOnTouchListener(new CapsuleTouchListener(this));

        // The initial style hides the triangle with direction NONE and takes its size from the XML
        // style attribute.
        DeltaStyle defaultStyle = new DeltaStyle();
        defaultStyle.direction = Direction.NONE;
        defaultStyle.triangleColor = R.color.charts_white_transparent;
        defaultStyle.backgroundColor = R.color.andes_green_700;
        defaultStyle.textColor = R.color.andes_white;
        defaultStyle.size = CapsuleSize.values()[capsuleStyle];
        setCapsuleStyle(defaultStyle);
    }

    private void setCapsuleStyle(DeltaStyle style) {
        // SMALL uses one dimension for both triangle height and width with 14sp medium text; LARGE
        // uses separate height and width with 32sp semi-bold text.
        if (CapsuleSize.SMALL.equals(style.size)) {
            int size = R.dimen.charts_triangule_small;
            applySizeAndFont(Font.MEDIUM, size, size, 14);
        } else if (CapsuleSize.LARGE.equals(style.size)) {
            applySizeAndFont(Font.SEMI_BOLD, R.dimen.charts_triangule_large_height, R.dimen.charts_triangule_large_width, 32);
        }
        setDeltaStyle(style);
    }

    private void setDeltaStyle(DeltaStyle style) {
        backgroundColor = style.backgroundColor;
        // Both branches tint the triangle and text the same way; only the capsule background
        // differs, taking the style colour when enabled and transparent otherwise.
        if (capsuleImageEnabled) {
            Drawable background = capsuleContainer.getBackground();
            background.setColorFilter(style.backgroundColor, PorterDuff.Mode.SRC_IN);

            triangleImage.setColorFilter(style.triangleColor, PorterDuff.Mode.MULTIPLY);
            // Read back after setColorFilter so the same filter object can be reapplied in
            // setSkeletonModeEnable.
            triangleColorFilter = triangleImage.getColorFilter();
            deltaText.setTextColor(style.textColor);
        } else {
            Drawable background = capsuleContainer.getBackground();
            background.setColorFilter(ContextCompat.getColor(getContext(), R.color.andes_transparent), PorterDuff.Mode.SRC_IN);

            triangleImage.setColorFilter(style.triangleColor, PorterDuff.Mode.MULTIPLY);
            triangleColorFilter = triangleImage.getColorFilter();
            deltaText.setTextColor(style.textColor);
        }

        triangleImage.setRotation(Direction.rotationByDirection(style.direction));
        triangleImage.setVisibility(style.direction == Direction.NONE ? GONE : VISIBLE);
    }

    public final void setValueFromEvent(Highlight highlight, int dataSetIndex) {
        final ChartData data = chart.getData();

        // A null highlight makes every lookup null, so the style falls back to NONE, SMALL and
        // default colours, and showValue hides the view because the text is null.
        String direction = highlight == null ? null : data.getEntryValue(dataSetIndex, highlight.entryIndex, directionKey);
        String content = highlight == null ? null : data.getEntryValue(dataSetIndex, highlight.entryIndex, textKey);
        String backgroundColor = highlight == null ? null : data.getEntryValue(dataSetIndex, highlight.entryIndex, backgroundColorKey);
        String triangleColor = highlight == null ? null : data.getEntryValue(dataSetIndex, highlight.entryIndex, triangleColorKey);
        String textColor = highlight == null ? null : data.getEntryValue(dataSetIndex, highlight.entryIndex, textColorKey);
        String size = highlight == null ? null : data.getEntryValue(dataSetIndex, highlight.entryIndex, sizeKey);

        DeltaStyle deltaStyle = new DeltaStyle();
        // Each string is parsed leniently, so missing or malformed values yield defaults rather
        // than exceptions.
        deltaStyle.direction = Direction.safeValueOf(direction);
        deltaStyle.triangleColor = parseColorOrDefault(triangleColor);
        deltaStyle.backgroundColor = parseColorOrDefault(backgroundColor);
        deltaStyle.textColor = parseColorOrDefault(textColor);
        deltaStyle.size = CapsuleSize.safeValueOf(size);


        showValue(content, deltaStyle);
    }

    public final void showValue(String value, DeltaStyle style) {
        // The container is made visible on every call, while the component's own visibility
        // depends on deltaEnabled and on the text.
        capsuleContainer.setVisibility(VISIBLE);
        if (deltaEnabled) {
            this.setVisibility(View.VISIBLE);
            // Null or empty text keeps its layout space with INVISIBLE, but style and text are
            // still applied below.
            if (value == null || value.isEmpty()) {
                this.setVisibility(View.INVISIBLE);
            }
            setCapsuleStyle(style);
            deltaText.setText(value);
        } else {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Height and width are dimension resource ids converted to pixels by getDimension and
     * truncated to int; text size is in sp.
     */
    public final void applySizeAndFont(Font textFont, int heightSize, int widthSize, float textSize) {
        FontHelper.setFont(deltaText, textFont);
        deltaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        triangleImage.getLayoutParams().height = (int) getResources().getDimension(heightSize);
        triangleImage.getLayoutParams().width = (int) getResources().getDimension(widthSize);
    }

    /**
     * Null, empty or unparsable strings such as "#GG0000" all return R.color.black; otherwise
     * Color.parseColor handles forms like "#FF0000".
     */
    public static int parseColorOrDefault(String color) {
        try {
            return (color == null || color.isEmpty()) ? R.color.black : Color.parseColor(color);
        } catch (IllegalArgumentException src) {
            return R.color.black;
        }
    }

    @Override
    public final void onValueSelected(Selection selection) {
        // If the primary data set has no highlight, the fallback set is tried, and a null
        // highlight from it is handled by setValueFromEvent as empty input.
        Highlight highlight = selection.getHighlight(dataSetIndex);
        if (highlight == null) {
            setValueFromEvent(selection.getHighlight(fallbackDataSetIndex), fallbackDataSetIndex);
        } else {
            setValueFromEvent(highlight, dataSetIndex);
        }
    }

    /**
     * Set if the delta has a capsule container with color and arrow.
     *
     * @param enable true for showing the container.
     */
    public void setCapsuleImageEnable(boolean enable) {
        capsuleImageEnabled = enable;
        if (!enable) {
            // Padding values are raw pixels; disabling the capsule removes padding so the text
            // sits flush.
            capsuleContainer.setPadding(0, 0, 0, 0);
        } else {
            capsuleContainer.setPadding(8, 3, 8, 3);
        }
    }

    /**
     * Control the visibility of the delta.
     *
     * @param enable true for showing the delta.
     */
    public void setDeltaEnable(boolean enable) {
        deltaEnabled = enable;
        // showValue also checks deltaEnabled and keeps the view GONE while it is false.
        int visibility = enable ? VISIBLE : View.GONE;
        this.setVisibility(visibility);
    }

    @Override
    public void setKeys(String... keys) {
        // Order is text, direction, background colour, triangle colour, text colour, size; missing
        // trailing keys become null, e.g. passing two keys sets text and direction and leaves the
        // rest to their defaults.
        textKey = keys.length > 0 ? keys[0] : null;
        directionKey = keys.length > 1 ? keys[1] : null;
        backgroundColorKey = keys.length > 2 ? keys[2] : null;
        triangleColorKey = keys.length > 3 ? keys[3] : null;
        textColorKey = keys.length > 4 ? keys[4] : null;
        sizeKey = keys.length > 5 ? keys[5] : null;
    }

    public void setCapsuleListener(DeltaCapsuleListener listener) {
    }

    public void setSecondDataSetIndex(int secondDataSetIndex) {
        setupComponent();
        this.fallbackDataSetIndex = secondDataSetIndex;
    }

    /**
     * Force to show a value without chart.
     *
     * @param valueToShow the value to display.
     * @param style       style of the delta to set.
     */
    public void setValueWithoutChart(String valueToShow, DeltaStyle style) {
        showValue(valueToShow, style);
    }

    @Override
    public final void update() {
        // Update must do nothing
    }

    @Override
    public final void setToDefault() {
        // Unlike setValueFromEvent, values are read at data-set level rather than from one entry.
        final ChartData data = chart.getData();

        String direction = data.getDataSetValue(dataSetIndex, directionKey);
        String content = data.getDataSetValue(dataSetIndex, textKey);
        String backgroundColor = data.getDataSetValue(dataSetIndex, backgroundColorKey);
        String triangleColor = data.getDataSetValue(dataSetIndex, triangleColorKey);
        String textColor = data.getDataSetValue(dataSetIndex, textColorKey);
        String size = data.getDataSetValue(dataSetIndex, sizeKey);

        DeltaStyle deltaStyle = new DeltaStyle();
        deltaStyle.direction = Direction.safeValueOf(direction);
        deltaStyle.triangleColor = parseColorOrDefault(triangleColor);
        deltaStyle.backgroundColor = parseColorOrDefault(backgroundColor);
        deltaStyle.textColor = parseColorOrDefault(textColor);
        deltaStyle.size = CapsuleSize.safeValueOf(size);

        showValue(content, deltaStyle);
    }

    @Override
    public void setSkeletonModeEnable(boolean enable) {
        // Without a shimmer layout, skeleton mode is ignored entirely.
        if (shimmerLayout == null) {
            return;
        }
        if (enable) {
            // Entering skeleton mode paints the capsule the skeleton colour, clears the triangle
            // tint and makes the text fully transparent while keeping its colours.
            capsuleContainer.getBackground().setColorFilter(getSkeletonColor(), PorterDuff.Mode.SRC_IN);
            triangleImage.setColorFilter(TRANSPARENT_COLOR, PorterDuff.Mode.MULTIPLY);
            deltaText.setTextColor(deltaText.getTextColors().withAlpha(0));

            skeletonModeStart();
        } else {
            // Restoring relies on backgroundColor and triangleColorFilter saved by setDeltaStyle;
            // text alpha goes back to 255, so any partial alpha the text colour had is lost.
            capsuleContainer.getBackground().setColorFilter(capsuleImageEnabled ? backgroundColor : TRANSPARENT_COLOR, PorterDuff.Mode.SRC_IN);
            triangleImage.setColorFilter(triangleColorFilter);
            deltaText.setTextColor(deltaText.getTextColors().withAlpha(255));

            skeletonModeStop();
        }
    }
}
