/*
 * Drives a monthly recurrence picker screen. It loads a picker configuration from the remote data
 * source, maps it into display attributes and a show state, and then handles user events by
 * updating selection fields and emitting one-shot effects. The selection is kept in mutable
 * fields: the selected date, the work-day id, one selected hour per mode, and a flag for whether
 * the work-day option is active. Most handlers read the last shown model from uiState and do
 * nothing unless it is ShowMonthlyPickerUiState. Loading has to run first, because it sets the
 * response hours, minimum day and work-day list that hour filtering and selection depend on. On
 * Continue or a modal button, the chosen values are written to RecurrencePreferences and a
 * navigation effect is emitted.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.G4
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.MonthlyPickerData
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.MonthlyPickerRepositoryImpl
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model.DayType
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model.RecurrenceMonthlyPickerResponse
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.exception.InvalidMonthlyPickerException
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.MonthlyPickerUiEffect.*
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.MonthlyPickerUiEvent.*
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerMapper
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.CoachmarkAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.HourSelectorAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.MonthEndModalAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.MonthlyPickerConfigurationAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.RecurrenceMonthlyPickerAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.WorkDayValuesAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.WorkdaySelectorAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ActionAttrsMapper
import com.mercadopago.android.px.core.commons.extensions.StringExtensions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@SuppressLint("SimpleDateFormat")
internal class RecurrenceMonthlyPickerViewModel(
    private val repository: MonthlyPickerData,
    private val mapper: MonthlyPickerMapper
) : ViewModel() {

    /**
     * The screen stays hidden until a load succeeds; getMonthlyPicker also returns to this state
     * before every fetch.
     */
    private val initialUiState = RecurrenceMonthlyPickerUiState.HideUiState
    private val uiState = MutableStateFlow<RecurrenceMonthlyPickerUiState>(initialUiState)
    /**
     * Created with no replay, so an effect emitted while nothing collects the flow is not kept for
     * a later collector.
     */
    private val uiEffect = MutableSharedFlow<MonthlyPickerUiEffect>()

    /**
     * Set by initMinValues to the configured minimum date, or one day later when the configuration
     * asks for it; filterHours compares selected dates against it.
     */
    private var minDay: Date? = null
    /**
     * initMinValues assigns its own Calendar here and may later change that same instance in
     * place, so both references always show the same time.
     */
    private var selectedDate: Calendar? = null
    /**
     * Hour and minute of the configured minimum instant, read by filterHours to drop hours that
     * are already too close on the minimum day.
     */
    private var currentHour = 0
    private var currentMinutes = 0
    /**
     * When currentMinutes is above this, filterHours skips one more hour; for example, 14:31
     * starts at hour 16 and 14:30 starts at hour 15.
     */
    private var minutesLimit = 30
    /**
     * Hours from the last response; it must be set before any filtering, because filterHours reads
     * its last element.
     */
    private var responseHours = listOf<Hours>()
    /**
     * Chooses which of the two selected-hour fields selectHour, editHour and the Continue logic
     * use; every load resets it to true.
     */
    private var isWorkDayOptionSelected = false
    private var selectedHourDayOfMonth: Hours? = null
    private var selectedHourWorkDay: Hours? = null
    /**
     * Null means no work day has been picked yet, and Continue then shows the selector hint as an
     * error instead of saving.
     */
    private var selectedWorkDayId: Int? = null
    /**
     * Sent as flowType in hour selector effects; no code here assigns it after initialization.
     */
    private var flowId: String = ""
    /**
     * Workdays from the last mapped response, indexed by list position in selectWorkDay.
     */
    private var workDays: List<WorkDayValuesAttrs> = listOf()

    /**
     * Each event maps to exactly one handler. ConfirmUiEvent switches to day-of-month mode,
     * BackUiEvent switches to work-day mode, ReloadUiEvent emits the back effect and CancelUiEvent
     * opens the hour selector.
     */
    fun processUiEvent(uiEvent: MonthlyPickerUiEvent) {
        when (uiEvent) {
            is InitialUiEvent -> {
                // The initial load and a retry run the same fetch with the same preselected
                // account ids.
                getMonthlyPicker(uiEvent.accountId, uiEvent.externalAccountId)
            }
            is RetrySeeMonthlyPickerUiEvent -> {
                getMonthlyPicker(uiEvent.accountId, uiEvent.externalAccountId)
            }
            OpenUiEvent -> {
                goToHelpDeeplink()
            }
            ClearUiEvent -> {
                coachmarkDismiss()
            }
            ReloadUiEvent -> {
                goToBack()
            }
            ConfirmUiEvent -> {
                showDayOfMonthOptionSelected()
            }
            BackUiEvent -> {
                showWorkDayOptionSelected()
            }
            is SelectWorkDayUiEvent -> {
                selectWorkDay(uiEvent.itemSelectedPosition)
            }
            is SelectDayOfMonthUiEvent -> {
                selectDayOfMonth(uiEvent.date)
            }
            is SelectHourUiEvent -> {
                selectHour(uiEvent)
            }
            is PressContinueUiEvent -> {
                handleContinueButtonPressed(uiEvent.pickerAttrs)
            }
            is PressModalButtonUiEvent -> {
                handleModalSelection(uiEvent)
            }
            CancelUiEvent ->  {
                editHour()
            }
        }
    }

    fun uiEffect(): SharedFlow<MonthlyPickerUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<RecurrenceMonthlyPickerUiState> = uiState.asStateFlow()

    private fun getMonthlyPicker(preselectedAccountId: String?, preselectedExternalAccountId: String?) {
        viewModelScope.launch {
            runCatching {
                // Hiding first means a retry leaves the error state before the request starts.
                updateUiState(RecurrenceMonthlyPickerUiState.HideUiState)
                // The cast only works when the injected repository is MonthlyPickerRepositoryImpl;
                // a ClassCastException here goes through runCatching into the error state, the
                // same as a network or mapping failure.
                val response = (repository as MonthlyPickerRepositoryImpl).remoteDataSource
                    .getMonthlyPicker(preselectedAccountId, preselectedExternalAccountId)
                // Returns either a RedirectUiEffect or a show state, and the when below routes
                // each one to the matching flow.
                handleMonthlyPickerResponse(response)
            }.onSuccess { action ->
                when (action) {
                    is RedirectUiEffect -> {
                        emitUiEffect(action)
                    }
                    is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState -> {
                        updateUiState(action)
                    }
                }
            }.onFailure {
                // Every failure, including InvalidMonthlyPickerException from mapping, is shown
                // with the monthly picker error code.
                updateUiState(
                    RecurrenceMonthlyPickerUiState.ShowErrorUiState(
                        cause = it,
                        apiErrorNumber = ApiErrorNumber.REC_MONTHLY_PICKER_ERROR_CODE.value
                    )
                )
            }
        }
    }

    private fun emitUiEffect(newUiEffect: MonthlyPickerUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun updateUiState(newUiState: RecurrenceMonthlyPickerUiState) {
        uiState.value = newUiState
    }

    /**
     * Returns Any because the result is either an effect or a state. A redirect that passes
     * hasContent wins, and the model is not read at all.
     */
    private fun handleMonthlyPickerResponse(monthlyPickerBaseResponse: RecurrenceMonthlyPickerResponse): Any {
        val str = monthlyPickerBaseResponse.redirect
        if (str != null && StringExtensions.hasContent(str)) {
            return RedirectUiEffect(redirectUrl = str)
        }
        val minDateInMillis = monthlyPickerBaseResponse.model?.configurations?.minDateInMillis
        val maxDateInMillis = monthlyPickerBaseResponse.model?.configurations?.maxDateInMillis
        // Keeps an earlier selection only while it lies inside the new min/max range, otherwise
        // uses the minimum. On the first load selectedDate is null, so the result is the minimum.
        val selectedDateInMillis = dateStringToMillis(minDateInMillis, maxDateInMillis, selectedDate?.timeInMillis)
        // Must be assigned before setupMonthlyPickerAttr, whose also block filters hours from this
        // list.
        responseHours = monthlyPickerBaseResponse.model?.hourSelector?.hours ?: listOf()
        // The arguments are evaluated in order, so selectedHour and minDay already reflect the
        // values that setupMonthlyPickerAttr's also block set during the same call.
        return RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState(
            monthlyPickerAttrs = setupMonthlyPickerAttr(
                response = monthlyPickerBaseResponse,
                selectedDateInMillis = selectedDateInMillis
            ) ,
            selectedHour = selectedHourWorkDay,
            minDay = minDay)
        }

    /**
     * Throws when any required part is missing: model, configurations, min or max date, a
     * non-empty workday list, hour selector, month-end modal or primary button. Coachmark, track
     * and actions are optional.
     */
    @Throws(InvalidMonthlyPickerException::class)
    private fun setupMonthlyPickerAttr(
        response: RecurrenceMonthlyPickerResponse,
        selectedDateInMillis: Long
    ): RecurrenceMonthlyPickerAttrs {
        val model = response.model ?: throw InvalidMonthlyPickerException()

        val viewTrack = model.viewTrack?.let { TrackMapper.toTrack(it) }
        val title = response.texts?.getValue("recurrent_debin_monthly_picker_title").orEmpty()

        val configurations = model.configurations ?: throw InvalidMonthlyPickerException()
        val minDate = configurations.minDateInMillis ?: throw InvalidMonthlyPickerException()
        val configurationsAttrs = MonthlyPickerConfigurationAttrs(
            minDate = minDate,
            maxDate = configurations.maxDateInMillis ?: throw InvalidMonthlyPickerException(),
            toleranceMinutes = configurations.toleranceMinutes,
            isDateReduced = configurations.increaseDate,
            selectedDate = if (selectedDateInMillis >= minDate) selectedDateInMillis else minDate,
            messageIcon = configurations.message.icon.orEmpty(),
            messageTitle = configurations.message.title.orEmpty()
        )

        val coachmark = model.dayTypes.coachmark?.let {
            CoachmarkAttrs(
                title = it.title,
                description = it.description,
                coachmarkButton = it.buttonText
            )
        }

        // Only the first entry of each day type is used; if a type is missing, null is passed to
        // the mapper.
        val workDay = model.dayTypes.types.firstOrNull { it.type == DayType.WORKDAY }
        val days = model.dayTypes.types.firstOrNull { it.type == DayType.DAY_OF_MONTH }

        // The attribute named dayOfTheMonthOption is built from the WORKDAY entry, and
        // dayOfTheMonth from the DAY_OF_MONTH entry.
        val dayOfTheMonthOption = mapper.mapDayTypeValue(workDay)
        val dayOfTheMonth = mapper.mapDayTypeValue(days)

        val workdaySelector = model.workdaySelector ?: throw InvalidMonthlyPickerException()
        val workDaySelectorAttr = WorkdaySelectorAttrs(
            title = workdaySelector.placeholder,
            hint = workdaySelector.helper,
            workDays = workdaySelector.values?.takeIf { it.isNotEmpty() }?.map {
                WorkDayValuesAttrs(
                    id = it.id,
                    title = it.text,
                    messageIcon = it.message.icon.orEmpty(),
                    messageTitle = it.message.title.orEmpty(),
                    messageBody = it.message.body.orEmpty()
                )
            } ?: throw InvalidMonthlyPickerException()
        )

        val hourSelector = model.hourSelector ?: throw InvalidMonthlyPickerException()
        val hourSelectorAttrs = HourSelectorAttrs(
            icon = hourSelector.icon,
            title = hourSelector.text,
            modalTitle = hourSelector.bottomsheetTitle,
            hours = hourSelector.hours ?: listOf()
        )

        // restrictionDays lists the days of the month that later hide the info message and open
        // this modal on Continue.
        val monthEndModal = model.monthEndModal?.let {
            val modelBuilder = mapper.monthEndModalMapper

            MonthEndModalAttrs(
                monthEndDay = it.restrictionDays,
                icon = it.modal.icon,
                subTitle = it.modal.subtitle,
                buttonsMapper = it.modal.buttons?.map { button -> modelBuilder.complexButtonMapper.map(button) }
            )
        } ?: throw InvalidMonthlyPickerException()

        val button = model.button?.let {
            mapper.buttonMapper.map(
                button = it
            )
        } ?: throw InvalidMonthlyPickerException()


        // Back and help actions are optional; the first action with each id is mapped with the
        // response texts.
        val backAction = response.actions?.find {
            it.id == ActionId.BACK
        }?.let { ActionAttrsMapper.map(it, response.texts) }

        val helpAction = response.actions?.find {
            it.id == ActionId.HELP
        }?.let { ActionAttrsMapper.map(it, response.texts) }

        // The also block resets minDay and selectedDate through initMinValues, stores the work
        // days, starts in work-day mode, and keeps the earlier work-day hour only if it is still
        // among the hours allowed for the selected date.
        return RecurrenceMonthlyPickerAttrs(
            viewTrack = viewTrack,
            title = title,
            configurations = configurationsAttrs,
            coachmark = coachmark,
            dayOfTheMonthOption = dayOfTheMonthOption,
            dayOfTheMonth = dayOfTheMonth,
            workdaySelector = workDaySelectorAttr,
            monthEndModal = monthEndModal,
            hourSelector = hourSelectorAttrs,
            primaryButton = button,
            backAction = backAction,
            helpAction = helpAction
        ).also { workDaysAttrs ->
            initMinValues(workDaysAttrs.configurations.minDate ?: 0L, workDaysAttrs.configurations.isDateReduced ?: false)
            workDays = workDaysAttrs.workdaySelector.workDays
            isWorkDayOptionSelected = true
            // Runs after initMinValues, so the filter uses the freshly computed minimum day and
            // current hour.
            val filteredHours = filterHours(selectedDate?.time)
            selectedHourWorkDay =
                selectedHourWorkDay?.takeIf { filteredHours.contains(it) } ?: getDefaultHour(workDaysAttrs.hourSelector.hours)
        }
    }

    /**
     * Emits nothing unless the screen is shown and the help action carries a deeplink.
     */
    private fun goToHelpDeeplink() {
        val currentState = uiState.value
        if (currentState is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState) {
            val deepLink = currentState.monthlyPickerAttrs.helpAction?.deeplink
            deepLink?.let { emitUiEffect(NavigateToDeeplinkUiEffect(it)) }
        }
    }

    /**
     * Always emits the back effect; the track is null when nothing is shown or there is no back
     * deeplink.
     */
    private fun goToBack() {
        val currentState = uiState.value
        val track = if (currentState is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState) {
            currentState.monthlyPickerAttrs.backAction?.deeplink?.track
        } else {
            null
        }
        emitUiEffect(OnBackUiEffect(track))
    }

    /**
     * Entering day-of-month mode starts at the minimum day, or now if none is set, and picks the
     * default among the hours allowed for that day.
     */
    private fun showDayOfMonthOptionSelected() {
        isWorkDayOptionSelected = false
        val cal = Calendar.getInstance()
        cal.time = minDay ?: Date()
        selectedHourDayOfMonth = getDefaultHour(filterHours(cal.time))
        // The hour chosen above is in the filtered list, so selectDayOfMonth keeps it. If the
        // screen is not shown, selectedDate stays unchanged.
        selectDayOfMonth(cal)
        emitUiEffect(DisplayDayOfMonthSelectorUiEffect(selectedHourDayOfMonth, selectedDate))
    }

    private fun showWorkDayOptionSelected() {
        isWorkDayOptionSelected = true
        selectedWorkDayId = null
        // Expects the screen to be shown; for any other state the cast throws.
        val currentState = uiState.value as RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState
        // The work-day id is cleared above, so Continue needs a new pick. The hour goes back to
        // the default of the full, unfiltered list.
        selectedHourWorkDay = getDefaultHour(currentState.monthlyPickerAttrs.hourSelector.hours)
        emitUiEffect(DisplayWorkDaySelectorUiEffect(getDefaultHour(responseHours), workDays))
    }

    private fun selectWorkDay(itemSelectedPosition: Int) {
        // The position indexes workDays directly, so it must be within the last loaded list.
        val workDayId = workDays[itemSelectedPosition].id
        selectedWorkDayId = workDayId
        // Looks the item up again by id; with duplicate ids this returns the first match.
        val workDay = validateSelectedWorkDay(workDays, workDayId)
        emitUiEffect(
            UpdateInfoMessageWorkDayUiEffect(
                infoIcon = workDay?.messageIcon,
                infoTitle = workDay?.messageTitle,
                infoMessage = workDay?.messageBody
            )
        )
    }

    private fun selectDayOfMonth(date: Calendar) {
        val currentState = uiState.value
        if (currentState is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState) {
            selectedDate = date
            // Calendar.MONTH is zero-based. For 15 March, day is 15 and month is 2, so "[0]"
            // becomes "15" and "[1]" becomes "marzo".
            val day = date.get(Calendar.DAY_OF_MONTH)
            val month = date.get(Calendar.MONTH)
            val validatedMonth = validateSelectedMonth(month)
            val messageIcon = currentState.monthlyPickerAttrs.configurations.messageIcon
            val messageTile =
                currentState.monthlyPickerAttrs.configurations.messageTitle?.replace(VALUE_TO_REPLACE_0, day.toString())
                    ?.replace(VALUE_TO_REPLACE_1, validatedMonth)
            // A selected hour that is no longer allowed on the new date falls back to the default
            // of the filtered hours.
            val filteredHours = filterHours(selectedDate?.time)
            selectedHourDayOfMonth =
                selectedHourDayOfMonth?.takeIf { filteredHours.contains(it) } ?: getDefaultHour(filteredHours)

            emitUiEffect(
                if (currentState.monthlyPickerAttrs.monthEndModal.monthEndDay.contains(day)){
                    HideInfoMessageUiEffect(selectedHourDayOfMonth)
                } else {
                    UpdateInfoMessageDayOfMonthUiEffect(
                        hour = selectedHourDayOfMonth,
                        infoIcon = messageIcon,
                        infoMessage = messageTile
                    )
                }
            )
        }
    }

    /**
     * Stores a copy of the chosen hour in the field for the active mode, then echoes the event's
     * hour and title back to the view.
     */
    private fun selectHour(hour: SelectHourUiEvent) {
        if (isWorkDayOptionSelected) {
            selectedHourWorkDay = Hours(
                hour.hour.title,
                hour.hour.value,
                hour.hour.contentDescription,
                hour.hour.isDefault
            )
        } else {
            selectedHourDayOfMonth = Hours(
                hour.hour.title,
                hour.hour.value,
                hour.hour.contentDescription,
                hour.hour.isDefault
            )
        }
        emitUiEffect(
            UpdateHourUiEffect(hour.hour, hour.title)
        )
    }

    /**
     * Only notifies the data source; the result is ignored, any failure is swallowed and no state
     * changes.
     */
    private fun coachmarkDismiss() {
        viewModelScope.launch {
            runCatching {
                (repository as MonthlyPickerRepositoryImpl).remoteDataSource.coachmarkViewed()
            }
        }
    }

    private fun handleContinueButtonPressed(pickerAttrs: RecurrenceMonthlyPickerAttrs) {
        val deepLinKAttrs = pickerAttrs.primaryButton.deepLinkAttrs
        // Work-day mode needs a picked id. Day-of-month mode with a date may open the month-end
        // modal. Day-of-month mode without a date saves directly with today's date.
        when {
            isWorkDayOptionSelected && selectedWorkDayId == null ->
                emitUiEffect(DisplayErrorDropdownMessageUiEffect(infoMessage = pickerAttrs.workdaySelector.hint))
            isWorkDayOptionSelected && selectedWorkDayId != null ->
                handleWorkDayContinueSelection(deepLinKAttrs)
            !isWorkDayOptionSelected && selectedDate != null ->
                handleDayOfMonthContinueSelection(pickerAttrs)
            else ->
                saveDayOfMonthSelectedAndNavigateToDeeplinkAttrs(deepLinKAttrs)
        }
    }

    private fun handleWorkDayContinueSelection(deepLinkAttrs: DeeplinkAttrs) {
        // Saves only when both an hour and a work day are present; otherwise nothing is stored and
        // no navigation happens.
        val selectedHour = selectedHourWorkDay?.value
        val selectedWorkDay = selectedWorkDayId
        // In work-day mode the stored date is whatever selectedDate last held, after a load the
        // minimum day, formatted like 05/03/2025.
        val formattedDate = SimpleDateFormat("dd/MM/yyyy").format(selectedDate?.time ?: Date())
        if (selectedHour != null && selectedWorkDay != null) {
            viewModelScope.launch {
                RecurrencePreferences.workDay = selectedWorkDay
                RecurrencePreferences.selectedDate = formattedDate
                RecurrencePreferences.selectedHour = selectedHour
                RecurrencePreferences.frequencyType = FrequencyType.MONTHLY
                // The end-of-month flag is cleared both under the "is_end_of_month" key and
                // through the isEndOfMonth property.
                RecurrencePreferences.putPreference(false, "is_end_of_month")
                RecurrencePreferences.isEndOfMonth = false
            }
            emitUiEffect(NavigateToDeeplinkForResultUiEffect(deepLinkAttrs))
        }
    }

    private fun handleDayOfMonthContinueSelection(pickerAttrs: RecurrenceMonthlyPickerAttrs) {
        val deepLinK = pickerAttrs.primaryButton.deepLinkAttrs
        val day = selectedDate?.get(Calendar.DAY_OF_MONTH)
        // A day listed in the month-end restriction days opens the modal, and handleModalSelection
        // continues from there.
        if (day != null && pickerAttrs.monthEndModal.monthEndDay.contains(day)){
            emitUiEffect(DisplayModalUiEffect(pickerAttrs.monthEndModal))
        } else {
            saveDayOfMonthSelectedAndNavigateToDeeplinkAttrs(deepLinK)
        }
    }

    private fun handleModalSelection(uiEvent: PressModalButtonUiEvent) {
        val state = uiState.value
        // The hour comes from the active mode, so the same handler serves both modes.
        val selectedHour = if(isWorkDayOptionSelected) selectedHourWorkDay  else selectedHourDayOfMonth
        if(state is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState) {
            val hour = selectedHour?.value
            val date = SimpleDateFormat("dd/MM/yyyy").format((selectedDate ?: Calendar.getInstance()).time)
            // DISMISS stores the date and hour the same way a plain day-of-month Continue does,
            // with end-of-month off. Any other button type stores end-of-month on, with hour, date
            // and monthly frequency.
            if (uiEvent.button.type == ComplexButtonType.DISMISS) {
                if (hour != null) {
                    viewModelScope.launch {
                        G4.c(repository, date, hour)
                        RecurrencePreferences.workDay = null
                        RecurrencePreferences.putPreference(false, "is_end_of_month")
                        RecurrencePreferences.isEndOfMonth = false
                    }
                }
            } else {
                if (hour != null) {
                viewModelScope.launch {
                        RecurrencePreferences.putPreference(true, "is_end_of_month")
                        RecurrencePreferences.isEndOfMonth = true
                        RecurrencePreferences.selectedHour = hour
                        RecurrencePreferences.selectedDate = date
                        RecurrencePreferences.frequencyType = FrequencyType.MONTHLY
                        RecurrencePreferences.workDay = null
                    }
                }
            }
            // Navigates to the button's path whenever the screen is shown, even when no hour was
            // available and nothing was stored.
            emitUiEffect(NavigateToDeeplinkForResultUiEffect(
                DeeplinkAttrs(uiEvent.button.path)
            ))
        }
    }

    private fun saveDayOfMonthSelectedAndNavigateToDeeplinkAttrs(deepLinkAttrs: DeeplinkAttrs) {
        // Without a day-of-month hour, nothing is stored and no navigation happens.
        val hour = selectedHourDayOfMonth?.value
        val date = SimpleDateFormat("dd/MM/yyyy").format((selectedDate ?: Calendar.getInstance()).time)
        if (hour != null) {
            viewModelScope.launch {
                G4.c(repository, date, hour)
                RecurrencePreferences.workDay = null
                RecurrencePreferences.putPreference(false, "is_end_of_month")
                RecurrencePreferences.isEndOfMonth = false
            }
            emitUiEffect(NavigateToDeeplinkForResultUiEffect(deepLinkAttrs))
        }
    }

    /**
     * Example: a minDate of the 10th at 14:45 with increaseDate sets currentHour to 14,
     * currentMinutes to 45 and minDay to the 11th at 14:45.
     */
    @SuppressLint("SimpleDateFormat")
    private fun initMinValues(minDate: Long, increaseDate: Boolean) {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // The stored string is parsed as dd/MM/yyyy; a string that does not parse throws
        // ParseException, which ends the load in the error state.
        val selectedBeforeDeleteDateFormatted = RecurrencePreferences.selectedDate?.let {
            sdf.parse(it)
        }
        cal.time = Date(minDate)
        currentHour = cal.get(Calendar.HOUR_OF_DAY)
        currentMinutes = cal.get(Calendar.MINUTE)
        if (increaseDate) cal.add(Calendar.DATE, 1)
        minDay = cal.time
        // selectedDate shares this Calendar, so the callback below changes the selection in place.
        selectedDate = cal
        // A previously saved date later than the minimum day becomes the selected date
        a3.b(selectedBeforeDeleteDateFormatted, minDay) { rDate: Date, mDay: Date ->
            if (mDay.time < rDate.time) {
                selectedDate?.time = rDate
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    companion object{
        /**
         * Placeholders in the configuration message title, replaced by the day number and the
         * month name.
         */
        const val VALUE_TO_REPLACE_0 = "[0]"
        const val VALUE_TO_REPLACE_1 = "[1]"
        /**
         * Spanish month names returned by validateSelectedMonth for the info message.
         */
        const val JANUARY = "enero"
        const val FEBRUARY = "febrero"
        const val MARCH = "marzo"
        const val APRIL = "abril"
        const val MAY = "mayo"
        const val JUNE = "junio"
        const val JULY = "julio"
        const val AUGUST = "agosto"
        const val SEPTEMBER = "septiembre"
        const val OCTOBER = "octubre"
        const val NOVEMBER = "noviembre"
        const val DECEMBER = "diciembre"
    }

    /**
     * Example: with min 1000 and max 5000, a selection of 3000 is kept, 6000 gives 1000, and a
     * missing min or max gives 0.
     */
    private fun dateStringToMillis(minDate: Long?, maxDate: Long?, dateSelectedInMillis: Long?): Long {
        return if (minDate != null && maxDate != null) {
            val selectedDate = dateSelectedInMillis?.let { date ->
                if (date in minDate..maxDate) date else null
            }
            selectedDate ?: minDate
        } else {
            0L
        }
    }

    // On the minimum day, hours are limited according to the current hour and minutes
    private fun filterHours(selectedDate: Date?): List<Hours> {
        if (selectedDate == null) return listOf()
        // True past the half hour; 10:31 counts as past, 10:30 does not.
        val isPast = currentMinutes > minutesLimit
        // Hour values are parsed with toInt, so they must be numeric strings; the last entry is
        // taken as the latest offered hour.
        val endHour = responseHours.last().value.toInt()
        // Date.date is only the day of the month, so this branch runs whenever the two dates share
        // a day number.
        return if (minDay?.date == selectedDate.date) {
            when {
                // If the current hour is the last offered hour and past the half hour, only the
                // first entry is dropped; if the current hour is one before the last, every hour
                // stays.
                currentHour == endHour && isPast -> {
                    responseHours.drop(1)
                }
                currentHour == endHour && !isPast -> {
                    responseHours
                }
                currentHour == endHour - 1 && isPast -> {
                    responseHours
                }
                else -> {
                    // With hours 8 to 20 and a current time of 14:45, only 16 to 20 remain; at
                    // 14:10, 15 to 20 remain.
                    if (isPast) {
                        responseHours.filter { it.value.toInt() > currentHour + 1 }
                    } else {
                        responseHours.filter { it.value.toInt() > currentHour }
                    }
                }
            }
        } else {
            responseHours
        }
    }

    /**
     * Calendar months run from 0 to 11; any value above 10 maps to December.
     */
    private fun validateSelectedMonth(month: Int): String {
        return when (month) {
            0 -> JANUARY
            1 -> FEBRUARY
            2 -> MARCH
            3 -> APRIL
            4 -> MAY
            5 -> JUNE
            6 -> JULY
            7 -> AUGUST
            8 -> SEPTEMBER
            9 -> OCTOBER
            10 -> NOVEMBER
            else -> DECEMBER
        }
    }

    /**
     * Prefers the entry flagged as default, otherwise the first one; the list must not be empty,
     * or first() throws NoSuchElementException.
     */
    private fun getDefaultHour(hours: List<Hours>): Hours {
        return hours.firstOrNull { it.isDefault } ?: hours.first()
    }

    /**
     * Returns null when no work day has this id, and the info message then gets null fields.
     */
    private fun validateSelectedWorkDay(workDays: List<WorkDayValuesAttrs>, workDayId: Int): WorkDayValuesAttrs?  {
        return workDays.find { it.id == workDayId }
    }

    /**
     * Opens the hour selector for whichever mode is active.
     */
    private fun editHour() {
        if (isWorkDayOptionSelected) {
            editHourWorkDay()
        } else {
            editHourDayOfMonth()
        }
    }

    /**
     * Keeps the current work-day hour only if its value is allowed for the selected date,
     * otherwise it uses the default of the full list; the selector shows every hour.
     */
    private fun editHourWorkDay() {
        val currentState = uiState.value
        if (currentState is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState) {
            val hours = currentState.monthlyPickerAttrs.hourSelector.hours
            val title = currentState.monthlyPickerAttrs.hourSelector.modalTitle
            val filteredHours = filterHours(selectedDate?.time)
            val hoursValues = filteredHours.map { it.value }
            selectedHourWorkDay = if (hoursValues.contains(selectedHourWorkDay?.value)) selectedHourWorkDay else getDefaultHour(hours)
            selectedHourWorkDay?.let { hour ->
                emitUiEffect(
                    DisplayHoursSelectorUiEffect(
                        hoursOfTheDay = hours,
                        hour = hour,
                        title = title,
                        flowType = flowId
                    )
                )
            }
        }
    }

    /**
     * Same check as editHourWorkDay, but the selector lists only the hours allowed for the
     * selected day.
     */
    private fun editHourDayOfMonth() {
        val currentState = uiState.value
        if (currentState is RecurrenceMonthlyPickerUiState.ShowMonthlyPickerUiState) {
            val hours = currentState.monthlyPickerAttrs.hourSelector.hours
            val title = currentState.monthlyPickerAttrs.hourSelector.modalTitle
            val filteredHours = filterHours(selectedDate?.time)
            val hoursValues = filteredHours.map { it.value }
            selectedHourDayOfMonth = if (hoursValues.contains(selectedHourDayOfMonth?.value)) selectedHourDayOfMonth else getDefaultHour(hours)
            selectedHourDayOfMonth?.let { hour ->
                emitUiEffect(
                    DisplayHoursSelectorUiEffect(
                        hoursOfTheDay = filteredHours,
                        hour = hour,
                        title = title,
                        flowType = flowId
                    )
                )
            }
        }
    }
}
