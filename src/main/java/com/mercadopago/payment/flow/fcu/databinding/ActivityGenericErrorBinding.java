/*
 * Binds the generic error screen layout to typed view references. inflate creates the tree from
 * its layout resource and passes it to bind. bind requires five children, checked in this order:
 * the button, the guideline, the image, the subtitle text and the title text. It throws on the
 * first one that is absent. Callers reach the button and the image through fields, and the root
 * through getRoot.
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

public final class ActivityGenericErrorBinding implements ViewBinding {
    public final AndesButton errorBtn;
    public final ImageView pointImageView;
    public final ConstraintLayout root;

    private ActivityGenericErrorBinding(ConstraintLayout constraintLayout, AndesButton andesButton, Guideline guideline, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.errorBtn = andesButton;
        this.pointImageView = imageView;
    }

    public static ActivityGenericErrorBinding bind(View view) {
        // Each required id is stored in id just before its lookup, and the nested checks stop at
        // the first null. The thrown message therefore names that view; for example, it names the
        // guideline when the button exists but the guideline does not.
        int id = FcuViewIds.error_btn;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = FcuViewIds.point_guideline2;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = FcuViewIds.point_imageview;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = FcuViewIds.subtitle_error;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = FcuViewIds.title_error;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            // Reached only when all five lookups succeeded; the cast requires the
                            // layout root to be a ConstraintLayout.
                            return new ActivityGenericErrorBinding((ConstraintLayout) view, andesButton, guideline, imageView, andesTextView, andesTextView2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message; if no resource lies behind the id, this call throws instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityGenericErrorBinding inflate(LayoutInflater layoutInflater) {
        // Inflating without a parent leaves the root's layout_ attributes unapplied until the root
        // is attached somewhere.
        return bind(layoutInflater.inflate(LayoutRes.activity_generic_error, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
