/*
 * Binds the moneyout_date_selection layout: a LinearLayout root holding an immediate option and a
 * schedule option as radio buttons, a description for the immediate option, a schedule action text
 * and a selected date text. bind also requires a radio button group under radio_button_group. All
 * six lookups must succeed before the binding is built, and the first failure ends in an exception
 * naming that id. inflate inflates the layout detached and delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DateSelectionBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root is a LinearLayout, so bind casts to that type and throws ClassCastException for any
     * other root.
     */
    public final LinearLayout rootView;

    public final AndesRadioButton immediateOption;

    public final TextView immediateOptionDescription;

    public final TextView scheduleAction;

    public final AndesRadioButton scheduleOption;

    public final TextView selectedDate;

    private DateSelectionBinding(
        LinearLayout rootView,
        AndesRadioButton immediateOption,
        TextView immediateOptionDescription,
        AndesRadioButtonGroup radioButtonGroup,
        TextView scheduleAction,
        AndesRadioButton scheduleOption,
        TextView selectedDate) {
        this.rootView = rootView;
        this.immediateOption = immediateOption;
        this.immediateOptionDescription = immediateOptionDescription;
        this.scheduleAction = scheduleAction;
        this.scheduleOption = scheduleOption;
        this.selectedDate = selectedDate;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up immediate_option, immediate_option_description, radio_button_group,
     * schedule_action, schedule_option and selected_date in that order. Suppose the group and the
     * schedule action are both missing: the group is checked first, so id stays at
     * ViewIds.radio_button_group and the exception names it, even though schedule_action is absent
     * too.
     */
    public static DateSelectionBinding bind(View rootView) {
        int id;
        id = ViewIds.immediate_option;
        AndesRadioButton immediateOption = (AndesRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (immediateOption != null) {
            id = ViewIds.immediate_option_description;
            TextView immediateOptionDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (immediateOptionDescription != null) {
                id = ViewIds.radio_button_group;
                AndesRadioButtonGroup radioButtonGroup = (AndesRadioButtonGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (radioButtonGroup != null) {
                    id = ViewIds.schedule_action;
                    TextView scheduleAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (scheduleAction != null) {
                        id = ViewIds.schedule_option;
                        AndesRadioButton scheduleOption = (AndesRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (scheduleOption != null) {
                            id = ViewIds.selected_date;
                            TextView selectedDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (selectedDate != null) {
                                // The root is cast to LinearLayout only here, after all six
                                // lookups have passed.
                                return new DateSelectionBinding((LinearLayout) rootView, immediateOption,
                                    immediateOptionDescription, radioButtonGroup, scheduleAction,
                                    scheduleOption, selectedDate);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so getRoot must be attached by the caller.
     */
    public static DateSelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_date_selection, null, false));
    }
}
