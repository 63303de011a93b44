package com.quanerex.android.charts.component;

import android.content.Context;
import android.util.AttributeSet;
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
 * A ChartDetailInfo is a custom view that displays the values of a
 * particular chart entry.
 */
public class ChartDetailInfo extends ChartComponent {

    /**
     * The reference field configuration.
     */
    public String referenceKey;

    /**
     * The title field configuration.
     */
    public String titleKey;

    /**
     * The detail field configuration.
     */
    public String detailKey;

    /**
     * The delta capsule inside this component.
     */
    public DeltaCapsule deltaCapsule;

    /**
     * The reference view of this component.
     */
    public TextView referenceView;

    /**
     * The title view of this component.
     */
    public TextView titleView;

    /**
     * The description view of this component.
     */
    public TextView descriptionView;

    /**
     * Creates a custom chart data info from values passed in the xml attrs.
     *
     * @param context The context used for inflation.
     * @param attrs The attrs passed.
     */
    public ChartDetailInfo(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view, so the lookups below must come after it.
        inflate(context, R.layout.charts_component_chart_detail_info, this);

        shimmerLayout = findViewById(R.id.charts_shimmer_layout);
        referenceView = findViewById(R.id.text_reference);
        titleView = findViewById(R.id.text_title);
        descriptionView = findViewById(R.id.text_description);
        deltaCapsule = findViewById(R.id.delta_component);
    }

    /**
     * Enable or disable the capsule image.
     * @param enable enable or disable the capsule image.
     */
    public void setCapsuleEnable(final boolean enable) {

        // findViewById returns null when the layout lacks the id; then these capsule setters do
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

    @Override
    public final void setupComponent() {
        super.setupComponent();

        // These values are copied into the capsule, so a later change to dataSetIndex reaches it
        // only after setupComponent runs again.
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
        // If the highlight, data set or entry is missing, the info is cleared and update hides the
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

        if(dataSet == null) {
            return;
        }

        if((additionalInfo == null) &&
                (fixedValues == null)) {

            // INVISIBLE keeps the space when the data set has any of the three keys, so the layout
            // does not shift; GONE frees it when there are none.
            if (chart.getData().getDataSet(dataSetIndex).containsKey(referenceKey) ||
                    chart.getData().getDataSet(dataSetIndex).containsKey(titleKey) ||
                    chart.getData().getDataSet(dataSetIndex).containsKey(detailKey)) {

                setVisibility(INVISIBLE);

            } else {

                setVisibility(GONE);
            }
            return;
        }

        setVisibility(VISIBLE);
        updateTextView(referenceView, referenceKey);
        updateTextView(titleView, titleKey);
        updateTextView(descriptionView, detailKey);

        // Only the title takes the data set's first color; the reference and description keep
        // their own.
        final int color = chart.getConfiguration().getDataSetConfiguration(dataSetIndex).getColor(0);
        titleView.setTextColor(color);
    }

    @Override
    public void setSkeletonModeEnable(final boolean enable) {

        if (shimmerLayout == null) {
            return;
        }

        if (enable) {

            // Alpha 0 hides the text while keeping the size, so the skeleton background covers the
            // same area the content will fill.
            referenceView.setBackgroundColor(getSkeletonColor());
            referenceView.setTextColor(referenceView.getTextColors().withAlpha(0));

            titleView.setBackgroundColor(getSkeletonColor());
            titleView.setTextColor(titleView.getTextColors().withAlpha(0));

            descriptionView.setBackgroundColor(getSkeletonColor());
            descriptionView.setTextColor(descriptionView.getTextColors().withAlpha(0));

            deltaCapsule.setSkeletonModeEnable(true);

            skeletonModeStart();

        } else {

            // Backgrounds return to TRANSPARENT_COLOR here, while BulletInfo uses white.
            referenceView.setBackgroundColor(TRANSPARENT_COLOR);
            referenceView.setTextColor(getResources().getColor(R.color.charts_grey));

            titleView.setBackgroundColor(TRANSPARENT_COLOR);
            // The title gets alpha 255 back instead of a resource color, so the data set color set
            // by update survives skeleton mode.
            titleView.setTextColor(titleView.getTextColors().withAlpha(255));

            descriptionView.setBackgroundColor(TRANSPARENT_COLOR);
            descriptionView.setTextColor(getResources().getColor(R.color.charts_grey));

            deltaCapsule.setSkeletonModeEnable(false);

            skeletonModeStop();
        }
    }

    /**
     * Set the keys that this view needs to work in the current additional info format.
     *
     * @param keys
     * - The corresponding in order are:
     * referenceKey {String} The additional data content key for reference value.
     * titleKey {String} The additional data content key for title.
     * detailKey {String} The additional data content key for value.
     * The next six keys are passed to the delta capsule.
     *
     */
    @Override
    public void setKeys(@Nullable final String... keys) {
        // Three own keys come first, so the capsule keys sit at indexes 3 to 8; missing positions
        // become null and any extra keys are ignored.
        referenceKey = (keys.length > 0) ? keys[0] : null;
        titleKey = (keys.length > 1) ? keys[1] : null;
        detailKey = (keys.length > 2) ? keys[2] : null;
        deltaCapsule.setKeys((keys.length > 3) ? keys[3] : null,
                (keys.length > 4) ? keys[4] : null,
                (keys.length > 5) ? keys[5] : null,
                (keys.length > 6) ? keys[6] : null,
                (keys.length > 7) ? keys[7] : null,
                (keys.length > 8) ? keys[8] : null);
    }

    /**
     * Set the new reference key
     * @param referenceKey the reference key
     */
    public void setReferenceKey(final String referenceKey) {
        // Key setters take effect only at the next update.
        this.referenceKey = referenceKey;
    }

    /**
     * Set the new title key
     * @param titleKey title key.
     */
    public void setTitleKey(final String titleKey) {
        this.titleKey = titleKey;
    }

    /**
     * Set new description key
     * @param descriptionKey detail key value
     */
    public void setDetailKey(final String descriptionKey) {
        this.detailKey = descriptionKey;
    }
}
