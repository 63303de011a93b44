/*
 * Binds the install module fragment layout: bind requires four children, charging,
 * error_frame_layout, processing_message_title and processing_spinner, checked in that order, and
 * throws a NullPointerException naming the first missing one.
 */
package com.mercadopago.android.isp.point.mpoc.tte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds;
import com.mercadopago.android.isp.point.mpoc.tte.TteViewIds;

public final class TteInstallModuleFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Filled from the id charging and cast to Group, so its visibility applies to the views the
     * Group references.
     */
    public final Group chargingGroup;
    public final FrameLayout errorFrameLayout;

    /**
     * Keeps only the root, chargingGroup and errorFrameLayout; the processing title and spinner
     * must exist for bind to succeed but are not stored.
     */
    private TteInstallModuleFragmentBinding(
        ConstraintLayout rootLayout,
        Group chargingGroup,
        FrameLayout errorFrameLayout,
        AndesTextView processingMessageTitle,
        AndesProgressIndicatorIndeterminate processingSpinner) {
        this.rootLayout = rootLayout;
        this.chargingGroup = chargingGroup;
        this.errorFrameLayout = errorFrameLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static TteInstallModuleFragmentBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the root comes back detached for the caller to
        // attach.
        final View root = inflater.inflate(TteLayoutIds.tte_install_module_fragment, null, false);
        return bind(root);
    }

    /**
     * Each id is stored in viewId before its lookup, so if charging and error_frame_layout are
     * found but processing_message_title is not, that id's resource name is reported.
     */
    public static TteInstallModuleFragmentBinding bind(View view) {
        int viewId = TteViewIds.charging;
        Group chargingGroup = (Group) ViewBindings.findChildViewById(view, viewId);
        if (chargingGroup != null) {
            viewId = TteViewIds.error_frame_layout;
            FrameLayout errorFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (errorFrameLayout != null) {
                viewId = TteViewIds.processing_message_title;
                AndesTextView processingMessageTitle = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                if (processingMessageTitle != null) {
                    viewId = TteViewIds.processing_spinner;
                    AndesProgressIndicatorIndeterminate processingSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, viewId);
                    if (processingSpinner != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found; another root type throws ClassCastException.
                        return new TteInstallModuleFragmentBinding((ConstraintLayout) view,
                            chargingGroup, errorFrameLayout,
                            processingMessageTitle, processingSpinner);
                    }
                }
            }
        }
        // Runs only when a lookup returned null, converting the id left in viewId to a resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
