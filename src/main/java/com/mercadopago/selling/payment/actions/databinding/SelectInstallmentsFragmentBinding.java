/*
 * Binds the installments selection screen layout, keeping typed references to the installments
 * list and the toolbar. bind requires four children, checked in a fixed order from the
 * installments card to the toolbar, and throws NullPointerException with the resource name of the
 * first one absent. inflate creates the layout from its resource and binds it.
 */
package com.mercadopago.selling.payment.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.selling.payment.actions.LayoutResources;
import com.mercadopago.selling.payment.actions.PaymentActionsResourceIds;

public final class SelectInstallmentsFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesList listInstallments;

    @NonNull
    public final MeliToolbar toolbar;

    /**
     * cardInstallments and textViewTitle are required by bind but not stored, so this binding
     * exposes only root, listInstallments and toolbar.
     */
    private SelectInstallmentsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AndesCard cardInstallments,
                                               @NonNull AndesList listInstallments, @NonNull AndesTextView textViewTitle,
                                               @NonNull MeliToolbar toolbar) {
        this.root = rootView;
        this.listInstallments = listInstallments;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SelectInstallmentsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the last lookup attempted; for example, a missing text_view_title
        // stops the chain before the toolbar lookup, and the error names text_view_title.
        missingId:
        {
            id = PaymentActionsResourceIds.card_installments;
            AndesCard cardInstallments = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardInstallments != null) {
                id = PaymentActionsResourceIds.list_installments;
                AndesList listInstallments = (AndesList) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (listInstallments != null) {
                    id = PaymentActionsResourceIds.text_view_title;
                    AndesTextView textViewTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (textViewTitle != null) {
                        id = PaymentActionsResourceIds.toolbar;
                        MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // rootView is cast to ConstraintLayout here, after every child is
                            // found, so a root of a different type throws ClassCastException
                            // instead.
                            return new SelectInstallmentsFragmentBinding((ConstraintLayout) rootView,
                                    cardInstallments, listInstallments, textViewTitle, toolbar);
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
    public static SelectInstallmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the layout's own root unattached,
        // which bind then treats as the binding root.
        View view = inflater.inflate(LayoutResources.isp_sf_payment_actions_select_installments_fragment,
                null, false);
        return SelectInstallmentsFragmentBinding.bind(view);
    }
}
