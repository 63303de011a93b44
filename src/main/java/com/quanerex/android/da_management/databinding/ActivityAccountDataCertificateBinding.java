/*
 * Binds the activity_account_data_certificate layout, whose ConstraintLayout root must hold a
 * FragmentContainerView with id acc_data_fragment_container. bind checks that this container
 * exists and fails with its resource name otherwise. inflate inflates the layout without a parent
 * and then calls bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountDataCertificateBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Only the root is stored, so getRoot is the sole view this binding exposes.
     */
    private ActivityAccountDataCertificateBinding(final ConstraintLayout rootView,
        final FragmentContainerView accDataFragmentContainer) {
        this.rootView = rootView;
    }

    public static ActivityAccountDataCertificateBinding bind(final View rootView) {
        // This is the only lookup, so the error message can name only this id.
        int id = com.quanerex.android.da_management.R.id.acc_data_fragment_container;
        FragmentContainerView accDataFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (accDataFragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException after
        // the container lookup has already succeeded.
        return new ActivityAccountDataCertificateBinding((ConstraintLayout) rootView, accDataFragmentContainer);
    }

    public static ActivityAccountDataCertificateBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.activity_account_data_certificate, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
