/*
 * Binds the QR first-time-use screen layout to typed view references. inflate builds the view tree
 * from its layout resource with no parent and hands it to bind. bind looks up each child by id and
 * returns an object holding the root and the typed children. The two buttons, the image and the
 * description must exist or bind throws. The guideline and the two title text lookups are optional
 * and may come back null. getRoot returns the same view that bind received.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityFtuQrBinding implements ViewBinding {
    public final AndesButton btContinue;
    public final AndesButton btnGetQrKit;
    public final ImageView qrFtuImage;
    public final ConstraintLayout root;
    public final AndesTextView tvFtuQrDescription;
    /**
     * Filled from the tvFtuQrtitle lookup, which bind never compares with null, so this field is
     * null when the layout has no view with that id.
     */
    public final AndesTextView tvFtuQrTitleAlt;

    private ActivityFtuQrBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesButton andesButton2, Guideline guideline, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.root = constraintLayout;
        this.btContinue = andesButton;
        this.btnGetQrKit = andesButton2;
        this.qrFtuImage = imageView;
        this.tvFtuQrDescription = andesTextView;
        this.tvFtuQrTitleAlt = andesTextView3;
    }

    public static ActivityFtuQrBinding bind(View view) {
        // id is reassigned before each required lookup, so a failed check reports the view that
        // was missing. The guideline and title lookups leave id alone because their absence is
        // tolerated.
        int id = FcuViewIds.btContinue;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = FcuViewIds.btnGetQrKit;
            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton2 != null) {
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, FcuViewIds.point_guideline2);
                id = FcuViewIds.qr_ftu_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = FcuViewIds.tvFtuQrDescription;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        // The cast assumes the bound view's root is a ConstraintLayout; any other
                        // root type fails here with ClassCastException instead of the missing-view
                        // message.
                        return new ActivityFtuQrBinding((ConstraintLayout) view, andesButton, andesButton2, guideline, imageView, andesTextView, (AndesTextView) ViewBindings.findChildViewById(view, FcuViewIds.tvFtuQrTitle), (AndesTextView) ViewBindings.findChildViewById(view, FcuViewIds.tvFtuQrtitle));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFtuQrBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the layout_ attributes on the layout's root take no effect until the
        // caller places the root in a container.
        return bind(layoutInflater.inflate(LayoutRes.activity_ftu_qr, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
