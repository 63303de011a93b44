/*
 * Binds the views of the full-screen calendar layout to typed fields, so a screen can reach its
 * date picker, continue button, title and toolbar without repeated lookups. inflate builds the
 * layout without a parent and hands the root to bind. bind looks up each required child by id in a
 * fixed order. It either returns a filled binding or throws, naming the first id it could not
 * find. getRoot exposes the root so the caller can attach it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker.AndesDatePicker;
import com.mercadopago.android.moneyout.R;

public final class CalendarFullScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton continueButton;
    public final AndesDatePicker datePicker;
    public final TextView title;
    public final Toolbar toolbar;

    private CalendarFullScreenBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, AndesButton andesButton, AndesDatePicker andesDatePicker, TextView textView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.continueButton = andesButton;
        this.datePicker = andesDatePicker;
        this.title = textView;
        this.toolbar = toolbar;
    }

    /**
     * Each lookup stores its id in i before searching, so when a check fails i still names the
     * missing view. For example, if the date picker is absent, the nested ifs fall through with i
     * equal to R.id.date_picker, and the exception message reports that resource name.
     */
    public static CalendarFullScreenBinding bind(View view) {
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.continue_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = R.id.date_picker;
                AndesDatePicker andesDatePicker = (AndesDatePicker) ViewBindings.findChildViewById(view, i);
                if (andesDatePicker != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            // The root itself must be a ConstraintLayout; any other root type
                            // fails here with a ClassCastException rather than the missing-view
                            // exception.
                            return new CalendarFullScreenBinding((ConstraintLayout) view, appBarLayout, andesButton, andesDatePicker, textView, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CalendarFullScreenBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyout_fragment_calendar_full_screen, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
