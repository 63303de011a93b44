/*
 * Lets a handler report whether it accepts a given throwable and which configuration state it
 * yields.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling;

import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState;

public interface MgErrorHandler {
    boolean canHandle(Throwable throwable);

    MgConfigurationState getConfigurationState();
}
