/*
 * Builds one main action as a ViewSwitcher that inflates its layout and exposes the icon,
 * accessory icon, description and container as public final fields. setIconBackgroundColor tints
 * the icon's background from a color string and leaves the old look when the string cannot be
 * applied. Tap listener and tracking data are plain fields set by callers, and
 * MainActionVisibilityCallback switches the displayed child and toggles the description.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions.action;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Individual view representing main action.
 *
 * @see MainActionHelper
 */

public class MainActionView extends ViewSwitcher
    implements Trackable {

    // ui components
    public final LinearLayout container;
    public final CanvasImageView iconView;
    public final CanvasImageView accessoryIconView;
    public final TextView descriptionView;

    // listeners
    public TapListener tapListener;

    // helpers
    public final MainActionHelper helper;

    // tracking
    public Tracking tracking;


    public MainActionView(final Context context) {
        this(context, null);
    }

    /**
     * Inflates with this view as root before the findViewById calls, which would return null
     * otherwise.
     */
    public MainActionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), DiscountsPayersLayouts.discounts_payers_list_main_action_view, this);
        iconView = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_main_action_icon);
        accessoryIconView = (CanvasImageView) findViewById(PayersViewIds.discounts_payers_list_accessory_icon);
        descriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_list_main_action_description);
        container = (LinearLayout) findViewById(PayersViewIds.discounts_payers_list_main_action_container);
        helper = new MainActionHelper();
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    /**
     * Empty strings are skipped, and a null color fails on isEmpty outside the try. SRC_ATOP
     * paints the parsed color over the background's opaque pixels only, so "#FF0000" turns its
     * visible shape red while transparent areas stay clear; parse errors or a missing background
     * are swallowed.
     */
    public void setIconBackgroundColor(final String color) {
        if (!color.isEmpty()) {
            try {
                iconView.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
                // Failures while applying the color are ignored.
            }
        }
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
