/*
 * Abstract Signal2 subtype that adds no members of its own.
 */
package com.quanerex.android.app_monitoring.datadog_activator;

import com.quanerex.android.app_monitoring.setup.features.signal.Signal2;

public abstract class DatadogSignal
extends Signal2 {
}
