/*
 * Binds the refund operation layout: an image, a refund button and two text views under a
 * constraint-layout root. inflate builds the tree without a parent and passes it to bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first absent one. The
 * public fields expose the root, the image and the button.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class RefundOperationBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found under imageView4, the first id bind checks.
     */
    public final ImageView imageView;

    /**
     * The button found under startRefundButton. A view with that id but another class fails the
     * cast with ClassCastException.
     */
    public final AndesButton refundButton;

    private RefundOperationBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesButton andesButton, AndesTextView baseline, AndesTextView title) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.refundButton = andesButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups stop at the first null, leaving its id in place. For example, if subtitle is absent,
     * imageView4 and startRefundButton succeed, title is never searched, and the message names
     * subtitle.
     */
    public static RefundOperationBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.imageView4;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
        } else {
            id = FcuViewIds.startRefundButton;
            AndesButton refundButton = (AndesButton)ViewBindings.findChildViewById(view, id);
            if (refundButton == null) {
            } else {
                id = FcuViewIds.subtitle;
                AndesTextView subtitleView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (subtitleView == null) {
                } else {
                    id = FcuViewIds.title;
                    AndesTextView titleView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                    if (titleView == null) {
                    } else {
                        // Reached only when all four lookups succeed; the root must be a
                        // ConstraintLayout for this cast.
                        RefundOperationBinding binding = new RefundOperationBinding((ConstraintLayout)view, imageView, refundButton, subtitleView, titleView);
                        return binding;
                    }
                }
            }
        }
        resources = view.getResources();
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * The inflated root is detached, so the caller must attach getRoot() to a window or container.
     */
    public static RefundOperationBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_activity_refund_operation, null, false);
        return RefundOperationBinding.bind(root);
    }
}
