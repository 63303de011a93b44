/*
 * Collects the views of the recurrence picker screen: a header and title, a frequency dropdown, an
 * edit-time row with title, value and button, a date picker, a bottom sheet, an info message and a
 * primary action button. inflate builds the picker layout detached and hands it to bind, which
 * checks thirteen child IDs in a fixed sequence. bind returns a binding only if all of them are
 * present and the root is a ConstraintLayout. The first missing ID ends the search with a
 * NullPointerException that names it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker.AndesDatePicker;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

public final class RecurrenceFullPickerDebinBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesDatePicker datePicker;
    public final AndesBottomSheet datePickerBottomSheet;
    /**
     * Bound from R.id.date_picker_info_message, so searching the layout for an info_message ID
     * alone will not find it.
     */
    public final AndesMessage infoMessage;
    /**
     * Bound from R.id.date_picker_primary_action; the field name drops the date_picker prefix used
     * by the ID.
     */
    public final AndesButton primaryAction;
    public final ImageView editTimeButton;
    public final ConstraintLayout editTimeContainer;
    public final ConstraintLayout editTimeSubcontainer;
    public final AndesTextView editTimeTitle;
    public final AndesTextView editTimeValue;
    public final AndesDropDownForm frequencyDropdown;
    /**
     * A HeaderComponent from the recurrence commons package; bind only finds and casts it and sets
     * no content on it.
     */
    public final HeaderComponent pickerHeader;
    public final AndesTextView pickerTitle;

    /**
     * Private, so instances come only from bind; the argument order matches the lookup order in
     * bind, with root first.
     */
    private RecurrenceFullPickerDebinBinding(ConstraintLayout root, AndesDatePicker datePicker,
            AndesBottomSheet datePickerBottomSheet, CardView datePickerCardview, AndesMessage infoMessage,
            AndesButton primaryAction, ImageView editTimeButton, ConstraintLayout editTimeContainer,
            ConstraintLayout editTimeSubcontainer, AndesTextView editTimeTitle, AndesTextView editTimeValue,
            AndesDropDownForm frequencyDropdown, HeaderComponent pickerHeader, AndesTextView pickerTitle) {
        this.root = root;
        this.datePicker = datePicker;
        this.datePickerBottomSheet = datePickerBottomSheet;
        this.infoMessage = infoMessage;
        this.primaryAction = primaryAction;
        this.editTimeButton = editTimeButton;
        this.editTimeContainer = editTimeContainer;
        this.editTimeSubcontainer = editTimeSubcontainer;
        this.editTimeTitle = editTimeTitle;
        this.editTimeValue = editTimeValue;
        this.frequencyDropdown = frequencyDropdown;
        this.pickerHeader = pickerHeader;
        this.pickerTitle = pickerTitle;
    }

    /**
     * The lookups are nested so each runs only if the previous one succeeded; the first absent
     * view is the one reported, so a missing edit_time_container is named even if picker_title is
     * also absent.
     */
    public static RecurrenceFullPickerDebinBinding bind(View rootView) {

        // id tracks the ID currently being looked up and is never changed after a failure, so the
        // code below the nest still knows which view was missing.
        int id = R.id.date_picker;
        AndesDatePicker datePicker = (AndesDatePicker) ViewBindings.findChildViewById(rootView, id);
        if (datePicker != null) {
            id = R.id.date_picker_bottom_sheet;
            AndesBottomSheet datePickerBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
            if (datePickerBottomSheet != null) {
                id = R.id.date_picker_cardview;
                CardView datePickerCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (datePickerCardview != null) {
                    id = R.id.date_picker_info_message;
                    AndesMessage infoMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                    if (infoMessage != null) {
                        id = R.id.date_picker_primary_action;
                        AndesButton primaryAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if (primaryAction != null) {
                            id = R.id.edit_time_button;
                            ImageView editTimeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (editTimeButton != null) {
                                id = R.id.edit_time_container;
                                ConstraintLayout editTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (editTimeContainer != null) {
                                    id = R.id.edit_time_subcontainer;
                                    ConstraintLayout editTimeSubcontainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (editTimeSubcontainer != null) {
                                        id = R.id.edit_time_title;
                                        AndesTextView editTimeTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (editTimeTitle != null) {
                                            id = R.id.edit_time_value;
                                            AndesTextView editTimeValue = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (editTimeValue != null) {
                                                id = R.id.frequency_dropdown;
                                                // The cast is to AndesDropDownForm; a view of
                                                // another class under frequency_dropdown would throw
                                                // ClassCastException here, not the missing-view
                                                // error, and the same holds for every cast in this
                                                // method.
                                                AndesDropDownForm frequencyDropdown = (AndesDropDownForm) ViewBindings.findChildViewById(rootView, id);
                                                if (frequencyDropdown != null) {
                                                    id = R.id.picker_header;
                                                    HeaderComponent pickerHeader = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                                                    if (pickerHeader != null) {
                                                        id = R.id.picker_title;
                                                        AndesTextView pickerTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (pickerTitle != null) {
                                                            // The root is cast only at this point, after all
                                                            // thirteen children have been found.
                                                            return new RecurrenceFullPickerDebinBinding((ConstraintLayout) rootView, datePicker,
                                                                    datePickerBottomSheet, datePickerCardview, infoMessage,
                                                                    primaryAction, editTimeButton, editTimeContainer, editTimeSubcontainer,
                                                                    editTimeTitle, editTimeValue, frequencyDropdown, pickerHeader, pickerTitle);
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
        // Every failing branch falls through to here; getResourceName converts id into
        // package:type/entry text, so a missing date_picker yields a message ending in
        // :id/date_picker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    public static RecurrenceFullPickerDebinBinding inflate(LayoutInflater inflater) {
        // This inflate takes no parent, so the tree is always created detached and layout_*
        // attributes on the layout's root produce no layout params; the caller must attach
        // getRoot().
        View view = inflater.inflate(R.layout.moneyin_v2_fragment_recurrence_full_picker_debin, null, false);

        return bind(view);
    }

    @Override
    public final View getRoot() {
        // The same ConstraintLayout that was passed into bind.
        return root;
    }
    }
