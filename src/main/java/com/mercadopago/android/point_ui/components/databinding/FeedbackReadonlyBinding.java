/*
 * Binds an already inflated read-only feedback layout to typed references for its divider and six
 * text views, and fails as soon as any of them is absent. inflate builds the view tree with no
 * parent and passes it to bind, which looks up each child id in a fixed order and constructs the
 * binding only after all seven are found. The root itself is cast to ConstraintLayout and handed
 * back by getRoot. Every field is final and set once, so a binding never changes after creation.
 */
package com.mercadopago.android.point_ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.LayoutRes;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

public final class FeedbackReadonlyBinding implements ViewBinding {
    public final AndesTextView additionalInfo;
    public final AndesTextView amount;
    public final View divider;
    public final AndesTextView fees;
    public final AndesTextView installments;
    /**
     * Root of the bound layout; getRoot returns it so a caller can attach the whole tree to a
     * container.
     */
    public final ConstraintLayout rootView;
    public final AndesTextView secondaryAmount;
    public final AndesTextView secondaryLabel;

    /**
     * Private, so bind is the only way to create an instance, and every view passed here has
     * already been checked for null.
     */
    private FeedbackReadonlyBinding(ConstraintLayout rootView2, View divider2, AndesTextView additionalInfo2, AndesTextView amount2, AndesTextView fees2, AndesTextView installments2, AndesTextView secondaryAmount2, AndesTextView secondaryLabel2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.additionalInfo = additionalInfo2;
        this.amount = amount2;
        this.fees = fees2;
        this.installments = installments2;
        this.secondaryAmount = secondaryAmount2;
        this.secondaryLabel = secondaryLabel2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * rootView2 must be the layout's ConstraintLayout root, or the cast at construction throws
     * ClassCastException. Each lookup is nested inside the previous one, so the first missing view
     * stops the chain while id still holds that view's id.
     */
    public static FeedbackReadonlyBinding bind(View rootView2) {
        // Holds the id currently being looked up, so a missing view is reported by its own id
        int id = PointUiResourceIds.divider;
        View divider2 = ViewBindings.findChildViewById(rootView2, id);
        if (divider2 != null) {
            id = PointUiResourceIds.feedback_readonly_additionalInfo;
            AndesTextView additionalInfo2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
            if (additionalInfo2 != null) {
                id = PointUiResourceIds.feedback_readonly_amount;
                AndesTextView amount2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                if (amount2 != null) {
                    id = PointUiResourceIds.feedback_readonly_fees;
                    AndesTextView fees2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                    if (fees2 != null) {
                        id = PointUiResourceIds.feedback_readonly_installments;
                        AndesTextView installments2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                        if (installments2 != null) {
                            id = PointUiResourceIds.feedback_readonly_secondary_amount;
                            AndesTextView secondaryAmount2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (secondaryAmount2 != null) {
                                id = PointUiResourceIds.feedback_readonly_secondary_label;
                                AndesTextView secondaryLabel2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (secondaryLabel2 != null) {
                                    FeedbackReadonlyBinding feedbackReadonlyBinding = new FeedbackReadonlyBinding((ConstraintLayout) rootView2, divider2, additionalInfo2, amount2, fees2, installments2, secondaryAmount2, secondaryLabel2);
                                    return feedbackReadonlyBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // If amount is missing, the chain stops with id set to feedback_readonly_amount, and the
        // later ids are never assigned. getResourceName then turns that id into its full resource
        // name for the message.
        String missingId = rootView2.getResources().getResourceName(id);
        // The method throws instead of returning null, so a successful bind always yields a
        // binding whose fields are all non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FeedbackReadonlyBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the new tree is not added anywhere, and no
        // parent layout params are applied to the root; the caller must add getRoot to a container
        // itself.
        return bind(inflater.inflate(LayoutRes.pointui_component_feedback_readonly, null, false));
    }
}
