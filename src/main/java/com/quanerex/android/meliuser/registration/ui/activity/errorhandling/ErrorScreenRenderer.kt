/*
 * Shows an error screen inside the config's container, choosing the legacy error-handler view or a
 * Compose view from RestylingFlagProvider. Both paths build the same ErrorContext from the "RMU"
 * tag, error value, screen and detail, and attach a retry ScreenAction only when the error
 * response allows retries and a retry listener exists. The legacy path hands the container to
 * ErrorHandler, while the restyled path clears the container itself and adds a full-size
 * ComposeView.
 */
package com.quanerex.android.meliuser.registration.ui.activity.errorhandling

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.meliuser.common.data.model.ErrorScreenConfig
import com.quanerex.android.meliuser.registration.data.source.RestylingFlagProvider

class ErrorScreenRenderer {
  companion object {
    fun render(config: ErrorScreenConfig) {
      // The flag is read on every render call, so a change applies to the next error shown.
      if (RestylingFlagProvider.isRestylingEnabled()) {
        renderRestyledComposeError(config)
      } else {
        renderLegacyError(config)
      }
    }

    private fun renderLegacyError(config: ErrorScreenConfig) {
      val contextBuilder =
        ErrorContextBuilder(
          "RMU",
          config.errorValue,
          config.screen
        )
          .setDetail(config.detail)
      val errorContext: ErrorContext = contextBuilder.build()
      val screenAction =
        config.retryListener.takeIf { config.errorResponse.retryEnabled }?.let {
          ScreenAction(action = ErrorClickHandler(it, config, 0))
        }
      ErrorHandler.showScreenErrorFor(config.container, config.errorResponse.throwable, errorContext, screenAction)
    }

    private fun renderRestyledComposeError(config: ErrorScreenConfig) {
      val errorContext =
        ErrorContextBuilder(
          "RMU",
          config.errorValue,
          config.screen
        )
          .setDetail(config.detail)
          .build()

      val screenAction =
        config.retryListener
          .takeIf { config.errorResponse.retryEnabled }
          ?.let {
            ScreenAction(action = ErrorClickHandler(it, config, 1))
          }

      // Clearing first leaves the ComposeView as the container's only child, filling it through
      // MATCH_PARENT on both axes.
      config.container.removeAllViews()
      val errorComposeView =
        ComposeView(config.container.context).apply {
          setContent {
            PxTheme {
              ErrorView(
                throwable = config.errorResponse.throwable,
                screenName = config.screen,
                context = errorContext,
                screenAction = screenAction
              )
            }
          }
        }
      config.container.addView(
        errorComposeView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
    }
  }
}
