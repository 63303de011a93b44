package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.setup.features.signal.Signal2

/**
 * One signal of the in-house monitoring SDK (tracking data, session replay). An
 * [ActivatorsProvider] hands its modules to the SDK's activator, which sets each one up.
 */
abstract class ActivatorModule : Signal2()
