/*
 * A ViewSwitcher row that shows a logo, title, subtitle, four labels, a description with its icon,
 * and a colored level badge. The constructor inflates the layout into itself, looks up each child
 * and sets a layout animation for the children. setLevelLabel applies the badge text and colors,
 * then shows the badge and raises it and the logo through setHighlighted. Invalid color strings
 * hide the badge, and an invalid text color is also reported to CrashReporter.
 */
package com.quanerex.android.discounts.payers.home.view.items.row;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.discounts.payers.AnimationIds;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.DrawableIds;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackable;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * The RowView is a component with a logo, a title, a subtitle, several labels and a level badge
 */
public class RowView extends ViewSwitcher implements PrintTrackable {

    public final TextView titleView;

    public final TextView subtitleView;

    public final CanvasImageView logoView;

    public final TextView topLabelView;

    public final TextView mainLabelView;

    public final TextView rightLabelView;

    public final TextView bottomLabelView;

    public final TextView levelView;

    public final CanvasImageView levelIconView;

    public final CanvasImageView descriptionIconView;

    public final TextView descriptionView;

    public final LinearLayout levelContainer;

    public final View overlayView;

    public final com.quanerex.android.discounts.payers.home.view.items.row.RowHelper helper;

    public TapListener tapListener;

    /**
     * Returned as-is by getTracking. This class never assigns it, so it stays null until it is set
     * from outside.
     */
    public Tracking tracking;

    public RowView(Context context) {
        this(context, null);
    }

    public RowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_list_row_view, this);
        logoView = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_row_logo);
        titleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_title);
        subtitleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_subtitle);
        topLabelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_top_label);
        mainLabelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_main_label);
        rightLabelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_right_label);
        bottomLabelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_bottom_label);
        levelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_row_level);
        levelIconView = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_row_level_icon);
        levelContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_list_row_level_container);
        overlayView = findViewById(PayersViewIds.discounts_payers_list_row_overlay);
        descriptionIconView = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_card_description_icon);
        descriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_list_card_description);
        helper = new RowHelper();
        // Children animate in with the layout animation loaded from resources.
        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), AnimationIds.discounts_payers_layout_child_animation));
    }

    public final void setHighlighted(final boolean highlighted) {
        if (highlighted) {
            // Negative translations move the views up: the logo by ui_075m pixels and the badge
            // container by ui_1_75m pixels.
            logoView.setTranslationY(-getResources().getDimensionPixelSize(Dimens.ui_075m));
            final float offset = -getResources().getDimensionPixelSize(Dimens.ui_1_75m);
            levelContainer.setTranslationY(offset);
        } else {
            // Only the logo's offset is reset to 0 here.
            logoView.setTranslationY(0.0f);
        }
    }

    private void setLevelBackground(final String color) {
        try {
            // Visibility and highlight are set before parsing. On an invalid color the catch below
            // hides the container with GONE, while the offsets from setHighlighted remain.
            levelContainer.setVisibility(View.VISIBLE);
            setHighlighted(true);
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name such as "blue", and
            // throws IllegalArgumentException for anything else.
            int colorValue = Color.parseColor(color);
            // The resource is cast to GradientDrawable, so it must be a shape drawable; its fill
            // is then set to the parsed color.
            final GradientDrawable levelBackground = (GradientDrawable) getResources().getDrawable(DrawableIds.discounts_payers_level_background);
            levelBackground.setColor(colorValue);
            levelContainer.setBackground(levelBackground);
            // Moves the badge to the end of its parent's child order so it draws over its
            // siblings.
            levelContainer.bringToFront();
        } catch (IllegalArgumentException iae) {
            levelContainer.setVisibility(GONE);
        }
    }

    public final void setLevelLabel(final String label, final String textColor, final String bgColor) {
        try {
            levelView.setText(label);
            // An invalid textColor throws here, after the label text is already set.
            // setLevelBackground catches its own color errors, so this catch is reached through
            // the text color: "blue" parses, while "bluish" throws.
            levelView.setTextColor(Color.parseColor(textColor));
            setLevelBackground(bgColor);
        } catch (IllegalArgumentException ex) {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for a bad
            // background color. setHighlighted(false) then returns the logo to 0.
            levelContainer.setVisibility(View.INVISIBLE);
            setHighlighted(false);
            final StringBuilder sb = new StringBuilder("Label was hidden due to illegalArgumentException");
            sb.append(ex.getMessage());
            CrashReporter.report(new TrackableException(sb.toString()));
        }
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
