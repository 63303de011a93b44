/*
 * Hosts the QR collection fragment in pm_container, restricted by the collect feature flags, and
 * registers itself as the fragment's listener. Cancelling asks the fragment for a fresh code
 * instead of leaving the screen.
 */
package com.mercadopago.payment.flow.activities;

import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.fragments.qr.QrPaymentFragment;
import com.mercadopago.payment.flow.utils.FeatureFlags;

public class QRPaymentMethodActivity extends BasePaymentActivity implements PaymentMethodView {

    private QrPaymentFragment fragment;

    @Override
    public boolean isAccessRestricted() {
        return !FeatureFlags.isEnabled("collect_on_site", "collect");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.core_sell_qr);

        // Reuse the fragment restored by the fragment manager, if any.
        fragment = (QrPaymentFragment) getSupportFragmentManager().a("QR_PAYMENT_FRAGMENT");
        // A fragment is created and added only when none is found under the tag, so recreation
        // does not stack a second one in pm_container.
        if (fragment == null) {
            fragment = QrPaymentFragment.newInstance();
            addFragment(fragment, R.id.pm_container, "QR_PAYMENT_FRAGMENT");
        }
        // The listener is set in both cases, so a found fragment reports to the current activity
        // instance.
        fragment.setListener(this);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void onCancelClicked() {
        // The loading indicator is shown while the fragment resets its code; the base
        // onCancelClicked is not called.
        showLoading();
        fragment.resetCode();
    }

    @Override
    public String getScreenName() {
        return "QR_SHOW_CODE";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
