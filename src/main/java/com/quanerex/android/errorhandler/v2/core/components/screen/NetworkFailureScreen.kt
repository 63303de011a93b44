/*
 * Supplies the content of a network-failure error screen for the subscription experiment. The
 * title and description come from a config built from the context and the optional error model,
 * the image is the network error drawable, and actions are added only when the error model passes
 * a check. The view-created hook does nothing, and no error code is reported.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.s6
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorScreenConfig
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreen
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreenContent

class NetworkFailureScreen(
    private val context: Context,
    private val errorModel: ErrorAction? = null
): ExperimentScreen {

    /**
     * Built on the first createContent call and reused by later calls.
     */
    private val errorScreenConfig: ErrorScreenConfig by lazy {
        ErrorScreenBuilder.buildConfig(context, errorModel)
    }

    override fun createContent(): ExperimentScreenContent {
        return ExperimentScreenContent(
            title = errorScreenConfig.title,
            description  = errorScreenConfig.description,
            image = ContextCompat.getDrawable(
                context,
                com.quanerex.android.errorhandler.v2.R.drawable.error_handler_core_view_network
            ),
            action = if (s6.g(errorModel)) {
                ErrorScreenBuilder.buildActions(context, errorScreenConfig)
            } else {
                null
            }
        )
    }

    override fun onViewCreated(): () -> Unit = {}

    override fun getErrorCode(): String? = null

}
