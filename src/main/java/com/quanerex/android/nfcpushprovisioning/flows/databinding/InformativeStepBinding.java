/*
 * Binds one informative step, an icon beside a text, to typed references. inflate creates the view
 * detached and delegates to bind, which throws NullPointerException naming the first of the two
 * children that is missing. After a successful bind both fields and the ConstraintLayout root are
 * non-null, and the caller attaches the root where the step should appear.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class InformativeStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An ImageView, so callers set the icon through its drawable or resource setters.
     */
    @NonNull
    public final ImageView informativeStepIcon;

    /**
     * The design-system AndesTextView that holds the step's text.
     */
    @NonNull
    public final AndesTextView informativeStepText;

    private InformativeStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView informativeStepIcon, @NonNull AndesTextView informativeStepText) {
        this.rootView = rootView;
        this.informativeStepIcon = informativeStepIcon;
        this.informativeStepText = informativeStepText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InformativeStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Each call produces a new, unattached step view.
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_informative_step, null,
                false);
        return bind(root);
    }

    @NonNull
    public static InformativeStepBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.informative_step_icon;
        // A view with this ID but another type throws ClassCastException rather than the
        // missing-view error.
        ImageView informativeStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (informativeStepIcon == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.informative_step_text;
        AndesTextView informativeStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (informativeStepText == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast requires the step layout's top-level view to be a ConstraintLayout.
        return new InformativeStepBinding((ConstraintLayout) rootView, informativeStepIcon,
                informativeStepText);
    }
}
