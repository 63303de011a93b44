/*
 * Turns the input-data-required layout into typed view references. inflate builds the layout with
 * no parent and hands it to bind. bind looks up the continue button, the error and loading frames,
 * the progress indicator, the input field, the title and the toolbar in that order, and casts the
 * root to ConstraintLayout between the title and the toolbar. A missing view ends the chain with a
 * NullPointerException naming it; otherwise the private constructor fills the public final fields.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;

public final class ActivityInputDataRequiredBinding implements ViewBinding {
    /**
     * This is the same object as inputDataRequiredRootLayout, because bind passes the cast root
     * for both.
     */
    public final ConstraintLayout rootView;

    public final AndesButton continueButton;

    public final FrameLayout errorFrame;

    public final ConstraintLayout inputDataRequiredRootLayout;

    public final AndesTextfield inputField;

    public final FrameLayout loadingFrame;

    public final AndesProgressIndicatorIndeterminate progressIndicator;

    public final AndesTextView titleView;

    public final ISHeader toolbar;

    private ActivityInputDataRequiredBinding(ConstraintLayout rootView, AndesButton andesButton, FrameLayout frameLayout, FrameLayout frameLayout2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextfield andesTextfield, AndesTextView andesTextView, ConstraintLayout constraintLayout, ISHeader iSHeader) {
        this.rootView = rootView;
        this.continueButton = andesButton;
        this.errorFrame = frameLayout;
        this.loadingFrame = frameLayout2;
        this.progressIndicator = andesProgressIndicatorIndeterminate;
        this.inputField = andesTextfield;
        this.titleView = andesTextView;
        this.inputDataRequiredRootLayout = constraintLayout;
        this.toolbar = iSHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityInputDataRequiredBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // attach it; its layout_ attributes are not resolved against a parent.
        return bind(inflater.inflate(ResourceLayouts.instore_activity_input_data_required, null, false));
    }

    public static ActivityInputDataRequiredBinding bind(View rootView2) {
        // id always holds the last looked-up view, so the error names the missing one
        int id = ResourceIds.ins_input_data_required_btn_continue;
        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView2, id);
        if (continueButton != null) {
            id = ResourceIds.ins_input_data_required_frame_error;
            FrameLayout errorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
            if (errorFrame != null) {
                id = ResourceIds.ins_input_data_required_frame_loading;
                FrameLayout loadingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                if (loadingFrame != null) {
                    id = ResourceIds.ins_input_data_required_progress;
                    AndesProgressIndicatorIndeterminate progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView2, id);
                    if (progressIndicator != null) {
                        id = ResourceIds.ins_input_data_required_tf_input;
                        AndesTextfield inputField = (AndesTextfield) ViewBindings.findChildViewById(rootView2, id);
                        if (inputField != null) {
                            id = ResourceIds.ins_input_data_required_tv_title;
                            AndesTextView titleView = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (titleView != null) {
                                // The root is cast, not looked up, because findChildViewById
                                // searches only descendants. Since the cast comes this late, a
                                // root of the wrong type shows up as a ClassCastException only
                                // after the six views above are found; a missing view among them
                                // still ends in the NullPointerException first.
                                ConstraintLayout inputDataRequiredRootLayout = (ConstraintLayout) rootView2;
                                // This plain toolbar id is the same one the product-selection and
                                // waiting-screen bindings look up.
                                id = ResourceIds.toolbar;
                                ISHeader toolbar = (ISHeader) ViewBindings.findChildViewById(rootView2, id);
                                if (toolbar != null) {
                                    return new ActivityInputDataRequiredBinding(inputDataRequiredRootLayout, continueButton, errorFrame, loadingFrame, progressIndicator, inputField, titleView, inputDataRequiredRootLayout, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the continue button is found but the error frame is not, so id still holds
        // ins_input_data_required_frame_error; the message names that resource and the remaining
        // views go unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
