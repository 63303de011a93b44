/*
 * Drives a bottom sheet screen from the data of a deep-link intent and from user input.
 * getQueryParamsData must run first. On the IO dispatcher it decodes the "update" and "model"
 * query parameters from JSON, publishes the update map, then posts Success2 with the model, or
 * DefaultUiState on any failure. Clicks become ScreenState2 events. Banner and text-field state
 * live in StateFlows that are changed at once and then finished by a coroutine, which validates on
 * IO and writes back on the main dispatcher. Typed values are also kept in
 * completedTextFieldsValues, which the input button sends on.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_common.N
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.BottomSheetV2
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.domain.BottomSheetV2Domain
import com.quanerex.android.transfers_components.ui.bottomSheetV2.domain.ValidateInputBannerUseCase
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.DefaultUiState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.OnInputButtonClick
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.OnItemCellClick
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.ScreenState2
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.Success2
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.UiState
import com.quanerex.android.transfers_components.ui.commons.Event
import com.quanerex.android.transfers_components.ui.commons.coroutines.CoroutineContract
import com.quanerex.android.transfers_components.ui.commons.coroutines.CoroutineContractImpl
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default arguments build every dependency; a CoroutineContract passed here supplies the
 * dispatchers for every launch and withContext below.
 */
class BottomSheetV2ViewModel(
    private val dispatcherProvider: CoroutineContract = CoroutineContractImpl(),
    private val validateInputTextFieldUseCase: BottomSheetV2Domain = BottomSheetV2Domain(),
    private val validateInputBannerUseCase: ValidateInputBannerUseCase = ValidateInputBannerUseCase()
) : ViewModel() {

    /**
     * Holds the banner's loading flag and message; onShowInputBanner is its only writer.
     */
    private val _bannerState = MutableStateFlow(BannerState())
    val bannerState: StateFlow<BannerState> = _bannerState.asStateFlow()

    /**
     * Per-field state keyed by text field id; every write replaces the whole map with a new one,
     * so the StateFlow sees a different value and emits.
     */
    private val _inputTextFieldState = MutableStateFlow<Map<String, InputTextFieldState>>(mapOf())
    val inputTextFieldState: StateFlow<Map<String, InputTextFieldState>> = _inputTextFieldState.asStateFlow()

    /**
     * Set only through setUiState, which moves to the main dispatcher before assigning.
     */
    private val _bottomSheetUiState = MutableLiveData<Event<UiState>>()
    val bottomSheetUiState: LiveData<Event<UiState>> get() = _bottomSheetUiState

    /**
     * Set by setUiEvent on the calling thread, and LiveData.value may only be assigned on the main
     * thread, so the click handlers must be called from it.
     */
    private val _bottomSheetUiEvent = MutableLiveData<Event<ScreenState2>>()
    val bottomSheetUiEvent: LiveData<Event<ScreenState2>> get() = _bottomSheetUiEvent

    // Values parsed from the "update" query param
    private val _updateValueMap = MutableLiveData<Map<String, String>>()
    val updateValueMap: LiveData<Map<String, String>> get() = _updateValueMap
    /**
     * Last typed value for each field id, written synchronously on every change whether or not it
     * passes validation.
     */
    val completedTextFieldsValues = HashMap<String, String>()

    private fun Intent.getQueryParamValue(key: String): String? {
        return this.data?.getQueryParameter(key)
    }

    /**
     * Returns only a non-null parsed model. A missing intent, a missing parameter, a null result
     * or a JSON syntax error all end in the RuntimeException, which getQueryParamsData catches.
     * The naming policy maps a JSON key such as base_text to a field named baseText.
     */
    private fun getModelData(intent: Intent?): BottomSheetV2 {
        val modelJson = intent?.getQueryParamValue(MODEL)
        modelJson?.let { jsonString ->
            try {
                val gson =
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                val model = gson.fromJson<BottomSheetV2?>(jsonString, object : TypeToken<BottomSheetV2>() {}.type)
                if (model != null) return model
            } catch (e: JsonSyntaxException) {
                // Malformed json is reported below as a missing model
            }
        }
        throw RuntimeException(RUNTIME_EXCEPTION_MESSAGE)
    }

    /**
     * Unlike getModelData this never throws for bad input: a missing parameter, a null result or a
     * syntax error all return an empty map. The naming policy affects object fields only, so map
     * keys are kept as written.
     */
    private fun getUpdateData(intent: Intent?): Map<String, String> {
        val updateJson = intent?.getQueryParamValue(UPDATE)
        updateJson?.let { jsonString ->
            try {
                val gson =
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                val model = gson.fromJson<Map<String, String>?>(jsonString, object : TypeToken<Map<String, String>>() {}.type)
                if (model != null) return model
            } catch (e: JsonSyntaxException) {
                // Malformed json falls back to an empty map
            }
        }
        return mapOf()
    }

    /**
     * Called from IO coroutines, so it switches to the main dispatcher, where LiveData.value may
     * be set.
     */
    private suspend fun setUiState(value: UiState) {
        withContext(dispatcherProvider.getMainDispatcher()) {
            _bottomSheetUiState.value = Event(value)
        }
    }

    private fun setUiEvent(value: ScreenState2) {
        _bottomSheetUiEvent.value = Event(value)
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the load.
     */
    fun getQueryParamsData(intent: Intent?): Job {
        return viewModelScope.launch(dispatcherProvider.getIODispatcher()) {
            try {
                // The update map is published before the model is parsed, so updateValueMap is set
                // even when the model is missing and the state falls back to DefaultUiState.
                val updateData = getUpdateData(intent)
                withContext(dispatcherProvider.getMainDispatcher()) {
                    _updateValueMap.value = updateData
                }
                val modelData = getModelData(intent)
                setUiState(Success2(modelData))
            } catch (exception: Exception) {
                setUiState(DefaultUiState)
                N.c(exception)
            }
        }
    }

    fun onInputButtonClick() {
        setUiEvent(OnInputButtonClick(completedTextFieldsValues))
    }

    fun onItemCellClick(deeplink: String?, track: Track?) {
        setUiEvent(OnItemCellClick(deeplink, track))
    }

    fun onShowInputBanner(recurrenceLimit: String, bannerData: InputComponent.Banner?) {
        // A null banner returns before isLoading is touched, so the banner state stays as it was.
        bannerData ?: return
        // isLoading is raised synchronously and cleared only once the message is computed; an
        // incomplete or invalid banner ends with an empty message.
        _bannerState.update { it.copy(isLoading = true) }
        viewModelScope.launch(dispatcherProvider.getIODispatcher()) {
            val validatedMessage = getValidatedBannerMessage(recurrenceLimit, bannerData)
            withContext(dispatcherProvider.getMainDispatcher()) {
                _bannerState.update { it.copy(isLoading = false, message = validatedMessage) }
            }
        }
    }

    /**
     * Returns the banner text with the start and end dates of the recurrence,
     * or an empty string when the banner data is incomplete or invalid.
     */
    private fun getValidatedBannerMessage(recurrenceLimit: String, bannerData: InputComponent.Banner): String {
        val message = bannerData.message ?: return ""
        val modifiers = message.modifiers ?: return ""
        val baseText = message.baseText
        val selectedDate = modifiers[InputComponent.Banner.BannerMessage.BannerMessageModifier.SELECTED_DATE.modifier]
        val frequency = modifiers[InputComponent.Banner.BannerMessage.BannerMessageModifier.FREQUENCY.modifier]
        // The modifiers map is looked up by each modifier's key string, and all three values must
        // be present and non-empty.
        if (baseText.isNullOrEmpty() || selectedDate.isNullOrEmpty() || frequency.isNullOrEmpty()) {
            return ""
        }
        return buildBannerText(recurrenceLimit, bannerData.validations, baseText, selectedDate, frequency) ?: ""
    }

    /**
     * Returns null in three cases: Y2.z returns false for a regex-type validation's value against
     * recurrenceLimit, selectedDate does not parse as dd/MM/yyyy, or a date cannot be formatted.
     * Otherwise every [0] in baseText becomes the start date and every [1] the end date.
     */
    private fun buildBannerText(
        recurrenceLimit: String,
        validations: List<InputComponent.Banner.Validation?>?,
        baseText: String,
        selectedDate: String,
        frequency: String
    ): String? {
        if (validations != null) {
            for (validation in validations) {
                // The type comparison ignores case; null entries, other types and null values are
                // skipped.
                if (validation != null &&
                    validation.type?.uppercase(Locale.ROOT) ==
                    InputComponent.Banner.Validation.ValidationType.VALIDATION_REGEX.type.uppercase(Locale.ROOT)
                ) {
                    val value = validation.value
                    if (value != null && !Y2.z(value, recurrenceLimit)) {
                        return null
                    }
                }
            }
        }
        val format = ValidateInputBannerUseCase.createDateFormat("dd/MM/yyyy")
        val startCalendar = try {
            format.parse(selectedDate)?.let { date ->
                Calendar.getInstance().apply { time = date }
            }
        } catch (e: Exception) {
            // Any parse failure is folded into null, so the elvis that follows returns null.
            null
        } ?: return null
        val startText = ValidateInputBannerUseCase.formatDate(startCalendar, "dd/MMM") ?: return null
        val recurrence = recurrenceLimit.toInt()
        // Cloning leaves startCalendar unchanged; only the copy is moved to the end date.
        val endCalendar = startCalendar.clone() as? Calendar
        // Moves the copy forward by the recurrence count. WEEKLY adds that many weeks, and
        // BIWEEKLY adds twice that, so a limit of 3 gives 6 weeks. MONTHLY adds that many months.
        // An unknown frequency leaves the end equal to the start. The year check compares the end
        // with the current year, not with the start year.
        val endText = endCalendar?.let { calendar ->
            when (frequency) {
                InputComponent.Banner.BannerMessage.FrequencyType.WEEKLY.type ->
                    calendar.add(Calendar.WEEK_OF_MONTH, recurrence)
                InputComponent.Banner.BannerMessage.FrequencyType.BIWEEKLY.type ->
                    calendar.add(Calendar.WEEK_OF_MONTH, recurrence * 2)
                InputComponent.Banner.BannerMessage.FrequencyType.MONTHLY.type ->
                    calendar.add(Calendar.MONTH, recurrence)
            }
            // The year is only shown when the end date falls in another year
            ValidateInputBannerUseCase.formatDate(
                calendar,
                if (calendar.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) "dd/MMM/yy" else "dd/MMM"
            )
        } ?: return null
        return baseText.replace("[0]", startText).replace("[1]", endText)
    }

    /**
     * Works in two phases: the value is stored and shown at once, then a coroutine validates it
     * and writes isValid and errorMessage into the same entry.
     */
    fun onTextFieldValueChange(
        newTextFieldValue: String,
        textFieldId: String?,
        validations: List<InputComponent.TextField.Validation?>?
    ) {
        // Without an id the value is neither recorded nor validated.
        textFieldId ?: return
        completedTextFieldsValues[textFieldId] = newTextFieldValue
        _inputTextFieldState.update {
            // A field seen for the first time starts from a new InputTextFieldState carrying its
            // validations.
            val state = it[textFieldId] ?: InputTextFieldState(validations = validations)
            it.toMutableMap().apply {
                put(textFieldId, state.copy(newTextFieldValue))
            }
        }
        viewModelScope.launch(dispatcherProvider.getIODispatcher()) {
            val (isValid, error) = validateTextFieldValue(newTextFieldValue, validations)
            withContext(dispatcherProvider.getMainDispatcher()) {
                _inputTextFieldState.update {
                    // The entry is read again at write time, so a value stored by a later change
                    // is kept and only the validity fields and validations are replaced.
                    val state = it[textFieldId] ?: InputTextFieldState(validations = validations)
                    it.toMutableMap().apply {
                        // A valid result clears the message to an empty string; an invalid one
                        // whose validation has no errorMessage also gets an empty string.
                        put(
                            textFieldId,
                            state.copy(
                                errorMessage = if (isValid) "" else error ?: "",
                                isValid = isValid,
                                validations = validations
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks the value against the regex validations; returns whether it is valid
     * and the error message of the first failing validation.
     */
    private fun validateTextFieldValue(
        newTextFieldValue: String,
        validations: List<InputComponent.TextField.Validation?>?
    ): Pair<Boolean, String?> {
        // A null list, an empty list, or one with no regex-type entries counts as valid; types are
        // compared ignoring case, and null entries or values are skipped.
        if (validations != null) {
            for (validation in validations) {
                if (validation != null &&
                    validation.type?.uppercase(Locale.ROOT) ==
                    InputComponent.TextField.Validation.ValidationType.VALIDATION_REGEX.type.uppercase(Locale.ROOT)
                ) {
                    val value = validation.value
                    if (value != null && !Y2.z(value, newTextFieldValue)) {
                        return Pair(false, validation.errorMessage)
                    }
                }
            }
        }
        return Pair(true, null)
    }

    /**
     * MODEL and UPDATE are the query parameter names read from the intent's data URI; the message
     * is the one getModelData throws with.
     */
    companion object {
        private const val MODEL = "model"
        private const val UPDATE = "update"
        private const val RUNTIME_EXCEPTION_MESSAGE = "Query param model is null or malformed."
    }
}
