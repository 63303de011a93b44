/*
 * Binds one row of the hours bottom sheet: a ConstraintLayout root holding a divider and an hour
 * text view. bind requires both children, then casts the root once and uses that single object for
 * both rootView and itemContainer. The two fields are therefore always the same instance.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceDatePickerHoursBottomSheetItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final AndesTextView hourItem;
    /**
     * Always the same instance as rootView, since bind passes the one cast root for both.
     */
    public final ConstraintLayout itemContainer;

    private RecurrenceDatePickerHoursBottomSheetItemBinding(ConstraintLayout constraintLayout, View view, AndesTextView andesTextView,
        ConstraintLayout cl_time) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.hourItem = andesTextView;
        this.itemContainer = cl_time;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RecurrenceDatePickerHoursBottomSheetItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so a row built this way lacks parent-dependent layout
        // attributes until it is added to a container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_recurrence_datepicker_hours_bottom_sheet_item, null, false));
    }

    public static RecurrenceDatePickerHoursBottomSheetItemBinding bind(View view) {
        // divider is checked before hour_item, so if both are missing the message names divider
        // only.
        int i = MoneyInViewIds.divider;
        View dividerView = ViewBindings.findChildViewById(view, i);
        if (dividerView != null) {
            i = MoneyInViewIds.hour_item;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                // The cast throws ClassCastException if the row layout's root is not a
                // ConstraintLayout. It runs only after both children resolve.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new RecurrenceDatePickerHoursBottomSheetItemBinding(constraintLayout, dividerView, andesTextView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
