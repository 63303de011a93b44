/*
 * Binds the hours bottom sheet, whose LinearLayout root holds a single required RecyclerView. Both
 * inflate paths go through inflateWithParent, so they differ only in the parent used for resolving
 * layout attributes. bind builds the binding once hours_list is found.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceDatePickerHoursBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView hoursList;

    /**
     * bind passes the same cast root view as both the first and third argument, so they always
     * refer to one LinearLayout.
     */
    private RecurrenceDatePickerHoursBottomSheetBinding(LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.hoursList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RecurrenceDatePickerHoursBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent means the root's parent-dependent layout attributes are dropped,
        // unlike inflateWithParent with a real container.
        return inflateWithParent(layoutInflater, null);
    }

    // Inflates against the given parent without attaching to it
    public static RecurrenceDatePickerHoursBottomSheetBinding inflateWithParent(LayoutInflater layoutInflater, ConstraintLayout constraintLayout) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_recurrence_date_picker_hours_bottom_sheet, constraintLayout, false));
    }

    public static RecurrenceDatePickerHoursBottomSheetBinding bind(View view) {
        // hours_list is the only required child. If it is absent, the exception message names it.
        int i = MoneyInViewIds.hours_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // Casting view to LinearLayout throws ClassCastException when the layout root is
            // another type.
            return new RecurrenceDatePickerHoursBottomSheetBinding((LinearLayout) view, recyclerView, (LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
