/*
 * Binds the bottom sheet form layout, a ConstraintLayout root with a data container, a scroll
 * view, a fields layout, a title, a description and a continue button. bind requires all six
 * children and looks them up in the order all_data_container, continue_button, fields_layout,
 * form_description, screen_title, scroll_view. It throws a NullPointerException with the resource
 * name of the first one absent. The binding exposes the root, the button, the fields layout and
 * the two text views as fields.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class MessageBottomSheetFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton continueButton;

    /**
     * A LinearLayout, so child views the caller adds here are laid out one after another along its
     * orientation.
     */
    @NonNull
    public final LinearLayout fieldsLayout;

    @NonNull
    public final AndesTextView formDescription;

    @NonNull
    public final AndesTextView screenTitle;

    /**
     * Private; only bind calls it, after every argument has been found non-null.
     */
    private MessageBottomSheetFormBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout allDataContainer,
        @NonNull final AndesButton continueButton,
        @NonNull final LinearLayout fieldsLayout,
        @NonNull final AndesTextView formDescription,
        @NonNull final AndesTextView screenTitle,
        @NonNull final NestedScrollView scrollView) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.fieldsLayout = fieldsLayout;
        this.formDescription = formDescription;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBottomSheetFormBinding inflate(@NonNull final LayoutInflater inflater) {
        // inflate passes no parent, so the caller must attach getRoot to the sheet's container
        // itself.
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_message_bottom_sheet_form, null, false);
        return bind(view);
    }

    @NonNull
    public static MessageBottomSheetFormBinding bind(@NonNull final View rootView) {
        // all_data_container is the first ID checked, so a layout missing several of these views
        // reports this one.
        int id = ReviewAndConfirmIds.all_data_container;
        ConstraintLayout allDataContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (allDataContainer != null) {
            id = ReviewAndConfirmIds.continue_button;
            // Each cast assumes the class under the ID matches; for example, a plain button under
            // continue_button throws ClassCastException here.
            AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = ReviewAndConfirmIds.fields_layout;
                LinearLayout fieldsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (fieldsLayout != null) {
                    id = ReviewAndConfirmIds.form_description;
                    AndesTextView formDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (formDescription != null) {
                        id = ReviewAndConfirmIds.screen_title;
                        AndesTextView screenTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (screenTitle != null) {
                            id = ReviewAndConfirmIds.scroll_view;
                            // Looked up last, so a missing scroll view is reported only once the
                            // other five have been found.
                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new MessageBottomSheetFormBinding((ConstraintLayout) rootView, allDataContainer, continueButton,
                                    fieldsLayout, formDescription, screenTitle, scrollView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. For example, if fields_layout is absent, id is fields_layout
        // here and the message ends in id/fields_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
