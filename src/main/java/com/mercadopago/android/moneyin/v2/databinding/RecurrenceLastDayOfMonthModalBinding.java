/*
 * Gives typed access to a modal layout whose root is a ConstraintLayout holding a title, a
 * subtitle, a description container and an image. inflate builds the tree from its layout and
 * passes it to bind. bind checks the four children in a fixed order and throws an exception naming
 * the first absent ID. The binding exposes the root, the subtitle and the image as fields.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceLastDayOfMonthModalBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesTextView atvLastDayOfMonthSubtitle;
    public final ImageView imgLastDayModal;

    private RecurrenceLastDayOfMonthModalBinding(ConstraintLayout rootView,
        AndesTextView atvLastDayOfMonthSubtitle, AndesTextView atvLastDayOfMonthTitle,
        ConstraintLayout clDescriptionContainer, ImageView imgLastDayModal, ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.atvLastDayOfMonthSubtitle = atvLastDayOfMonthSubtitle;
        this.imgLastDayModal = imgLastDayModal;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecurrenceLastDayOfMonthModalBinding bind(View rootView) {
        int id;
        // The order is subtitle, title, description container, image. For example, a tree missing
        // both the title and the image reports only the title, because the nesting stops at the
        // first null.
        id = R.id.atv_last_day_of_month_subtitle;
                AndesTextView atvLastDayOfMonthSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (atvLastDayOfMonthSubtitle != null) {
            id = R.id.atv_last_day_of_month_title;
                    AndesTextView atvLastDayOfMonthTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (atvLastDayOfMonthTitle != null) {
                // The description container is required here, even though the binding keeps no
                // field for it.
                id = R.id.cl_description_container;
                        ConstraintLayout clDescriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clDescriptionContainer != null) {
                    id = R.id.img_last_day_modal;
                            ImageView imgLastDayModal = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgLastDayModal != null) {
                        // layoutRoot is the same object as rootView. It is cast only after all
                        // four lookups succeed, so a root that is not a ConstraintLayout throws
                        // ClassCastException at this point.
                        final ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                        return new RecurrenceLastDayOfMonthModalBinding((ConstraintLayout) rootView,
                                atvLastDayOfMonthSubtitle, atvLastDayOfMonthTitle, clDescriptionContainer,
                                imgLastDayModal, layoutRoot);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. id then names that view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecurrenceLastDayOfMonthModalBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the modal root unattached until the caller
        // adds getRoot() to a container.
        View root = inflater.inflate(LayoutIds.moneyin_v2_recurrence_last_day_of_month_modal, null, false);
        return bind(root);
    }
}
