/*
 * Binds one extra-parameter row, a divider, a label text and a value text under a ConstraintLayout
 * root, to public final fields. inflate creates the row layout with no parent and passes it to
 * bind. bind requires all three children and throws a NullPointerException naming the first
 * missing id.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class AdhesionInfoExtraParameterBinding implements ViewBinding {
    public final View divider;
    public final AndesTextView label;
    public final AndesTextView value;
    public final ConstraintLayout root;

    private AdhesionInfoExtraParameterBinding(ConstraintLayout rootView, View divider, AndesTextView label, AndesTextView value) {
        this.root = rootView;
        this.divider = divider;
        this.label = label;
        this.value = value;
    }

    public static AdhesionInfoExtraParameterBinding bind(View view) {
        int id = BillPaymentsViewIds.billpaymentsExtraParameterDivider;
        // The divider is looked up without a cast, so any view type with this id is accepted. It
        // is still required: a null result ends the chain and reports this id.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpaymentsExtraParameterLabel;
            AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = BillPaymentsViewIds.billpaymentsExtraParameterValue;
                AndesTextView value = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (value != null) {
                    // Reached only when all three lookups succeed. The cast requires the row's
                    // root to be a ConstraintLayout.
                    return new AdhesionInfoExtraParameterBinding((ConstraintLayout) view, divider, label, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdhesionInfoExtraParameterBinding inflate(LayoutInflater layoutInflater) {
        // Each call inflates a fresh, detached row, so callers can create several independent
        // bindings from the same layout.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_adhesion_info_extra_parameter, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
