/*
 * Decides whether clipboard text should bring up a shortcut component and reports each outcome as
 * a ConsumableEvent status on a LiveData. fetchClipboardComponentData starts work on
 * Dispatchers.IO. manageClipboardExecution loads a per-flow config, checks the formatted text
 * against rule and blacklist regexes, and records the matched rule types and a starred copy of the
 * text. handleMatchingRules then either fetches the component through the use case or, when local
 * storage is on, first compares the text with the last stored text and date. matchingRules and
 * clipboardMaskedText are shared state read by every tracking payload, so the regex pass must run
 * before any later step.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.google.android.gms.internal.mlkit_vision_face.C0
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ApiResponse
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ClipboardConfig
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.Rule
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ComponentModelUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TrackUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.usecase.GetClipboardComponentUseCase
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ClipboardResult
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.DefaultClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.DismissClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.OnClipboardError
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClearClipboardState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClipboardStatus
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SetScreenBackgroundColorState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SubmitBodyItemListState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SubmitFooterItemListState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SubmitListenerState
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.ClipboardConfigLoader
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClipboardComponentViewModel(
    val getClipboardComponentUseCase: GetClipboardComponentUseCase,
    private val flowId: String,
    private val journeyId: String
) : ViewModel() {

    /**
     * Each status is wrapped in a ConsumableEvent, so an observer can handle a given state once.
     * The getter below returns this same mutable instance.
     */
    private val _viewModelStatus = MutableLiveData<ConsumableEvent<ClipboardStatus>>()
    val viewModelStatus: MutableLiveData<ConsumableEvent<ClipboardStatus>>
        get() = _viewModelStatus
    /**
     * Recomputed by setLocalStorageEnabled on every config run, and read later by
     * handleMatchingRules and saveLocalStorageDataOrClear.
     */
    var isLocalStorageEnabled = false

    /**
     * The flag is read once per ViewModel instance because of lazy. It defaults to true, so the
     * flow stays enabled unless the flag turns it off.
     */
    private val clipboardIsEnabled by lazy {
        FeatureFlagChecker.isFeatureEnabled(
            CLIPBOARD_FEATURE_FLAG,
            true
        )
    }

    /**
     * Defaults to false, so stored entries are only cleared when this flag is explicitly on.
     */
    private val isClearEnabled by lazy {
        FeatureFlagChecker.isFeatureEnabled(
            CLEAR_ENABLED_FLAG,
            false
        )
    }

    /**
     * Cleared at the start of each run and filled by validateRegex. Tracking joins the entries
     * with "_", so ["email", "phone"] is sent as "email_phone".
     */
    val matchingRules: MutableList<String> = ArrayList()

    /**
     * Written at the end of each validateRegex call that gets a non-null list. After both passes
     * it holds the text with rule matches and blacklist matches replaced by '*'.
     */
    internal var clipboardMaskedText: String? = null

    /**
     * Callers run on Dispatchers.IO, and LiveData.value may only be set on the main thread, so the
     * switch is required. Each call completes before the next status is set, which keeps the
     * statuses in order.
     */
    private suspend fun setStatus(state: ClipboardStatus) = withContext(Dispatchers.Main) {
        _viewModelStatus.value = ConsumableEvent(state)
    }

    fun fetchClipboardComponentData(clipboardText: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A disabled flag or text that fails isNotNullOrEmpty ends the flow with an error
            // listener, and no config is loaded.
            if (!clipboardIsEnabled || !clipboardText.isNotNullOrEmpty()) {
                setStatus(SubmitListenerState(OnClipboardError(IllegalArgumentException(ILLEGAL_ARGUMENT_MESSAGE))))
            } else {
                manageClipboardExecution(clipboardText)
            }
        }
    }

    /**
     * Any exception thrown in the block, including from the use case or storage, is turned into an
     * OnClipboardError status by onFailure.
     */
    suspend fun manageClipboardExecution(clipboardText: String) = runCatching {
        val clipboardConfig = getClipboardConfig(clipboardText)
        // A null config means getClipboardConfig has already sent a dismiss status, so nothing
        // else runs.
        clipboardConfig?.let { config ->
            setLocalStorageEnabled(config.minutes)
            G3.d(
                "/clipboard/component/config",
                mapOf(JOURNEY_ID to journeyId, FLOW_ID to flowId)
            )
            val formattedClipboardText = getFormattedClipboardText(clipboardText, config)
            // Both regex passes add to this list, so it must be emptied first. Otherwise types
            // from an earlier clipboard run would leak into this run's tracking.
            matchingRules.clear()
            val match = validateRegex(config.rules, formattedClipboardText)
            // The blacklist runs on the text already masked by the rules pass. Characters matched
            // by a rule are '*' by then and cannot match a blacklist pattern. The formatted text
            // is used only when no masked text exists.
            val blacklistMatch = validateRegex(config.blacklist, clipboardMaskedText ?: formattedClipboardText)
            if (!match && !blacklistMatch) {
                // Every run ends with at least one entry, so text that matches nothing is tracked
                // as type "unknown".
                matchingRules.add("unknown")
            }
            G3.d(
                "/clipboard/component/match",
                hashMapOf(
                    JOURNEY_ID to journeyId,
                    FLOW_ID to flowId,
                    "version" to config.version,
                    "text" to (clipboardMaskedText ?: ""),
                    KEY_TYPE to matchingRules.joinToString("_")
                )
            )

            handleMatchingRules(clipboardText, config.minutes)
        }
    }.onFailure { setStatus(SubmitListenerState(OnClipboardError(it))) }

    suspend fun getClipboardConfig(clipboardText: String): ClipboardConfig? {
        // A null result from the loader is turned into an exception so that the same onFailure
        // path handles both a missing config and a loading failure. The key is the prefix plus
        // flowId, so flowId "abc" reads "clipboard_config_abc".
        return runCatching {
            SharedConstants()
            SharedConstants.value = clipboardText
            ClipboardConfigLoader.fetchClipboardConfig("$PREFIX_ODR$flowId") ?: error(
                "Required value was null."
            )
        }.onFailure {
            MeliDataTracker.trackEvent("/clipboard/component/config/not_found")
                .withData(mapOf(JOURNEY_ID to journeyId, FLOW_ID to flowId))
                .send()
            setStatus(SubmitListenerState(DismissClipboardListener))
        }.getOrNull()
    }

    suspend fun handleMatchingRules(
        clipboardText: String,
        minutes: Int?
    ) {
        // With local storage enabled, the text is checked against the stored copy before any
        // network call. Otherwise the component is fetched straight away.
        if (matchingRules.isNotEmpty()) {
            if (isLocalStorageEnabled) {
                localStorageValidation(clipboardText, minutes)
            } else {
                getClipboardComponentData(clipboardText)
            }
        } else setStatus(SubmitListenerState(DismissClipboardListener))
    }

    fun setLocalStorageEnabled(minutes: Int?) {
        // A null or 0 minutes value disables storage whatever the flag says. For example, 15 or -1
        // with the flag on enables it, since only 0 counts as off.
        isLocalStorageEnabled = (minutes ?: 0) != 0 && FeatureFlagChecker.isFeatureEnabled(
            LOCAL_STORAGE_FLAG,
            false
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun localStorageValidation(clipboardText: String, minutes: Int?) {
        // transaction() uses a non-safe cast. A success value of another type throws, and that
        // exception reaches the runCatching in manageClipboardExecution.
        val lastText = StorageProvider.getTransaction(
            TEXT_KEY,
            TEAM_ID_KEY
        ).transaction()?.read()?.successValue<String>()
        val lastDatetime = StorageProvider.getTransaction(
            DATETIME_KEY,
            TEAM_ID_KEY
        ).transaction()?.read()?.successValue<Date>()

        val isEqual = (lastText == clipboardText)

        // The text is suppressed only when the same text was stored and its window has not
        // expired. For example, with text stored at 10:00 and minutes 30, the shortcut is
        // dismissed while 10:30 is later than Y2.f(). With -1 it is always dismissed.
        val shouldNotSendAlreadySharedContent = lastText != null &&
            lastDatetime != null &&
            isEqual &&
            !isValidDate(lastDatetime, minutes)

        if (shouldNotSendAlreadySharedContent) {
            setStatus(SubmitListenerState(DismissClipboardListener))
        } else {
            validateIfClipboardShouldBeCleared(isEqual, clipboardText)
        }

        // Tracked after either branch, and MATCH records whether the shortcut was suppressed.
        val trackValues = hashMapOf(
            FLOW_ID to flowId,
            JOURNEY_ID to journeyId,
            MATCH to shouldNotSendAlreadySharedContent.toString(),
            TYPE to matchingRules.joinToString("_"),
            TEXT to (clipboardMaskedText ?: ""),
            RESPONSE_TYPE_KEY to RESPONSE_TYPE_VALUE
        )
        MeliDataTracker.trackEvent("/clipboard/component/local_storage/validation")
            .withData(trackValues)
            .send()
    }

    suspend fun validateIfClipboardShouldBeCleared(isEqual: Boolean, clipboardText: String) {
        // Different text, or a disabled clear flag, leads to a normal fetch. Identical text that
        // has expired, with clearing enabled, instead deletes both stored entries and asks the UI
        // to clear.
        if (!isEqual || !isClearEnabled) {
            getClipboardComponentData(clipboardText)
        } else {
            clearLocalStorage()
            val trackValues = hashMapOf(
                FLOW_ID to flowId,
                JOURNEY_ID to journeyId,
                TYPE to matchingRules.joinToString("_"),
                TEXT to clipboardMaskedText.toString(),
                RESPONSE_TYPE_KEY to RESPONSE_TYPE_VALUE,
                "is_clear_flag_enabled" to "true"
            )
            setStatus(ClearClipboardState(trackValues))
        }
    }

    fun isValidDate(storedDate: Date, minutesToAdd: Int?): Boolean {
        // -1 minutes: the stored content never expires
        return if (minutesToAdd == -1) {
            false
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = storedDate
            // A null minutes value adds 0, so the stored date counts as expired as soon as it is
            // not later than Y2.f().
            calendar.add(Calendar.MINUTE, minutesToAdd ?: 0)
            // Stored 10:00 plus 30 minutes gives 10:30 in millis. The result is true, meaning
            // expired, once that is less than or equal to Y2.f().
            return calendar.timeInMillis <= Y2.f()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun clearLocalStorage() {
        StorageProvider.getTransaction(TEXT_KEY, TEAM_ID_KEY).transaction()?.delete()
        StorageProvider.getTransaction(DATETIME_KEY, TEAM_ID_KEY).transaction()?.delete()
    }

    suspend fun getClipboardComponentData(clipboardText: String) {
        // Newlines become spaces only for the request. The raw text is what gets stored and
        // compared later.
        val result = getClipboardComponentUseCase(
            clipboardText.replace("\n", " "),
            flowId,
            journeyId
        )
        handleClipboardComponentResult(result, clipboardText)
    }

    @SuppressWarnings("MagicNumber")
    suspend fun handleClipboardComponentResult(
        result: ClipboardResult<ApiResponse<ComponentModelUi>>,
        clipboardText: String
    ) {
        when (result) {
            is ClipboardResult.Success -> {
                // The four UI statuses are sent in this fixed order, with the listener last.
                setStatus(SetScreenBackgroundColorState(result.data.model?.props?.backgroundColor))
                setStatus(SubmitBodyItemListState(result.data.model?.body))
                setStatus(SubmitFooterItemListState(result.data.model?.footer))
                setStatus(SubmitListenerState(DefaultClipboardListener))

                // Storage runs only after the UI statuses have been sent, and the model's track is
                // sent last if present.
                saveLocalStorageDataOrClear(clipboardText)
                result.data.model?.track?.let { TrackUi.sendTrack(it) }
            }
            is ClipboardResult.Error -> {
                // An error result whose code is still in 200..299 stores the text as if it had
                // been shown, which limits repeats by the same window.
                if (result.responseCode in SUCCESS_RESPONSE_CODE_RANGE) {
                    saveLocalStorageDataOrClear(clipboardText)
                }

                G3.d(
                    "/clipboard/component/service_error",
                    mapOf(
                        JOURNEY_ID to journeyId,
                        FLOW_ID to flowId,
                        KEY_TYPE to matchingRules.joinToString("_"),
                        "error_code" to result.responseCode.toString(),
                        "error_message" to result.throwable?.message
                    )
                )
                setStatus(SubmitListenerState(OnClipboardError(result.throwable)))
            }
        }
    }

    @SuppressWarnings("MagicNumber")
    internal suspend fun saveLocalStorageDataOrClear(clipboardText: String) {
        // With storage on, both the text and a fresh Date are handed to C0.c. Otherwise the UI is
        // asked to clear and the payload reports the clear flag's actual value.
        if (isLocalStorageEnabled) {
            C0.c(StorageProvider.getTransaction(TEXT_KEY, TEAM_ID_KEY), clipboardText)
            C0.c(StorageProvider.getTransaction(DATETIME_KEY, TEAM_ID_KEY), Date())
            G3.d(
                "/clipboard/component/local_storage",
                hashMapOf(
                    FLOW_ID to flowId,
                    JOURNEY_ID to journeyId,
                    TYPE to matchingRules.joinToString("_"),
                    TEXT to (clipboardMaskedText ?: ""),
                    RESPONSE_TYPE_KEY to RESPONSE_TYPE_VALUE
                )
            )
        } else {
            val trackValues = hashMapOf(
                FLOW_ID to flowId,
                JOURNEY_ID to journeyId,
                TYPE to matchingRules.joinToString("_"),
                TEXT to (clipboardMaskedText ?: ""),
                "is_clear_flag_enabled" to isClearEnabled.toString(),
                RESPONSE_TYPE_KEY to RESPONSE_TYPE_VALUE
            )
            setStatus(ClearClipboardState(trackValues))
        }
    }

    private fun getFormattedClipboardText(clipboardText: String, clipboardConfig: ClipboardConfig) =
        (if (clipboardConfig.removeWhiteSpaces) clipboardText.replace(" ", "") else clipboardText)

    /**
     * A null list returns false before clipboardMaskedText is touched, so the field keeps its
     * earlier value.
     */
    internal fun validateRegex(rules: List<Rule>?, clipboardText: String): Boolean {
        if (rules == null) return false
        var matched = false
        var maskedText = clipboardText
        for (rule in rules) {
            // MULTILINE lets ^ and $ match at each line break of multi-line clipboard text.
            val regex = Regex(rule.regex, RegexOption.MULTILINE)
            // Each matching rule adds its type, so several rules can add several entries. For
            // example, a "\d{4}" rule on "card 1234 5678" adds its type and masks the text to
            // "card **** ****".
            if (regex.containsMatchIn(clipboardText)) {
                matchingRules.add(rule.type)
                // Every matched character is replaced by '*'
                maskedText = regex.replace(maskedText) { matchResult -> "*".repeat(matchResult.value.length) }
                matched = true
            }
        }
        clipboardMaskedText = maskedText
        return matched
    }

    companion object {
        private const val ILLEGAL_ARGUMENT_MESSAGE = "Some parameter is not valid"

        private const val CLIPBOARD_FEATURE_FLAG = "is_clipboard_enabled"
        private const val LOCAL_STORAGE_FLAG = "is_clipboard_tic_local_storage_enabled_android"
        private const val CLEAR_ENABLED_FLAG =
            "is_clipboard_tic_local_storage_clear_enabled_android"

        private const val FLOW_ID = "flow_id"
        private const val JOURNEY_ID = "journey_id"
        private const val KEY_TYPE = "key_type"
        private const val MATCH = "match"
        private const val PREFIX_ODR = "clipboard_config_"
        private const val TYPE = "type"
        private const val TEXT = "text"
        private const val RESPONSE_TYPE_KEY = "response_type"
        private const val RESPONSE_TYPE_VALUE = "bottom_sheet"

        private val TEAM_ID_KEY = TeamId("com.mercadopago.android.digital_accounts_components")
        private val TEXT_KEY = PropertyId<String>("clipboard_component_text")
        private val DATETIME_KEY = PropertyId<Date>("clipboard_component_datetime")
        /**
         * Used only for Error results, which decides whether a failed call with a 2xx code still
         * stores the text.
         */
        private val SUCCESS_RESPONSE_CODE_RANGE = 200..299
    }
}

/**
 * Any result other than StorageSuccess, including null, gives no transaction, so the reads, writes
 * and deletes are skipped through the safe calls.
 */
private fun StorageResult<*>?.transaction(): StorageTransaction? {
    return when (this) {
        is StorageResult.StorageSuccess<*> -> this.value as StorageTransaction?
        else -> null
    }
}

private fun <T> StorageResult<*>?.successValue(): T? {
    return when (this) {
        is StorageResult.StorageSuccess<*> -> this.value as? T
        else -> null
    }
}
