/*
 * Binds the error screen layout to typed fields for its close icon, image, title, message and two
 * buttons. inflate creates the tree without a parent and delegates to bind, which fetches each
 * required child by id in a fixed order. On the first miss it stops and throws a
 * NullPointerException carrying that id's resource name. The root must be a ConstraintLayout; bind
 * casts it directly and passes it as both the root and the container argument, so rootView is that
 * same object.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityViewErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView errorViewClose;

    @NonNull
    public final ImageView errorViewImage;

    @NonNull
    public final AndesTextView errorViewMessage;

    @NonNull
    public final AndesButton errorViewPrimaryButton;

    @NonNull
    public final AndesButton errorViewSecondaryButton;

    @NonNull
    public final AndesTextView errorViewTitle;

    /**
     * The first parameter becomes rootView; bind passes the cast root here and passes it again as
     * errorViewContainer.
     */
    private ActivityViewErrorBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView errorViewClose,
                                     @NonNull ConstraintLayout errorViewContainer,
                                     @NonNull ImageView errorViewImage,
                                     @NonNull AndesTextView errorViewMessage,
                                     @NonNull AndesButton errorViewPrimaryButton,
                                     @NonNull AndesButton errorViewSecondaryButton,
                                     @NonNull AndesTextView errorViewTitle) {
        this.rootView = rootView;
        this.errorViewClose = errorViewClose;
        this.errorViewImage = errorViewImage;
        this.errorViewMessage = errorViewMessage;
        this.errorViewPrimaryButton = errorViewPrimaryButton;
        this.errorViewSecondaryButton = errorViewSecondaryButton;
        this.errorViewTitle = errorViewTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent, so the root's XML layout params are not applied
        // until the caller attaches getRoot() somewhere.
        return bind(inflater.inflate(LayoutRes.activity_view_error, null, false));
    }

    @NonNull
    public static ActivityViewErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the target id in id before the lookup, so breaking out of this block
        // leaves id naming the view that was not found, which the code after the block reports.
        missingId: {
            id = FcuViewIds.payment_flow_fcu_error_view_close;
            // A view found under this id but of another type fails the cast with
            // ClassCastException instead of reaching the missing-view path.
            ImageView errorViewClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorViewClose == null) {
                break missingId;
            }

            // The container is the root itself, taken by cast because findChildViewById only
            // searches descendants; a root that is not a ConstraintLayout throws
            // ClassCastException here, after the close icon has already been found.
            ConstraintLayout errorViewContainer = (ConstraintLayout) rootView;

            id = FcuViewIds.payment_flow_fcu_error_view_image;
            ImageView errorViewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorViewImage == null) {
                break missingId;
            }

            id = FcuViewIds.payment_flow_fcu_error_view_message;
            AndesTextView errorViewMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorViewMessage == null) {
                break missingId;
            }

            id = FcuViewIds.payment_flow_fcu_error_view_primary_button;
            AndesButton errorViewPrimaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorViewPrimaryButton == null) {
                break missingId;
            }

            id = FcuViewIds.payment_flow_fcu_error_view_secondary_button;
            AndesButton errorViewSecondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorViewSecondaryButton == null) {
                break missingId;
            }

            id = FcuViewIds.payment_flow_fcu_error_view_title;
            AndesTextView errorViewTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorViewTitle == null) {
                break missingId;
            }

            // The same cast root fills both the rootView and errorViewContainer positions of the
            // constructor.
            return new ActivityViewErrorBinding(errorViewContainer, errorViewClose,
                    errorViewContainer, errorViewImage, errorViewMessage, errorViewPrimaryButton,
                    errorViewSecondaryButton, errorViewTitle);
        }
        // Example: if the layout has the close icon and the image but no message view, id was last
        // set to payment_flow_fcu_error_view_message, so that name is reported and the buttons and
        // title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
