/*
 * Binds the da_management_activity_pix_charge_by_qr_congrats layout, which has no required
 * children. bind rejects only a null view, with NullPointerException("rootView"), and casts the
 * view to LinearLayout. root holds that view, and getRoot returns it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.R;

public final class PixChargeByQrCongratsBinding implements ViewBinding {
    public final LinearLayout root;

    private PixChargeByQrCongratsBinding(LinearLayout root, LinearLayout rootLayout) {
        this.root = root;
    }

    public static PixChargeByQrCongratsBinding bind(View view) {
        if (view != null) {
            // The same view fills both constructor parameters; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new PixChargeByQrCongratsBinding((LinearLayout) view, (LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static PixChargeByQrCongratsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_activity_pix_charge_by_qr_congrats, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
