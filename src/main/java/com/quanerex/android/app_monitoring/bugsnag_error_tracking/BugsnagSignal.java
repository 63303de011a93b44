/*
 * Abstract Signal2 subtype that adds no members of its own.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking;

import com.quanerex.android.app_monitoring.setup.features.signal.Signal2;

public abstract class BugsnagSignal
extends Signal2 {
}
