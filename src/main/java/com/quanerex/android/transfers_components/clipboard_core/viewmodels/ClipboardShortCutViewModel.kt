/*
 * Decides whether clipboard text should trigger a shortcut, and publishes each decision to
 * observers as a ClipboardEvent on clipboardStatus. getClipboardConfig loads the config for flowId
 * and runs validClipboard, which matches the text against the config's regex rules. When local
 * storage is on, it also uses the stored text and time to suppress a repeat inside the configured
 * minutes. getClipboardModal calls the use case, then stores the text or emits ClearClipboard.
 * keyTypesMatches is shared: validClipboard resets and fills it, and later tracking reads it, so
 * the config flow should run first.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_common.L
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.concatText
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.getStorageResult
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardConfig
import com.quanerex.android.transfers_components.clipboard_core.domain.models.Rule
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.shortcut.ClipboardShortcutUseCase
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ClipboardEvent
import com.quanerex.android.transfers_components.commons.network.HttpCodeException
import com.quanerex.android.transfers_components.commons.utils.jsonToObjectFlow
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Status changes are posted on the main thread. Config and modal work runs on IO.
 */
class ClipboardShortCutViewModel(
    private val getClipboardShortcutUseCase: ClipboardShortcutUseCase,
    private val flowId: String,
    private val journeyId: String
) : ViewModel() {

    /**
     * Set from the config's minutes by setLocalStorageEnabled. It starts false, so a
     * saveLocalStorageDataOrClear call before any config arrives emits ClearClipboard and stores
     * nothing.
     */
    var isLocalStorageEnabled = false
    /**
     * Types of every rule that matched in the latest validateRegex calls, in rule order. Blacklist
     * matches are included too. Every tracking payload in this class reads it.
     */
    private val keyTypesMatches: MutableList<String> = mutableListOf()
    /**
     * Each setStatus replaces the value. Observers therefore react to the sequence of events and
     * should not treat the value as lasting state.
     */
    var clipboardStatus: MutableLiveData<ClipboardEvent> = MutableLiveData()


    /**
     * Has no validation or tracking. It only posts EmptyClipboard carrying the caller's deeplink
     * callback.
     */
    fun emptyClipboardStatus(deeplink: (text: String) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            setStatus(ClipboardEvent.EmptyClipboard(deeplink))
        }
    }
    /**
     * The config is read under the key PREFIX_ODR plus flowId, for example "clipboard_config_abc"
     * for flowId "abc". Each emission of the flow is handled separately, so a flow that emits
     * twice runs validation twice.
     */
    fun getClipboardConfig(clipboardText: String, deeplink: (text: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = flowId
            jsonToObjectFlow<ClipboardConfig>(PREFIX_ODR + id)
                .collect { result ->
                    result.getOrNull()?.let { config ->
                        onGetConfigSuccess(clipboardText, config, deeplink)
                    } ?: run {
                        // Reached both for a failed result and for a successful result holding
                        // null.
                        onGetConfigError(deeplink)
                    }
                }
        }

    }

    private suspend fun onGetConfigError(
        function: (text: String) -> Unit
    ) {
        val map = hashMapOf<String, Any>()
        map[KEY_FLOW_ID] = flowId
        map[KEY_JOURNEY_ID] = journeyId
        sendEventTrack(CLIPBOARD_SHORTCUT_NOT_FOUND, map)
        setStatus(ClipboardEvent.MatchNotFound(function))
    }

    private suspend fun onGetConfigSuccess(
        input: String,
        config: ClipboardConfig,
        function: (text: String) -> Unit
    ) {
        // Must run before validClipboard, because validClipboard branches on
        // isLocalStorageEnabled.
        setLocalStorageEnabled(config.minutes)
        validClipboard(input, config, function)
    }

    /**
     * minutes of null or 0 disable local storage whatever the flag says. Any other value,
     * including -1, enables it when the flag is on.
     */
    fun setLocalStorageEnabled(minutes: Int?) {
        // Habilita local storage solo si minutes es distinto de cero y el flag está encendido
        this.isLocalStorageEnabled = (minutes ?: 0) != 0 && FeatureFlagChecker.isFeatureEnabled(
            LOCAL_STORAGE_FLAG,
            false
        )
    }

    internal suspend fun validClipboard(
        clipboardText: String,
        clipboardConfig: ClipboardConfig,
        deeplink: (text: String) -> Unit
    ) {
        val map = hashMapOf<String, Any>()
        map[KEY_FLOW_ID] = flowId
        map[KEY_JOURNEY_ID] = journeyId
        sendEventTrack(CLIPBOARD_SHORTCUT_CONFIG, map)
        // Only plain spaces are removed. Tabs and newlines stay, so MULTILINE anchors in the rules
        // can still see line breaks.
        val isValidClipboardWithoutSpaces =
            if (clipboardConfig.removeWhiteSpaces) clipboardText.replace(" ", "") else clipboardText
        // Cleared here because validateRegex only appends. Without this step, types from an
        // earlier clipboard would leak into this one's tracking.
        keyTypesMatches.clear()
        val isValidClipboard =
            validateRegex(rules = clipboardConfig.rules, clipboardText = isValidClipboardWithoutSpaces)
        var isOnBlackList = false
        if (isValidClipboard) {
            if (isLocalStorageEnabled) {
                // The original text, with its spaces, is what gets compared to and stored in local
                // storage. The stripped copy is used only for regex matching.
                localStorageValidation(clipboardText, clipboardConfig.minutes, deeplink)
            } else {
                emitClipboardData(clipboardText, deeplink)
            }
        } else {
            // The blacklist check only affects tracking. The status is MatchNotFound either way,
            // but blacklist types are added to keyTypesMatches.
            clipboardConfig.blacklist?.let { rule ->
                isOnBlackList = validateRegex(rule, isValidClipboardWithoutSpaces)
            }
            setStatus(ClipboardEvent.MatchNotFound(deeplink))
        }
        sendEventTrack(
            CLIPBOARD_SHORTCUT_MATCH,
            getExtraDataMatchTypes(clipboardConfig, clipboardText, isValidClipboard, isOnBlackList, journeyId)
        )
    }

    /**
     * type is the first matched type, with later ones folded in through concatText with "_". When
     * nothing matched, type is "unknown". The text value is added only when neither the rules nor
     * the blacklist matched.
     */
    private fun getExtraDataMatchTypes(
        clipboardConfig: ClipboardConfig,
        clipboardText: String,
        isRulesMatchFind: Boolean = false,
        isBlackListMatchFound: Boolean,
        journeyId: String
    ): HashMap<String, String> {
        val additionalData = arrayListOf<Pair<String, String?>>()
        var type = keyTypesMatches.firstOrNull() ?: UNKNOWN_TYPE
        additionalData.add(KEY_FLOW_ID to clipboardConfig.flowID)
        if (!isRulesMatchFind && !isBlackListMatchFound) {
            additionalData.add(KEY_TEXT to L.b(clipboardText))
        }
        if (keyTypesMatches.size > 1) {
            keyTypesMatches.forEachIndexed { index, tempType ->
                if (index != 0) type = type.concatText("_", tempType)
            }
        }
        additionalData.add(KEY_TYPE to type)
        additionalData.add(KEY_VERSION to clipboardConfig.version)
        additionalData.add(KEY_JOURNEY_ID to journeyId)
        return additionalData.toMap() as HashMap<String, String>
    }


    /**
     * A storage read that returns Error yields a null transaction, and that key is then left
     * undeleted.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun clearLocalStorage() {
        val matchTransaction: StorageTransaction<String>? = getStorageResult<String>(
            textKey,
            teamIdKey
        ).data()
        val dateTransaction: StorageTransaction<Date>? = getStorageResult<Date>(
            datetimeKey,
            teamIdKey
        ).data()

        matchTransaction?.delete()
        dateTransaction?.delete()
    }

    /**
     * isMatch true means the same text was stored and its window has not elapsed, so the shortcut
     * is suppressed. For example, if the text is stored at time T with minutes 5, the shortcut
     * stays suppressed until T plus 5 minutes is at or below Y2.f(). With minutes -1, isValidDate
     * is always false, so identical text stays suppressed.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun localStorageValidation(input: String, minutes: Int?, function: (text: String) -> Unit) {
        val matchTransaction: StorageTransaction<String>? = getStorageResult<String>(
            textKey,
            teamIdKey
        ).data()
        val dateTransaction: StorageTransaction<Date>? = getStorageResult<Date>(
            datetimeKey,
            teamIdKey
        ).data()

        val lastClipboardMatch = matchTransaction?.let { transaction ->
            transaction.get()?.data()
        }
        val savedDateTimestamp = dateTransaction?.let { transaction ->
            transaction.get()?.data()
        }
        // Stored text is null when nothing was saved, and then this is false for any input.
        val isTextTheSame = lastClipboardMatch == input

        val isMatch = when {
            lastClipboardMatch == null || savedDateTimestamp == null -> false
            !isTextTheSame || isValidDate(savedDateTimestamp, minutes) -> false
            else -> {
                setStatus(ClipboardEvent.MatchNotFound(function))
                true
            }
        }

        // Covers new text, an elapsed window, and a missing stored date. In the last case the text
        // can still be the same and lead to the clear path.
        if (!isMatch) {
            validateIfClipboardShouldBeCleared(isTextTheSame, input, function)
        }
        sendEventTrack(
            CLIPBOARD_SHORTCUT_LOCAL_STORAGE_VALIDATION,
            hashMapOf(
                KEY_FLOW_ID to flowId,
                KEY_JOURNEY_ID to journeyId,
                KEY_MATCH to isMatch.toString(),
                KEY_TYPE to keyTypesMatches.joinToString(","),
                KEY_TEXT to L.b(input)
            )
        )
    }

    /**
     * Same text with the clear flag on means the stored entry is deleted and ClearClipboard is
     * emitted instead of the data. Different text, or the flag off, lets the clipboard through as
     * ClipboardData.
     */
    suspend fun validateIfClipboardShouldBeCleared(
        textIsSame: Boolean,
        clipboardText: String,
        deeplink: (text: String) -> Unit
    ) {
        if (textIsSame && FeatureFlagChecker.isFeatureEnabled(CLEAR_ENABLED_FLAG, false)) {
            clearLocalStorage().also {
                val listParams = hashMapOf<String, Any>().apply {
                    set(KEY_FLOW_ID, flowId)
                    set(KEY_JOURNEY_ID, journeyId)
                    set(KEY_TYPE, keyTypesMatches.joinToString(","))
                    set(KEY_TEXT, L.b(clipboardText))
                    set(KEY_CLEAR_FLAG_ENABLED, true)
                }
                setStatus(ClipboardEvent.ClearClipboard(listParams))
            }
        } else {
            emitClipboardData(clipboardText, deeplink)
        }
    }

    /**
     * With local storage off, only ClearClipboard is emitted, with the current clear flag value.
     * Otherwise the text and a new Date are written under the keys that localStorageValidation
     * reads on the next check.
     */
    suspend fun saveLocalStorageDataOrClear(clipboardText: String) {
        if (!isLocalStorageEnabled) {
            val listParams = hashMapOf<String, Any>().apply {
                set(KEY_FLOW_ID, flowId)
                set(KEY_JOURNEY_ID, journeyId)
                set(KEY_TYPE, keyTypesMatches.joinToString(","))
                set(KEY_TEXT, L.b(clipboardText))
                set(KEY_CLEAR_FLAG_ENABLED, FeatureFlagChecker.isFeatureEnabled(CLEAR_ENABLED_FLAG, false))
            }
            setStatus(ClipboardEvent.ClearClipboard(listParams))
            return
        }

        val matchTransaction: StorageTransaction<String>? = getStorageResult<String>(
            textKey,
            teamIdKey
        ).data()
        val dateTransaction: StorageTransaction<Date>? = getStorageResult<Date>(
            datetimeKey,
            teamIdKey
        ).data()

        matchTransaction?.put(clipboardText)
        dateTransaction?.put(Date())
        sendAppTrack(
            CLIPBOARD_SHORTCUT_LOCAL_STORAGE,
            hashMapOf(
                KEY_FLOW_ID to flowId,
                KEY_JOURNEY_ID to journeyId,
                KEY_TYPE to keyTypesMatches.joinToString(","),
                KEY_TEXT to L.b(clipboardText)
            )
        )
    }


    fun getClipboardModal(input: String, deeplink: (text: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Newlines are flattened to spaces only for the use case call. The raw input is what
            // gets stored.
            val result = getClipboardShortcutUseCase(input.replace("\n", " "))
            handleClipboardShortcutResult(result, input, deeplink)
        }
    }

    /**
     * On success, observers receive any ClearClipboard from saveLocalStorageDataOrClear before
     * ShowClipboardModal. That is because each setStatus sets the value on the main thread in
     * order.
     */
    suspend fun handleClipboardShortcutResult(
        result: Result<String>,
        input: String,
        deeplink: (text: String) -> Unit
    ) {
        result.onSuccess { text ->
            // Guarda/limpia según el flujo local-storage
            saveLocalStorageDataOrClear(input)
            setStatus(ClipboardEvent.ShowClipboardModal(text, deeplink))
        }.onFailure { error ->
            var code: Int

            // A failure carrying a 2xx HttpCodeException still stores or clears like a success,
            // but shows no modal. Every other failure is tracked with code -1.
            if (error is HttpCodeException && error.code in STATUS_200_RANGE) {
                code = error.code
                saveLocalStorageDataOrClear(input)
            } else {
                code = -1
            }
            setStatus(ClipboardEvent.MatchNotFound(deeplink))

            sendEventTrack(
                CLIPBOARD_SHORTCUT_SERVICE_ERROR,
                hashMapOf(
                    KEY_FLOW_ID to flowId,
                    KEY_JOURNEY_ID to journeyId,
                    KEY_ERROR_CODE to code.toString(),
                    KEY_ERROR_MESSAGE to error.message
                )
            )
        }
    }

    /**
     * Returns true once the stored time plus minutesToAdd is at or below Y2.f(). A null
     * minutesToAdd adds nothing.
     */
    fun isValidDate(storedDate: Date, minutesToAdd: Int?): Boolean {
        // Con -1 minutos la fecha guardada nunca se considera válida
        if (minutesToAdd == -1) {
            return false
        }
        val calendar = Calendar.getInstance()
        calendar.time = storedDate
        calendar.add(Calendar.MINUTE, minutesToAdd ?: 0)
        return calendar.timeInMillis <= Y2.f()
    }

    private suspend fun emitClipboardData(
        input: String,
        function: (text: String) -> Unit
    ) {
        setStatus(ClipboardEvent.ClipboardData(input, function))
    }

    /**
     * Every rule is tested, with no early exit, so all matching types are recorded.
     * containsMatchIn accepts a match anywhere in the text. An empty rule list returns false. An
     * invalid pattern makes the Regex constructor throw.
     */
    private fun validateRegex(rules: List<Rule>, clipboardText: String): Boolean {
        var isValidClipboard = false
        rules.forEach { rule ->
            val regex = Regex(rule.regex, RegexOption.MULTILINE)
            val isMatch = regex.containsMatchIn(clipboardText)
            if (isMatch) {
                isValidClipboard = true
                keyTypesMatches.add(rule.type)
            }
        }
        return isValidClipboard
    }

    // Devuelve el valor del resultado o null si la lectura del storage falló
    private fun <T> StorageResult<T>.data(): T? = when (this) {
        is StorageResult.Error -> null
        is StorageResult.Success -> data
    }

   /**
    * LiveData's value can only be set on the main thread, so the call switches there from IO.
    */
   private suspend fun setStatus(status: ClipboardEvent) {
        withContext(Dispatchers.Main) {
            postStatus(status)
        }
    }

    private fun postStatus(value: ClipboardEvent) {
        clipboardStatus.value = value
    }

    private fun currentStatus(): ClipboardEvent? {
        return clipboardStatus.value
    }

    /**
     * Both senders build the tracker with the path and the optional data, then send. This one uses
     * trackApp, the other trackEvent.
     */
    fun sendAppTrack(path: String, extraData: Map<String, Any?>? = null) {
        MeliDataTracker
            .trackApp(path)
            .withData(extraData)
            .send()
    }

    fun sendEventTrack(path: String, extraData: Map<String, Any?>? = null) {
        MeliDataTracker
            .trackEvent(path)
            .withData(extraData)
            .send()
    }

    private companion object {
        private const val KEY_FLOW_ID: String = "flow_id"
        private const val KEY_TEXT: String = "text"
        private const val KEY_TYPE: String = "type"
        private const val KEY_VERSION: String = "version"
        private const val KEY_JOURNEY_ID: String = "journey_id"
        private const val KEY_MATCH = "match"
        private const val KEY_CLEAR_FLAG_ENABLED = "is_clear_flag_enabled"

        private const val UNKNOWN_TYPE = "unknown"
        private const val KEY_ERROR_CODE = "error_code"
        private const val KEY_ERROR_MESSAGE = "error_message"

        private const val CLIPBOARD_SHORTCUT_NOT_FOUND = "/clipboard/shortcut/not_found"
        private const val CLIPBOARD_SHORTCUT_MATCH = "/clipboard/shortcut/match"
        private const val CLIPBOARD_SHORTCUT_CONFIG = "/clipboard/shortcut/config"
        private const val CLIPBOARD_SHORTCUT_SERVICE_ERROR = "/clipboard/shortcut/service_error"
        private const val CLIPBOARD_SHORTCUT_LOCAL_STORAGE = "/clipboard/shortcut/local_storage"
        private const val CLIPBOARD_SHORTCUT_LOCAL_STORAGE_VALIDATION =
            "/clipboard/shortcut/local_storage/validation"

        /**
         * Prefix joined with flowId to form the key that getClipboardConfig reads.
         */
        const val PREFIX_ODR = "clipboard_config_"
        const val LOCAL_STORAGE_FLAG =
            "is_clipboard_local_storage_enabled_android"
        const val CLEAR_ENABLED_FLAG = "is_clipboard_local_storage_clear_enabled_android" // habilitar limpieza

        /**
         * Namespace shared by the stored text and date keys, so clearing and saving both target
         * the same pair.
         */
        private val teamIdKey = TeamId("com.quanerex.android.transfers_components.clipboard_core")
        private val textKey = PropertyId<String>("clipboard_shortcut_text")
        private val datetimeKey = PropertyId<Date>("clipboard_shortcut_datetime")
        /**
         * Error codes in this range are treated as stored shortcuts in
         * handleClipboardShortcutResult.
         */
        private val STATUS_200_RANGE = 200..299
    }
}
