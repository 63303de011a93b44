package com.quanerex.android.app_monitoring.bugsnag_error_tracking.signalConfiguration

import com.bugsnag.android.Configuration
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagCredential
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract

/**
 * What the Bugsnag signals are set up with: the Bugsnag configuration they fill in and the
 * credential it was made from.
 */
class BugsnagSignalConfiguration(
    val configuration: Configuration,
    val credential: BugsnagCredential,
) : SignalContract
