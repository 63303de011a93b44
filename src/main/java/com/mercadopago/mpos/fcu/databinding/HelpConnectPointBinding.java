/*
 * Binds the help screen shown when connecting a point device. It holds close and error images, a
 * title and message, and primary and secondary buttons. inflate inflates the layout detached and
 * passes it to bind. bind requires seven child views, checked one after another. The last of them,
 * payment_flow_fcu_error_view_secondary_button, is required for bind to succeed even though no
 * public field exposes it. A missing view produces a NullPointerException naming that view's
 * resource.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class HelpConnectPointBinding implements ViewBinding {
    public final ImageView closeImage;
    public final ImageView errorImage;
    public final AndesTextView message;
    public final AndesButton primaryButton;
    public final ConstraintLayout root;
    public final AndesButton secondaryButton;
    public final AndesTextView title;

    /**
     * Receives the root twice, as `root` and as `layout`, because bind passes the same
     * ConstraintLayout for both. Called only after every lookup succeeded.
     */
    private HelpConnectPointBinding(ConstraintLayout root, ImageView closeImage, ImageView errorImage, AndesTextView message, AndesButton primaryButton, AndesButton secondaryButton, AndesTextView title, ConstraintLayout layout, AndesButton extraSecondaryButton) {
        this.root = root;
        this.closeImage = closeImage;
        this.errorImage = errorImage;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    /**
     * Lookups run close image, error image, message, primary button, secondary button, title, then
     * the extra secondary button. `id` tracks the current step, so a missing message leaves `id`
     * at mpos_fcu_error_view_message and the exception names it.
     */
    public static HelpConnectPointBinding bind(View rootView) {
        String missingId;
        int id = FcuIdRes.mpos_fcu_error_view_close;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeImage != null) {
            id = FcuIdRes.mpos_fcu_error_view_image;
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImage != null) {
                id = FcuIdRes.mpos_fcu_error_view_message;
                AndesTextView message = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    id = FcuIdRes.mpos_fcu_error_view_primary_button;
                    AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (primaryButton != null) {
                        id = FcuIdRes.mpos_fcu_error_view_secondary_button;
                        AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            id = FcuIdRes.mpos_fcu_error_view_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The cast happens before the final lookup. A root that is not a
                                // ConstraintLayout therefore fails with ClassCastException here,
                                // whether or not the extra button is present.
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                id = FcuIdRes.payment_flow_fcu_error_view_secondary_button;
                                AndesButton extraSecondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (extraSecondaryButton != null) {
                                    // The same `layout` reference is passed both as root and as
                                    // the layout argument, so both refer to one object.
                                    return new HelpConnectPointBinding(layout, closeImage, errorImage, message, primaryButton, secondaryButton, title, layout, extraSecondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A single exit for all seven failure points. The message is built from the ID left in
        // `id` by the failed step.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated without a parent and not attached, so the caller must attach getRoot().
     */
    public static HelpConnectPointBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_help_connect_point, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
