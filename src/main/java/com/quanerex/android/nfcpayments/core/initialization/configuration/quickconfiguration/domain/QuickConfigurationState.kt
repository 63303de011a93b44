package com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.domain

/** Represents the result of checking whether quick configuration is enabled. */
internal sealed class QuickConfigurationState {
    /** Quick configuration is enabled or disabled. */
    class Enabled(val enabled: Boolean) : QuickConfigurationState()

    /**
     * Distinct from Enabled(false); a when over this class must cover both.
     */
    object Disabled : QuickConfigurationState()
}
