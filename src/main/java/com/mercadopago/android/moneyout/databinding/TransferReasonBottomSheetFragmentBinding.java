/*
 * Binds a bottom sheet layout with a ConstraintLayout root that holds an apply button, a separator
 * view, a LinearLayout of reason buttons, a radio button group, a NestedScrollView and a
 * RecyclerView of reasons. bind requires all six children and throws for the first one that is
 * missing. inflate creates the sheet detached and delegates to bind. Only the button, separator,
 * scroll view and list are exposed as fields, beside the root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferReasonBottomSheetFragmentBinding implements ViewBinding {

    @NonNull
    public final MeliButton applyTransferReasonButton;

    /**
     * Typed as plain View because bind looks it up without a cast, so any view type with the
     * button_separator id is accepted.
     */
    @NonNull
    public final View buttonSeparator;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView reasonsNestedView;

    @NonNull
    public final RecyclerView transferReasonList;

    /**
     * The reasons container, the radio group and root2 are accepted but not stored; root2 is the
     * same ConstraintLayout as rootView, because bind passes root for both.
     */
    private TransferReasonBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MeliButton applyTransferReasonButton, @NonNull View buttonSeparator, @NonNull LinearLayout reasonsButtonListContainer, @NonNull AndesRadioButtonGroup reasonsGroup, @NonNull NestedScrollView reasonsNestedView, @NonNull ConstraintLayout root2, @NonNull RecyclerView transferReasonList2) {
        this.rootView = rootView;
        this.applyTransferReasonButton = applyTransferReasonButton;
        this.buttonSeparator = buttonSeparator;
        this.reasonsNestedView = reasonsNestedView;
        this.transferReasonList = transferReasonList2;
    }

    @NonNull
    public static TransferReasonBottomSheetFragmentBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // Lookups run in the order apply_transfer_reason_button, button_separator,
        // reasons_button_list_container, reasons_group, reasons_nested_view, transfer_reason_list,
        // and id is set before each one so the exception names where the chain stopped.
        int id = ViewIds.apply_transfer_reason_button;
        MeliButton meliButton = (MeliButton) ViewBindings.findChildViewById(view, id);
        if (meliButton != null) {
            id = ViewIds.button_separator;
            View buttonSeparator = ViewBindings.findChildViewById(view, id);
            if (buttonSeparator != null) {
                id = ViewIds.reasons_button_list_container;
                LinearLayout reasonsButtonListContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (reasonsButtonListContainer != null) {
                    // The radio group is still required: if it is missing, bind fails here, even
                    // though the binding never exposes it.
                    id = ViewIds.reasons_group;
                    AndesRadioButtonGroup reasonsGroup = (AndesRadioButtonGroup) ViewBindings.findChildViewById(view, id);
                    if (reasonsGroup != null) {
                        id = ViewIds.reasons_nested_view;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (nestedScrollView != null) {
                            // This cast runs only after the first five lookups succeed; a root
                            // that is not a ConstraintLayout then throws ClassCastException before
                            // the list lookup.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = ViewIds.transfer_reason_list;
                            RecyclerView transferReasonList2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (transferReasonList2 != null) {
                                // Reached only when all six lookups are non-null; root fills both
                                // the rootView and root2 parameters.
                                TransferReasonBottomSheetFragmentBinding transferReasonBottomSheetFragmentBinding = new TransferReasonBottomSheetFragmentBinding(root, meliButton, buttonSeparator, reasonsButtonListContainer, reasonsGroup, nestedScrollView, root, transferReasonList2);
                                return transferReasonBottomSheetFragmentBinding;
                            }
                        }
                    }
                }
            }
        }
        // For example, if the scroll view is found but transfer_reason_list is not, id holds
        // ViewIds.transfer_reason_list and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static TransferReasonBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the hosting fragment must return or attach getRoot() itself.
        return bind(inflater.inflate(LayoutResources.moneyout_transfer_reason_mlb_bottom_sheet_fragment, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
