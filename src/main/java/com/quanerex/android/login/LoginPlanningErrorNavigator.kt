/*
 * Opens the login error screen for a failed login request. It fills error details with the
 * exception and this class's name. It builds the intent from the request's application, adds the
 * login tracking id when one is present, and starts the screen as a new task.
 */
package com.quanerex.android.login

import android.content.Intent
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.error.ErrorConfig
import com.quanerex.android.login.error.domain.factory.ErrorIntentFactory

/**
 * The private constructor leaves navigateToError in the companion as the only entry point.
 */
class LoginPlanningErrorNavigator private constructor() {
    companion object {
        fun navigateToError(loginPlanningInformation: LoginRequest, exception: LoginRequestException) {
            val errorDetails = ErrorConfig.ErrorDetails()
            errorDetails.message = LoginPlanningErrorNavigator::class.java.name
            errorDetails.exception = exception
            val intent = ErrorIntentFactory().buildIntent(loginPlanningInformation.application, errorDetails)
            loginPlanningInformation.challengeResponse?.embedded?.login?.trackingId?.let { trackingId: String ->
                val trackingIdValue = if (trackingId.isNotEmpty()) trackingId else null
                trackingIdValue?.let {
                    intent.putExtra("tracking_id", trackingIdValue)
                }
            }
            // Needed because the activity is started from the application context rather than an
            // activity, which Android requires to run in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            loginPlanningInformation.application.startActivity(intent)
        }
    }
}
