/*
 * Shows a prepared error display configuration inside a given container.
 */
package com.quanerex.android.flox.engine.performers.error.display

import android.widget.FrameLayout

interface ErrorDisplayer {

    fun showError(errorDisplayInfo: ErrorDisplayConfigurationFactory.ErrorDisplayConfiguration, container: FrameLayout)
}
