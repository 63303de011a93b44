/*
 * Gives typed access to a screen layout rooted at a ConstraintLayout that holds a toolbar, a
 * title, a header with a help icon, a frequency selector row, a date picker, a bottom sheet and a
 * continue button. inflate creates the tree detached from any parent and passes it to bind. bind
 * checks thirteen child ids in a fixed order and constructs the binding only if each is present.
 * The first absent view ends the chain and becomes an exception carrying that view's resource
 * name. getRoot returns the root given to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class PixRecurrenceCalendarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AndesBottomSheet bottomSheet;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final AndesDatePicker datePicker;

    @NonNull
    public final ImageView frequencySelectorButton;

    @NonNull
    public final TextView frequencySelectorText;

    /**
     * Typed as a plain View because bind does no cast for it, so a view of any type with that id
     * is accepted.
     */
    @NonNull
    public final View freeSeparator;

    @NonNull
    public final ConstraintLayout frequencySelector;

    @NonNull
    public final AndesTextView frequencyTitleText;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final MeliToolbar toolbar;

    /**
     * Takes the header container, the root cast as rootScrollView, and the recurrent_transfer
     * layout as parameters without storing them; bind only needs them to exist.
     */
    private PixRecurrenceCalendarBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AndesBottomSheet bottomSheet,
      @NonNull AndesButton continueButton,
      @NonNull AndesDatePicker datePicker,
      @NonNull ImageView frequencySelectorButton,
      @NonNull TextView frequencySelectorText,
      @NonNull View freeSeparator,
      @NonNull ConstraintLayout frequencySelector,
      @NonNull AndesTextView frequencyTitleText,
      @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView helpIcon,
      @NonNull ConstraintLayout rootScrollView,
      @NonNull ConstraintLayout recurrentTransfer,
      @NonNull TextView title,
      @NonNull MeliToolbar toolbar)
    {
        this.rootLayout = rootLayout;
        this.bottomSheet = bottomSheet;
        this.continueButton = continueButton;
        this.datePicker = datePicker;
        this.frequencySelectorButton = frequencySelectorButton;
        this.frequencySelectorText = frequencySelectorText;
        this.freeSeparator = freeSeparator;
        this.frequencySelector = frequencySelector;
        this.frequencyTitleText = frequencyTitleText;
        this.helpIcon = helpIcon;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PixRecurrenceCalendarBinding bind(@NonNull View rootView) {
        // id tracks the view being searched for, so when a check fails the throw below reports
        // exactly that id.
        int id = ViewIds.bottom_sheet_pix_calendar;
        AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        if(bottomSheet != null) {
            id = ViewIds.continue_button;
            AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if(continueButton != null) {
                id = ViewIds.date_picker;
                AndesDatePicker datePicker = (AndesDatePicker) ViewBindings.findChildViewById(rootView, id);
                if(datePicker != null) {
                    id = ViewIds.frecuency_selector_buton;
                    ImageView frequencySelectorButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if(frequencySelectorButton != null) {
                        id = ViewIds.frecuency_selector_text;
                        TextView frequencySelectorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if(frequencySelectorText != null) {
                            id = ViewIds.free_separator;
                            // Unlike the other lookups, this result is not cast, which matches the
                            // plain View field.
                            View freeSeparator = ViewBindings.findChildViewById(rootView, id);
                            if(freeSeparator != null) {
                                id = ViewIds.frequency_selector;
                                ConstraintLayout frequencySelector = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if(frequencySelector != null) {
                                    id = ViewIds.frequency_title_text;
                                    AndesTextView frequencyTitleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if(frequencyTitleText != null) {
                                        id = ViewIds.header_container;
                                        ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if(headerContainer != null) {
                                            id = ViewIds.help_icon;
                                            ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if(helpIcon != null) {
                                                // The root itself is reused here rather than looked
                                                // up. id still holds ViewIds.help_icon at this point
                                                // but is overwritten before the next check.
                                                ConstraintLayout rootScrollView = ((ConstraintLayout) rootView);
                                                id = ViewIds.recurrent_transfer;
                                                ConstraintLayout recurrentTransfer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if(recurrentTransfer != null) {
                                                    id = ViewIds.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if(title != null) {
                                                        id = ViewIds.toolbar;
                                                        MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if(toolbar != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null; the root cast to ConstraintLayout
                                                            // becomes rootLayout.
                                                            return new PixRecurrenceCalendarBinding((ConstraintLayout)rootView, bottomSheet, continueButton, datePicker, frequencySelectorButton, frequencySelectorText, freeSeparator, frequencySelector, frequencyTitleText, headerContainer, helpIcon, rootScrollView, recurrentTransfer, title, toolbar);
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
        // Example: with date_picker absent, the checks for the bottom sheet and continue button
        // pass, the date picker check fails, and the message ends with the resource name of
        // ViewIds.date_picker. A view that is found but has the wrong type never gets here,
        // because its cast throws ClassCastException earlier.
        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
    }

    @NonNull
    public static PixRecurrenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields an unattached root whose own layout
        // attributes are not applied; the caller is responsible for adding it to a hierarchy.
        View view = inflater.inflate(LayoutResources.moneyout_activity_pix_recurrence_calendar, null, false);
        return bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same object that was passed to bind, which rootScrollView also referred to
        // during binding.
        return rootLayout;
    }

}
