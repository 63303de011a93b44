/*
 * Binds the liveness-result layout, which holds a polling-status area and a result area with an
 * animation view, a title and a message. bind looks up six child IDs in a fixed order, nesting one
 * null check each, and builds the binding only when every lookup succeeds. If one fails, it throws
 * a NullPointerException naming the first missing ID. inflate creates
 * LayoutIds.pv_liveness_result_activity and passes the root to bind, and getRoot returns that
 * root.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class LivenessResultBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final LinearLayout pvLivenessPollingStatusContainer;
    public final AndesTextView pvLivenessPollingStatusMessageText;
    public final LinearLayout pvLivenessResultContainer;
    public final CanvasAnimationView pvLivenessResultFigureContainer;
    public final AndesTextView pvLivenessResultMessageText;
    public final AndesTextView pvLivenessResultTitleText;

    /**
     * The root is received twice, as relativeLayout and as rl, and only the first is stored.
     */
    private LivenessResultBinding(RelativeLayout relativeLayout, LinearLayout pv_liveness_polling_status_container, AndesTextView pv_liveness_polling_status_message_text, RelativeLayout rl, LinearLayout pv_liveness_result_container, CanvasAnimationView pv_liveness_result_figure_container, AndesTextView pv_liveness_result_message_text, AndesTextView pv_liveness_result_title_text) {
        this.rootView = relativeLayout;
        this.pvLivenessPollingStatusContainer = pv_liveness_polling_status_container;
        this.pvLivenessPollingStatusMessageText = pv_liveness_polling_status_message_text;
        this.pvLivenessResultContainer = pv_liveness_result_container;
        this.pvLivenessResultFigureContainer = pv_liveness_result_figure_container;
        this.pvLivenessResultMessageText = pv_liveness_result_message_text;
        this.pvLivenessResultTitleText = pv_liveness_result_title_text;
    }

    public static LivenessResultBinding bind(View view) {
        // id tracks the current lookup, so the failure path below can name the missing view.
        int id = ViewIds.pv_liveness_polling_status_container;
        LinearLayout pv_liveness_polling_status_container = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (pv_liveness_polling_status_container != null) {
            id = ViewIds.pv_liveness_polling_status_message_text;
            AndesTextView pv_liveness_polling_status_message_text = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (pv_liveness_polling_status_message_text != null) {
                // The cast runs only after both polling-status views are found. A
                // non-RelativeLayout root with one of them missing reports the missing view; once
                // both are present, it throws a ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout)view;
                id = ViewIds.pv_liveness_result_container;
                LinearLayout pv_liveness_result_container = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (pv_liveness_result_container != null) {
                    id = ViewIds.pv_liveness_result_figure_container;
                    // The figure container must be a CanvasAnimationView; any other view type
                    // under this ID fails the cast.
                    CanvasAnimationView pv_liveness_result_figure_container = (CanvasAnimationView)ViewBindings.findChildViewById(view, id);
                    if (pv_liveness_result_figure_container != null) {
                        id = ViewIds.pv_liveness_result_message_text;
                        AndesTextView pv_liveness_result_message_text = (AndesTextView)ViewBindings.findChildViewById(view, id);
                        if (pv_liveness_result_message_text != null) {
                            id = ViewIds.pv_liveness_result_title_text;
                            AndesTextView pv_liveness_result_title_text = (AndesTextView)ViewBindings.findChildViewById(view, id);
                            if (pv_liveness_result_title_text != null) {
                                // Reached only after all six lookups returned views. The root
                                // fills both root parameters of the constructor.
                                return new LivenessResultBinding(relativeLayout, pv_liveness_polling_status_container, pv_liveness_polling_status_message_text, relativeLayout, pv_liveness_result_container, pv_liveness_result_figure_container, pv_liveness_result_message_text, pv_liveness_result_title_text);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without pv_liveness_result_title_text passes the first five checks,
        // leaves id at ViewIds.pv_liveness_result_title_text, and the message ends with that ID's
        // full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LivenessResultBinding inflate(LayoutInflater layoutInflater) {
        // The hierarchy is inflated detached, with no parent and attachToRoot false, so the caller
        // must attach getRoot() to a container.
        return LivenessResultBinding.bind(layoutInflater.inflate(LayoutIds.pv_liveness_result_activity, null, false));
    }

    @Override
    public final View getRoot() {
        // The same RelativeLayout bind received, exposed through the ViewBinding interface.
        return this.rootView;
    }
}
