/*
 * Turns a thrown exception into a TttErrorException for the error screen, or null when it carries
 * no usable error UI. An existing TttErrorException passes through unchanged. A CardFormException
 * with error UI JSON is parsed into a ServiceErrorResponse. Its buttons then become a TteError,
 * which needs both a primary and a secondary button. Any other exception yields null.
 */
package com.quanerex.android.mobileactions.data.model.error

import com.quanerex.android.cardform.network.exceptions.CardFormException
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.ErrorAction
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.TteError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.TteErrorButton
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.TttErrorException

/**
 * Mapper that converts various error types to TttErrorException.
 */
object TttErrorMapper {

    private const val NAVIGATION_BUTTON_TYPE = "navigation"
    private const val DEEPLINK_BUTTON_TYPE = "deeplink"

    /**
     * Position of the secondary button in the buttons list; the primary is always index 0.
     */
    private const val SECONDARY_BUTTON_INDEX = 1

    /**
     * Maps exceptions to TttErrorException.
     * Handles TttErrorException and CardFormException with embedded error data.
     *
     * @param exception The exception to map
     * @return TttErrorException if the exception contains error information, null otherwise
     */
    fun toTttErrorException(exception: Throwable): TttErrorException? {
        if (exception is TttErrorException) {
            return exception
        }
        // Wrapping happens only when a complete TteError was built; any missing piece along the
        // way gives null.
        return mapServiceErrorResponse(
            response = extractServiceErrorResponse(exception)
        )?.let { TttErrorException(it) }
    }

    private fun mapServiceErrorResponse(response: ServiceErrorResponse?): TteError? {
        val errorUi = response?.errorUi ?: return null
        // Only the first two buttons are read and any later ones are ignored. With a one-element
        // list, getOrNull(1) is null, so the whole mapping returns null.
        val primaryButton = errorUi.buttons.firstOrNull()?.toTttErrorAction()
        val secondaryButton = errorUi.buttons.getOrNull(SECONDARY_BUTTON_INDEX)?.toTttErrorAction()

        return if (primaryButton != null && secondaryButton != null) {
            TteError(
                tittle = errorUi.title,
                message = errorUi.description,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton
            )
        } else {
            null
        }
    }

    private fun extractServiceErrorResponse(exception: Throwable): ServiceErrorResponse? {
        if (exception is CardFormException) {
            val cardException = exception
            // A null errorUi string gives null, and the other exception fields are then dropped.
            return cardException.errorUi?.let { errorUiJson ->
                ServiceErrorResponse(
                    message = cardException.message,
                    error = cardException.error,
                    status = cardException.status,
                    userErrorMessage = cardException.userErrorMessage,
                    cause = cardException.errorCause,
                    errorUi = JsonUtil.fromJsonSafely(errorUiJson, CardFormErrorUi::class.java)
                )
            }
        } else {
            return null
        }
    }

    private fun CardFormButtonUi.toTttErrorAction(): TteErrorButton {
        val label = text
        val deepLink = action
        // Type matching ignores case, so "DeepLink" counts as deeplink. Navigation and deeplink
        // both finish with the button URL; any other type becomes a dismiss.
        val action = when {
            deepLink.type.lowercase() == NAVIGATION_BUTTON_TYPE -> ErrorAction.Finish(deepLink.url)
            deepLink.type.lowercase() == DEEPLINK_BUTTON_TYPE -> ErrorAction.Finish(deepLink.url)
            else -> ErrorAction.DismissAction
        }

        return TteErrorButton(
            label = label,
            action = action
        )
    }
}
