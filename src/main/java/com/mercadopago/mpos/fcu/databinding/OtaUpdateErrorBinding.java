/*
 * Binds the error screen shown when an over-the-air update fails. It holds an action button, an
 * error image, a main and a secondary error text, a close image, and a center guideline. inflate
 * inflates the layout detached and delegates to bind. bind checks all six children in order and
 * constructs the binding only when every one exists. Otherwise it throws naming the first absent
 * view's resource. Only the root, button, texts and the two images are exposed as fields.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class OtaUpdateErrorBinding implements ViewBinding {
    public final AndesButton errorButton;
    public final ImageView errorImage;
    public final AndesTextView errorSubtext;
    public final AndesTextView errorText;
    public final ConstraintLayout root;
    public final ImageView closeImage;

    /**
     * Private, and reached only from bind after all six lookups return views, so every argument is
     * non-null.
     */
    private OtaUpdateErrorBinding(ConstraintLayout root, AndesButton errorButton, ImageView errorImage, AndesTextView errorSubtext, AndesTextView errorText, ImageView closeImage, Guideline guideline) {
        this.root = root;
        this.errorButton = errorButton;
        this.errorImage = errorImage;
        this.errorSubtext = errorSubtext;
        this.errorText = errorText;
        this.closeImage = closeImage;
    }

    /**
     * Order: error button, error image, error subtext, error text, ota_error_close, then
     * payment_flow_fcu_center_guideline. A layout lacking ota_error_close stops at the fifth step,
     * and the exception names ota_error_close.
     */
    public static OtaUpdateErrorBinding bind(View rootView) {
        String missingId;
        int id = FcuIdRes.activity_device_ota_update_error_button;
        AndesButton errorButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (errorButton != null) {
            id = FcuIdRes.activity_device_ota_update_error_img;
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImage != null) {
                id = FcuIdRes.activity_device_ota_update_error_subtext;
                AndesTextView errorSubtext = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (errorSubtext != null) {
                    id = FcuIdRes.activity_device_ota_update_error_text;
                    AndesTextView errorText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorText != null) {
                        id = FcuIdRes.ota_error_close;
                        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (closeImage != null) {
                            id = FcuIdRes.payment_flow_fcu_center_guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // are found.
                                return new OtaUpdateErrorBinding((ConstraintLayout) rootView, errorButton, errorImage, errorSubtext, errorText, closeImage, guideline);
                            }
                        }
                    }
                }
            }
        }
        // The message is built from `id`, which still holds the ID of the check that failed.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated with no parent and not attached, so the caller must attach getRoot() itself.
     */
    public static OtaUpdateErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_device_ota_update_error, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
