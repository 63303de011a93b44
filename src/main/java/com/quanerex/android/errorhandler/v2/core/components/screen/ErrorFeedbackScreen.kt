/*
 * Supplies the full-screen content for a rate-limited error. When created, it reports a 429 error
 * through the provider's trace source. When asked for screen data, it builds a
 * FailureScreenErrorData from string resources, the 429 illustration and actions made by
 * ErrorActionsFactory. The title and subtitle come from one ScreenConfig that is built once and
 * reused. The primary action text falls back to a default label, and no error code is exposed.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.utils.ErrorActionsFactory
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

class ErrorFeedbackScreen(
    private val context: Context,
    private val screenAction: ScreenAction,
    private val errorContext: ErrorContext,
    private val screenTrack: ScreenTrack
) : DefaultErrorComponent {

    /**
     * Built on first access, so the two strings are read from the context once per instance. The
     * unchanged screenAction is stored with them.
     */
    private val screenModel: ScreenConfig by lazy {

        ScreenConfig(
            context.getString(R.string.error_handler_core_temp_error_title_screen),
            context.getString(R.string.error_handler_core_temp_error_subtitle),
            screenAction
        )
    }

    /**
     * Returns a new lambda each call; nothing is tracked until the caller invokes it.
     */
    override fun getOnCreatedCallback(): () -> Unit {
        return {
            ErrorHandlerProvider.getTraceSource()
                .trackError429(
                    errorContext = errorContext,
                    errorVisualType = ErrorVisualType.FULL_SCREEN,
                    screenTackData = screenTrack,
                )
        }
    }

    override val errorCode: String?
        get() {
        return null
    }

    override fun getScreenData(hasBnrvEnabled: Boolean): FailureScreenErrorData {
        // Reading the lazy property here creates it, if needed, before the data is built.
        val screenModel = screenModel

        val illustrationRes = com.quanerex.android.errorhandler.v2.R.drawable.error_handler_core_error_429_64px

        // Falls back to the default label when the action has no text
        val updatedAction = screenAction.copy(
            text = screenAction.text.ifEmpty { context.getString(R.string.error_handler_core_temp_button_label) }
        )

        // hasBnrvEnabled only decides whether a reload button is added next to the primary action.
        val actions = ErrorActionsFactory.createActions(
            context = context,
            primaryAction = updatedAction,
            hasReloadButton = hasBnrvEnabled
        )

        // This must match the drawable name used above, because getIdentifier returns 0 when the
        // package has no drawable of that name.
        val illustrationName = "error_handler_core_error_429_64px"
        return FailureScreenErrorData(
            screenModel.title,
            screenModel.detail,
            asset = ContextCompat.getDrawable(context, illustrationRes),
            action = actions
        )
            .withAsset(
                context.resources.getIdentifier(illustrationName, "drawable", context.packageName),
                null,
                null,
                illustrationName,
                "IMG"
            )
            .withButtonTexts(
                primaryButtonText = null,
                secondaryButtonText = context.getString(R.string.error_handler_core_temp_button_label)
            )


    }
}
