/*
 * Builds the Intent that opens the login error screen from an ErrorDetails. It formats the
 * exception's type and description into one message and packs it, with the details' message, the
 * exception code and "LGN", into a serializable ErrorConfig stored under "error_config".
 * ExperimentalErrorActivity is chosen only when the code is one of three experiment codes and the
 * remote flag is on; otherwise ErrorActivity is used. The Intent gets FLAG_ACTIVITY_NEW_TASK
 * because it is started from an Application context, which has no task of its own.
 */
package com.quanerex.android.login.error.domain.factory

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.error.ErrorActivity
import com.quanerex.android.login.error.ErrorConfig
import com.quanerex.android.login.error.view.ExperimentalErrorActivity
import com.quanerex.android.login.featureflag.domain.LoginFeatureFlagHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class ErrorIntentFactory(
    private val featureFlagChecker: LoginFeatureFlagHelper = LoginFeatureFlagHelper(),
) {

    fun buildIntent(application: Application, errorConfigBuilder: ErrorConfig.ErrorDetails): Intent {
        // An ErrorDetails without an exception is rejected with a TrackableException rather than
        // producing a screen with no code.
        val exception = errorConfigBuilder.exception ?: throw TrackableException(
            "Login: exception type could not be null",
        )

        // The exception's own content wins over the code's default; both may be null.
        val errorDescription =
            exception.content ?: exception.exceptionCode.defaultContent
        // With type "X", a null description gives "X", and a description of "timeout" gives "X:
        // timeout".
        val errorMessage = StringBuilder()
            .append(exception.exceptionCode.type)
            .append(errorDescription?.let { ": $it" } ?: "")
            .toString()

        val errorConfig = ErrorConfig(
            errorConfigBuilder.message,
            errorMessage,
            exception.exceptionCode.code,
            "LGN",
        )
        val intentBundle = Bundle().apply {
            putSerializable(ERROR_CONFIG_PARAM, errorConfig)
        }
        // The feature flag is only consulted for error codes that take part in the experiment
        val intent = if (errorConfig.errorValue in experimentErrorCodes &&
            FeatureFlagChecker.isFeatureEnabled(ERROR_EXPERIMENT_FLAG, false)
        ) {
            Intent(application, ExperimentalErrorActivity::class.java)
        } else {
            Intent(application, ErrorActivity::class.java)
        }
        return intent.apply {
            putExtras(intentBundle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    companion object {
        private const val ERROR_CONFIG_PARAM = "error_config"
        /**
         * Only read for experiment codes, with false as the fallback value.
         */
        private const val ERROR_EXPERIMENT_FLAG = "login_error_experiment_enabled"

        /**
         * Codes whose screen may be switched to ExperimentalErrorActivity.
         */
        private val experimentErrorCodes = listOf(
            LoginExceptionCode.INTERNAL_SERVER_ERROR_ON_UPDATE.code,
            LoginExceptionCode.INTERNAL_SERVER_ERROR_ON_CREATE.code,
            LoginExceptionCode.MULTI_STEP_API_EXCEPTION.code,
        )
    }
}
