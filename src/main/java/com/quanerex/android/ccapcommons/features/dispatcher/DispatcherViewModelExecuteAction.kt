/*
 * Runs one mobile action end to end on the view model's shared `logs` and `state`: it clears the
 * log, shows a loading state, validates the input, then asks `executor` to parse the deeplink and
 * body before executing. The outcome is always published to `state`, either as a success or an
 * error carrying the elapsed time. Validation checks the URL first, then the body's size, then its
 * JSON format, and skips the body checks when the body is null or blank.
 */
package com.quanerex.android.ccapcommons.features.dispatcher

import android.net.Uri
import com.quanerex.android.ccapcommons.features.dispatcher.model.DispatcherState
import com.quanerex.android.ccapcommons.features.dispatcher.model.ExecutionResult
import com.quanerex.android.ccapcommons.features.dispatcher.model.LogLevel
import com.quanerex.android.ccapcommons.features.dispatcher.model.MobileActionInput
import com.quanerex.android.ccapcommons.features.dispatcher.model.ValidationResult2
import org.json.JSONException
import org.json.JSONObject

/**
 * Compared against the character count divided by 1024 with integer division, so 524,799
 * characters gives 512 and passes, while 525,312 gives 513 and fails.
 */
private const val MAX_JSON_SIZE_KB = 512

/**
 * Orchestrates the full mobile action execution flow: validation, logging, and launch.
 *
 * Input validation lives in [validateInput] so this function reads as a sequential
 * pipeline: validate → parse deeplink → parse JSON body → execute.
 */
internal suspend fun DispatcherViewModel.executeAction(input: MobileActionInput) {
    // Clearing first means the log holds entries from this run only.
    logs.value = emptyList()
    log(LogLevel.INFO, "Starting mobile action execution", null)
    val startTime = System.currentTimeMillis()
    state.value = DispatcherState.LoadingState

    log(LogLevel.DEBUG, "Validating input", mapOf("actionUrl" to input.actionUrl))
    val validation = input.validateInput()

    // Any result other than `Valid` is treated as `Invalid` so that its message can be read.
    if (validation !is ValidationResult2.Valid) {
        val message = (validation as ValidationResult2.Invalid).message
        log(LogLevel.ERROR, "Validation failed", mapOf("error" to message))
        // Validation failures have no exception, so the stack trace is empty and the duration
        // covers only the validation step.
        state.emit(
            DispatcherState.ErrorState(
                ExecutionResult.Failure(
                    message = message,
                    stackTrace = "",
                    duration = System.currentTimeMillis() - startTime,
                ),
            ),
        )
        return
    }

    log(LogLevel.INFO, "Input validation passed", null)
    log(LogLevel.DEBUG, "Parsing deeplink", mapOf("url" to input.actionUrl))

    // Only `IllegalStateException` and `IllegalArgumentException` are turned into error states.
    // Any other exception leaves this function with `state` still set to loading.
    try {
        val deepLinkUri = executor.parseDeeplink(input.actionUrl)
        log(LogLevel.INFO, "Deeplink parsed successfully", mapOf(
            "scheme" to (deepLinkUri.scheme ?: ""),
            "host" to (deepLinkUri.host ?: ""),
        ))

        // The bundle parsed here is used only to log its key count, which is 0 when the parse
        // returns null. `execute` receives the raw body again.
        input.body?.takeIf { it.isNotBlank() }?.let { jsonString ->
            log(LogLevel.DEBUG, "Parsing JSON body", null)
            val bundle = executor.parseJsonBody(jsonString)
            log(LogLevel.INFO, "JSON body parsed", mapOf("keys" to (bundle?.keySet()?.size ?: 0)))
        }

        log(LogLevel.INFO, "Executing mobile action...", null)
        val result = executor.execute(input.actionUrl, input.body)
        val duration = System.currentTimeMillis() - startTime

        when (result) {
            is ExecutionResult.Success -> {
                log(LogLevel.INFO, "Execution completed successfully", mapOf("duration" to "${duration}ms"))
                state.emit(DispatcherState.SuccessState(result))
            }
            is ExecutionResult.Failure -> {
                log(LogLevel.ERROR, "Execution failed: ${result.message}", mapOf("duration" to "${duration}ms"))
                state.emit(DispatcherState.ErrorState(result))
            }
        }
    } catch (e: IllegalStateException) {
        log(LogLevel.ERROR, "Illegal state during execution: ${e.message}", mapOf("exception" to (e::class.simpleName ?: "")))
        state.emit(DispatcherState.ErrorState(ExecutionResult.Failure(e.message ?: "Unknown error", e.stackTraceToString(), System.currentTimeMillis() - startTime)))
    } catch (e: IllegalArgumentException) {
        log(LogLevel.ERROR, "Invalid argument during execution: ${e.message}", mapOf("exception" to (e::class.simpleName ?: "")))
        state.emit(DispatcherState.ErrorState(ExecutionResult.Failure(e.message ?: "Unknown error", e.stackTraceToString(), System.currentTimeMillis() - startTime)))
    }
}

// ── Internal input validation ─────────────────────────────────────────────────

private fun MobileActionInput.validateInput(): ValidationResult2 {
    // A bad URL is reported ahead of any body problem, even when both are wrong.
    val urlError = validateActionUrl()
    if (urlError !is ValidationResult2.Valid) return urlError

    val jsonBody = body
    if (jsonBody == null || jsonBody.isBlank()) return ValidationResult2.Valid

    val sizeError = validateJsonSize()
    if (sizeError !is ValidationResult2.Valid) return sizeError

    return validateJsonFormat()
}

private fun MobileActionInput.validateActionUrl(): ValidationResult2 {
    if (actionUrl.isBlank()) {
        return ValidationResult2.Invalid("Action URL is required")
    }

    val scheme = Uri.parse(actionUrl).scheme
    return if (scheme != null && scheme.isNotBlank()) ValidationResult2.Valid
    else ValidationResult2.Invalid("Invalid deeplink: missing scheme (e.g., walletapp://, shopapp://)")
}

private fun MobileActionInput.validateJsonFormat(): ValidationResult2 {
    val jsonBody = body ?: return ValidationResult2.Valid
    if (jsonBody.isBlank()) return ValidationResult2.Valid

    return try {
        // The object is built only to test parsing. The top level must be a JSON object, so an
        // array body such as `[1]` fails.
        JSONObject(jsonBody)
        ValidationResult2.Valid
    } catch (e: JSONException) {
        ValidationResult2.Invalid("Invalid JSON format: ${e.message}")
    }
}

private fun MobileActionInput.validateJsonSize(): ValidationResult2 {
    val jsonBody = body ?: return ValidationResult2.Valid
    if (jsonBody.isBlank()) return ValidationResult2.Valid

    val estimatedSizeKb = jsonBody.length / 1024
    if (estimatedSizeKb > MAX_JSON_SIZE_KB) {
        return ValidationResult2.Invalid("JSON body too large (max $MAX_JSON_SIZE_KB KB)")
    }
    return ValidationResult2.Valid
}
