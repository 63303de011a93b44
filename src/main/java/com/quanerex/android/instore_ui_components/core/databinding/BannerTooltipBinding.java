/*
 * Binds a banner tooltip layout whose root is a ConstraintLayout and exposes its seven required
 * child views as final fields. inflate builds the layout with no parent and passes the result to
 * bind. bind looks up each child by resource ID in a fixed order and calls the private constructor
 * only when every child is present. The root view is stored twice, as rootLayout and as container,
 * and getRoot returns it.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.timer.TimerView;

public final class BannerTooltipBinding implements ViewBinding {
    public final RelativeLayout actionContainer;
    public final CanvasImageView closeButton;
    public final FrameLayout closeButtonContainer;
    /**
     * Holds the same ConstraintLayout instance as rootLayout, because bind passes the root for
     * both constructor parameters.
     */
    public final ConstraintLayout container;
    public final CanvasImageView icon;
    public final TextView mainDescription;
    public final ConstraintLayout rootLayout;
    public final TimerView timer;
    public final TextView title;

    /**
     * The parameter order differs from the field order: the root comes first and the container
     * last, and bind passes one ConstraintLayout into both.
     */
    private BannerTooltipBinding(ConstraintLayout root, RelativeLayout actionContainer, CanvasImageView closeButton, FrameLayout closeButtonContainer, CanvasImageView icon, TextView mainDescription, TimerView timer, TextView title, ConstraintLayout container) {
        this.rootLayout = root;
        this.actionContainer = actionContainer;
        this.closeButton = closeButton;
        this.closeButtonContainer = closeButtonContainer;
        this.icon = icon;
        this.mainDescription = mainDescription;
        this.timer = timer;
        this.title = title;
        this.container = container;
    }

    /**
     * Each lookup first stores its ID in id, so when a child is missing, id still names the one
     * that failed and the thrown message reports it. For example, if the close button container is
     * absent, the action container and close button lookups have already succeeded, and the
     * message names the close button container ID. Lookups stop at the first miss.
     */
    public static BannerTooltipBinding bind(View view) {
        int id = ResourceIds.instore_ui_components_core_banner_tooltip_action_container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = ResourceIds.instore_ui_components_core_banner_tooltip_close_button;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (canvasImageView != null) {
                id = ResourceIds.instore_ui_components_core_banner_tooltip_close_button_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = ResourceIds.instore_ui_components_core_banner_tooltip_icon;
                    CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                    if (canvasImageView2 != null) {
                        id = ResourceIds.instore_ui_components_core_banner_tooltip_main_description;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = ResourceIds.instore_ui_components_core_banner_tooltip_timer;
                            TimerView timerView = (TimerView) ViewBindings.findChildViewById(view, id);
                            if (timerView != null) {
                                id = ResourceIds.instore_ui_components_core_banner_tooltip_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // The root is cast only after all children are found, so a
                                    // root of another type fails here with ClassCastException
                                    // rather than with the missing-view message.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new BannerTooltipBinding(constraintLayout, relativeLayout, canvasImageView, frameLayout, canvasImageView2, textView, timerView, textView2, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerTooltipBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root view
        // unattached, and bind then requires that root to be a ConstraintLayout.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_banner_tooltip_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
