/*
 * Decides what to do with a piece of clipboard text for a given flow and returns a ClipboardState
 * describing the outcome. invoke stores its arguments in mutable fields, and each private step
 * reads them and calls the next, forming one chain: feature flag, remote config, regex matching,
 * optional local-storage checks, network fetch, then result handling. Tracking events are sent at
 * most steps using the fields gathered so far, such as keyType and text. Because every step shares
 * these fields, an instance holds the values of only one call at a time.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.google.android.gms.internal.mlkit_vision_common.J
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.commons.ResponseType
import com.quanerex.android.transfers_components.clipboard_core.data.interceptors.FlowIdInterceptor
import com.quanerex.android.transfers_components.clipboard_core.di.ClipboardModule
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardConfig
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardModel
import com.quanerex.android.transfers_components.clipboard_core.domain.states.ClipboardState
import com.quanerex.android.transfers_components.commons.network.HttpCodeException
import com.quanerex.android.transfers_components.commons.network.NetworkHolder
import com.quanerex.android.transfers_components.commons.utils.JsonUtils
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The dispatcher runs the whole chain, IO by default; onClearEvent is called whenever the flow
 * decides the clipboard should be cleared.
 */
class ManageClipboardUseCase(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val onClearEvent: () -> Unit,
) {

    companion object {
        private val SUCCESS_CODE_RANGE = 200..299
    }

    private val clipboardModule = ClipboardModule()

    /**
     * These fields are overwritten at the start of each invoke (first four) or filled by later
     * steps (keyType, text, config), and are read by every tracking call after that point.
     */
    private var clipboardText = ""
    private var flowId = ""
    private var journeyId: String = "unknown"
    private var keyType: String? = null
    private var text: String? = null
    private var responseType: ResponseType = ResponseType.MODAL
    private var config: ClipboardConfig? = null

    suspend operator fun invoke(
        flowId: String,
        journeyId: String,
        clipboardText: String,
        type: ResponseType,
    ) = withContext(dispatcher) {
        this@ManageClipboardUseCase.clipboardText = clipboardText
        this@ManageClipboardUseCase.flowId = flowId
        this@ManageClipboardUseCase.journeyId = journeyId
        this@ManageClipboardUseCase.responseType = type

        // The returned state comes from whichever step ends the chain, so every branch below must
        // return a ClipboardState.
        return@withContext continueIfClipboardIsEnabled()
    }

    private suspend fun continueIfClipboardIsEnabled(): ClipboardState {
        val useCase = clipboardModule.isClipboardEnabledUseCase.value
        // The flag defaults to true, so the flow continues unless the flag explicitly disables it.
        val isClipboardEnabled = FeatureFlagChecker.isFeatureEnabled("is_clipboard_enabled", true)
        return if (isClipboardEnabled) {
            getConfig()
        } else {
            ClipboardState.Error(IllegalStateException("Clipboard is not enabled"))
        }
    }

    private suspend fun getConfig(): ClipboardState {
        val useCase = clipboardModule.getClipboardConfigUseCase.value
        val config = useCase.invoke(flowId)

        // The tracked path distinguishes a found config from a missing one before the null check
        // below ends the flow.
        JsonUtils.trackEvent(
            if (config != null) "/clipboard/component/config" else "/clipboard/component/config/not_found",
            mapOf("flow_id" to flowId, "journey_id" to journeyId),
        )

        if (config == null) {
            return ClipboardState.Error(IllegalArgumentException("Config not found for flowId: $flowId"))
        }
        // Stored so later steps can read rules, blacklist, version and minutes without passing the
        // config along.
        this.config = config
        return getMatchingRules()
    }

    private suspend fun getMatchingRules(): ClipboardState {
        val useCase = clipboardModule.getMatchesRegexRulesUseCase.value

        val payload =
            if (config?.removeWhiteSpaces != false) clipboardText.replace(" ", "") else clipboardText

        val matchRules = config?.rules?.let { J.a(payload, it) }
        val matchBlacklist = config?.blacklist?.let { J.a(payload, it) }

        // Tag is the matched rules, then the matched blacklist entries, joined by "_"
        val tagBuilder = StringBuilder()
        matchRules?.joinToString("_")?.let { tagBuilder.append(it) }
        // The separator is added only when rule matches already wrote something, so no leading "_"
        // appears; rule entries "a","b" and blacklist "c" give "a_b_c".
        if (!matchBlacklist.isNullOrEmpty()) {
            if (tagBuilder.isNotEmpty()) tagBuilder.append("_")
            tagBuilder.append(matchBlacklist.joinToString("_"))
        }
        // Only rule matches decide whether the flow continues; blacklist matches affect the tag
        // alone.
        val hasAnyMatch = !matchRules.isNullOrEmpty()
        // With no rule or blacklist matches the tag is empty and becomes "unknown".
        keyType = tagBuilder.toString().ifEmpty { "unknown" }

        val maskedUsecase = clipboardModule.getMaskedTextUseCase.value
        val rules = config?.rules?.map { it.regex }
        // Works on the original clipboardText, not the space-stripped payload, applying the rule
        // regexes first and the blacklist regexes to that result; the outcome is what tracking
        // reports as text.
        val inputHashed = J.b(clipboardText, rules)
        val blacklist = config?.blacklist?.map { it.regex }
        text = J.b(inputHashed, blacklist)

        JsonUtils.trackEvent(
            "/clipboard/component/match",
            mapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "version" to (config?.version ?: ""),
                "key_type" to (keyType ?: ""),
                "text" to (text ?: ""),
            ),
        )

        return if (hasAnyMatch) {
            // Locale.ROOT keeps the lowercase key independent of the device locale, so a missing
            // siteId yields "transfer-unknown-clipboard-inter".
            val siteId = (AuthenticationInstance.siteId ?: "unknown").lowercase(Locale.ROOT)
            TransferMetadataProvider.setMetadata(
                "transfer-$siteId-clipboard-inter",
                keyType,
                mapOf("input" to clipboardText),
                null,
            )
            isLocalStorageEnabled()
        } else {
            ClipboardState.NoMatches
        }
    }

    private suspend fun isLocalStorageEnabled(): ClipboardState {
        val useCase = clipboardModule.isLocalStorageEnabledUseCase.value
        val value = FeatureFlagChecker.isFeatureEnabled(
            "is_clipboard_tic_local_storage_enabled_android",
            false,
        )

        val minutes = config?.minutes ?: 0
        // Local storage is used only when the flag (default false) is on and the config gives a
        // nonzero minutes; a null config or minutes counts as 0.
        val isLocalStorageEnabled = value && minutes != 0

        return if (!isLocalStorageEnabled) {
            setupInterceptorAndFetch()
        } else {
            continueWithLocalStorage()
        }
    }

    private suspend fun continueWithLocalStorage(): ClipboardState {
        val useCase = clipboardModule.localStorageValidationUseCase.value
        val isDataValid = useCase.invoke(config?.minutes, clipboardText)

        JsonUtils.trackView(
            "/clipboard/component/local_storage/validation",
            hashMapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "match" to (!isDataValid).toString(),
                "type" to (keyType ?: ""),
                "text" to (text ?: ""),
                "response_type" to responseType.value,
            ),
        )

        return if (isDataValid) {
            deleteStorageProviderDataValidation()
        } else {
            ClipboardState.NoMatches
        }
    }

    private suspend fun setupInterceptorAndFetch(): ClipboardState {
        val useCase = clipboardModule.setInterceptor.value
        // The interceptor is assigned on the shared NetworkHolder before the fetch, so it carries
        // this call's flowId and journeyId.
        NetworkHolder.interceptor = FlowIdInterceptor(flowId, journeyId)
        return fetchClipboard()
    }

    private suspend fun fetchClipboard(): ClipboardState {
        val useCase = clipboardModule.fetchClipboardUseCase.value
        val result = useCase.invoke(clipboardText)
        // The return inside onFailure leaves fetchClipboard, so getOrThrow below runs only on
        // success.
        result.onFailure {
            return handleFetchFailure(it)
        }
        return handleFetchSuccess(result.getOrThrow())
    }

    private suspend fun deleteStorageProviderDataValidation(): ClipboardState {
        val useCase = clipboardModule.isStorageProviderDataDeletedUseCase.value
        val isTextStored = useCase.invoke(clipboardText)

        // Text already stored ends the flow with a tracked clear and NoMatches instead of a fetch.
        return if (isTextStored) {
            clearClipboard(true)
            ClipboardState.NoMatches
        } else {
            setupInterceptorAndFetch()
        }
    }

    private suspend fun saveLocalStorageData() {
        val useCase = clipboardModule.addStorageProviderDataUseCase.value
        val isDataAdded = useCase.invoke(config?.minutes, clipboardText)
        // When adding fails, the clipboard is cleared and the clear event reports
        // is_clear_flag_enabled as false.
        if (isDataAdded) {
            JsonUtils.trackEvent(
                "/clipboard/component/local_storage",
                hashMapOf(
                    "flow_id" to flowId,
                    "journey_id" to journeyId,
                    "type" to keyType,
                    "text" to text,
                    "response_type" to responseType.value,
                ),
            )
        } else {
            clearClipboard(tracking = false)
        }
    }
    /**
     * The tracking argument only sets the is_clear_flag_enabled value; the clear event is sent and
     * onClearEvent called in both cases.
     */
    private fun clearClipboard(tracking: Boolean) {
        JsonUtils.trackEvent(
            "/clipboard/component/clear",
            hashMapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "type" to (keyType ?: ""),
                "text" to (text ?: ""),
                "is_clear_flag_enabled" to tracking.toString(),
                "response_type" to responseType.value,
            ),
        )

        // Runs inside withContext, so the callback executes on the use case's dispatcher, not the
        // caller's.
        onClearEvent.invoke()
    }

    private suspend fun handleFetchFailure(error: Throwable): ClipboardState {
        // Errors that are not HttpCodeException get -1, which is outside the 200..299 range and so
        // never triggers the save below.
        val code = (error as? HttpCodeException)?.code ?: -1
        val exception = IllegalStateException(error.message, error)

        JsonUtils.trackEvent(
            "/clipboard/component/service_error",
            mapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "key_type" to (keyType ?: ""),
                "error_code" to code.toString(),
                "error_message" to exception.message,
            ),
        )

        // A failure carrying a 2xx code still records the text in local storage, as a success
        // would.
        if (code in SUCCESS_CODE_RANGE) {
            saveLocalStorageData()
        }

        return ClipboardState.Error(exception)
    }

    private suspend fun handleFetchSuccess(model: ClipboardModel): ClipboardState {
        // A model without a track path sends no view.
        model.track.path?.let {
            MeliDataTracker
                .trackView(it)
                .withData(model.track.extraData)
                .send()
        }
        // Saving happens after tracking and before the Success state is returned.
        saveLocalStorageData()
        return ClipboardState.Success(model)
    }
}
