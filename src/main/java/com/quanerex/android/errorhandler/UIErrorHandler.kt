/*
 * Shows full-screen error feedback inside a given ViewGroup and sends a generic error tracking
 * event behind a feature flag. addServerErrorView builds an ErrorDetails from the server title and
 * default subtitle and classifies it by title into an ErrorType. It then wraps the result, the
 * group and the optional retry listener in an ErrorScreenDelegate. That delegate is passed to
 * com.quanerex.android.andesui.feedback.screen.a.a, and the returned view is added to the group.
 * The delegate supplies the title, description, an icon that depends on the type and, only when a
 * retry listener exists, an action button.
 */
package com.quanerex.android.errorhandler

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenButton
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.ProviderFunction
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.errorhandler.tracks.ErrorVisualType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Class responsible for the UI Error Handler component.
 */
object UIErrorHandler {

    /**
     * enum used for the ErrorScreen component.
     */
    enum class ErrorType {
        CUSTOM,
        SERVER,
        NETWORKING
    }

    /**
     * method used for the generic error tracker
     *
     * @param errorType the type of the error
     * @param context   the context
     */
    fun trackGenericError(errorType: ErrorVisualType, context: Context) {
        // Nothing is sent unless the remote flag is on, and false is passed as its default.
        if (FeatureFlagChecker.isFeatureEnabled(
                context,
                "is_error_ux_code_track_enabled",
                false
            )
        ) {
            // Team and id are fixed values; only visual_type varies, and it takes the enum
            // constant's toString.
            MeliDataTracker.trackEvent("/error/generic").withData(
                "team",
                "GNC"
            ).withData(
                "id",
                "0000000"
            ).withData(
                "visual_type",
                errorType.toString()
            ).send()
        }
    }

    /**
     * method used to add the server error view with its content.
     *
     * @param errorCode   the error code, not used
     * @param group       the group which this component will be added
     * @param callback    callback in case of the error screen, if one exists
     */
    fun addServerErrorView(errorCode: Int?, group: ViewGroup, callback: RetryListener?) {

        val errorModel = ErrorDetails(
            group.context.getString(R.string.ui_components_errorhandler_server_title),
            group.context.getString(R.string.ui_components_errorhandler_server_subtitle_default)
        )

        // Because the model was just built with the server title, this resolves to SERVER, which
        // then selects the server drawable in getErrorIcon.
        val errorViewType = getErrorViewType(errorModel, group)

        val errorScreenDelegate =
            ErrorScreenDelegate(errorViewType, group, errorModel, callback)

        group.addView(
            com.quanerex.android.andesui.feedback.screen.a.a(
                group.context,
                errorScreenDelegate
            )
        )
    }

    /**
     * Classifies by string equality with the localized server title, so it yields only SERVER or
     * CUSTOM and never NETWORKING.
     */
    private fun getErrorViewType(errorModel: ErrorDetails, group: ViewGroup): ErrorType {

        val serverTitle = group.context.getString(R.string.ui_components_errorhandler_server_title)

        return when (errorModel.title) {
            serverTitle -> { ErrorType.SERVER }
            else -> { ErrorType.CUSTOM }
        }
    }

    /**
     * content is typed as ErrorModel, and addServerErrorView passes an ErrorDetails. The callback
     * decides whether an action button appears.
     */
    class ErrorScreenDelegate (val type: ErrorType, val group: ViewGroup, val content: ErrorModel, val callback: RetryListener?) : com.quanerex.android.andesui.feedback.screen.error.a {

        override fun getErrorCode(): String? {
            return null
        }
        override fun a(): ProviderFunction = ProviderFunction(this, 20)

        override fun c(): com.quanerex.android.andesui.feedback.screen.error.b {

            // Title and description come straight from content, while the icon and button are
            // derived from type and callback.
            val errorView = com.quanerex.android.andesui.feedback.screen.error.b(
                content.title,
                content.description,
                getErrorIcon(group),
                getActionButton(group)
            )

            return errorView
        }

        private fun getActionButton(view: View): AndesFeedbackScreenButton? {

            // Without a retry listener the screen is built with no action button.
            return if (callback != null) {
                AndesFeedbackScreenButton(
                    view.context.getString(R.string.ui_components_errorhandler_button_label),
                    DispatchingClickListener(this, 7)
                )
            } else {
                null
            }
        }

        private fun getErrorIcon(view: View): Drawable? {

            // CUSTOM falls through to the else branch and gets no icon, whereas NETWORKING and
            // SERVER each load their own drawable from the group's context.
            return when (type) {
                UIErrorHandler.ErrorType.NETWORKING -> ContextCompat.getDrawable(view.context, R.drawable.ui_components_errorhandler_view_network)
                UIErrorHandler.ErrorType.SERVER -> ContextCompat.getDrawable(view.context, R.drawable.ui_components_errorhandler_view_server)
                else -> null
            }
        }
    }
}
