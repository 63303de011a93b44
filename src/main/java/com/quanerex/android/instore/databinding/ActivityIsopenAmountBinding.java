/*
 * Turns the open-amount layout into typed view references. inflate builds the layout with no
 * parent and passes it to bind. bind requires the amount-screen frame, the error frame, the
 * loading container and the progress indicator, in that order, before it casts the root to
 * ConstraintLayout. A missing child raises a NullPointerException naming its id; when all are
 * found, the private constructor stores the root and the three frames in public final fields.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;

public final class ActivityIsopenAmountBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout amountScreen;

    public final FrameLayout errorFrame;

    public final FrameLayout loadingContainer;

    private ActivityIsopenAmountBinding(ConstraintLayout rootView, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.amountScreen = frameLayout;
        this.errorFrame = frameLayout2;
        this.loadingContainer = frameLayout3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityIsopenAmountBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached for the caller to attach.
        return bind(inflater.inflate(ResourceLayouts.instore_activity_isopen_amount, null, false));
    }

    public static ActivityIsopenAmountBinding bind(View rootView2) {
        // id always holds the last looked-up view, so the error names the missing one
        int id = ResourceIds.ins_frame_amount_screen;
        FrameLayout amountScreen = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
        if (amountScreen != null) {
            id = ResourceIds.ins_frame_error;
            FrameLayout errorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
            if (errorFrame != null) {
                id = ResourceIds.ins_loading_container;
                FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                if (loadingContainer != null) {
                    id = ResourceIds.ins_progress;
                    AndesProgressIndicatorIndeterminate progress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView2, id);
                    if (progress != null) {
                        // The root is cast only after all four lookups succeed, because
                        // findChildViewById searches descendants only; a root of another type then
                        // throws ClassCastException.
                        ConstraintLayout isopenAmountRootLayout = (ConstraintLayout) rootView2;
                        return new ActivityIsopenAmountBinding(isopenAmountRootLayout, amountScreen, errorFrame, loadingContainer, progress, isopenAmountRootLayout);
                    }
                }
            }
        }
        // Example: a layout without ins_loading_container leaves id at that value, so the message
        // names it and ins_progress is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
