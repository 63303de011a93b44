/*
 * View binding for the in-app browser screen. inflate loads the layout without a parent and passes
 * it to bind. bind finds the required frame layout by ID and wraps it together with the root.
 * getRoot returns that root ConstraintLayout.
 */
package com.quanerex.android.mlwebkit.inappbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.mlwebkit.inappbrowser.InAppBrowserIds;
import com.quanerex.android.mlwebkit.inappbrowser.InAppBrowserLayouts;

public final class ActivityInAppBrowserBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;

    private ActivityInAppBrowserBinding(ConstraintLayout rootLayout, FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
    }

    public static ActivityInAppBrowserBinding bind(View view) {
        int id = InAppBrowserIds.in_app_browser_frame_layout_error;
        // findChildViewById searches under the given view, so the frame must be a descendant of
        // the inflated root.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) {
            // A layout that lacks the frame fails immediately, and the message includes the
            // resource name of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        return new ActivityInAppBrowserBinding((ConstraintLayout) view, frameLayout);
    }

    public static ActivityInAppBrowserBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, so the caller
        // must place getRoot() itself.
        return bind(inflater.inflate(InAppBrowserLayouts.activity_in_app_browser, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
