/*
 * Sets the same b.f.b flag on every start of this do-payment screen, then hands off to the
 * inherited start logic.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.dopayment;

import com.quanerex.android.security.security_preferences.b;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity;

public final class SoftposDoPaymentActivity extends DoPaymentActivity {
    @Override
    public final void onStart() {
        // Set ahead of super.onStart(), so the parent's start already sees it true.
        b.f.b = true;
        super.onStart();
    }
}
