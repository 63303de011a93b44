package com.mercadopago.android.isp.point.softpos.sdk.presentation.installments;

import com.quanerex.android.security.security_preferences.AttestationDependencies;
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.SoftPosInstallmentsActivity;

public final class SoftPosSdkInstallmentsActivity extends SoftPosInstallmentsActivity {
    @Override
    public final void onStart() {
        // Turn on the shared security preferences flag before the activity starts.
        AttestationDependencies.instance.enabled = true;
        // Set before super.onStart, so the parent's start logic sees it already on; this class
        // never clears it.
        super.onStart();
    }
}
