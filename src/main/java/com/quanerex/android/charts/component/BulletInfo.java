package com.quanerex.android.charts.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.charts.R;
import com.quanerex.android.charts.data.AdditionalInfo;
import com.quanerex.android.charts.data.ChartData;
import com.quanerex.android.charts.data.DataSet;
import com.quanerex.android.charts.data.Entry;
import com.quanerex.android.charts.event.Highlight;
import com.quanerex.android.charts.event.Selection;

/**
 * A Bullet info is a custom view that displays the values of a
 * particular chart entry.
 */
public class BulletInfo extends ChartComponent {

    /**
     * The tint color of the bullet image.
     */
    public int tintColor;

    /**
     * The title field configuration.
     */
    public String titleKey;

    /**
     * The value field configuration.
     */
    public String valueKey;

    /**
     * Visibility flag for the bullet image.
     */
    public boolean imageEnabled;

    /**
     * The image view of this component.
     */
    public ImageView bulletImage;

    /**
     * The title view of this component.
     */
    public TextView titleView;

    /**
     * The value view of this component.
     */
    public TextView valueView;

    /**
     * The delta capsule inside this component.
     */
    public DeltaCapsule deltaCapsule;

    /**
     * Creates a custom bullet info from values passed in the xml attrs.
     *
     * @param context The context used for inflation.
     * @param attrs The attrs passed.
     */
    public BulletInfo(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view, so the findViewById lookups below only work
        // after it.
        inflate(context, R.layout.charts_component_bullet_info, this);
        shimmerLayout = findViewById(R.id.charts_shimmer_layout);
        bulletImage = findViewById(R.id.chart_bullet_image);
        titleView = findViewById(R.id.chart_bullet_text);
        valueView = findViewById(R.id.charts_title_text);
        deltaCapsule = findViewById(R.id.chart_delta_component);

        // The image shows by default; changing imageEnabled takes effect at the next update.
        imageEnabled = true;
    }

    /**
     * Enable or disable the capsule image.
     * @param enable enable or disable the capsule image.
     */
    public void setCapsuleEnable(final boolean enable) {

        // findViewById returns null when the layout lacks the id, and then the capsule setters do
        // nothing.
        if ((deltaCapsule == null)) {
            return;
        }

        deltaCapsule.setCapsuleImageEnable(enable);
    }

    /**
     * Set an custom listener to the capsule.
     * @param listener the capsule listener
     */
    public void setDeltaCapsuleListener(final DeltaCapsuleListener listener) {
        if ((deltaCapsule == null)) {
            return;
        }
        deltaCapsule.setCapsuleListener(listener);
    }

    /**
     * Set the visibility of the delta detail.
     * @param visibility set visibilityif ar not - GONE(no start or draw), INVISIBLE(occupies space)
     */
    public void setDeltaVisibility(final int visibility) {
        if ((deltaCapsule == null)) {
            return;
        }
        deltaCapsule.setVisibility(visibility);
    }

    /**
     * Set the keys that this view needs to work in the current additional info format.
     *
     * @param keys
     * - The corresponding in order are
     *     titleKey {String} The additional data content key for title.
     *     valueKey {String} The additional data content key for value.
     *     The next six keys are passed to the delta capsule.
     *
     */
    @Override
    public void setKeys(@Nullable final String... keys) {
        // Missing positions become null. For example, two keys set the title and value and send
        // six nulls to the capsule; keys past index 7 are ignored.
        titleKey = (keys.length > 0) ? keys[0] : null;
        valueKey = (keys.length > 1) ? keys[1] : null;
        deltaCapsule.setKeys((keys.length > 2) ? keys[2] : null,
                (keys.length > 3) ? keys[3] : null,
                (keys.length > 4) ? keys[4] : null,
                (keys.length > 5) ? keys[5] : null,
                (keys.length > 6) ? keys[6] : null,
                (keys.length > 7) ? keys[7] : null
                );
    }

    @Override
    public final void setupComponent() {
        super.setupComponent();

        // These values are copied into the capsule here, so a later change to dataSetIndex reaches
        // it only when setupComponent runs again.
        deltaCapsule.setChart(chart);
        deltaCapsule.setDataSetIndex(dataSetIndex);
    }

    @Override
    @MainThread
    public final void setToDefault() {
        // Falls back to the data set's own info; a missing data set clears it.
        final DataSet dataSet = chart.getData().getDataSet(dataSetIndex);
        additionalInfo = dataSet == null ? null : dataSet.additionalInfo;
        update();
    }

    @Override
    @MainThread
    public final void onValueSelected(@NonNull final Selection selection) {
        final ChartData data = chart.getData();
        // If the highlight, data set or entry is missing, the info is cleared, so update hides the
        // view.
        final Highlight highlight = selection.getHighlight(this.dataSetIndex);
        AdditionalInfo info = null;
        if (highlight != null) {
            final DataSet dataSet = data.getDataSet(dataSetIndex);
            if (dataSet != null) {
                final Entry entry = dataSet.getEntry(highlight.entryIndex);
                if (entry != null) {
                    info = entry.additionalInfo;
                }
            }
        }
        additionalInfo = info;
        update();
    }

    @Override
    public final void update() {

        final DataSet dataSet = chart.getData().getDataSet(dataSetIndex);

        if (dataSet == null) {
            return;
        }

        if ((additionalInfo == null) &&
                (fixedValues == null)) {
            // With nothing to show, GONE frees the space when the data set has neither key;
            // INVISIBLE keeps the space so the layout does not shift between selections.
            if (!chart.getData().getDataSet(dataSetIndex).containsKey(titleKey) &&
                    !chart.getData().getDataSet(dataSetIndex).containsKey(valueKey)){
                setVisibility(GONE);
            } else {
                setVisibility(INVISIBLE);
            }
            return;
        }

        setVisibility(VISIBLE);
        updateTextView(titleView, titleKey);
        updateTextView(valueView, valueKey);

        // The bullet uses the data set's first color; it is saved in tintColor so leaving skeleton
        // mode can restore it.
        final int color = chart.getConfiguration().getDataSetConfiguration(dataSetIndex).getColor(0);
        bulletImage.setImageTintList(ColorStateList.valueOf(color));

        tintColor = color;

        if (imageEnabled) {

            bulletImage.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);

        } else {

            bulletImage.setVisibility(GONE);

            // Without the image, the title fills the parent with no margins.
            final androidx.constraintlayout.widget.ConstraintLayout.LayoutParams paramsFlowHorizontal = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramsFlowHorizontal.setMargins(0, 0, 0, 0);

            titleView.setLayoutParams(paramsFlowHorizontal);
        }
    }

    @Override
    public void setSkeletonModeEnable(final boolean enable) {

        // Without a shimmer layout the call is ignored and no colors change.
        if (shimmerLayout == null) {
            return;
        }

        if (enable) {

            // Alpha 0 hides the text but keeps each view's size, so the skeleton background covers
            // the same area the content will fill.
            bulletImage.setImageTintList(ColorStateList.valueOf(getSkeletonColor()));

            titleView.setBackgroundColor(getSkeletonColor());
            titleView.setTextColor(titleView.getTextColors().withAlpha(0));

            valueView.setBackgroundColor(getSkeletonColor());
            valueView.setTextColor(valueView.getTextColors().withAlpha(0));

            deltaCapsule.setSkeletonModeEnable(true);

            skeletonModeStart();

        } else {

            // tintColor is only set by update, so before the first update this restores a tint of
            // 0.
            bulletImage.setImageTintList(ColorStateList.valueOf(tintColor));

            // Restores fixed colors, not the colors the views had before skeleton mode.
            titleView.setBackgroundColor(Color.WHITE);
            titleView.setTextColor(getResources().getColor(R.color.charts_grey));

            valueView.setBackgroundColor(Color.WHITE);
            valueView.setTextColor(getResources().getColor(R.color.charts_black));

            deltaCapsule.setSkeletonModeEnable(false);

            skeletonModeStop();
        }
    }

    /**
     * Set the new title key
     * @param titleKey Key of the title
     */
    public void setTitleKey(final String titleKey) {
        this.titleKey = titleKey;
    }

    /**
     * Set the new value key
     * @param valueKey Key of the value
     */
    public void setValueKey(final String valueKey) {
        this.valueKey = valueKey;
    }
}
