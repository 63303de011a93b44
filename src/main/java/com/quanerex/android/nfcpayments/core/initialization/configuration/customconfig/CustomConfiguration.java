package com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig;

/**
 * The custom configuration the HCE SDK is initialized and configured with.
 */
public interface CustomConfiguration {
    util.h.xy.bu.a buildConfiguration();
}
