/*
 * Binds the dashboard widget card and exposes its icon container, icon image, title and
 * description as typed fields beside the root. bind requires six children, including action_icon
 * and widget_text_container, to be present before it builds the holder, and the holder keeps four
 * of them plus the root. inflate creates the card detached and runs bind on it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinDashboardWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final CardView rootView;

    public final FrameLayout iconContainer;

    public final CanvasImageView iconImage;

    /**
     * Read from widget_description rather than an id named description, so the field name and the
     * layout id differ.
     */
    public final AndesTextView description;

    /**
     * Likewise taken from widget_title, not from an id named title.
     */
    public final AndesTextView title;

    private DebinDashboardWidgetBinding(
            CardView rootView,
            ImageView actionIcon,
            FrameLayout iconContainer,
            CanvasImageView iconImage,
            AndesTextView description,
            ConstraintLayout widgetTextContainer,
            AndesTextView title) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.iconImage = iconImage;
        this.description = description;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The order of checks is action_icon, icon_container, icon_image, widget_description,
     * widget_text_container, widget_title; the first absent id is the one reported.
     */
    public static DebinDashboardWidgetBinding bind(View rootView) {
        // id tracks the lookup in progress, so the shared error path after the nesting knows which
        // view was missing.
        int id = MoneyInViewIds.action_icon;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionIcon != null) {
            id = MoneyInViewIds.icon_container;
            FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (iconContainer != null) {
                id = MoneyInViewIds.icon_image;
                CanvasImageView iconImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = MoneyInViewIds.widget_description;
                    AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = MoneyInViewIds.widget_text_container;
                        ConstraintLayout widgetTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (widgetTextContainer != null) {
                            id = MoneyInViewIds.widget_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root must be a CardView for this cast to succeed; a
                                // different root type throws ClassCastException even though every
                                // child was found.
                                return new DebinDashboardWidgetBinding(
                                        (CardView) rootView,
                                        actionIcon,
                                        iconContainer,
                                        iconImage,
                                        description,
                                        widgetTextContainer,
                                        title);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only widget_title is absent, every earlier check passes, id equals
        // MoneyInViewIds.widget_title, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the card is returned unattached; the caller places getRoot()
     * into its own hierarchy.
     */
    public static DebinDashboardWidgetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debin_dashboard_widget, null, false));
    }
}
