/*
 * Declares an abstract class that adds nothing to SignalBase.
 */
package com.quanerex.android.app_monitoring.otel_activator;

import com.quanerex.android.app_monitoring.setup.features.signal.SignalBase;

public abstract class ActivatorBase extends SignalBase {}
