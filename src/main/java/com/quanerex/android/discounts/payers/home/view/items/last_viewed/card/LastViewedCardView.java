/*
 * Builds one card of the last viewed section by inflating its layout into a ViewSwitcher and
 * exposing each child widget as a public final field for outside code to fill. The level badge is
 * the only part styled here: setLabelAndLevel writes the level text and colors, setLevelBackground
 * tints and shows the badge, and setLevelShifted moves the logo and badge up to make room for it.
 * Bad color strings are caught rather than thrown to the caller; they hide the badge, and a bad
 * label color is also sent to the crash reporter. Callers set the tap listener and tracking data
 * as plain fields, directly or through the setter.
 */
package com.quanerex.android.discounts.payers.home.view.items.last_viewed.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.DrawableIds;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * View composed by a card that is part of the last viewed section.
 *
 * @see LastViewedCardHelper
 */
public class LastViewedCardView extends ViewSwitcher
    implements Trackable {

    // ui components
    public final CardView cardView;
    /**
     * Every widget field is looked up once in the constructor after inflation, and holds null if
     * the layout has no view with the matching id.
     */
    public final CanvasImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView topLabel;
    public final TextView mainLabel;
    public final TextView rightLabel;
    public final TextView bottomLabel;
    public final TextView descriptionView;
    public final CanvasImageView descriptionIcon;
    public final TextView levelView;
    public final CanvasImageView levelIcon;
    public final LinearLayout levelContainer;
    public final View overlayView;

    // listeners
    public TapListener tapListener;

    // helpers
    public final LastViewedCardHelper helper;

    // tracking
    public Tracking tracking;

    /**
     * Code-only constructor that passes null attributes to the two-argument constructor, so both
     * paths run the same inflation and lookups.
     */
    public LastViewedCardView(final Context context) {
        this(context, null);
    }

    /**
     * Inflates the card layout with this view as root, which attaches the inflated views under the
     * switcher; the findViewById calls below must follow the inflate or they find nothing.
     */
    public LastViewedCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, DiscountsPayersLayouts.discounts_payers_list_last_viewed_card_view, this);
        logoView = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_logo);
        titleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_title);
        subtitleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_subtitle);
        topLabel = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_top_label);
        mainLabel = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_main_label);
        rightLabel = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_right_label);
        bottomLabel = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_bottom_label);
        levelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_level);
        levelIcon = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_level_icon);
        levelContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_list_last_viewed_level_container);
        overlayView = findViewById(PayersViewIds.discounts_payers_list_last_viewed_overlay);
        descriptionIcon = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_card_description_icon);
        descriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_list_card_description);
        cardView = (CardView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_card);
        // The helper has no members; a new one is created for each card.
        helper = new LastViewedCardHelper();
    }

    /**
     * Text is set before any color is parsed, so the level value shows even when a color fails.
     * Color.parseColor throws IllegalArgumentException for a string such as "#12345"; a bad
     * labelColor lands in the catch below, while a bad levelColor is caught inside
     * setLevelBackground and does not reach it.
     */
    public final void setLabelAndLevel(@NonNull final String levelValue,
        @NonNull final String labelColor,
        @NonNull final String levelColor) {
        try {
            levelView.setText(levelValue);
            levelView.setTextColor(Color.parseColor(labelColor));
            setLevelBackground(levelColor);
        } catch (IllegalArgumentException e) {
            // INVISIBLE keeps the badge's layout space, unlike the GONE used in
            // setLevelBackground, and the logo goes back to its rest position because no badge
            // shows.
            levelContainer.setVisibility(View.INVISIBLE);
            setLevelShifted(false);
            // The failure is reported instead of rethrown, with a message built by
            // SharedHelpers.appendErrorMessage from the exception and the fixed text.
            CrashReporter.report(
                new TrackableException(
                    SharedHelpers.appendErrorMessage(
                        e,
                        new StringBuilder("Label was hidden due to illegalArgumentException")
                    )
                )
            );
        }
    }

    /**
     * Shows and shifts the badge before parsing the color, so on a bad color the catch sets the
     * container GONE while the translations applied by setLevelShifted(true) stay in place.
     */
    private void setLevelBackground(@NonNull final String color) {
        try {
            levelContainer.setVisibility(View.VISIBLE);
            setLevelShifted(true);
            int levelColor = Color.parseColor(color);
            final GradientDrawable background =
                (GradientDrawable) getResources().getDrawable(DrawableIds.discounts_payers_level_background).mutate();
            background.setColor(levelColor);
            levelContainer.setBackground(background);
            // Moves the badge to the top of its parent's drawing order, so after the upward
            // translation it draws over any sibling it now overlaps.
            levelContainer.bringToFront();
        } catch (IllegalArgumentException e) {
            levelContainer.setVisibility(View.GONE);
        }
    }

    /**
     * With true, moves the logo up by the ui_075m dimension and the badge up by ui_1_75m, both as
     * negative pixel offsets; with false only the logo returns to 0 and the badge keeps whatever
     * translation it had.
     */
    public final void setLevelShifted(boolean shifted) {
        if (shifted) {
            logoView.setTranslationY(-getResources().getDimensionPixelSize(Dimens.ui_075m));
            levelContainer.setTranslationY(-getResources().getDimensionPixelSize(Dimens.ui_1_75m));
        } else {
            logoView.setTranslationY(0);
        }
    }

    /**
     * Returns the tracking field exactly as callers set it; null until assigned.
     */
    @Override
    public Tracking getTracking() {
        return tracking;
    }

    /**
     * Set the tap listener.
     *
     * @param tapListener The listener to be notified.
     *
     * @see TapListener
     */
    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
