/*
 * Binds the bank selection screen layout, keeping typed references to the banks grid and the
 * toolbar. bind checks the banks grid, the title text and the toolbar in that order and throws
 * NullPointerException naming the first missing one. inflate creates the layout from its resource
 * and runs the same checks.
 */
package com.mercadopago.selling.payment.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.selling.payment.actions.LayoutResources;
import com.mercadopago.selling.payment.actions.PaymentActionsResourceIds;

public final class SelectBankFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView banksGrid;

    @NonNull
    public final MeliToolbar toolbar;

    /**
     * textViewTitle must be present for bind to succeed, but the constructor keeps no reference to
     * it, so callers cannot reach it through this binding.
     */
    private SelectBankFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView banksGrid,
                                       @NonNull AndesTextView textViewTitle, @NonNull MeliToolbar toolbar) {
        this.root = rootView;
        this.banksGrid = banksGrid;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SelectBankFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById returns null when no matching descendant exists, which is what
            // routes each failed lookup to the break.
            id = PaymentActionsResourceIds.banks_grid;
            RecyclerView banksGrid = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banksGrid != null) {
                id = PaymentActionsResourceIds.text_view_title;
                AndesTextView textViewTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (textViewTitle != null) {
                    id = PaymentActionsResourceIds.toolbar;
                    MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root is cast to ConstraintLayout only after all three children are
                        // found, so a root of another type fails with ClassCastException rather
                        // than the missing-view message.
                        return new SelectBankFragmentBinding((ConstraintLayout) rootView, banksGrid, textViewTitle,
                                toolbar);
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
    public static SelectBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.isp_sf_payment_actions_select_bank_fragment, null, false);
        return SelectBankFragmentBinding.bind(view);
    }
}
