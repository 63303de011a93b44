/*
 * Turns a screen configuration into the data for a full-screen failure view. getScreenData fills
 * in title, description, image and actions from screenConfig, and uses resource defaults where
 * fields are empty or null. errorCode is derived from errorContext by ErrorCodeFormatter.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.icons.IconProvider
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter

class ErrorScreenModel(
    @JvmField val context: Context,
    @JvmField val errorContext: ErrorContext,
    @JvmField val screenConfig: ScreenConfig,
    @JvmField val screenTrack: ScreenTrack
) : DefaultErrorComponent {
    override fun getOnCreatedCallback(): () -> Unit = CustomFullScreenTrackAction(this, 0)

    override fun getScreenData(withDislike: Boolean): FailureScreenErrorData {
        // Only an empty title falls back to the default server-error string; a blank title of
        // spaces is kept.
        val title = screenConfig.title.ifEmpty {
            context.getString(R.string.error_handler_core_server_title)
        }
        // A null or empty infoContactSupport both become "", so detail is shown alone; otherwise
        // detail "Try later" and info "Call us" give "Try later\n\nCall us".
        val message = screenConfig.infoContactSupport?.ifEmpty { null }.orEmpty().let {
            if (it.isNotEmpty()) {
                "${screenConfig.detail}\n\n$it"
            } else {
                screenConfig.detail
            }
        }
        val drawable = screenConfig.run {
            // Image priority is an already loaded image first, then the custom image's icon, then
            // the bundled default drawable.
            when {
                odrLoadedImage != null -> odrLoadedImage
                customImage != null -> IconProvider(context).getIcon(customImage.icon)

                else -> ContextCompat.getDrawable(
                    context,
                    R.drawable.error_handler_core_ice_cream_upside_down
                )
            }
        }
        // Copy code is attached after construction, and the pill is always turned off.
        return FailureScreenErrorData(
            title = title,
            description = message,
            asset = drawable,
            action = if (screenConfig.action.isActionable()) {
                ErrorScreenBuilder.createActionsWithSecondary(
                    context,
                    screenConfig.action,
                    screenConfig.secondaryAction,
                    withDislike,
                    screenConfig.defaultActionText
                )
            } else {
                // A non-actionable primary action also drops secondaryAction, since both are only
                // built together.
                null
            }
        ).withCopyCode(screenConfig.copyCode)
            .withPill(false)
    }

    /**
     * Recomputed on every read; nothing is cached.
     */
    override val errorCode: String
        get() = ErrorCodeFormatter.format(errorContext)

    companion object
}
