/*
 * Supplies too-many-requests content as ExperimentScreenContent, sharing text and button
 * construction with TooManyRequestsErrorScreen through ErrorScreenBuilder. It adds an icon loaded
 * through IconProvider, leaves the close button and footer settings untouched, reports no error
 * code and tracks no view.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import com.quanerex.android.andesui.icons.IconProvider
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreen

internal class TooManyRequestsFailureScreen(
    private val context: Context,
    private val screenAction: ErrorAction
) : ExperimentScreen {

    override fun getScreenContent(): com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreenContent {
        val screenTitle = errorScreenConfig.title
        val screenSubTitle = errorScreenConfig.subtitle
        // A new IconProvider is created on every call just to load this icon.
        val screenIcon = IconProvider(context).getIcon(R.drawable.error_handler_core_error_429_64px)
        // Built fresh on each call from the non-null action, so every content object gets a
        // button.
        val androidAction = ErrorScreenBuilder.createTooManyRequestsAction(context, screenAction)
        return com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreenContent(
            screenTitle,
            screenSubTitle,
            screenIcon,
            androidAction
        )
    }

    /**
     * Created once on first access and reused for the title and subtitle on later calls.
     */
    private val errorScreenConfig by lazy {
        ErrorScreenBuilder.createTooManyRequestsConfig(context, screenAction)
    }

    /**
     * Returns null here and an empty callback below, so this screen gives no error code and
     * records no view.
     */
    override fun getErrorCode(): String? = null

    override fun onViewCreated(): () -> Unit = {}
}
