/*
 * Binds the installments layout under a linear-layout root. bind requires, in order, a feedback
 * view, a container, a nested scroll view and a toolbar, and throws a NullPointerException naming
 * the first one it cannot find. inflate supplies a detached tree to bind. The binding's public
 * fields expose the root, the feedback view and the container.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

public final class InstallmentsActivityBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Found under amountFeedbackView, the first id checked, so a layout lacking it fails before
     * any other lookup runs.
     */
    public final FeedbackView feedbackView;

    /**
     * The LinearLayout found under the container id; the cast in bind fails with
     * ClassCastException if that view has another class.
     */
    public final LinearLayout container;

    private InstallmentsActivityBinding(LinearLayout linearLayout, FeedbackView feedbackView, LinearLayout linearLayout2, NestedScrollView nestedScrollView, TestPaymentToolbar testPaymentToolbar) {
        this.rootView = linearLayout;
        this.feedbackView = feedbackView;
        this.container = linearLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup, so it names the failing step. For example, if
     * testpayment_toolbar is missing after the other three are found, the message names
     * testpayment_toolbar.
     */
    public static InstallmentsActivityBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.amountFeedbackView;
        FeedbackView feedbackView = (FeedbackView)ViewBindings.findChildViewById(view, id);
        if (feedbackView == null) {
        } else {
            id = FcuViewIds.container;
            LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (container == null) {
            } else {
                id = FcuViewIds.installments_scroll;
                NestedScrollView installmentsScroll = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                if (installmentsScroll == null) {
                } else {
                    id = FcuViewIds.testpayment_toolbar;
                    TestPaymentToolbar testPaymentToolbar = (TestPaymentToolbar)ViewBindings.findChildViewById(view, id);
                    if (testPaymentToolbar == null) {
                    } else {
                        // The root must be a LinearLayout, because the child search never returns
                        // the starting view itself.
                        InstallmentsActivityBinding binding = new InstallmentsActivityBinding((LinearLayout)view, feedbackView, container, installmentsScroll, testPaymentToolbar);
                        return binding;
                    }
                }
            }
        }
        resources = view.getResources();
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * The returned root has no parent; the caller attaches getRoot() before the views show.
     */
    public static InstallmentsActivityBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_activity_installments, null, false);
        return InstallmentsActivityBinding.bind(root);
    }
}
