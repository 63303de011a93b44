/*
 * Builds one generic rejected feedback screen for failures, using the localized error title and
 * message, a header action made of fixed literals, a card icon and a go-back exit button. The
 * public baseInfo is passed straight to the screen factory, and the congrats mapper also reads it
 * to copy its tracking data.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import android.content.Context
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.integration.FeedbackLauncher
import com.quanerex.android.congrats.integration.ScreenFactory
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.track.BaseInfo
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CustomTypeAction

internal class ErrorCongratsMapper(
    val baseInfo: BaseInfo
) {
    fun createErrorCongrats(context: Context): FeedbackLauncher {

        val errorTitle = context.resources.getString(R.string.px_error_title)

        val errorMessage =
            context.resources.getString(R.string.px_standard_error_message)

        // The action is a plain map of fixed literals, so every error screen carries the same
        // abort type, codes and "generic_exit" label.
        val action = CustomAction(
            mapOf(
                "action_code" to 2,
                "action_type" to CustomTypeAction.ABORT,
                "result_code" to 7,
                "label" to "generic_exit"
            )
        )

        val icon = Thumbnail.Placeholder.Icon("CARD")
        val header = Header(errorTitle, errorMessage, action, thumbnail = Thumbnail(icon))
        val exitButton = createGoBackButton(context, null, null)

        // The body argument is null, so the screen is built from the header and the exit button
        // alone.
        return ScreenFactory.rejectedScreen(
            baseInfo,
            header,
            null,
            exitButton
        )
    }
}
