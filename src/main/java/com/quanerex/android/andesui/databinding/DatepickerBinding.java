/*
 * Binds the date picker layout. inflate builds R.layout.andes_layout_datepicker with no parent and
 * hands its root to bind. bind finds the select-date button and the calendar view below the root
 * and casts the root to ConstraintLayout. A binding is returned only when both children are found.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.button.AndesButton;

public final class DatepickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesButton selectDateButton;

    @NonNull
    public final CalendarView calendarView;

    private DatepickerBinding(@NonNull ConstraintLayout root, @NonNull AndesButton selectDateButton,
        @NonNull ConstraintLayout rootLayout, @NonNull CalendarView calendarView) {
        this.root = root;
        this.selectDateButton = selectDateButton;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DatepickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false returns the layout's own root view,
        // detached, which bind then casts to ConstraintLayout.
        return bind(inflater.inflate(R.layout.andes_layout_datepicker, null, false));
    }

    @NonNull
    public static DatepickerBinding bind(@NonNull View view) {
        int id;
        id = R.id.andesBtnSelectDate;
        AndesButton selectDateButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (selectDateButton != null) {
            // The root itself is cast rather than searched for, because
            // ViewBindings.findChildViewById only looks at views below the one it is given. A root
            // of any other type fails here with ClassCastException instead of the missing-view
            // message.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.calendarView;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, id);
            if (calendarView != null) {
                return new DatepickerBinding((ConstraintLayout) view,
                    selectDateButton,
                    rootLayout, calendarView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
