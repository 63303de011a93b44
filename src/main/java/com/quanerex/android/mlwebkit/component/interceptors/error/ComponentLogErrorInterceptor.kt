package com.quanerex.android.mlwebkit.component.interceptors.error

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ErrorInterceptor
import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.types.HttpError

/**
 * This class is here just to log an error.
 *
 * @property loggerConfig the module config used to log.
 */
class ComponentLogErrorInterceptor(
    private val loggerConfig: LoggerConfig,
) : ErrorInterceptor {

    override fun onError(error: ComponentError) {
        val errorMessage = "${error.type}: ${error.description}"

        // Sub-resource HTTP errors are logged as info.
        // Main-frame errors and non-HTTP errors are logged as errors.
        when {
            error is HttpError && !error.isMainFrame -> loggerConfig.logger?.info(
                "Received error from the url ${error.url}. $errorMessage"
            )

            else -> loggerConfig.logger?.error(errorMessage)
        }
    }
}
