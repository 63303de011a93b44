/*
 * Binds the form field container layout: a header made of an icon, a title and a values text, plus
 * a body LinearLayout and a divider. bind checks six child ids, divider first and header values
 * last, and builds the binding only when all six exist and have the expected classes. inflate
 * inflates the layout without a parent and delegates to bind, and getRoot returns the root that
 * both paths share.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

public final class FormFieldContainerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    /**
     * bodyLayout is a LinearLayout, unlike the ConstraintLayout header and root, so views added to
     * it are arranged in a single row or column.
     */
    public final LinearLayout bodyLayout;
    public final CanvasImageView headerIcon;
    public final ConstraintLayout headerLayout;
    public final AndesTextView headerTitle;
    public final AndesTextView headerValues;


    private FormFieldContainerBinding(ConstraintLayout rootView, View divider, LinearLayout bodyLayout,
        CanvasImageView headerIcon, ConstraintLayout headerLayout, AndesTextView headerTitle,
        AndesTextView headerValues, ConstraintLayout formFieldContainer) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.bodyLayout = bodyLayout;
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.headerValues = headerValues;
    }

    /**
     * Six nested checks mean the first absent id ends the chain; for example a missing header
     * layout leaves id at billpaymentsFormFieldHeaderLayout, and the title and values lookups
     * never run.
     */
    public static FormFieldContainerBinding bind(final View rootView) {
        int id = BillPaymentsViewIds.billpayments_divider;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpaymentsFormFieldBodyLayout;
            final LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout != null) {
                id = BillPaymentsViewIds.billpaymentsFormFieldHeaderIcon;
                final CanvasImageView headerIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                if (headerIcon != null) {
                    id = BillPaymentsViewIds.billpaymentsFormFieldHeaderLayout;
                    // headerLayout is found among the root's descendants, so it is a different
                    // view from the root even though both are ConstraintLayouts.
                    final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (headerLayout != null) {
                        id = BillPaymentsViewIds.billpaymentsFormFieldHeaderTitle;
                        final AndesTextView headerTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (headerTitle != null) {
                            id = BillPaymentsViewIds.billpaymentsFormFieldHeaderValues;
                            final AndesTextView headerValues = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (headerValues != null) {
                                // Casting the root to ConstraintLayout throws ClassCastException
                                // if the inflated root has another type.
                                return new FormFieldContainerBinding((ConstraintLayout) rootView, divider, bodyLayout, headerIcon,
                                    headerLayout, headerTitle, headerValues,
                                    (ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of whichever id was last
        // assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FormFieldContainerBinding inflate(final LayoutInflater layoutInflater) {
        // The returned root is detached; the caller must add getRoot() to a parent.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_form_field_container, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
