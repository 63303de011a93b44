/*
 * Decides whether clipboard text should produce a rendered component, publishing each step as a
 * one-shot status on a LiveData. A fetch runs on Dispatchers.IO: it checks a feature flag and the
 * text, loads a remote config keyed by flowId, and matches the config's regex rules. It then
 * reports no match, checks a stored copy of earlier text and its timestamp, or calls the use case
 * for the component. Config handling sets matchingRules and isLocalStorageEnabled, which later
 * steps and their tracking read. Every status goes through setStatus on the main dispatcher, so
 * observers see them in emission order.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_common.L
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardConfig
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ComponentModelUi
import com.quanerex.android.transfers_components.clipboard_core.domain.models.Rule
import com.quanerex.android.transfers_components.clipboard_core.domain.models.TrackUi
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.component.ClipboardComponentUseCase
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ClearClipboardStatus
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ClipboardComponentStates
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ClipboardStatusViewModel
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.SetScreenBackgroundColor
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.SubmitBodyItemList
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.SubmitFooterItemList
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.SubmitListenerStatus
import com.quanerex.android.transfers_components.commons.coroutines.Event
import com.quanerex.android.transfers_components.commons.network.HttpCodeException
import com.quanerex.android.transfers_components.commons.utils.getOdrData
import com.quanerex.android.transfers_components.commons.utils.trackEvent
import com.quanerex.android.transfers_components.commons.utils.trackView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * flowId selects the remote config and is tracked with journeyId on every event; the use case
 * turns the clipboard text into the component model.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
class ClipboardComponentViewModel(
    private val getClipboardComponentUseCase: ClipboardComponentUseCase,
    private val flowId: String,
    private val journeyId: String
) : ViewModel() {

    /**
     * Computed once per instance on first access, so flag changes after that are not seen by this
     * view model.
     */
    private val clipboardIsEnabled by lazy { FeatureFlagChecker.isFeatureEnabled(CLIPBOARD_FEATURE_FLAG, true) }

    /**
     * Set by setLocalStorageEnabled from each loaded config; decides whether matches go through
     * the stored-text check and whether results are saved or a clear status is emitted.
     */
    var isLocalStorageEnabled = false

    /**
     * Rule types from the latest config whose regex matched; replaced on each config and joined
     * into tracking parameters, so it must be filled before handleMatchingRules and the storage
     * methods run.
     */
    val matchingRules = mutableListOf<String>()

    private val _viewModelStatus = MutableLiveData<Event<ClipboardStatusViewModel>>()
    /**
     * Each value wraps one status in an Event, as posted by setStatus.
     */
    val viewModelStatus: MutableLiveData<Event<ClipboardStatusViewModel>> get() = _viewModelStatus

    /**
     * Entry point; the whole chain, including the use-case call and storage access, runs inside
     * this one coroutine on Dispatchers.IO, and LOADING is always posted first.
     */
    fun fetchClipboardComponentData(clipboardText: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(SubmitListenerStatus(ClipboardComponentStates.LOADING))

            // A disabled flag, a null text and an empty text all end in ERROR with an
            // IllegalArgumentException, without loading any config.
            if (!clipboardIsEnabled || clipboardText.isNullOrEmpty()) {
                setStatus(SubmitListenerStatus(ClipboardComponentStates.ERROR, IllegalArgumentException(ILLEGAL_ARGUMENT_MESSAGE)))
            } else {
                getClipboardConfig(clipboardText)
            }
        }
    }

    suspend fun getClipboardComponentData(clipboardText: String) {
        // Line breaks become spaces only for the use-case request, e.g. "12\n34" is sent as "12
        // 34"; the unchanged text is passed on for storage and tracking.
        val clipboardComponentResult = getClipboardComponentUseCase(clipboardText.replace("\n", " "))
        handleClipboardComponentResult(clipboardComponentResult, clipboardText)
    }

    suspend fun getClipboardConfig(clipboardText: String) {
        // The config key is the prefix plus flowId, e.g. flowId "pix" reads
        // "clipboard_config_pix"; every result the flow emits runs the branch below, so several
        // emissions repeat the whole matching chain.
        getOdrData(ClipboardConfig::class.java, PREFIX_ODR + flowId)
            .collect { result ->
                val config = result.getOrNull()
                // A failed result and a successful null both count as a missing config.
                if (config == null) {
                    onGetConfigError()
                } else {
                    onGetConfigSuccess(clipboardText, config)
                }
            }
    }

    /**
     * On success it posts background colour, body and footer before LOADED, so the screen already
     * has its content when it sees LOADED.
     */
    suspend fun handleClipboardComponentResult(clipboardComponentResult: Result<ComponentModelUi>, clipboardText: String) {
        clipboardComponentResult
            .onSuccess { componentModelUi ->
                setStatus(SetScreenBackgroundColor(componentModelUi.props?.backgroundColor))
                setStatus(SubmitBodyItemList(componentModelUi.body))
                setStatus(SubmitFooterItemList(componentModelUi.footer))
                setStatus(SubmitListenerStatus(ClipboardComponentStates.LOADED))
                // Runs after LOADED is posted, so storing the text or emitting the clear status
                // follows the loaded state.
                saveLocalStorageDataOrClear(clipboardText)

                // The track type picks the tracker call; any type other than VIEW or EVENT goes to
                // trackApp, and the same extra data and send apply to all three.
                componentModelUi.track?.let { track ->
                    when (track.type) {
                        TrackUi.Type.VIEW -> MeliDataTracker.trackView(track.path)
                        TrackUi.Type.EVENT -> MeliDataTracker.trackEvent(track.path)
                        else -> MeliDataTracker.trackApp(track.path)
                    }
                        .withData(track.extraData)
                        .send()
                }

                // onSuccess is inline, so this return leaves handleClipboardComponentResult
                // itself.
                return
            }
            .onFailure { error: Throwable ->
                var responseCode = -1
                // An HttpCodeException with a 2xx code still counts for storage: code 204 tracks
                // error_code 204 and saves the text, while 500 or a non-HTTP error tracks -1 and
                // saves nothing.
                if (error is HttpCodeException && error.code in SUCCESS_RESPONSE_CODE_RANGE) {
                    responseCode = error.code
                    saveLocalStorageDataOrClear(clipboardText)
                }

                trackEvent(
                    ERROR_SERVICE_TRACKING_PATH,
                    mapOf(
                        "journey_id" to journeyId,
                        "flow_id" to flowId,
                        "error_code" to responseCode,
                        "error_message" to error.message
                    )
                )

                // ERROR is posted for every failure, including the 2xx case handled above.
                setStatus(SubmitListenerStatus(ClipboardComponentStates.ERROR, error))
            }
    }

    /**
     * No matched rule type means NOT_MATCHES; otherwise local storage decides between the
     * stored-text check and a direct use-case call.
     */
    suspend fun handleMatchingRules(clipboardText: String, minutes: Int?) {
        if (matchingRules.isNotEmpty()) {
            if (isLocalStorageEnabled) {
                localStorageValidation(clipboardText, minutes)
            } else {
                getClipboardComponentData(clipboardText)
            }
        } else {
            setStatus(SubmitListenerStatus(ClipboardComponentStates.NOT_MATCHES))
        }
    }

    /**
     * Reads the stored text and date; each read yields null when the transaction or its get fails,
     * and a null on either side is treated like unseen text.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun localStorageValidation(clipboardText: String, minutesToAdd: Int?) {
        val textTransaction = when (val result = StorageProvider.getTransactionOrNull(TEXT_KEY, TEAM_ID_KEY)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        val clipboardTextFromLocalStorage = textTransaction?.get()?.let { result ->
            when (result) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> result.value
            }
        }
        val dateTransaction = when (val result = StorageProvider.getTransactionOrNull(DATETIME_KEY, TEAM_ID_KEY)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        val dateFromLocalStorage = dateTransaction?.get()?.let { result ->
            when (result) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> result.value
            }
        }

        // Compares the raw clipboard text, not the space-stripped or newline-replaced forms.
        val textIsSame = clipboardTextFromLocalStorage == clipboardText
        // Missing data, different text, or isValidDate returning true leads to
        // validateIfClipboardShouldBeCleared, which fetches or clears; with minutes -1 isValidDate
        // is false, so the same stored text always ends in NOT_MATCHES.
        val isMatch = if (clipboardTextFromLocalStorage == null || dateFromLocalStorage == null || !textIsSame ||
            isValidDate(dateFromLocalStorage, minutesToAdd)
        ) {
            validateIfClipboardShouldBeCleared(textIsSame, clipboardText)
            false
        } else {
            // The same text was stored and its time window has not passed yet
            setStatus(SubmitListenerStatus(ClipboardComponentStates.NOT_MATCHES))
            true
        }

        // match is tracked as "true" only when the stored text suppressed the component.
        trackView(
            LOCAL_STORAGE_VALIDATION,
            hashMapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "match" to "$isMatch",
                "type" to matchingRules.joinToString(","),
                "text" to L.b(clipboardText)
            )
        )
    }

    /**
     * Adds minutesToAdd to storedDate and returns true when that is at or before the value of
     * Y2.f() in milliseconds; e.g. a date plus 30 minutes is compared, a null count adds 0, and -1
     * always returns false.
     */
    fun isValidDate(storedDate: Date, minutesToAdd: Int?): Boolean {
        if (minutesToAdd != -1) {
            val instanceCal = Calendar.getInstance()
            instanceCal.time = storedDate
            instanceCal.add(Calendar.MINUTE, minutesToAdd ?: 0)

            return instanceCal.timeInMillis <= Y2.f()
        }

        return false
    }

    /**
     * A missing config is reported as NOT_MATCHES rather than ERROR, after tracking the not-found
     * view.
     */
    suspend fun onGetConfigError() {
        trackView(
            CONFIG_NOT_FOUND_TRACKING_PATH,
            mapOf(
                "journey_id" to journeyId,
                "flow_id" to flowId
            )
        )
        setStatus(SubmitListenerStatus(ClipboardComponentStates.NOT_MATCHES))
    }

    /**
     * Any exception in the steps below, including the downstream fetch and storage work, is caught
     * and posted as ERROR; the Result is also returned to the caller.
     */
    internal suspend fun onGetConfigSuccess(clipboardText: String, config: ClipboardConfig): Result<Unit> {
        return runCatching {
            // Must run before handleMatchingRules, which reads isLocalStorageEnabled.
            setLocalStorageEnabled(config.minutes)
            trackEvent(
                CONFIG_TRACKING_PATH,
                mapOf(
                    "journey_id" to journeyId,
                    "flow_id" to flowId
                )
            )
            // Rules match against the formatted text, while storage, tracking and the use case get
            // the original text.
            val formattedClipboardText = getFormattedClipboardText(clipboardText, config)
            val matchingRules = getKeyTypesMatches(config.rules, formattedClipboardText)
            // Cleared and refilled in place, so the list reference held by the public property
            // stays the same across configs.
            this.matchingRules.clear()
            this.matchingRules.addAll(matchingRules)

            // Blacklist matches are only tracked here; they do not change matchingRules or the
            // flow below.
            val blacklistRules = config.blacklist?.let { rules -> getKeyTypesMatches(rules, formattedClipboardText) }
            val map = mutableMapOf(
                "journey_id" to journeyId,
                "flow_id" to flowId,
                "version" to config.version
            )

            // The text parameter is added only when neither the rules nor the blacklist matched.
            if (this.matchingRules.isEmpty() && blacklistRules.orEmpty().isEmpty()) {
                map["text"] = L.b(clipboardText)
            }

            // Matched types and blacklist types are joined with underscores, e.g. ["cpf"] and
            // ["phone"] give "cpf_phone".
            map["type"] = this.matchingRules.joinToString("_") + blacklistRules?.joinToString("_", prefix = "_")

            trackEvent(MATCH_TRACKING_PATH, map)

            config.minutes.let { minutes ->
                handleMatchingRules(clipboardText, minutes)
            }
        }.onFailure { error ->
            setStatus(SubmitListenerStatus(ClipboardComponentStates.ERROR, error))
        }
    }

    private fun getFormattedClipboardText(
        clipboardText: String,
        config: ClipboardConfig
    ): String {
        // Drops only space characters: "12 34\n5" becomes "1234\n5".
        return if (config.removeWhiteSpaces) clipboardText.replace(" ", "") else clipboardText
    }

    /**
     * Returns the type of each rule whose regex is found anywhere in the text, in rule order;
     * MULTILINE lets ^ and $ match at each line. A regex that fails to compile throws, which
     * onGetConfigSuccess catches.
     */
    private fun getKeyTypesMatches(rules: List<Rule>, clipboardText: String): List<String> =
        rules.mapNotNull { rule ->
            val pattern = rule.regex.toRegex(
                option = RegexOption.MULTILINE
            )
            rule.type.takeIf { pattern.containsMatchIn(clipboardText) }
        }

    /**
     * With local storage off, nothing is saved and a clear status carrying tracking parameters is
     * posted; with it on, the text and current date are stored under the fixed team keys and
     * tracked.
     */
    suspend fun saveLocalStorageDataOrClear(clipboardText: String) {
        if (!isLocalStorageEnabled) {
            val paramsToTrack = hashMapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "type" to matchingRules.joinToString(","),
                "text" to L.b(clipboardText),
                "is_clear_flag_enabled" to FeatureFlagChecker.isFeatureEnabled(CLEAR_ENABLED_FLAG, false)
            )
            setStatus(ClearClipboardStatus(paramsToTrack))

            return
        }

        val textTransaction = when (val result = StorageProvider.getTransactionOrNull(TEXT_KEY, TEAM_ID_KEY)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        // A missing transaction skips the write silently; the text and date writes are
        // independent, so one can succeed without the other.
        textTransaction?.put(clipboardText)

        val dateTransaction = when (val result = StorageProvider.getTransactionOrNull(DATETIME_KEY, TEAM_ID_KEY)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        // Stamps the save time that localStorageValidation later passes to isValidDate.
        dateTransaction?.put(Date())

        trackEvent(
            tracking_path = LOCAL_STORAGE_TRACKING,
            map = hashMapOf(
                "flow_id" to flowId,
                "journey_id" to journeyId,
                "type" to matchingRules.joinToString(","),
                "text" to L.b(clipboardText)
            )
        )
    }

    /**
     * Different text, or the clear flag off, fetches the component; only the same text with the
     * flag on clears storage and posts a clear status instead of fetching.
     */
    suspend fun validateIfClipboardShouldBeCleared(textIsSame: Boolean, clipboardText: String) {
        if (!textIsSame || !FeatureFlagChecker.isFeatureEnabled(CLEAR_ENABLED_FLAG, false)) {
            getClipboardComponentData(clipboardText)
            return
        }

        clearLocalStorage()

        val paramsToTrack = hashMapOf(
            "flow_id" to flowId,
            "journey_id" to journeyId,
            "type" to matchingRules.joinToString(","),
            "text" to L.b(clipboardText),
            "is_clear_flag_enabled" to true
        )
        setStatus(ClearClipboardStatus(paramsToTrack))
    }

    /**
     * Deletes both stored entries so the next validation finds nothing and fetches again; either
     * delete is skipped when its transaction cannot be obtained.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun clearLocalStorage() {
        val textTransaction = when (val result = StorageProvider.getTransactionOrNull(TEXT_KEY, TEAM_ID_KEY)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        textTransaction?.delete()

        val dateTransaction = when (val result = StorageProvider.getTransactionOrNull(DATETIME_KEY, TEAM_ID_KEY)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        dateTransaction?.delete()
    }

    fun setLocalStorageEnabled(minutes: Int?) {
        // Needs both a non-zero minutes value and the flag; null or 0 minutes disables it, while
        // -1 or 30 with the flag on enables it.
        isLocalStorageEnabled = ((minutes ?: 0) != 0) && FeatureFlagChecker.isFeatureEnabled(LOCAL_STORAGE_FLAG, false)
    }

    /**
     * LiveData.value must be set on the main thread and callers run on Dispatchers.IO, so the
     * switch is required; suspending here also keeps statuses in call order.
     */
    private suspend fun setStatus(status: ClipboardStatusViewModel) = withContext(Dispatchers.Main) {
        _viewModelStatus.value = Event(status)
    }

    private companion object {
        /**
         * Prefixed to flowId to form the config key.
         */
        const val PREFIX_ODR = "clipboard_config_"
        const val LOCAL_STORAGE_TRACKING = "/clipboard/component/local_storage"
        const val CONFIG_TRACKING_PATH = "/clipboard/component/config"
        const val CONFIG_NOT_FOUND_TRACKING_PATH = "/clipboard/component/config/not_found"
        const val MATCH_TRACKING_PATH = "/clipboard/component/match"
        const val ERROR_SERVICE_TRACKING_PATH = "/clipboard/component/service_error"
        const val LOCAL_STORAGE_VALIDATION = "/clipboard/component/local_storage/validation"

        /**
         * Inclusive 200..299, used to treat HttpCodeException codes as successes for storage.
         */
        val SUCCESS_RESPONSE_CODE_RANGE = IntRange(200, 299)
        const val ILLEGAL_ARGUMENT_MESSAGE = "Some parameter is not valid"

        /**
         * The clear flag is read both when building tracking parameters and when deciding whether
         * to clear.
         */
        const val CLIPBOARD_FEATURE_FLAG = "is_clipboard_enabled"
        const val LOCAL_STORAGE_FLAG = "is_clipboard_tic_local_storage_enabled_android"
        const val CLEAR_ENABLED_FLAG = "is_clipboard_tic_local_storage_clear_enabled_android"

        /**
         * Text and date are stored as separate properties under one team id, and are read, written
         * and deleted in pairs.
         */
        val TEAM_ID_KEY = TeamId("com.quanerex.android.transfers_components.clipboard_core")
        val TEXT_KEY = PropertyId<String>("clipboard_component_text")
        val DATETIME_KEY = PropertyId<Date>("clipboard_component_datetime")
    }
}
