/*
 * Binds the tips screen, a LinearLayout, keeping fields for an inner container and a nested
 * binding for the service area. bind looks up five IDs in order and builds the binding only when
 * all are found, throwing with the first missing ID's resource name. inflate supplies a detached
 * view from the tips layout. The feedback view, test-payment toolbar and tips scroll view are
 * required but have no field.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

public final class TipsBinding implements ViewBinding {
    public final LinearLayout container;

    public final LinearLayout root;

    /**
     * A binding of its own, built from the serviceContainer view rather than a plain view
     * reference.
     */
    public final ViewRequestServiceBinding serviceContainer;

    private TipsBinding(LinearLayout linearLayout, FeedbackView feedbackView, LinearLayout linearLayout2, ViewRequestServiceBinding viewRequestServiceBinding, TestPaymentToolbar testPaymentToolbar, NestedScrollView nestedScrollView) {
        this.root = linearLayout;
        this.container = linearLayout2;
        this.serviceContainer = viewRequestServiceBinding;
    }

    public static TipsBinding bind(View view) {
        int i = FcuIdRes.amountFeedbackView;
        FeedbackView feedbackView = (FeedbackView) ViewBindings.findChildViewById(view, i);
        if (feedbackView != null) {
            i = FcuIdRes.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = FcuIdRes.serviceContainer;
                View serviceView = ViewBindings.findChildViewById(view, i);
                if (serviceView != null) {
                    // ViewRequestServiceBinding.bind runs before the toolbar and scroll lookups,
                    // so anything it throws surfaces ahead of those checks.
                    ViewRequestServiceBinding viewRequestServiceBinding = ViewRequestServiceBinding.bind(serviceView);
                    i = FcuIdRes.testpayment_toolbar;
                    TestPaymentToolbar testPaymentToolbar = (TestPaymentToolbar) ViewBindings.findChildViewById(view, i);
                    if (testPaymentToolbar != null) {
                        i = FcuIdRes.tips_scroll;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                        if (nestedScrollView != null) {
                            // The bound view must be a LinearLayout; it becomes root, while the
                            // LinearLayout found under the container ID becomes container.
                            return new TipsBinding((LinearLayout) view, feedbackView, linearLayout, viewRequestServiceBinding, testPaymentToolbar, nestedScrollView);
                        }
                    }
                }
            }
        }
        // If tips_scroll is missing, the other four checks have passed, i holds that ID and the
        // message names it.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static TipsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_tips, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
