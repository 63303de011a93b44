package com.quanerex.android.flox.engine.performers.error.display

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.flox.engine.event_data_models.ShowErrorEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.error.type.FloxErrorImageType
import com.quanerex.android.flox.engine.performers.error.type.FloxSnackBarDuration
import java.util.Locale

/**
 * Turns a flox:show_error event's data into what the ErrorHandler shows: a full screen
 * ([ErrorType.SCREEN], configured with a ScreenConfig) or a snackbar ([ErrorType.SNACKBAR],
 * configured with a SnackBarConfig). The retry action of either runs the event's onRetry through
 * the given performEvent.
 */
class ErrorDisplayConfigurationFactory {

    /** How the server asks for the error to be shown ("type" of the event data). */
    enum class DisplayType(val value: String) {
        SCREEN("screen"),
        SNACKBAR("snackbar");

        companion object {
            /** Null or unknown types are shown as a screen, the ErrorHandler's default. */
            @JvmStatic
            fun fromString(value: String?): DisplayType {
                val key = value?.trim()?.lowercase(Locale.ROOT) ?: return SCREEN
                return values().firstOrNull { it.value == key || it.name.lowercase(Locale.ROOT) == key }
                    ?: if (key == "snack_bar" || key == "snack") SNACKBAR else SCREEN
            }
        }
    }

    /** What the displayer draws. */
    enum class ErrorType {
        SCREEN,
        SNACKBAR
    }

    /**
     * [config] is a ScreenConfig for [ErrorType.SCREEN] and a SnackBarConfig for
     * [ErrorType.SNACKBAR]; the displayer casts it by [errorType].
     */
    data class ErrorDisplayConfiguration(
        val errorType: ErrorType,
        val errorContext: ErrorContext,
        val config: Any,
    )

    internal fun create(
        errorType: DisplayType,
        errorContext: ErrorContext,
        eventData: ShowErrorEventData,
        performEvent: (FloxEvent<*>) -> Unit,
    ): ErrorDisplayConfiguration {
        val retry: (() -> Unit)? = eventData.onRetry
            ?.takeIf { eventData.isRetryEnabled }
            ?.let { onRetry -> { performEvent(onRetry) } }
        return when (errorType) {
            DisplayType.SCREEN -> ErrorDisplayConfiguration(
                ErrorType.SCREEN,
                errorContext,
                screenConfig(eventData, retry),
            )
            DisplayType.SNACKBAR -> ErrorDisplayConfiguration(
                ErrorType.SNACKBAR,
                errorContext,
                snackBarConfig(eventData, retry),
            )
        }
    }

    private fun screenConfig(data: ShowErrorEventData, retry: (() -> Unit)?): Any {
        val builder = ScreenConfigBuilder(
            data.title.orEmpty(),
            (data.description ?: data.detail).orEmpty(),
        )
        builder.setCopyCode(data.copyCode)
        // Without an image the ErrorHandler picks one from the error context.
        data.image?.let { builder.setCustomImage(FloxErrorImageType.fromString(it).toErrorImageType()) }
        if (retry != null) {
            val text = data.retryText
            if (text.isNullOrBlank()) builder.setActionOnly(retry) else builder.setPrimaryAction(text, retry)
        }
        data.error_code_description?.takeIf { it.isNotBlank() }?.let { builder.setInfoContactSupport(it) }
        return builder.build()
    }

    private fun snackBarConfig(data: ShowErrorEventData, retry: (() -> Unit)?): Any {
        val message = (data.title ?: data.description ?: data.detail).orEmpty()
        val builder = SnackBarConfigBuilder(message)
        builder.setDuration(FloxSnackBarDuration.fromString(data.duration).toSnackBarDuration())
        if (retry != null) {
            builder.setAction(SnackBarAction(data.retryText.orEmpty(), retry))
        }
        return builder.build()
    }
}
