/*
 * Binds a date picker row whose root constraint layout holds one required date picker. inflate
 * creates the layout without a parent and passes it to bind, which casts the root, finds the
 * picker by id and throws, naming the picker's id, when it is absent. Root and container are the
 * same view.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.datepicker.AndesDatePicker;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderDatePickerRowBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AndesDatePicker datePicker;
    public final ConstraintLayout root;

    private PrepaidHolderDatePickerRowBinding(final ConstraintLayout rootView, final ConstraintLayout container, final AndesDatePicker datePicker) {
        this.root = rootView;
        this.container = container;
        this.datePicker = datePicker;
    }

    /**
     * The root cast runs before the lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any missing-view check.
     */
    public static PrepaidHolderDatePickerRowBinding bind(final View rootView) {
        final ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        final int datePickerRowDatePicker = PrepaidIds.datePickerRowDatePicker;
        final AndesDatePicker andesDatePicker = (AndesDatePicker)ViewBindings.findChildViewById(rootView, datePickerRowDatePicker);
        if (andesDatePicker != null) {
            return new PrepaidHolderDatePickerRowBinding(constraintLayout, constraintLayout, andesDatePicker);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(datePickerRowDatePicker)));
    }

    public static PrepaidHolderDatePickerRowBinding inflate(final LayoutInflater layoutInflater) {
        // The root comes back detached, and getRoot returns that same view for the caller to add
        // to a parent.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_date_picker_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
