package com.quanerex.android.nfcpushprovisioning.core.init.wrapper;

import com.galtador.tpcsdk.manager.a;
import com.quanerex.android.nfcpushprovisioning.core.init.listener.TpcSdkInitListener;

/**
 * Starts the SDK for the configured wallet; the outcome reaches the listener.
 */
public final class InitWrapperHelper {

    public void initTpcSdk(TpcSdkConfig config, TpcSdkInitListener listener) {
        a.a(config.getActivityRef().get(), config.getExternalPaymentApp().name(), config.getIssuerId(),
                config.getUrl(), config.getServiceId(), listener);
    }
}
