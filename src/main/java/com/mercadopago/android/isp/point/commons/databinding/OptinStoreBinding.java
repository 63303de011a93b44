/*
 * Binds the opt-in store layout, whose FrameLayout root contains a nested cash-management card.
 * bind casts the root, finds the nested card view and passes it to
 * EnableCashManagementBinding.bind, so this binding succeeds only when both the outer identifier
 * and all of the card's own views are present. The root frame is exposed as both root and
 * container.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

public final class OptinStoreBinding implements ViewBinding {
    /***
     *   optin store root layout.
     */
    public final FrameLayout root;
    /***
     *   optin store container.
     */
    public final FrameLayout container;
    public final EnableCashManagementBinding cashCountManagementBinding;

    private OptinStoreBinding(
        final FrameLayout root,
        final FrameLayout container,
        final EnableCashManagementBinding cash_count_management_binding
    ) {
        this.root = root;
        this.container = container;
        this.cashCountManagementBinding = cash_count_management_binding;
    }

    public static OptinStoreBinding bind(final View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookup, so a root that is not a FrameLayout fails with a
            // ClassCastException before any missing-view check.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = PointViewIdentifiers.enable_cash_count_management_view;
            View enable_cash_count_management_view = ViewBindings.findChildViewById(rootView, id);
            if (enable_cash_count_management_view != null) {
                // A failure inside the nested bind throws its own NullPointerException naming the
                // card's missing view, not this outer identifier.
                EnableCashManagementBinding cashManagementBinding = EnableCashManagementBinding.bind(enable_cash_count_management_view);
                return new OptinStoreBinding(frameLayout, frameLayout, cashManagementBinding);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OptinStoreBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_optin_store, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
