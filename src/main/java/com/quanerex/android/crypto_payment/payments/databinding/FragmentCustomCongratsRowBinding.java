/*
 * Binds the custom congrats row layout, whose root is a LinearLayout. No child views are looked
 * up, so bind only checks the root for null and casts it.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.crypto_payment.payments.R;

public final class FragmentCustomCongratsRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout layout;

    private FragmentCustomCongratsRowBinding(LinearLayout rootView, LinearLayout layout2) {
        this.root = rootView;
        this.layout = layout2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentCustomCongratsRowBinding bind(View rootView) {
        if (rootView != null) {
            LinearLayout layout2 = (LinearLayout) rootView;
            // The same LinearLayout is passed twice, so root and layout refer to one object, and
            // changes through either field affect the same view.
            return new FragmentCustomCongratsRowBinding(layout2, layout2);
        }
        // A null root is rejected here, with rootView as the exception message.
        throw new NullPointerException("rootView");
    }

    public static FragmentCustomCongratsRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_fragment_custom_congrats_row, null, false));
    }
}
