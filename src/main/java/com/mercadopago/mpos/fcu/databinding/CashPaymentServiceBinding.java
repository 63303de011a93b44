/*
 * Holds typed references into the cash payment service layout so callers avoid repeated id
 * lookups. inflate builds the view tree without a parent and hands it to bind, which checks for
 * the required progress indicator and then wraps the root; bind can also be used directly on a
 * tree that is already inflated. The root CoordinatorLayout is stored twice, as root and as
 * layout, so both fields point to the same view.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class CashPaymentServiceBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AndesProgressIndicatorIndeterminate circularProgress;

    public final CoordinatorLayout layout;

    private CashPaymentServiceBinding(CoordinatorLayout coordinatorLayout, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, CoordinatorLayout coordinatorLayout2) {
        this.root = coordinatorLayout;
        this.circularProgress = andesProgressIndicatorIndeterminate;
        this.layout = coordinatorLayout2;
    }

    /**
     * Throws a NullPointerException naming the resource of circular_progress when that child is
     * absent. The root is cast to CoordinatorLayout only after the child is found, so a root of
     * another type with the child present throws ClassCastException instead.
     */
    public static CashPaymentServiceBinding bind(View view) {
        int i = FcuIdRes.circular_progress;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            return new CashPaymentServiceBinding(coordinatorLayout, andesProgressIndicatorIndeterminate, coordinatorLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    public static CashPaymentServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_cash_payment_service, null, false));
    }
}
