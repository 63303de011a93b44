/*
 * Binds the input form dialog: a modal frame, a title, a nested scrollable form container and a
 * close button. inflate creates the remedy_fragment_dialog_input_form layout detached and passes
 * it to bind. bind requires all four child views and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentDialogInputFormBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView modalTitle;
    public final ImageView remedyFragmentBlockerCloseButton;

    private RemedyFragmentDialogInputFormBinding(ConstraintLayout rootView, FrameLayout modalFrame,
            TextView modalTitle, ConstraintLayout nestedScrollableInputForm,
            ImageView remedyFragmentBlockerCloseButton) {
        this.rootView = rootView;
        this.modalTitle = modalTitle;
        this.remedyFragmentBlockerCloseButton = remedyFragmentBlockerCloseButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The lookup order is modal_frame, modal_title, nested_scrollable_input_form, then
     * remedy_fragment_blocker_close_button. If both the title and the close button are missing,
     * the message names modal_title because that lookup fails first.
     */
    public static RemedyFragmentDialogInputFormBinding bind(View rootView) {
        int resId = RemedyResourceIds.modal_frame;
        FrameLayout modalFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (modalFrame != null) {
            resId = RemedyResourceIds.modal_title;
            TextView modalTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (modalTitle != null) {
                resId = RemedyResourceIds.nested_scrollable_input_form;
                ConstraintLayout inputForm = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                if (inputForm != null) {
                    resId = RemedyResourceIds.remedy_fragment_blocker_close_button;
                    ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                    if (closeButton != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a root of another class fails here with ClassCastException.
                        return new RemedyFragmentDialogInputFormBinding((ConstraintLayout) rootView, modalFrame,
                                modalTitle, inputForm, closeButton);
                    }
                }
            }
        }

        // resId is left at the id of the first null lookup when control reaches this point.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * Inflates with no parent and no attachment before binding.
     */
    public static RemedyFragmentDialogInputFormBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_dialog_input_form, null, false));
    }
}
