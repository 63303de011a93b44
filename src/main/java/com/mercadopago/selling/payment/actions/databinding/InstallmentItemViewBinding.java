/*
 * Binds an installment row layout whose root is a ConstraintLayout, exposing four text views as
 * fields named amount, installments, right and subtitle. bind finds five required children in a
 * fixed order, starting with the arrow image, and throws on the first absent one. inflate builds
 * the layout from its resource with no parent and hands it to bind.
 */
package com.mercadopago.selling.payment.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.payment.actions.LayoutResources;
import com.mercadopago.selling.payment.actions.PaymentActionsResourceIds;

public final class InstallmentItemViewBinding implements ViewBinding {

    /**
     * Holds the cast root view; getRoot returns it as a plain View.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesTextView amount;

    @NonNull
    public final AndesTextView installments;

    @NonNull
    public final AndesTextView right;

    @NonNull
    public final AndesTextView subtitle;

    /**
     * rootView and root receive the same object from bind, and only rootView is stored; arrowRight
     * is required by bind but kept in no field.
     */
    private InstallmentItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
                                        @NonNull ConstraintLayout root, @NonNull AndesTextView textViewAmount,
                                        @NonNull AndesTextView textViewInstallments, @NonNull AndesTextView textViewRight,
                                        @NonNull AndesTextView textViewSubtitle) {
        this.root = rootView;
        this.amount = textViewAmount;
        this.installments = textViewInstallments;
        this.right = textViewRight;
        this.subtitle = textViewSubtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InstallmentItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup's
        // id, which the code after the block turns into the error message.
        missingId:
        {
            id = PaymentActionsResourceIds.arrow_right;
            ImageView arrowRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowRight != null) {
                // The cast happens after the arrow lookup succeeds, so a root that is not a
                // ConstraintLayout fails with ClassCastException only once arrow_right has been
                // found.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = PaymentActionsResourceIds.text_view_amount;
                AndesTextView textViewAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (textViewAmount != null) {
                    id = PaymentActionsResourceIds.text_view_installments;
                    AndesTextView textViewInstallments = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (textViewInstallments != null) {
                        id = PaymentActionsResourceIds.text_view_right;
                        AndesTextView textViewRight = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        // For example, if text_view_right is absent, id holds text_view_right's id
                        // when the break runs and the message names that view; text_view_subtitle
                        // is then never looked up.
                        if (textViewRight != null) {
                            id = PaymentActionsResourceIds.text_view_subtitle;
                            AndesTextView textViewSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (textViewSubtitle != null) {
                                return new InstallmentItemViewBinding(root, arrowRight, root,
                                        textViewAmount, textViewInstallments, textViewRight, textViewSubtitle);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstallmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.isp_sf_payment_actions_installment_item_view, null, false);
        return InstallmentItemViewBinding.bind(view);
    }
}
