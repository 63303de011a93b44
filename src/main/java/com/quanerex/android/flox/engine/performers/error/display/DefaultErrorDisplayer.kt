package com.quanerex.android.flox.engine.performers.error.display

import android.widget.FrameLayout
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfig2

/**
 * Hands a prepared display configuration to ErrorHandler, which draws the error inside the given
 * container. The configuration's errorType chooses between a full-screen error and a snackbar, and
 * the config object is cast to the matching type. Any other errorType value falls through the when
 * and shows nothing.
 */
class DefaultErrorDisplayer : ErrorDisplayer {
    override fun showError(errorDisplayInfo: ErrorDisplayConfigurationFactory.ErrorDisplayConfiguration, container: FrameLayout) {
        // The config must match errorType. A SCREEN entry carrying a SnackBarConfig2, or the
        // reverse, throws ClassCastException here.
        when (errorDisplayInfo.errorType) {
            // Draws a full-screen error inside the container, using the configuration's context
            // and screen settings.
            ErrorDisplayConfigurationFactory.ErrorType.SCREEN ->
                ErrorHandler.showScreenError(
                    container,
                    errorDisplayInfo.errorContext,
                    errorDisplayInfo.config as ScreenConfig,
                )
            // Shows the error as a snackbar attached to the container.
            ErrorDisplayConfigurationFactory.ErrorType.SNACKBAR ->
                ErrorHandler.showSnackBarError(
                    container,
                    errorDisplayInfo.errorContext,
                    errorDisplayInfo.config as SnackBarConfig2,
                )
        }
    }
}
