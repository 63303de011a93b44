/*
 * Binds a bank item layout to typed fields. bind looks up the required child views of a given root
 * by id, stops at the first one that is missing and throws with that view's resource name.
 * Otherwise it wraps the root and the found views in a binding whose fields give typed access to
 * them. inflate creates the layout from its resource and passes it to bind, so both entry points
 * end in the same checks.
 */
package com.mercadopago.selling.payment.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.payment.actions.LayoutResources;
import com.mercadopago.selling.payment.actions.PaymentActionsResourceIds;

public final class BankItemViewBinding implements ViewBinding {

    /**
     * The root view itself, stored after bind casts it to AndesCard; getRoot returns it.
     */
    @NonNull
    public final AndesCard root;

    @NonNull
    public final AndesTextView bankName;

    @NonNull
    public final ImageView bankView;

    /**
     * cardLayout must be found by bind but is not kept in a field.
     */
    private BankItemViewBinding(@NonNull AndesCard rootView, @NonNull AndesTextView bankName,
                                @NonNull ImageView bankView, @NonNull ConstraintLayout cardLayout) {
        this.root = rootView;
        this.bankName = bankName;
        this.bankView = bankView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BankItemViewBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId:
        {
            id = PaymentActionsResourceIds.bankName;
            AndesTextView bankName = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankName != null) {
                id = PaymentActionsResourceIds.bankView;
                ImageView bankView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (bankView != null) {
                    id = PaymentActionsResourceIds.cardLayout;
                    ConstraintLayout cardLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cardLayout != null) {
                        return new BankItemViewBinding((AndesCard) rootView, bankName, bankView, cardLayout);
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
    public static BankItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root to a container itself.
        View view = inflater.inflate(LayoutResources.isp_sf_payment_actions_bank_item_view, null, false);
        return BankItemViewBinding.bind(view);
    }
}
