/*
 * Binds the amount card layout to typed fields. bind checks, in a fixed order, that the edit
 * button, its container, the amount text and the reason text exist under the given view. It then
 * keeps the button, both texts and the root ConstraintLayout. inflate builds the layout with no
 * parent and hands it to bind, so both entry points run the same checks. A missing view fails the
 * whole bind with a NullPointerException naming the first absent ID.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardAmountItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton pixEditAmountAction;
    public final TextView pixQrAmount;
    public final TextView pixQrReason;

    private CardAmountItemBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ConstraintLayout constraintLayout2, TextView textView, ConstraintLayout constraintLayout3, TextView textView2) {
        this.rootView = constraintLayout;
        this.pixEditAmountAction = andesButton;
        this.pixQrAmount = textView;
        this.pixQrReason = textView2;
    }

    /**
     * At the throw, id always holds the ID to report. innerId and reasonId are copied back into it
     * on each failure branch. If pix_qr_amount is missing, for example, id ends as that ID rather
     * than the button's.
     */
    public static CardAmountItemBinding bind(View view) {
        int id = DaManagementIds.pix_edit_amount_action;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            int innerId = DaManagementIds.pix_edit_amount_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, innerId);
            if (constraintLayout != null) {
                innerId = DaManagementIds.pix_qr_amount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, innerId);
                if (textView != null) {
                    // The root cast runs only after the first three lookups succeed. A root that
                    // is not a ConstraintLayout but lacks one of those children therefore fails
                    // with the missing-view error first.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    int reasonId = DaManagementIds.pix_qr_reason;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, reasonId);
                    if (textView2 != null) {
                        return new CardAmountItemBinding(constraintLayout2, andesButton, constraintLayout, textView, constraintLayout2, textView2);
                    }
                    id = reasonId;
                } else {
                    id = innerId;
                }
            } else {
                id = innerId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardAmountItemBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent and false for attachment returns the layout's own root without
        // adding it to any hierarchy. The caller must attach getRoot() itself.
        View view = layoutInflater.inflate(LayoutIds.da_management_card_amount_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
