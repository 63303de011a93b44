/*
 * Decides whether a piece of clipboard text should trigger a shortcut, and publishes each outcome
 * as a ClipboardState on clipboardStatus. getClipboardConfig loads a config for the flow and turns
 * local storage on or off. validClipboard then matches the text against rule and blacklist regexes
 * and emits ClipboardData, emits MatchNotFound, or first compares the text with a previously
 * stored text, date and type. getClipboardResponse instead sends the text to the remote service
 * (DATA) or hands it to a strategy (MODAL). keyTypesMatches and clipboardMaskedText are set in
 * validClipboard and read by later tracking payloads, so their values reflect the last text
 * validated.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.google.android.gms.internal.mlkit_vision_face.C0
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ClipboardConfig
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.Rule
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ResponseType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ClipboardResult
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.repository.ClipboardRemoteSource
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.ClipboardStrategy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.impl.DefaultClipboardStrategy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClipboardState
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ClipboardConfigLoader
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * flowId, journeyId and responseType are fixed per instance and feed every tracking payload and
 * every storage key. transactionDataManager receives the raw clipboard text in getClipboardConfig
 * whenever isSiteMLM() is false.
 */
@Suppress("LongParameterList")
class ClipboardShortCutViewModel(
    internal val repository: ClipboardRemoteSource,
    private val dispatcher: ViewStateHolder,
    private val transactionDataManager: SharedConstants,
    private val flowId: String,
    private val journeyId: String,
    val responseType: ResponseType
) : ViewModel() {

    /**
     * Keys for tracking payloads, feature flag names and the config prefix.
     */
    companion object {
        const val CLEAR_ENABLED_FLAG = "is_clipboard_local_storage_clear_enabled_android"
        const val FLOW_ID = "flow_id"
        const val HTTP_CODE = "http_code"
        const val JOURNEY_ID = "journey_id"
        const val LOCAL_STORAGE_FLAG = "is_clipboard_local_storage_enabled_android"
        const val MATCH = "match"
        const val PREFIX_ODR = "clipboard_config_"
        const val RESPONSE_TYPE = "response_type"
        const val TEXT = "text"
        const val TYPE = "type"
        const val VERSION = "version"

        /**
         * Inclusive range; an Error result whose code falls here still gets its input stored.
         */
        internal val STATUS_200_RANGE = 200..299

        /**
         * All three storage entries are looked up under this one team id.
         */
        private val teamIdKey = TeamId("com.mercadopago.android.digital_accounts_components")

        /**
         * Keys carry responseType.value as a suffix, so each ResponseType has its own text, date
         * and type entries. validateWithSharedCache reads the entries of every type, while the
         * other storage methods use only this instance's type.
         */
        fun datetimeKey(responseType: ResponseType) = PropertyId<Date>("clipboard_shortcut_datetime_${responseType.value}")

        fun textKey(responseType: ResponseType) = PropertyId<String>("clipboard_shortcut_text_${responseType.value}")

        fun typeKey(responseType: ResponseType) = PropertyId<String>("clipboard_shortcut_type_${responseType.value}")
    }

    /**
     * Types collected for tracking: every matching rule and blacklist type, "unknown" when nothing
     * matched, and response type values whose stored text equals the clipboard. It is cleared only
     * at the start of validClipboard, so tracking from getClipboardData reuses whatever was last
     * collected.
     */
    private val keyTypesMatches = mutableListOf<String>()
    /**
     * Stays null until validClipboard runs, so tracking sent before that carries a null TEXT.
     */
    private var clipboardMaskedText: String? = null

    // Whether to store clipboard data in local storage (enabled by server config + feature flag)
    var isLocalStorageEnabled: Boolean = false

    // Clear feature flag, read lazily once per view model
    private val isClearEnabled: Boolean by lazy {
        // Only feeds the breadcrumb in saveLocalStorageDataOrClear;
        // validateIfClipboardShouldBeCleared queries the same flag again on each call.
        FeatureFlagChecker.isFeatureEnabled(CLEAR_ENABLED_FLAG, false)
    }

    /**
     * Observed state; all writes go through _status via setStatus.
     */
    var clipboardStatus: MutableLiveData<ClipboardState> = MutableLiveData()
    /**
     * Proxies clipboardStatus.value. LiveData requires that value to be set on the main thread,
     * which is why setStatus switches to Main.
     */
    private var `_status`: ClipboardState?
        get() = clipboardStatus.value
        set(value) {
            clipboardStatus.value = value
        }

    /**
     * Builds an app track for path, attaches extraData if given, and sends it at once.
     */
    fun sendAppTrack(
        path: String,
        extraData: Map<String, Any?>? = null,
    ) {
        MeliDataTracker
            .trackApp(path)
            .withData(extraData)
            .send()
    }

    /**
     * Same as sendAppTrack but records an event track.
     */
    fun sendEventTrack(
        path: String,
        extraData: Map<String, Any?>? = null,
    ) {
        MeliDataTracker
            .trackEvent(path)
            .withData(extraData)
            .send()
    }

    /**
     * Lets coroutines running on Dispatchers.IO publish state without touching LiveData off the
     * main thread.
     */
    internal suspend fun setStatus(status: ClipboardState) {
        withContext(Dispatchers.Main) {
            _status = status
        }
    }

    /**
     * Returns the matching rule with the lowest priority number and appends the type of every
     * matching rule to keyTypesMatches, not just the winner's. Example: A(priority 2), B(no
     * priority) and C(priority 1) all match; A is taken first, B does not replace it, C does, so C
     * is returned and the list gains A, B and C. A null or empty list returns null.
     */
    private fun validateRegex(rules: List<Rule>?, clipboardText: String): Rule? {
        var matchedRule: Rule? = null

        rules?.forEach {
            // Each regex is compiled on every call with MULTILINE, so ^ and $ match at line
            // breaks, and a partial match is enough. An invalid pattern throws, which
            // getClipboardConfig's catch turns into MatchNotFound.
            if (it.regex.toRegex(RegexOption.MULTILINE).containsMatchIn(clipboardText)) {
                if (matchedRule == null) {
                    matchedRule = it
                } else {
                    // A missing priority counts as Int.MAX_VALUE. Only a strictly smaller number
                    // replaces the current pick, so on equal priorities the earlier rule in the
                    // list wins.
                    val highestPriority = matchedRule!!.priority ?: Int.MAX_VALUE

                    val currentRulePriority =
                        it.priority ?: Int.MAX_VALUE

                    if (highestPriority > currentRulePriority) {
                        matchedRule = it
                    }
                }

                keyTypesMatches.add(it.type)
            }
        }

        return matchedRule
    }

    /**
     * Publishes EmptyClipboard carrying the deeplink callback, launched on Main.
     */
    @VisibleForTesting
    internal fun emptyClipboardStatus(deeplink: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            setStatus(
                ClipboardState.EmptyClipboard(
                    deeplink
                )
            )
        }
    }

    /**
     * Runs entirely on IO. A missing config and any exception, whether from loading or from
     * validClipboard, both end in MatchNotFound, told apart only by the tracked TYPE.
     */
    fun getClipboardConfig(
        clipboardText: String,
        deeplink: (String) -> Unit,
        data: (Map<String, String>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Hands over the raw, unsanitized text.
            if (!isSiteMLM()) {
                transactionDataManager.value = clipboardText
            }

            // For example, flowId "abc" gives the config key "clipboard_config_abc".
            val fixedPrefix = "${PREFIX_ODR}${flowId}"
            try {
                val clipboardConfig = ClipboardConfigLoader.fetchClipboardConfig(fixedPrefix)

                if (clipboardConfig == null) {
                    sendEventTrack(
                        "/clipboard/shortcut/not_found",
                        hashMapOf(
                            FLOW_ID to flowId,
                            JOURNEY_ID to journeyId,
                            RESPONSE_TYPE to responseType.value,
                            TYPE to "resource_not_found"
                        )
                    )
                    setStatus(ClipboardState.MatchNotFound(deeplink))
                } else {
                    // Must run before validClipboard, because isLocalStorageEnabled decides which
                    // branch validClipboard takes.
                    setLocalStorageEnabled(clipboardConfig.minutes)
                    validClipboard(
                        clipboardText,
                        clipboardConfig,
                        deeplink,
                        data
                    )
                }
            } catch (error: Exception) {
                // Also reached when matching or storage access inside validClipboard throws.
                sendEventTrack(
                    "/clipboard/shortcut/not_found",
                    hashMapOf(
                        FLOW_ID to flowId,
                        JOURNEY_ID to journeyId,
                        RESPONSE_TYPE to responseType.value,
                        TYPE to "clipboard_service_error"
                    )
                )
                setStatus(ClipboardState.MatchNotFound(deeplink))
            }
        }
    }

    /**
     * Sends the request with its own flowId, journeyId and responseType parameters. Storage keys
     * and tracking inside the called paths still use the instance's values.
     */
    fun getClipboardResponse(
        input: String,
        flowId: String,
        journeyId: String,
        responseType: ResponseType,
        deeplink: (String) -> Unit,
        modalInputStrategy: ClipboardStrategy = DefaultClipboardStrategy(),
        data: (Map<String, String>) -> Unit
    ) {
        when (responseType) {
            ResponseType.MODAL -> {
                getClipboardModal(
                    input,
                    flowId,
                    journeyId,
                    deeplink,
                    modalInputStrategy
                )
            }

            ResponseType.DATA -> {
                getClipboardData(
                    input,
                    flowId,
                    journeyId,
                    responseType,
                    data
                )
            }
        }
    }

    /**
     * Newlines are turned into spaces only for the request key, e.g. "a\nb" is sent as "a b". The
     * original input is what gets stored.
     */
    private fun getClipboardData(
        input: String,
        flowId: String,
        journeyId: String,
        responseType: ResponseType,
        data: (Map<String, String>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val clipboardKey = input.replace("\n", " ")

            val result = repository.service.fetchClipboardData(
                clipboardKey,
                flowId,
                journeyId,
                responseType.value
            )
            when (result) {
                is ClipboardResult.Success -> {
                    // Save the clipboard data to local storage so local_storage_validation can find it
                    saveLocalStorageDataOrClear(input, responseType.value)
                    // The data callback travels inside the state so the observer decides when to
                    // call it.
                    setStatus(ClipboardState.GetClipboardData(result.data, data))
                }
                is ClipboardResult.Error -> {
                    // Only save if responseCode is explicitly 2XX — null means unknown, not success.
                    val responseCode = result.responseCode
                    if (responseCode != null && responseCode in STATUS_200_RANGE) {
                        saveLocalStorageDataOrClear(input, responseType.value)
                    }
                    // The lambda ignores the deeplink string it receives and calls data with an
                    // empty map instead.
                    setStatus(ClipboardState.MatchNotFound { data(emptyMap()) })
                    // Logs only when the error carries a throwable.
                    result.throwable?.let {
                        logError(result.errorType.name, it)
                    }
                    // A null response code is reported as "unknown".
                    sendEventTrack(
                        "/clipboard/shortcut/service_error",
                        hashMapOf(
                            HTTP_CODE to (responseCode?.toString() ?: "unknown"),
                            JOURNEY_ID to journeyId,
                            RESPONSE_TYPE to responseType.value
                        )
                    )
                }
            }
        }
    }

    /**
     * The strategy gets this view model so it can call back into its public members. It runs on
     * IO, so it must publish state through setStatus.
     */
    private fun getClipboardModal(
        input: String,
        flowId: String,
        journeyId: String,
        deeplink: (String) -> Unit,
        modalInputStrategy: ClipboardStrategy = DefaultClipboardStrategy()
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            modalInputStrategy.execute(input, this@ClipboardShortCutViewModel, flowId, journeyId, deeplink)
        }
    }

    /**
     * Wraps the raw clipboard text, the winning rule and both callbacks into a ClipboardData
     * state.
     */
    private suspend fun emitClipboardData(
        clipboardText: String,
        matchedRule: Rule,
        deeplink: (String) -> Unit,
        data: (Map<String, String>) -> Unit
    ) {
        setStatus(
            ClipboardState.ClipboardData(
                clipboardText,
                matchedRule,
                deeplink,
                data
            )
        )
    }

    /**
     * If the stored text matches and has not expired, MatchNotFound is emitted so the same
     * clipboard is not offered again. Otherwise validateIfClipboardShouldBeCleared is called with
     * both flags false, which always takes its emit branch. sharedCache picks per-type or
     * cross-type comparison, and the validation track is sent after the status.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun localStorageValidation(
        clipboardText: String,
        matchedRule: Rule,
        minutes: Int?,
        deeplink: (String) -> Unit,
        data: (Map<String, String>) -> Unit,
        sharedCache: Boolean
    ) {
        val isTheSameClipboard = if (!sharedCache) {
            validateWithCurrentCache(clipboardText, minutes, keyTypesMatches)
        } else {
            validateWithSharedCache(clipboardText, minutes, keyTypesMatches)
        }

        if (isTheSameClipboard) {
            setStatus(ClipboardState.MatchNotFound(deeplink))
        } else {
            validateIfClipboardShouldBeCleared(
                textIsSame = false,
                typeIsSame = false,
                clipboardText = clipboardText,
                matchedRule = matchedRule,
                deeplink = deeplink,
                data = data
            )
        }

        sendEventTrack(
            "/clipboard/shortcut/local_storage/validation",
            hashMapOf(
                FLOW_ID to flowId,
                JOURNEY_ID to journeyId,
                RESPONSE_TYPE to responseType.value,
                MATCH to isTheSameClipboard.toString(),
                TYPE to keyTypesMatches.joinToString("_"),
                TEXT to clipboardMaskedText
            )
        )
    }

    @VisibleForTesting
    suspend fun validClipboard(
        clipboardText: String,
        clipboardConfig: ClipboardConfig,
        deeplink: (String) -> Unit,
        data: (Map<String, String>) -> Unit
    ) {
        // Sent before any matching, so it is recorded even when matching later throws.
        sendEventTrack(
            "/clipboard/shortcut/config",
            hashMapOf(FLOW_ID to flowId, JOURNEY_ID to journeyId, RESPONSE_TYPE to responseType.value)
        )
        // Only spaces are stripped, not tabs or newlines. The sanitized text is used for matching
        // and for F3.f, while the raw clipboardText is what gets emitted and compared with
        // storage.
        val sanitizedQueryParams = if (clipboardConfig.removeWhiteSpaces) {
            clipboardText.replace(" ", "")
        } else {
            clipboardText
        }

        // Resets the collected types so each validation tracks only its own matches.
        keyTypesMatches.clear()

        // F3.f is applied with the rule regexes, then applied again with the blacklist regexes if
        // a blacklist exists. The result is kept for tracking payloads.
        clipboardMaskedText = F3.f(sanitizedQueryParams, clipboardConfig.rules.map { it.regex })
            .let { maskedQueryParams ->
                clipboardConfig.blacklist?.let { blacklist ->
                    F3.f(maskedQueryParams, blacklist.map { it.regex })
                } ?: maskedQueryParams
            }

        val matchedRule = validateRegex(clipboardConfig.rules, sanitizedQueryParams)

        val matchRules = matchedRule != null
        // Blacklist matching also appends the matching blacklist types to keyTypesMatches.
        val matchBlacklist = validateRegex(clipboardConfig.blacklist, sanitizedQueryParams) != null

        // Joined types then read, for example, "a_b" for rule type a plus blacklist type b, or
        // just "unknown".
        if (!matchRules && !matchBlacklist) {
            keyTypesMatches.add("unknown")
        }

        sendEventTrack(
            "/clipboard/shortcut/match",
            hashMapOf(
                FLOW_ID to clipboardConfig.flowID,
                TEXT to clipboardMaskedText,
                TYPE to keyTypesMatches.joinToString("_"),
                VERSION to clipboardConfig.version,
                JOURNEY_ID to journeyId,
                RESPONSE_TYPE to responseType.value
            )
        )

        // Any blacklist match overrides a rule match and leads to MatchNotFound.
        if (matchedRule != null && !matchBlacklist) {
            if (isLocalStorageEnabled) {
                localStorageValidation(
                    clipboardText,
                    matchedRule,
                    clipboardConfig.minutes,
                    deeplink,
                    data,
                    clipboardConfig.sharedCache
                )
            } else {
                emitClipboardData(
                    clipboardText,
                    matchedRule,
                    deeplink,
                    data
                )
            }
        } else {
            setStatus(
                ClipboardState.MatchNotFound(
                    deeplink
                )
            )
        }
    }

    /**
     * Returns null when the transaction lookup fails or the read yields null or a failure. The
     * transaction is cast to DefaultKeyValueStore and the data to String?, so any other stored
     * kind throws ClassCastException.
     */
    suspend fun getStoredText(responseType: ResponseType): String? {
        val transaction = when (val result = StorageProvider.getTransaction(textKey(responseType), teamIdKey)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.data
        } as StorageTransaction<*>? ?: return null
        val stored = (transaction as DefaultKeyValueStore).read()
        return stored?.let {
            when (it) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> it.data
            } as String?
        }
    }

    /**
     * Same lookup as getStoredText, using the type key.
     */
    suspend fun getStoredType(responseType: ResponseType): String? {
        val transaction = when (val result = StorageProvider.getTransaction(typeKey(responseType), teamIdKey)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.data
        } as StorageTransaction<*>? ?: return null
        val stored = (transaction as DefaultKeyValueStore).read()
        return stored?.let {
            when (it) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> it.data
            } as String?
        }
    }

    /**
     * Same lookup, using the datetime key, with the result cast to Date?.
     */
    suspend fun getStoredDate(responseType: ResponseType): Date? {
        val transaction = when (val result = StorageProvider.getTransaction(datetimeKey(responseType), teamIdKey)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.data
        } as StorageTransaction<*>? ?: return null
        val stored = (transaction as DefaultKeyValueStore).read()
        return stored?.let {
            when (it) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> it.data
            } as Date?
        }
    }

    /**
     * The expiry point is storedDate plus minutesToAdd, and a null counts as 0. Example: stored at
     * 10:00 with 5 minutes gives 10:05, and from 10:05 on (<=) the entry counts as expired. With 0
     * or null, any entry not dated in the future is already expired.
     */
    fun isDateExpired(storedDate: Date, minutesToAdd: Int?): Boolean {
        // -1: Never expire the cache
        if (minutesToAdd == -1) return false
        val currentDateTime = Calendar.getInstance()
        val maxDateTime = Calendar.getInstance().apply {
            time = storedDate
            add(Calendar.MINUTE, minutesToAdd ?: 0)
        }

        val maxDateTimeMillis = maxDateTime.timeInMillis
        val currentDateTimeMillis = currentDateTime.timeInMillis

        return maxDateTimeMillis <= currentDateTimeMillis
    }

    /**
     * True only when text and date are both stored, the text equals clipboardText, the stored type
     * equals responseType.value and the date has not expired. responseType.value is appended
     * whenever the text matches, even if another check then fails.
     */
    suspend fun validateWithCurrentCache(
        clipboardText: String,
        minutes: Int?,
        keyTypesMatches: MutableList<String>
    ): Boolean {
        val storedText = getStoredText(responseType)
        val storedDateTime = getStoredDate(responseType)
        val storedType = getStoredType(responseType)
        val isTheSameText = storedText == clipboardText
        val isTheSameType = storedType == responseType.value

        if (isTheSameText) keyTypesMatches.add(responseType.value)

        return !(storedText == null || storedDateTime == null || !isTheSameText || !isTheSameType || isDateExpired(storedDateTime, minutes))
    }

    /**
     * Finds the newest entry that has both text and date across all ResponseType entries, and
     * returns true only when its text equals clipboardText and it has not expired; stored type is
     * not compared. Example: MODAL holds "x" at 10:00 and DATA holds "y" at 10:02, so for "x" the
     * result is false, though MODAL's value is still appended.
     */
    suspend fun validateWithSharedCache(
        clipboardText: String,
        minutes: Int?,
        keyTypesMatches: MutableList<String>
    ): Boolean {
        var mostRecentText: String? = null
        var mostRecentDate: Date? = null

        for (responseType in ResponseType.entries) {
            val storedText = getStoredText(responseType)
            val storedDate = getStoredDate(responseType)

            // Strict > keeps the earlier enum entry when two dates are equal.
            if (storedText != null && storedDate != null && (mostRecentDate == null || storedDate > mostRecentDate)) {
                mostRecentDate = storedDate
                mostRecentText = storedText
            }

            if (storedText == clipboardText) keyTypesMatches.add(responseType.value)
        }

        return !(mostRecentText == null || mostRecentDate == null || mostRecentText != clipboardText || isDateExpired(mostRecentDate, minutes))
    }

    /**
     * Clears only when both flags are true and the clear flag is on, then publishes ClearClipboard
     * with a breadcrumb instead of data. Otherwise it emits ClipboardData.
     */
    suspend fun validateIfClipboardShouldBeCleared(
        textIsSame: Boolean,
        typeIsSame: Boolean,
        clipboardText: String,
        matchedRule: Rule,
        deeplink: (String) -> Unit,
        data: (Map<String, String>) -> Unit
    ) {
        if (textIsSame && typeIsSame &&
            FeatureFlagChecker.isFeatureEnabled(
                CLEAR_ENABLED_FLAG,
                false
            )
        ) {
            clearLocalStorage()
            val breadCrumb = hashMapOf(
                FLOW_ID to flowId,
                JOURNEY_ID to journeyId,
                RESPONSE_TYPE to responseType.value,
                TYPE to keyTypesMatches.joinToString("_"),
                TEXT to clipboardMaskedText,
                "is_clear_flag_enabled" to true
            )
            setStatus(ClipboardState.ClearClipboard(breadCrumb))
        } else {
            emitClipboardData(
                clipboardText,
                matchedRule,
                deeplink,
                data
            )
        }
    }

    /**
     * Deletes the text, datetime and type entries for this instance's responseType only. Any
     * lookup that fails is skipped without error.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun clearLocalStorage() {
        val textTransaction = when (val result = StorageProvider.getTransaction(textKey(responseType), teamIdKey)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.data
        } as StorageTransaction<*>?
        (textTransaction as DefaultKeyValueStore?)?.delete()

        val datetimeTransaction = when (val result = StorageProvider.getTransaction(datetimeKey(responseType), teamIdKey)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.data
        } as StorageTransaction<*>?
        (datetimeTransaction as DefaultKeyValueStore?)?.delete()

        val typeTransaction = when (val result = StorageProvider.getTransaction(typeKey(responseType), teamIdKey)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.data
        } as StorageTransaction<*>?
        (typeTransaction as DefaultKeyValueStore?)?.delete()
    }

    /**
     * When local storage is off, it publishes ClearClipboard with a breadcrumb and stores nothing.
     * In getClipboardData a GetClipboardData or MatchNotFound status is set right after this call.
     */
    @Suppress("CognitiveComplexMethod")
    suspend fun saveLocalStorageDataOrClear(
        clipboardText: String,
        type: String
    ) {
        if (!isLocalStorageEnabled) {
            val breadCrumb = hashMapOf(
                FLOW_ID to flowId,
                JOURNEY_ID to journeyId,
                RESPONSE_TYPE to responseType.value,
                TYPE to keyTypesMatches.joinToString("_"),
                TEXT to clipboardMaskedText,
                "is_clear_flag_enabled" to isClearEnabled.toString()
            )

            setStatus(ClipboardState.ClearClipboard(breadCrumb))
        } else {
            // Passes each lookup result and its value (text, current time, type) to C0.c, one
            // entry per key.
            C0.c(StorageProvider.getTransaction(textKey(responseType), teamIdKey), clipboardText)
            // This Date() is the moment isDateExpired later measures from.
            C0.c(StorageProvider.getTransaction(datetimeKey(responseType), teamIdKey), Date())
            C0.c(StorageProvider.getTransaction(typeKey(responseType), teamIdKey), type)

            sendAppTrack(
                "/clipboard/shortcut/local_storage",
                hashMapOf(
                    FLOW_ID to flowId,
                    JOURNEY_ID to journeyId,
                    RESPONSE_TYPE to responseType.value,
                    TYPE to keyTypesMatches.joinToString("_"),
                    TEXT to clipboardMaskedText
                )
            )
        }
    }

    /**
     * Null or 0 minutes disables storage whatever the flag says. A positive value or -1, which
     * isDateExpired treats as never expiring, enables it only when the flag is on, and the flag
     * defaults to false.
     */
    fun setLocalStorageEnabled(minutes: Int?) {
        isLocalStorageEnabled =
            (minutes ?: 0) != 0 &&
            FeatureFlagChecker.isFeatureEnabled(
                LOCAL_STORAGE_FLAG,
                false
            )
    }
}
