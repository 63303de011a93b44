/*
 * Binds the discount screen's layout to typed view references. bind casts the given view to
 * ConstraintLayout, then looks up eleven child views by ID in a fixed order, with each lookup
 * nested inside the previous one's null check. If any view is missing it stops there and throws a
 * NullPointerException naming that ID. inflate creates the layout with no parent and hands it to
 * bind. Only six references become public fields; the two radio buttons, the title and the three
 * guidelines must be present but are not kept after construction.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.CoreCustomToast;
import com.mercadopago.payment.flow.fcu.widget.amount.AmountView;

/**
 * Instances come only from bind or inflate, through the private constructor, so every looked-up
 * field is non-null once an instance exists.
 */
public final class ActivityDiscountBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind, and getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * This is filled from the calculator_container ID, so renaming that ID in the layout makes the
     * first lookup fail.
     */
    public final Keyboard keyboard;
    public final AmountView discountAmount;
    public final ImageView discountCancel;
    public final CoreCustomToast discountFeedbackToast;
    public final RadioGroup discountType;

    /**
     * Takes every view that bind found, including those it does not store; the field root is
     * assigned from the first argument, rootView.
     */
    private ActivityDiscountBinding(ConstraintLayout rootView, ConstraintLayout root, Keyboard keyboard,
                                    AmountView discountAmount, ImageView discountCancel, CoreCustomToast discountFeedbackToast,
                                    RadioButton discountMoneyButton, RadioButton discountPercentButton, AndesTextView discountTitle,
                                    RadioGroup discountType, Guideline guidelineBegin, Guideline guidelineEnd, Guideline guidelineTop) {
        this.root = rootView;
        this.keyboard = keyboard;
        this.discountAmount = discountAmount;
        this.discountCancel = discountCancel;
        this.discountFeedbackToast = discountFeedbackToast;
        this.discountType = discountType;
    }

    public static ActivityDiscountBinding bind(View view) {
        // The cast runs before any lookup, so a view that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout root = (ConstraintLayout) view;
        // The same id variable is reused for each lookup. On failure it still holds the ID that
        // was not found when control falls through to the error message.
        int id = FcuViewIds.calculator_container;
        // ViewBindings.findChildViewById searches the root's children for the ID; a null result
        // means the layout lacks that view.
        Keyboard keyboard = (Keyboard) ViewBindings.findChildViewById(view, id);
        if (keyboard != null) {
            // Each later lookup runs only if the earlier one succeeded. For example, if
            // discount_amount is absent, no later ID is tried and id still equals discount_amount.
            id = FcuViewIds.discount_amount;
            AmountView discountAmount = (AmountView) ViewBindings.findChildViewById(view, id);
            if (discountAmount != null) {
                id = FcuViewIds.discount_cancel;
                ImageView discountCancel = (ImageView) ViewBindings.findChildViewById(view, id);
                if (discountCancel != null) {
                    id = FcuViewIds.discount_feedback_toast;
                    CoreCustomToast discountFeedbackToast = (CoreCustomToast) ViewBindings.findChildViewById(view, id);
                    if (discountFeedbackToast != null) {
                        id = FcuViewIds.discount_money;
                        RadioButton discountMoneyButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                        if (discountMoneyButton != null) {
                            id = FcuViewIds.discount_percent;
                            RadioButton discountPercentButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                            if (discountPercentButton != null) {
                                id = FcuViewIds.discount_title;
                                AndesTextView discountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (discountTitle != null) {
                                    id = FcuViewIds.discount_type;
                                    RadioGroup discountType = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                    if (discountType != null) {
                                        id = FcuViewIds.guideline_begin;
                                        Guideline guidelineBegin = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (guidelineBegin != null) {
                                            id = FcuViewIds.guideline_end;
                                            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, id);
                                            if (guidelineEnd != null) {
                                                id = FcuViewIds.guideline_top;
                                                Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(view, id);
                                                if (guidelineTop != null) {
                                                    // This line is reached only when all eleven lookups
                                                    // have returned non-null views.
                                                    return new ActivityDiscountBinding(root, root, keyboard, discountAmount,
                                                            discountCancel, discountFeedbackToast, discountMoneyButton,
                                                            discountPercentButton, discountTitle, discountType, guidelineBegin,
                                                            guidelineEnd, guidelineTop);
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
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if the ID has no resource entry.
        String missingId = view.getResources().getResourceName(id);
        // A layout that lacks a required view makes callers of bind and inflate see this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDiscountBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToParent false returns the unattached root, so
        // the caller must add getRoot() to its window or container itself.
        return bind(inflater.inflate(LayoutRes.activity_discount, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
