/*
 * Reads an ErrorHandlerModel from the launching intent and draws a fullscreen error over the
 * activity's content root. If there is no usable model or throwable, the activity closes right
 * away.
 */
package com.quanerex.android.credits.floxclient.actions

import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.credits.floxclient.actions.errorHandler.ErrorHandler
import com.quanerex.android.credits.floxclient.actions.errorHandler.ErrorHandlerModel

class ErrorViewActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credits_floxactions_activity_error_view)

        // A read that throws is reported and treated as null, and a value of the wrong type also
        // becomes null through the as? cast.
        val errorHandlerModel = try {
            intent.getSerializableExtra("errorHandlerModel") as? ErrorHandlerModel
        } catch (e: Exception) {
            AppMonitoring.errorTracking.m("FloxClient ErrorActivity got ErrorHandlerModel null", mapOf("errorMessage" to e.message))
            null
        }

        // The screen is only drawn when both the model and its throwable exist, and it is passed a
        // null retry listener, so it offers no retry.
        if (errorHandlerModel?.throwable != null) {
            ErrorHandler(errorHandlerModel).showFullscreenError(
                findViewById<ViewGroup>(android.R.id.content)!!,
                errorHandlerModel.throwable,
                null
            )
        } else {
            // With nothing to show, the activity finishes.
            finish()
        }
    }
}
