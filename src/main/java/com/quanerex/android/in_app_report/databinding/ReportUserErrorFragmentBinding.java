/*
 * Binds the report form fragment. Eleven child lookups run in a fixed order under a
 * ConstraintLayout root, each nested inside the previous success, so the first missing view ends
 * binding. The fields keep the send button, divider, attachment list, report type container,
 * description text area and the two type radio buttons. inflate creates the layout without a
 * parent and binds it.
 */
package com.quanerex.android.in_app_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.in_app_report.LayoutIds;
import com.quanerex.android.in_app_report.ViewIds;

import org.jetbrains.annotations.NotNull;

public final class ReportUserErrorFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndesButton sendButton;
    public final View divider;
    public final RecyclerView itemsAttachedList;
    public final LinearLayout reportTypeContainer;
    public final AndesTextarea description;
    public final AndesRadioButton typeErrorRadio;
    public final AndesRadioButton typeFeedbackRadio;

    @NonNull
    public static ReportUserErrorFragmentBinding bind(@NonNull View view) {
        // When several views are missing, only the earliest one in this lookup order is reported.
        int id = ViewIds.in_app_report_button_send_report;
        // Each result is cast to the expected widget class, so a view with the right ID but
        // another type throws ClassCastException instead of the NullPointerException below.
        AndesButton sendButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (sendButton != null) {
            id = ViewIds.in_app_report_divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = ViewIds.in_app_report_items_attached;
                RecyclerView itemsAttachedList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (itemsAttachedList != null) {
                    id = ViewIds.in_app_report_main_textarea;
                    // mainTextarea is required for binding but is not kept in any field.
                    ConstraintLayout mainTextarea = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (mainTextarea != null) {
                        id = ViewIds.in_app_report_report_type;
                        LinearLayout reportType = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (reportType != null) {
                            id = ViewIds.in_app_report_screenshoots;
                            // screenshots and scroll are likewise required but are discarded after
                            // the constructor call.
                            LinearLayout screenshots = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (screenshots != null) {
                                id = ViewIds.in_app_report_scroll;
                                NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (scroll != null) {
                                    id = ViewIds.in_app_report_text_description_report;
                                    AndesTextarea description = (AndesTextarea) ViewBindings.findChildViewById(view, id);
                                    if (description != null) {
                                        id = ViewIds.in_app_report_title_items_attached;
                                        // titleItemsAttached is the fourth required view that is
                                        // checked but not stored.
                                        AndesTextView titleItemsAttached = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (titleItemsAttached != null) {
                                            id = ViewIds.in_app_report_type_error;
                                            AndesRadioButton typeErrorRadio = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
                                            if (typeErrorRadio != null) {
                                                id = ViewIds.in_app_report_type_feedback;
                                                AndesRadioButton typeFeedbackRadio = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
                                                if (typeFeedbackRadio != null) {
                                                    // All twelve views, root included, reach the
                                                    // constructor, though only eight of them end up in
                                                    // fields.
                                                    return new ReportUserErrorFragmentBinding((ConstraintLayout) view, sendButton, divider, itemsAttachedList, mainTextarea, reportType, screenshots, scroll, description, titleItemsAttached, typeErrorRadio, typeFeedbackRadio);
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

        // For example, if the scroll view is absent, id still holds in_app_report_scroll, so the
        // message ends with that resource's full name and no later lookup runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReportUserErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root itself, which bind then
        // checks.
        return bind(layoutInflater.inflate(LayoutIds.in_app_report_user_report_error_fragment, null, false));
    }

    private ReportUserErrorFragmentBinding(ConstraintLayout rootView, AndesButton sendButton, View divider, RecyclerView itemsAttachedList, ConstraintLayout mainTextarea, LinearLayout reportType, LinearLayout screenshots, NestedScrollView scroll, AndesTextarea description, AndesTextView titleItemsAttached, AndesRadioButton typeErrorRadio, AndesRadioButton typeFeedbackRadio) {
        this.root = rootView;
        this.sendButton = sendButton;
        this.divider = divider;
        this.itemsAttachedList = itemsAttachedList;
        // The result of the reportType lookup is exposed under the field name reportTypeContainer.
        this.reportTypeContainer = reportType;
        this.description = description;
        this.typeErrorRadio = typeErrorRadio;
        this.typeFeedbackRadio = typeFeedbackRadio;
    }

    @NotNull
    public View getRoot() {
        return this.root;
    }
}
