/*
 * Binds the large rating layout: a ConstraintLayout root with an image, a text and a timer, all
 * required. inflate creates the layout detached and calls bind, which checks the children in that
 * order. bind stores the root as both rootView and container.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.timer.TimerView;

public final class RatingLargeBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final CanvasImageView image;
    public final ConstraintLayout rootView;
    public final TextView text;
    public final TimerView timer;

    private RatingLargeBinding(ConstraintLayout rootView, ConstraintLayout container, CanvasImageView image, TextView text, TimerView timer) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.text = text;
        this.timer = timer;
    }

    public static RatingLargeBinding bind(View view) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = ResourceIds.right_top_content_image;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (canvasImageView != null) {
            id = ResourceIds.right_top_content_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The timer is checked last; if the image and text are present but the timer is
                // missing, the message names this ID.
                id = ResourceIds.timer;
                TimerView timerView = (TimerView) ViewBindings.findChildViewById(view, id);
                if (timerView != null) {
                    // The same ConstraintLayout fills both the rootView and container parameters.
                    return new RatingLargeBinding(constraintLayout, constraintLayout, canvasImageView, textView, timerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RatingLargeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_rating_large_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
