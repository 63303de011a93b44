/*
 * Sets the static flag b.f.b to true each time this new-payment screen starts, then runs the
 * inherited start logic.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.newpayment;

import com.quanerex.android.security.security_preferences.b;
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity;

public final class SoftposAppNewPaymentActivity extends CommonsNewPaymentActivity {
    @Override
    public final void onStart() {
        // Assigned before super.onStart(), so the flag is already true while the parent's start
        // runs.
        b.f.b = true;
        super.onStart();
    }
}
