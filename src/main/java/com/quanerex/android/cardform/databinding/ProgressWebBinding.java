/*
 * Turns the inflated card-form web activity layout into typed references. inflate builds the view
 * tree with no parent and passes it to bind. bind casts the root to FrameLayout and looks up two
 * required child containers by ID. Construction finishes only when both children are found;
 * otherwise an exception names the missing resource.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cardform.R;

public final class ProgressWebBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout progressContainer;
    public final FrameLayout errorContainer;
    public final FrameLayout webViewContainer;

    private ProgressWebBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4) {
        this.rootView = frameLayout;
        this.progressContainer = frameLayout2;
        this.errorContainer = frameLayout3;
        this.webViewContainer = frameLayout4;
    }

    /**
     * The root view fills both rootView and progressContainer. The child under
     * progress_state_fragment_container becomes errorContainer, and the child under
     * web_view_fragment_container becomes webViewContainer.
     */
    public static ProgressWebBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // i is reassigned before each lookup, so if the first lookup fails the exception names
        // progress_state_fragment_container, and if the second fails it names
        // web_view_fragment_container.
        int i = R.id.progress_state_fragment_container;
        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout2 != null) {
            i = R.id.web_view_fragment_container;
            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout3 != null) {
                return new ProgressWebBinding(frameLayout, frameLayout, frameLayout2, frameLayout3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ProgressWebBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach getRoot() to a window or container itself.
        return bind(layoutInflater.inflate(R.layout.cardform_web_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
