/*
 * Builds a typed holder for the refunds-sender layout, giving callers the close and continue
 * buttons, the logo, a reason radio group, a reason text field and a reason label. inflate creates
 * the view tree with no parent and delegates to bind. bind requires seven children to be present
 * beneath the root, checking them one by one, before constructing the holder. getRoot returns the
 * ConstraintLayout root, and the final fields stay fixed once built.
 */
package com.mercadopago.android.multiplayer.tracing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.tracing.TracingViewIds;

public final class TracingRefundsSenderBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageButton closeButton;

    public final AndesButton continueButton;

    public final ImageView senderLogo;

    public final AndesRadioButtonGroup reasonRadioGroup;

    public final AndesTextfield reasonTextField;

    public final AndesTextView reasonText;

    private TracingRefundsSenderBinding(final ConstraintLayout rootLayout, final ImageButton closeButton,
        final AndesButton continueButton, final ConstraintLayout component4, final ImageView senderLogo,
        final AndesRadioButtonGroup reasonRadioGroup, final AndesTextfield reasonTextField,
        final AndesTextView reasonText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.senderLogo = senderLogo;
        this.reasonRadioGroup = reasonRadioGroup;
        this.reasonTextField = reasonTextField;
        this.reasonText = reasonText;
    }

    /**
     * The nesting means the first absent id stops the search. i is updated before every lookup, so
     * the NullPointerException thrown at the end reports exactly the id whose lookup returned
     * null. With six children present but txt_reason missing, i ends at TracingViewIds.txt_reason
     * and that name appears in the message.
     */
    public static TracingRefundsSenderBinding bind(final View view) {
        int i = TracingViewIds.btn_close_sender;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = TracingViewIds.btn_continue;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                // cl_parent is checked like the other children, so a layout lacking it fails here
                // with its resource name in the message.
                i = TracingViewIds.cl_parent;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = TracingViewIds.img_logo_sender;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = TracingViewIds.radius_reasons;
                        AndesRadioButtonGroup andesRadioButtonGroup =
                            (AndesRadioButtonGroup) ViewBindings.findChildViewById(view, i);
                        if (andesRadioButtonGroup != null) {
                            i = TracingViewIds.text_field_reason;
                            AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
                            if (andesTextfield != null) {
                                i = TracingViewIds.txt_reason;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    // The view passed in is cast to ConstraintLayout, so bind only
                                    // succeeds when the bound view's root is that type; otherwise
                                    // ClassCastException is thrown after all lookups pass.
                                    return new TracingRefundsSenderBinding((ConstraintLayout) view, imageButton,
                                        andesButton, constraintLayout, imageView, andesRadioButtonGroup, andesTextfield,
                                        andesTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The inflated root has no parent and is not attached. bind then runs against it, so a layout
     * missing any required child makes inflate throw as well.
     */
    public static TracingRefundsSenderBinding inflate(final LayoutInflater inflater) {
        final View root =
            inflater.inflate(com.mercadopago.android.multiplayer.tracing.TracingLayoutIds.tracing_activity_refunds_sender,
                (ViewGroup) null, false);
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootLayout;
    }
}
