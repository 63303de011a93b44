/*
 * Binds the views of the new-payment layout to typed fields so callers can use them without
 * looking each one up. inflate builds the layout with no parent and passes it to bind, which finds
 * each required child by id and builds the binding only when every lookup succeeds. getRoot
 * returns the ConstraintLayout that bind cast from the given view.
 */
package com.mercadopago.android.isp.point.entrypoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.entrypoint.LayoutIds;
import com.mercadopago.android.isp.point.entrypoint.ViewIds;

public final class FtuNewPaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton continueButton;
    public final ImageView newPaymentIcon;
    public final AndesTextView descriptionFirst;
    public final AndesTextView descriptionSecond;
    public final AndesTextView descriptionThird;

    private FtuNewPaymentBinding(ConstraintLayout root, AndesButton continueButton, ImageView newPaymentIcon,
                                 AndesTextView descriptionFirst, AndesTextView descriptionSecond, AndesTextView descriptionThird,
                                 AndesTextView andesTextView) {
        this.root = root;
        this.continueButton = continueButton;
        this.newPaymentIcon = newPaymentIcon;
        this.descriptionFirst = descriptionFirst;
        this.descriptionSecond = descriptionSecond;
        this.descriptionThird = descriptionThird;
    }

    /**
     * Lookups run in a fixed order, and id always holds the id last tried, so a failure reports
     * the first missing view. For example, if btContinue is found but ivNewPayment is not, id is
     * still ivNewPayment when the loop of checks falls through, and that name goes into the
     * message.
     */
    public static FtuNewPaymentBinding bind(View root) {
        int id = ViewIds.btContinue;
        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(root, id);
        if (continueButton != null) {
            id = ViewIds.ivNewPayment;
            ImageView newPaymentIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (newPaymentIcon != null) {
                id = ViewIds.tvNewPaymentDescriptionFirst;
                AndesTextView descriptionFirst = (AndesTextView) ViewBindings.findChildViewById(root, id);
                if (descriptionFirst != null) {
                    id = ViewIds.tvNewPaymentDescriptionSecond;
                    AndesTextView descriptionSecond = (AndesTextView) ViewBindings.findChildViewById(root, id);
                    if (descriptionSecond != null) {
                        id = ViewIds.tvNewPaymentDescriptionThird;
                        AndesTextView descriptionThird = (AndesTextView) ViewBindings.findChildViewById(root, id);
                        if (descriptionThird != null) {
                            id = ViewIds.tvNewPaymentTitle;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(root, id);
                            if (andesTextView != null) {
                                // The cast assumes the view passed to bind is a ConstraintLayout;
                                // any other root type throws ClassCastException here.
                                return new FtuNewPaymentBinding(
                                        (ConstraintLayout) root, continueButton,
                                        newPaymentIcon, descriptionFirst, descriptionSecond, descriptionThird, andesTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FtuNewPaymentBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // caller must place getRoot into a window or container itself.
        return bind(inflater.inflate(LayoutIds.entrypoint_ftu_new_payment_activity, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
