/*
 * Binds the moneyout_ryc_date_picker layout and gives typed access to its title, date picker and
 * continue button. bind finds the three children by id and, when one is absent, throws naming the
 * first missing one; inflate inflates the layout without a parent and passes it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker.AndesDatePicker;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DatePickerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesButton continueButton;

    public final AndesDatePicker datePicker;

    public final TextView title;

    private DatePickerBinding(
        ConstraintLayout rootView,
        AndesButton continueButton,
        AndesDatePicker datePicker,
        TextView title) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.datePicker = datePicker;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks continue_button, date_picker and title in that order. If the button is present but
     * the picker is missing, id is left at ViewIds.date_picker and the message names it. The root
     * must be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static DatePickerBinding bind(View rootView) {
        int id;
        id = ViewIds.continue_button;
        AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = ViewIds.date_picker;
            AndesDatePicker datePicker = (AndesDatePicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (datePicker != null) {
                id = ViewIds.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new DatePickerBinding((ConstraintLayout) rootView, continueButton, datePicker, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so the root comes back unattached and the caller adds getRoot to a
     * hierarchy.
     */
    public static DatePickerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_ryc_date_picker, null, false));
    }
}
