package com.quanerex.android.nfcpayments.core.initialization.cps.check;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;

/**
 * The CPS (the HCE SDK's payment service) state, as the initialization reads it.
 */
public interface CpsInitCheck {
    SDKServiceState checkCpsState();

    /** True once the SDK service reports STATE_INITIALIZED. */
    boolean isConfigured();
}
