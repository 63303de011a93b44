/*
 * Binds the monthly recurrence picker layout to typed view references. bind runs eighteen required
 * lookups under the root in a fixed order, each guarded by a null check, and stops at the first
 * miss with a NullPointerException naming that id. When all of them succeed, a private constructor
 * stores the views, together with the root cast to ConstraintLayout, in final fields. inflate
 * creates the picker layout from LayoutIds and routes it through bind, and getRoot returns the
 * view bind received. Instances hold references only; they do not change the views.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.SecondaryMessageComponent;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

public final class RecurrenceMonthlyPickerBinding implements ViewBinding {

    /**
     * The root passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * dayOfMonthRadioButton and workDayRadioButton share a type, so the first and last constructor
     * arguments decide which radio button each field gets.
     */
    public final AndesRadioButton dayOfMonthRadioButton;

    /**
     * The edit-time views (button, container, subcontainer, title, value) are found one after
     * another in bind and stored in that order.
     */
    public final ImageView editTimeButton;

    public final ConstraintLayout editTimeContainer;

    public final ConstraintLayout editTimeSubcontainer;

    public final AndesTextView editTimeTitle;

    public final AndesTextView editTimeValue;

    public final AndesDatePicker monthlyDatePicker;

    /**
     * Bottom sheet found by monthly_picker_bottom_sheet under the root; like every field it is
     * required, so bind never returns without it.
     */
    public final AndesBottomSheet monthlyPickerBottomSheet;

    public final ScrollView monthlyPickerContainer;

    public final AndesDropDownForm monthlyPickerDropdown;

    public final FrameLayout monthlyPickerErrorScreen;

    public final HeaderComponent monthlyPickerHeader;

    public final SecondaryMessageComponent monthlyPickerInfoMessage;

    public final AndesButton monthlyPickerPrimaryAction;

    /**
     * Filled from the monthly_picker_radio_button_group lookup, which is the sixteenth argument in
     * the constructor call.
     */
    public final ConstraintLayout monthlyPickerRadioButtonGroup;

    public final AndesTextView monthlyPickerTitle;

    public final AndesRadioButton workDayRadioButton;

    /**
     * The parameter list has five ConstraintLayouts, three AndesTextViews and two
     * AndesRadioButtons, so their fields are matched only by position. Reordering the arguments in
     * bind still compiles but puts views in the wrong fields, so this signature and the call in
     * bind must change together.
     */
    private RecurrenceMonthlyPickerBinding(ConstraintLayout constraintLayout, AndesRadioButton andesRadioButton, ImageView imageView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AndesTextView andesTextView, AndesTextView andesTextView2, AndesDatePicker andesDatePicker, AndesBottomSheet andesBottomSheet, ScrollView scrollView, AndesDropDownForm andesDropDownForm, FrameLayout frameLayout, HeaderComponent headerComponent, SecondaryMessageComponent secondaryMessageComponent, AndesButton andesButton, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AndesTextView andesTextView3, AndesRadioButton andesRadioButton2) {
        this.rootView = constraintLayout;
        this.dayOfMonthRadioButton = andesRadioButton;
        this.editTimeButton = imageView;
        this.editTimeContainer = constraintLayout2;
        this.editTimeSubcontainer = constraintLayout3;
        this.editTimeTitle = andesTextView;
        this.editTimeValue = andesTextView2;
        this.monthlyDatePicker = andesDatePicker;
        this.monthlyPickerBottomSheet = andesBottomSheet;
        this.monthlyPickerContainer = scrollView;
        this.monthlyPickerDropdown = andesDropDownForm;
        this.monthlyPickerErrorScreen = frameLayout;
        this.monthlyPickerHeader = headerComponent;
        this.monthlyPickerInfoMessage = secondaryMessageComponent;
        this.monthlyPickerPrimaryAction = andesButton;
        this.monthlyPickerRadioButtonGroup = constraintLayout4;
        this.monthlyPickerTitle = andesTextView3;
        this.workDayRadioButton = andesRadioButton2;
    }

    /**
     * id always holds the id of the lookup being tried, so a null result leaves it naming the
     * missing view when control drops to the throw. For example, if the first eight lookups
     * succeed but monthly_picker_container is absent, the scroll view check fails and the message
     * names monthly_picker_container; the nine later lookups never run.
     */
    public static RecurrenceMonthlyPickerBinding bind(View view) {
        int id = MoneyInViewIds.day_of_month_radio_button;
        // findChildViewById searches only inside view, skipping view itself, and returns null when
        // nothing matches; if the id matches a view of another class, the cast throws
        // ClassCastException rather than reaching the null check.
        AndesRadioButton andesRadioButton = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
        if (andesRadioButton != null) {
            id = MoneyInViewIds.edit_time_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MoneyInViewIds.edit_time_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = MoneyInViewIds.edit_time_subcontainer;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout2 != null) {
                        id = MoneyInViewIds.edit_time_title;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = MoneyInViewIds.edit_time_value;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = MoneyInViewIds.monthly_date_picker;
                                AndesDatePicker andesDatePicker = (AndesDatePicker) ViewBindings.findChildViewById(view, id);
                                if (andesDatePicker != null) {
                                    id = MoneyInViewIds.monthly_picker_bottom_sheet;
                                    // A bottom sheet defined inside this layout is found like any
                                    // other child, so it has to sit under the root view passed to
                                    // bind.
                                    AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                                    if (andesBottomSheet != null) {
                                        id = MoneyInViewIds.monthly_picker_container;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = MoneyInViewIds.monthly_picker_dropdown;
                                            AndesDropDownForm andesDropDownForm = (AndesDropDownForm) ViewBindings.findChildViewById(view, id);
                                            if (andesDropDownForm != null) {
                                                id = MoneyInViewIds.monthly_picker_error_screen;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (frameLayout != null) {
                                                    id = MoneyInViewIds.monthly_picker_header;
                                                    HeaderComponent headerComponent = (HeaderComponent) ViewBindings.findChildViewById(view, id);
                                                    if (headerComponent != null) {
                                                        id = MoneyInViewIds.monthly_picker_info_message;
                                                        SecondaryMessageComponent secondaryMessageComponent = (SecondaryMessageComponent) ViewBindings.findChildViewById(view, id);
                                                        if (secondaryMessageComponent != null) {
                                                            id = MoneyInViewIds.monthly_picker_primary_action;
                                                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                            if (andesButton != null) {
                                                                // The radio button group and the selector container
                                                                // below are both ConstraintLayouts, and both are
                                                                // required for bind to return.
                                                                id = MoneyInViewIds.monthly_picker_radio_button_group;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (constraintLayout3 != null) {
                                                                    id = MoneyInViewIds.monthly_picker_selector_container;
                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (constraintLayout4 != null) {
                                                                        id = MoneyInViewIds.monthly_picker_title;
                                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (andesTextView3 != null) {
                                                                            id = MoneyInViewIds.work_day_radio_button;
                                                                            AndesRadioButton andesRadioButton2 = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
                                                                            if (andesRadioButton2 != null) {
                                                                                // The root is cast only after all eighteen lookups
                                                                                // succeed, so a root of another class fails with
                                                                                // ClassCastException, not the missing-view
                                                                                // exception.
                                                                                return new RecurrenceMonthlyPickerBinding((ConstraintLayout) view, andesRadioButton, imageView, constraintLayout, constraintLayout2, andesTextView, andesTextView2, andesDatePicker, andesBottomSheet, scrollView, andesDropDownForm, frameLayout, headerComponent, secondaryMessageComponent, andesButton, constraintLayout3, constraintLayout4, andesTextView3, andesRadioButton2);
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
                    }
                }
            }
        }
        // Only reached when a lookup gave null; getResourceName turns the numeric id left in id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecurrenceMonthlyPickerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and not attached, so the caller must place getRoot() in a
        // container; the root's layout_ attributes get no parent LayoutParams here.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_monthly_picker, null, false));
    }

    @Override
    public final View getRoot() {
        // Same object as the view passed to bind.
        return this.rootView;
    }
}
