/*
 * Shows help content about the installment option under the same title as PsjActivity, with back
 * navigation; the help page address is given to the base navigation activity through getHelpUri.
 */
package com.mercadopago.payment.flow.activities;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.core.activities.BaseNavigationActivity;

public class PsjFaqActivity extends BaseNavigationActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.psj_title));
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public Uri getHelpUri() {
        return Uri.parse("https://www.payments.example/ayuda/cuotas-sin-inter%C3%A9s_3299");
    }
}
