/*
 * Wraps a label-and-value layout whose root is a LinearLayout and checks on bind that its two text
 * children are present. Callers either call inflate, which inflates the layout without a parent
 * and passes it to bind, or pass an already inflated view straight to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class LabelValueLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LabelValueLayoutBinding(LinearLayout rootView, LinearLayout root, AndesTextView label, AndesTextView value) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LabelValueLayoutBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view error.
        LinearLayout root = (LinearLayout) rootView;
        int id = BillPaymentsViewIds.label;
        AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = BillPaymentsViewIds.value;
            AndesTextView value = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                return new LabelValueLayoutBinding((LinearLayout) rootView, root, label, value);
            }
        }
        // id still holds the ID of the first lookup that returned null, so the message names that
        // view; for example, it names the value view when only the label was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LabelValueLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.billpayments_label_value_layout, (ViewGroup) null, false);
        return bind(root);
    }
}
