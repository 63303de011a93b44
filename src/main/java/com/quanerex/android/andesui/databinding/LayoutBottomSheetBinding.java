/*
 * Binds a bottom sheet layout whose root is a CoordinatorLayout. The layout includes a background
 * dim view, a constraint frame, a container, a content shadow, a frame view, a header, a linear
 * content area and an outside dismiss button. inflate builds the layout detached and passes it to
 * bind. bind looks up eight ids in a fixed order, casting the root to CoordinatorLayout between
 * the fourth and fifth lookups. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. Only a successful pass builds the holder.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeader;

public final class LayoutBottomSheetBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View backgroundDim;

    @NonNull
    public final ConstraintLayout constraintFrame;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View contentShadow;

    /**
     * The same CoordinatorLayout object as rootView, because bind assigns both from casts of the
     * one root.
     */
    @NonNull
    public final CoordinatorLayout bottomSheetCoordinator;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final AndesBottomSheetHeader header;

    @NonNull
    public final ImageButton outsideDismissButton;

    private LayoutBottomSheetBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull View backgroundDim,
                                     @NonNull ConstraintLayout constraintFrame,
                                     @NonNull FrameLayout container,
                                     @NonNull View contentShadow,
                                     @NonNull CoordinatorLayout bottomSheetCoordinator,
                                     @NonNull FrameLayout frameView,
                                     @NonNull AndesBottomSheetHeader header,
                                     @NonNull LinearLayout linearContent,
                                     @NonNull ImageButton outsideDismissButton) {
        this.rootView = rootView;
        this.backgroundDim = backgroundDim;
        this.constraintFrame = constraintFrame;
        this.container = container;
        this.contentShadow = contentShadow;
        this.bottomSheetCoordinator = bottomSheetCoordinator;
        this.frameView = frameView;
        this.header = header;
        this.outsideDismissButton = outsideDismissButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent until
        // the caller attaches it.
        return bind(inflater.inflate(LayoutResourceIds.andes_layout_bottom_sheet, null, false));
    }

    @NonNull
    public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so the error path always names the lookup that
            // just failed.
            id = Id.andes_bottom_sheet_background_dim;
            // backgroundDim and contentShadow are kept as plain View with no cast, so a view of
            // any type with these ids is accepted.
            View backgroundDim = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundDim == null) {
                break missingId;
            }

            id = Id.andes_bottom_sheet_constraint_frame;
            ConstraintLayout constraintFrame = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintFrame == null) {
                break missingId;
            }

            id = Id.andes_bottom_sheet_container;
            FrameLayout container_holder = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container_holder == null) {
                break missingId;
            }

            id = Id.andes_bottom_sheet_content_shadow;
            View contentShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentShadow == null) {
                break missingId;
            }

            // The root cast sits between lookups. For example, a FrameLayout root whose first four
            // children are present throws ClassCastException here. If one of those four is
            // missing, the missing-id exception comes first.
            CoordinatorLayout bottomSheetCoordinator = (CoordinatorLayout) rootView;

            id = Id.andes_bottom_sheet_frame_view;
            FrameLayout frameView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }

            id = Id.andes_bottom_sheet_header;
            // The header must be an AndesBottomSheetHeader, or the cast throws ClassCastException
            // before the null check.
            AndesBottomSheetHeader header = (AndesBottomSheetHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = Id.andes_bottom_sheet_linear_content;
            // A LinearLayout with this id is required. If it is absent, bind ends on the error
            // path before the dismiss button is checked.
            LinearLayout linearContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearContent == null) {
                break missingId;
            }

            id = Id.andes_bottom_sheet_outside_dismiss_button;
            ImageButton outsideDismissButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (outsideDismissButton == null) {
                break missingId;
            }

            // The root is cast again here. This cannot fail, because the same cast already
            // succeeded above.
            return new LayoutBottomSheetBinding((CoordinatorLayout) rootView, backgroundDim,
                                                constraintFrame, container_holder,
                                                contentShadow, bottomSheetCoordinator, frameView,
                                                header, linearContent, outsideDismissButton);
        }
        // id still holds the lookup that returned null. getResourceName turns it into the name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
