/*
 * Binds the buyer reservation data screen layout to typed view references. inflate builds the
 * layout with no parent and passes the tree to bind. bind looks up each required child in a fixed
 * order, stops at the first one that is absent and throws an exception naming it. Four other
 * lookups are optional and may come back null without failing. On success the root and the
 * continue button become public fields, and getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.core.common.BackListenerEditText;

public final class BuyerReservationDataBinding implements ViewBinding {
    public final AndesButton btnContinueBuyerData;
    /**
     * This is the view handed to bind, cast to ConstraintLayout, so the layout's top element must
     * be a ConstraintLayout or bind fails with ClassCastException before any binding exists.
     */
    public final ConstraintLayout root;

    /**
     * Receives every view bind resolved, including the optional ones, which may be null. It stores
     * only the root and the continue button.
     */
    private BuyerReservationDataBinding(ConstraintLayout root, AndesButton btnContinueBuyerData, ConstraintLayout containerDetails, BackListenerEditText emailEditText,
            ImageView image, LinearLayout detailContainer, LinearLayout emailBuyerContainer, AndesTextView textView, AndesTextView textView3,
            AndesTextView tycTextView, TextInputLayout emailBuyerInput, AndesTextView reservationDescription, Guideline verticalGuideline) {
        this.root = root;
        this.btnContinueBuyerData = btnContinueBuyerData;
    }

    public static BuyerReservationDataBinding bind(View view) {
        // Before each required lookup, i is set to that view's id, so when a check fails, i still
        // holds the id of the view that was not found.
        int i = R.id.btn_continue_buyer_data;
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // There is no null check here and i is not updated, so container_details is optional.
            // Its absence leaves null in the constructor argument and never causes the exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_details);
            i = R.id.et_email;
            BackListenerEditText emailEditText = (BackListenerEditText) ViewBindings.findChildViewById(view, i);
            if (emailEditText != null) {
                i = R.id.imgview;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
                if (image != null) {
                    i = R.id.ll_detail_container;
                    LinearLayout detailContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (detailContainer != null) {
                        // ll_email_buyer is optional in the same way: no null check and no change
                        // to i.
                        LinearLayout emailBuyerContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_email_buyer);
                        i = R.id.textView;
                        AndesTextView textView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // textView3 is optional too. A null result here is passed on rather
                            // than rejected.
                            AndesTextView textView3 = (AndesTextView) ViewBindings.findChildViewById(view, R.id.textView3);
                            i = R.id.textview_tyc;
                            AndesTextView tycTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (tycTextView != null) {
                                i = R.id.til_email_buyer;
                                TextInputLayout emailBuyerInput = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                if (emailBuyerInput != null) {
                                    i = R.id.tv_buyer_reservation_description;
                                    AndesTextView reservationDescription = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                    if (reservationDescription != null) {
                                        // vertical_guideline is the last lookup and is optional.
                                        // All seven required views have already passed by this
                                        // point.
                                        Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.vertical_guideline);
                                        // The cast of the root happens only after every required
                                        // child was found. A layout missing a child therefore
                                        // reports NullPointerException, not ClassCastException.
                                        return new BuyerReservationDataBinding((ConstraintLayout) view, button, constraintLayout, emailEditText, image, detailContainer, emailBuyerContainer,
                                                textView, textView3, tycTextView, emailBuyerInput, reservationDescription, verticalGuideline);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. For example, if the button and
        // et_email are found but imgview is not, i equals R.id.imgview here, and the message ends
        // with imgview's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BuyerReservationDataBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false leaves the inflated tree detached. The
        // caller must add getRoot() to a window or container itself.
        return bind(layoutInflater.inflate(R.layout.activity_buyer_reservation_data, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
