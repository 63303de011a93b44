package com.quanerex.android.nfcpayments.core.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

/**
 * `SdkConfigurator` is an implementation of the [Configurable] interface, which is responsible for
 * configuring the SDK for NFC payments by setting up the necessary components in the core module.
 *
 * This configurator delegates to [NfcCoreModuleConfigurator] to handle the actual configuration of
 * NFC-related components.
 */
internal class SdkConfigurator: Configurable {
    /**
     * Configures the SDK by initializing and setting up the necessary components for NFC payments.
     * This method delegates to the [NfcCoreModuleConfigurator] to perform the configuration.
     *
     * @param context The context used to configure the necessary components.
     */
    override fun configure(context: Context) {
        // A new NfcCoreModuleConfigurator is built on each call, so every call repeats all of its
        // registrations.
        NfcCoreModuleConfigurator().configure(context)
    }
}
