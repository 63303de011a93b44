/*
 * Binds a scheduling calendar screen: a bottom sheet, date picker, continue button, frequency
 * selector row, help icon, recurrence switch with its label, title and toolbar. bind checks
 * fourteen children by ID in a fixed nested order, then passes the root and the found children
 * positionally to the private constructor, which copies them into fields. A missing child ends
 * binding with a NullPointerException naming its ID, and inflate creates the layout detached and
 * delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.R;

public final class RecurrentScheduledCalendarBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    public final AndesButton continueButton;
    public final AndesDatePicker datePicker;
    public final ImageView frequencySelectorButton;
    public final TextView frequencySelectorText;
    /**
     * Typed as plain View, so any view type carrying this ID passes the check in bind.
     */
    public final View freeSeparator;
    public final ConstraintLayout frequencySelector;
    public final ImageView helpIcon;
    public final AndesSwitch recurrentSwitch;
    public final ConstraintLayout root;
    public final ConstraintLayout recurrentTransfer;
    public final AndesTextView switchRecurrentTransferText;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Sixteen parameters map to fourteen fields by position, and the parameter names do not match
     * the locals in bind. Count positions rather than trusting names when changing either side,
     * because several arguments share the types ConstraintLayout, ImageView and TextView and a
     * misplaced one still compiles.
     */
    private RecurrentScheduledCalendarBinding(ConstraintLayout constraintLayout, AndesBottomSheet andesBottomSheet, AndesButton andesButton,
                                              AndesDatePicker andesDatePicker, ImageView imageView, TextView textView, View view, ConstraintLayout constraintLayout2,
                                              ConstraintLayout constraintLayout3, ImageView imageView2, AndesSwitch andesSwitch,
                                              ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
                                              AndesTextView andesTextView, TextView textView2, Toolbar toolbar) {
        this.root = constraintLayout;
        this.bottomSheet = andesBottomSheet;
        this.continueButton = andesButton;
        this.datePicker = andesDatePicker;
        this.frequencySelectorButton = imageView;
        this.frequencySelectorText = textView;
        this.freeSeparator = view;
        // The eighth argument, which bind fills with the frequency_selector child, lands here.
        this.frequencySelector = constraintLayout2;
        this.helpIcon = imageView2;
        this.recurrentSwitch = andesSwitch;
        // The thirteenth argument, which bind fills with the recurrent_transfer child rather than
        // the root, lands here.
        this.recurrentTransfer = constraintLayout5;
        this.switchRecurrentTransferText = andesTextView;
        this.title = textView2;
        this.toolbar = toolbar;
    }

    /**
     * i is set just before each lookup, so on the first null result control falls through every
     * enclosing if to the throw with i naming that child; e.g. a missing date_picker reports
     * date_picker and the remaining eleven lookups are skipped.
     */
    public static RecurrentScheduledCalendarBinding bind(View view) {
        int i = R.id.bottom_sheet;
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, i);
        if (andesBottomSheet != null) {
            i = R.id.continue_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = R.id.date_picker;
                AndesDatePicker andesDatePicker = (AndesDatePicker) ViewBindings.findChildViewById(view, i);
                if (andesDatePicker != null) {
                    i = R.id.frecuency_selector_buton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.frecuency_selector_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.free_separator;
                            View separatorView = ViewBindings.findChildViewById(view, i);
                            if (separatorView != null) {
                                i = R.id.frequency_selector;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout != null) {
                                    i = R.id.header_container;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout2 != null) {
                                        i = R.id.help_icon;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {
                                            i = R.id.moneyout_andesswitch_recurrent;
                                            AndesSwitch andesSwitch = (AndesSwitch) ViewBindings.findChildViewById(view, i);
                                            if (andesSwitch != null) {
                                                // The root cast sits after the switch lookup, so it
                                                // only runs once the first ten children are found; a
                                                // root of the wrong type then throws
                                                // ClassCastException instead of the missing-ID
                                                // exception.
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                i = R.id.recurrent_transfer;
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (constraintLayout4 != null) {
                                                    i = R.id.switch_recurrent_transfer_text;
                                                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                    if (andesTextView != null) {
                                                        // title and continue_button are IDs also bound by
                                                        // other layouts in this module; the search is
                                                        // limited to this view's children, so views with the
                                                        // same ID elsewhere are never picked up.
                                                        i = R.id.title;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                            if (toolbar != null) {
                                                                // The root is passed both first and twelfth; the
                                                                // frequency_selector view goes eighth and
                                                                // recurrent_transfer thirteenth, matching the
                                                                // positions the constructor assigns to
                                                                // frequencySelector and recurrentTransfer.
                                                                return new RecurrentScheduledCalendarBinding(constraintLayout3, andesBottomSheet, andesButton, andesDatePicker, imageView, textView, separatorView, constraintLayout, constraintLayout2, imageView2, andesSwitch, constraintLayout3, constraintLayout4, andesTextView, textView2, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; i still holds the ID of that lookup, so the message
        // names the first child in lookup order that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RecurrentScheduledCalendarBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller places getRoot() into a
        // hierarchy.
        return bind(layoutInflater.inflate(R.layout.moneyout_recurrent_scheduled_calendar, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
