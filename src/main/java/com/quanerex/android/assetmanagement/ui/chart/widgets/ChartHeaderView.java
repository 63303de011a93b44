/*
 * Draws the header above an investment chart: a title and amount, an optional last-earning row,
 * and previous/next arrow buttons whose clicks go to a ChartHeaderCallback. setData stores the
 * Header and the two navigation flags, and setEnabled stores the enabled flag. Both then redraw
 * everything through renderHeader, which sets the texts, then the navigation, then the
 * last-earning row, then the colors. Colors and drawables are resolved once in the constructor and
 * reused on every render. Every render reads the stored header, so setData must run before
 * setEnabled, and setCallback must run before an arrow can be clicked.
 */
package com.quanerex.android.assetmanagement.ui.chart.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.dtos.charts.Header;

public class ChartHeaderView extends FrameLayout {

    /**
     * Resolved once from resources: gain and loss color the last-earning amount, the two enabled
     * colors are for normal state, and disabled grays every text.
     */
    private final int gainColor;
    private final int lossColor;
    private final int enabledColor;
    private final int earningEnabledColor;
    private final int disabledColor;
    /**
     * Blue marks an active arrow and gray an inactive one; both buttons share these same two
     * instances, each rotated per button.
     */
    private final Drawable blueArrowDrawable;
    private final Drawable grayArrowDrawable;

    private final TextView earningTitle;
    private final TextView earningAmount;
    private final TextView lastEarningDescription;
    private final TextView lastEarningAmount;
    private final ImageButton prevButton;
    private final ImageButton nextButton;
    private final LinearLayout lastEarningContainer;

    private ChartHeaderCallback callback;
    /**
     * Read by renderColors; it starts true, so a header shown before any setEnabled call uses the
     * enabled colors.
     */
    private boolean enabled = true;
    private Header header;
    private boolean prevEnabled;
    private boolean nextEnabled;

    public ChartHeaderView(final Context context) {
        this(context, null);
    }

    public ChartHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this FrameLayout first, because every findViewById
        // below looks inside it.
        inflate(getContext(), R.layout.am_widget_chart_header, this);

        prevButton = (ImageButton) findViewById(R.id.am_investment_detail_previous_btn);
        prevButton.setOnClickListener(this::onPrevClicked);

        nextButton = (ImageButton) findViewById(R.id.am_investment_detail_next_btn);
        nextButton.setOnClickListener(this::onNextClicked);

        earningTitle = (TextView) findViewById(R.id.am_investment_detail_earning_title);
        earningAmount = (TextView) findViewById(R.id.am_investment_detail_earning_amount);

        lastEarningDescription =
                (TextView) findViewById(R.id.am_investment_detail_last_earning_description);
        lastEarningAmount = (TextView) findViewById(R.id.am_investment_detail_last_earning);
        lastEarningContainer =
                (LinearLayout) findViewById(R.id.am_investment_detail_last_earning_container);

        gainColor = ContextCompat.getColor(context, R.color.am_chart_type_gain);
        lossColor = ContextCompat.getColor(context, R.color.am_chart_type_loss);
        enabledColor = ContextCompat.getColor(context, R.color.am_chart_header_enabled);
        earningEnabledColor = ContextCompat.getColor(context, R.color.am_chart_header_earning_enabled);
        disabledColor = ContextCompat.getColor(context, R.color.am_chart_header_disabled);

        blueArrowDrawable = ContextCompat.getDrawable(context, R.drawable.am_ic_blue_arrow_back);
        grayArrowDrawable = ContextCompat.getDrawable(context, R.drawable.am_ic_gray_arrow);
    }

    private void onPrevClicked(final View view) {
        callback.onPrev();
    }

    private void onNextClicked(final View view) {
        callback.onNext();
    }

    /**
     * All three fields are stored before rendering, because renderHeader reads the fields, not
     * these parameters.
     */
    public void setData(final Header header, final boolean prevEnabled, final boolean nextEnabled) {
        this.header = header;
        this.prevEnabled = prevEnabled;
        this.nextEnabled = nextEnabled;
        renderHeader();
    }

    public void setCallback(final ChartHeaderCallback callback) {
        this.callback = callback;
    }

    private void renderHeader() {
        earningTitle.setText(header.title);
        earningAmount.setText(header.amount.formatted);
        renderNavigation();
        renderLastEarning();
        renderColors();
    }

    /**
     * INVISIBLE rather than GONE keeps the row's space, so the header height does not change. A
     * lastEarning whose amount is null still shows its title but hides the amount.
     */
    private void renderLastEarning() {
        if (header.lastEarning == null) {
            lastEarningContainer.setVisibility(INVISIBLE);
        } else {
            lastEarningContainer.setVisibility(VISIBLE);
            lastEarningDescription.setText(header.lastEarning.title);

            if (header.lastEarning.amount == null) {
                lastEarningAmount.setVisibility(INVISIBLE);
            } else {
                lastEarningAmount.setVisibility(VISIBLE);
                lastEarningAmount.setText(header.lastEarning.amount.formatted);
            }
        }
    }

    /**
     * The type is compared with "loss".equals and "gain".equals, so a null or unknown type gets
     * enabledColor. With no last-earning amount, that text keeps its color from the previous
     * render.
     */
    private void renderColors() {
        if (enabled) {
            earningTitle.setTextColor(enabledColor);
            earningAmount.setTextColor(enabledColor);
            lastEarningDescription.setTextColor(earningEnabledColor);

            if (header.lastEarning != null && header.lastEarning.amount != null) {
                if ("loss".equals(header.lastEarning.amount.type)) {
                    lastEarningAmount.setTextColor(lossColor);
                } else if ("gain".equals(header.lastEarning.amount.type)) {
                    lastEarningAmount.setTextColor(gainColor);
                } else {
                    lastEarningAmount.setTextColor(enabledColor);
                }
            }
        } else {
            // The disabled state grays all four texts, including an amount that may currently be
            // invisible.
            earningTitle.setTextColor(disabledColor);
            earningAmount.setTextColor(disabledColor);
            lastEarningAmount.setTextColor(disabledColor);
            lastEarningDescription.setTextColor(disabledColor);
        }
    }

    private void renderNavigation() {
        // If both flags are false, both arrows are hidden. If either is true, both are shown and
        // the other is drawn as inactive. For example, prev true and next false gives a blue prev
        // arrow and a gray, disabled next arrow.
        if (!prevEnabled && !nextEnabled) {
            prevButton.setVisibility(INVISIBLE);
            nextButton.setVisibility(INVISIBLE);
        } else {
            setPrevEnabled(prevEnabled);
            setNextEnabled(nextEnabled);
        }
    }

    /**
     * Enabled uses the blue drawable at 0 degrees, disabled uses the gray drawable at 180 degrees;
     * disabling the button also stops its clicks.
     */
    private void setPrevEnabled(final boolean enabled) {
        prevButton.setVisibility(VISIBLE);
        prevButton.setEnabled(enabled);
        prevButton.setImageDrawable(enabled ? blueArrowDrawable : grayArrowDrawable);
        prevButton.setRotation(enabled ? 0 : 180);
    }

    /**
     * Mirrors setPrevEnabled with the rotations swapped: enabled is blue at 180 degrees, disabled
     * is gray at 0 degrees.
     */
    private void setNextEnabled(final boolean enabled) {
        nextButton.setVisibility(VISIBLE);
        nextButton.setEnabled(enabled);
        nextButton.setImageDrawable(enabled ? blueArrowDrawable : grayArrowDrawable);
        nextButton.setRotation(enabled ? 180 : 0);
    }

    /**
     * Stores the flag and redraws the whole header; the header must already have been set through
     * setData.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        renderHeader();
    }

    /**
     * Receives the arrow clicks; each click calls onPrev or onNext directly on the registered
     * callback.
     */
    public interface ChartHeaderCallback {
        void onPrev();

        void onNext();
    }
}
