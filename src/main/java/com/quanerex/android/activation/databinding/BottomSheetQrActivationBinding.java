/*
 * Binds the QR bottom sheet's outer ConstraintLayout. It requires one child container and
 * delegates that child to `BottomSheetQrActivationContainerBinding.bind`. As a result, all the
 * inner sheet views are checked before this object exists, and a failure at either level aborts
 * with a NullPointerException naming the missing view.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;

public final class BottomSheetQrActivationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetQrActivationContainerBinding containerBinding;

    /**
     * Holds the same ConstraintLayout as `rootView`, since `bind` passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    private BottomSheetQrActivationBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout containerLayout,
        @NonNull final BottomSheetQrActivationContainerBinding bottomSheetQrActivationContainerBinding
    )
    {
        this.rootView = rootView;
        this.containerBinding = bottomSheetQrActivationContainerBinding;
        this.containerLayout = containerLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetQrActivationBinding bind(@NonNull final View rootView) {
        // The cast comes first, so a root of another class throws ClassCastException before the
        // container is checked.
        ConstraintLayout clParentView = (ConstraintLayout) rootView;
        // Only one view is required, so `id` can be final and a plain if replaces the labeled
        // block the larger bindings use.
        final int id = Id.layoutContainer;
        final var layoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (layoutContainer == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BottomSheetQrActivationBinding(
                clParentView,
                clParentView,
                BottomSheetQrActivationContainerBinding.bind(layoutContainer)
        );
    }

    @NonNull
    public static BottomSheetQrActivationBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(Layout2.activation_bottom_sheet_qr_activation, null, false));
    }
}
