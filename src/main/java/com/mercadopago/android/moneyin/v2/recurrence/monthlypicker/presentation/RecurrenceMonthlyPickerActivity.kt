/*
 * Hosts the screen where a monthly recurrence day and hour are picked, rendering whatever the view
 * model publishes and feeding user actions back to it. In onCreate the activity resolves the
 * account ids and subscribes to two flows from RecurrenceMonthlyPickerViewModel. uiStates switches
 * between loading, a full-screen error and the picker itself, while uiEffect applies incremental
 * changes such as navigation, info messages, the hours bottom sheet and the month-end modal. A
 * separate network status view model turns a lost connection into an error message. Both
 * collectors are launched before the initial event is sent, so the first state it produces is
 * observed.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiEvent
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDependencies
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerHoursBottomSheetBinding
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceLastDayOfMonthModalBinding
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceMonthlyPickerBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class RecurrenceMonthlyPickerActivity : MoneyInBaseActivity(), OnDropDownItemClickListener {
    /**
     * Declared lateinit and assigned in onCreate only when the network component, its presentation
     * component and its factory are all non-null; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkStatusViewModel: NetworkStatusViewModel
    /**
     * Kept as a field so onDestroy can clear its presentation component.
     */
    private var networkStatusComponent: NetworkStatusDependencies? = null
    /**
     * Replaced with a fresh binding each time the month-end modal is shown.
     */
    private lateinit var modalBinding: RecurrenceLastDayOfMonthModalBinding
    private val viewModel: RecurrenceMonthlyPickerViewModel by viewModels(
        factoryProducer = RecurrenceFullPickerFactory(8)
    )
    /**
     * Created on first access, which happens at setContentView in onCreate, so every later use
     * shares the same inflated views.
     */
    internal val binding: RecurrenceMonthlyPickerBinding by lazy(RecurrenceMonthlyPickerCallback(this, 3))

    /**
     * Filled in onCreate from the intent extra, the deep link query or the stored preference, in
     * that order, and passed with the initial event.
     */
    internal var accountId: String? = null
    internal var externalAccountId: String? = null
    /**
     * Resolved only when the first error is shown.
     */
    private val errorHandler: Lazy<ErrorReporter> = lazy(RecurrenceFullPickerFactory(9))

    /**
     * Each event is processed in its own coroutine on lifecycleScope, so processing is cancelled
     * when the activity is destroyed. Callers do not wait for it to finish.
     */
    internal fun emitUiEvent(uiEvent: MonthlyPickerUiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * Clears the helper text and ERROR state that DisplayErrorDropdownMessageUiEffect may have
     * set, then reports the picked position as the work-day index.
     */
    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {
        binding.monthlyPickerDropdown.apply {
            state = AndesDropdownState.ENABLED
            setHelper("")
        }
        emitUiEvent(MonthlyPickerUiEvent.SelectWorkDayUiEvent(position))
    }

    /**
     * Makes the screen reader announce the time row as one element. The title and description are
     * joined with a space, for example "Hour" and "9:00" give "Hour 9:00". A null argument appears
     * as the text "null" because of Kotlin string templates.
     */
    internal fun updateTimeAccessibility(title: String?, contentDescription: String?) {
        val messageDescription = "$title $contentDescription"
        binding.apply {
            editTimeSubcontainer.contentDescription = messageDescription
            // The three child views are excluded so that only the subcontainer, which holds the
            // combined description, receives accessibility focus.
            editTimeTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            editTimeValue.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            editTimeContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            editTimeSubcontainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Does nothing while contentView is null. The activity name is passed as the screen tag, and
     * message is used for deep link failures to carry the URL.
     */
    private fun showError(code: Int, message: String?, throwable: Throwable?) {
        contentView?.let {
            errorHandler.value.showError(it, code, "RecurrenceMonthlyPickerActivity", throwable, message)
        }
    }

    /**
     * Result code 123 is forwarded with setResult before finishing, so it propagates to this
     * screen's own caller. Any other result code leaves this screen open.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is returned by the screen opened for result to close this one as well
        when (resultCode) {
            123 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the preselected ids are read below.
        RecurrencePreferences.init(this)
        application?.let {
            networkStatusComponent =
                NetworkStatusDependencies(it).also { component -> component.initialize() }
        }
        networkStatusComponent
            ?.presentationComponent
            ?.viewModelFactory
            ?.let { networkStatusViewModel = ViewModelProvider(this, it).get(NetworkStatusViewModel::class.java) }
        // The explicit extra wins, then the deep link query parameter, then the id saved by an
        // earlier visit. The result stays null only if all three are missing.
        accountId = intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id")
            ?: RecurrencePreferences.preselectedAccountId
        externalAccountId = intent.getStringExtra("external_account_id")
            ?: intent.data?.getQueryParameter("external_account_id")
                    ?: RecurrencePreferences.preselectedExternalAccountId
        // A resolved id is written both to storage and to the in-memory field, so a later launch
        // without the id still preselects this account.
        accountId?.let {
            RecurrencePreferences.putPreference(it, "preselected_account_id")
            RecurrencePreferences.preselectedAccountId = it
        }
        externalAccountId?.let {
            RecurrencePreferences.putPreference(it, "preselected_external_account_id")
            RecurrencePreferences.preselectedExternalAccountId = it
        }
        supportActionBar?.hide()

        viewModel
            .uiStates()
            .onEach { uiState ->
                when (uiState) {
                    // Loading state: the picker container is shown with a progress bar over it,
                    // and any earlier error screen is hidden.
                    MonthlyPickerUiState.HideUiState -> {
                        binding.monthlyPickerErrorScreen.setVisible(false)
                        binding.monthlyPickerContainer.setVisible(true)
                        showProgressBar()
                    }
                    is MonthlyPickerUiState.ShowErrorUiState -> {
                        // Error state: the error screen is drawn into its own view and the picker
                        // container is set to GONE, so only the error is visible.
                        errorHandler.value.showScreenError(
                            binding.monthlyPickerErrorScreen,
                            uiState.code,
                            "RecurrenceMonthlyPickerActivity",
                            uiState.error,
                            RecurrenceMonthlyPickerCallback(this, 4)
                        )
                        binding.apply {
                            monthlyPickerContainer.visibility = View.GONE
                            monthlyPickerErrorScreen.setVisible(true)
                        }
                        hideProgressBar()
                    }
                    is MonthlyPickerUiState.ShowMonthlyPickerUiState -> {
                        // Full render of the picker from monthlyPickerAttrs. It runs on every
                        // emission of this state, so each widget is fully reconfigured rather than
                        // updated.
                        hideProgressBar()
                        binding.monthlyPickerErrorScreen.setVisible(false)
                        binding.monthlyPickerContainer.setVisible(true)
                        val monthlyPickerAttrs = uiState.monthlyPickerAttrs
                        monthlyPickerAttrs.apply {
                            val header = binding.monthlyPickerHeader
                            header.apply {
                                // The back arrow and help icon are wired only when the attrs
                                // provide those actions. The help icon is made visible only when
                                // its action exists.
                                backAction?.let {
                                    setBackArrowContentDescription(it.contentDescription)
                                    setOnArrowBackSelected(RecurrenceMonthlyPickerCallback(this@RecurrenceMonthlyPickerActivity, 1))
                                }
                                helpAction?.let {
                                    setHelpIconContentDescription(it.contentDescription)
                                    setOnHelpIconSelected(RecurrenceMonthlyPickerCallback(this@RecurrenceMonthlyPickerActivity, 2))
                                    setHelpIconVisibility(true)
                                }
                            }
                            title?.let { title ->
                                binding.monthlyPickerTitle.apply {
                                    // Inside this let the title is already non-null, so the title
                                    // is hidden only when it is an empty string.
                                    this.setVisible(!title.isNullOrEmpty())
                                    text = title
                                    setHeading(true)
                                }
                            }
                            val safeConfiguration = configurations
                            binding.monthlyDatePicker.apply {
                                // The minimum date is applied only when the state carries one. The
                                // maximum date comes from the optional configuration and is
                                // converted to Long before use.
                                uiState.minimumValidDay?.let {
                                    setMinDate(it.time)
                                }
                                safeConfiguration?.let {
                                    it.maxDate?.let { safeMaxDate ->
                                        setMaxDate(safeMaxDate.toLong())
                                    }
                                }
                                setOnDayClickListener(CallbackDispatcher(this@RecurrenceMonthlyPickerActivity, 22))
                            }
                            val workDayRadioButton = binding.workDayRadioButton
                            val dayOfMonthRadioButton = binding.dayOfMonthRadioButton
                            // Both radio buttons are driven by this single flag, so exactly one of
                            // them is rendered as selected.
                            val isWorkDayType = workDayDayType.isChecked()
                            binding.monthlyPickerRadioButtonGroup.setVisible(true)
                            workDayRadioButton.apply {
                                text = workDayDayType.text()
                                status = if (workDayDayType.isChecked()) {
                                    AndesRadioButtonStatus.SELECTED
                                } else {
                                    AndesRadioButtonStatus.UNSELECTED
                                }
                                setupCallback(MonthlyPickerOptionClickListener(this@RecurrenceMonthlyPickerActivity, 1))
                            }
                            dayOfMonthRadioButton.apply {
                                text = dayOfMonthDayType.text()
                                status = if (workDayDayType.isChecked()) {
                                    AndesRadioButtonStatus.UNSELECTED
                                } else {
                                    AndesRadioButtonStatus.SELECTED
                                }
                                setupCallback(MonthlyPickerOptionClickListener(this@RecurrenceMonthlyPickerActivity, 2))
                            }
                            // On each render of this state, a follow-up event is sent that is
                            // chosen by which day type is checked.
                            if (isWorkDayType) {
                                emitUiEvent(MonthlyPickerUiEvent.BackUiEvent)
                            } else {
                                emitUiEvent(MonthlyPickerUiEvent.ConfirmUiEvent)
                            }
                            val workDays = workdaySelector
                            // The dropdown is rebuilt from workdaySelector with -1 as the position
                            // argument. Its label and helper are cleared and it is returned to
                            // ENABLED, removing any earlier error. The delegate is set to this
                            // activity so item picks reach onItemClick.
                            binding.monthlyPickerDropdown.apply {
                                setPlaceholder(workDays.placeholderText)
                                setItems(
                                    workDays.values.map {
                                        DropDownItem().also { item ->
                                            item.setTitle(it.text)
                                        }
                                    },
                                    -1
                                )
                                setLabel(null)
                                setHelper(null)
                                setDelegate(this@RecurrenceMonthlyPickerActivity)
                                menuType = AndesDropdownMenuType.BOTTOMSHEET
                                state = AndesDropdownState.ENABLED
                                setOnClickListener(ClickDispatcher(this, 23))
                            }
                            hourSelector.apply {
                                val hours = hours
                                val icon = icon
                                val iconDescription = text
                                binding.apply {
                                    // The time row and its subcontainer appear only when at least
                                    // one hour is offered. The title is hidden when its text is
                                    // null or empty.
                                    editTimeContainer.setVisible(hours.isNotEmpty())
                                    editTimeSubcontainer.setVisible(hours.isNotEmpty())
                                    editTimeTitle.text = iconDescription
                                    editTimeTitle.setVisible(!iconDescription.isNullOrEmpty())
                                    // Shows the hour chosen in the state. If none is chosen, the
                                    // text is set to null.
                                    editTimeValue.text = uiState.selectedHour?.title
                                    editTimeValue.setVisible(true)
                                    editTimeButton.apply {
                                        icon?.let {
                                            // The icon is loaded by resource name and only when
                                            // one is provided.
                                            ImageLoaderProvider.create().withName(it).into(this)
                                        }
                                        this.setVisible(true)
                                        setOnClickListener(
                                            MonthlyPickerOptionClickListener(
                                                this@RecurrenceMonthlyPickerActivity,
                                                0
                                            )
                                        )
                                    }
                                }
                                // Uses the selector text as the title, so the announced text
                                // matches the visible label.
                                updateTimeAccessibility(iconDescription, uiState.selectedHour?.contentDescription)
                            }
                            primaryButton.apply {
                                binding.monthlyPickerPrimaryAction.let {
                                    it.text = title
                                    it.setHierarchy(hierarchy)
                                    // The primary button stays hidden when its title is null or
                                    // empty. Its click handler receives the whole
                                    // monthlyPickerAttrs.
                                    it.setVisible(!title.isNullOrEmpty())
                                    it.setOnClickListener(
                                        PaymentMethodClickListener(8, this, this@RecurrenceMonthlyPickerActivity, monthlyPickerAttrs)
                                    )
                                }
                            }
                            // When a coachmark is supplied, a single-step walkthrough is built
                            // that highlights the radio button group inside the picker container.
                            coachmark?.let { coachmark ->
                                AndesScrollessWalkthroughCoachmark(
                                    mutableListOf(
                                        AndesWalkthroughCoachmarkStep(
                                            coachmark.title,
                                            coachmark.description,
                                            coachmark.buttonText,
                                            binding.monthlyPickerRadioButtonGroup,
                                            AndesWalkthroughCoachmarkStyle.RECTANGLE
                                        )
                                    ),
                                    binding.monthlyPickerContainer,
                                    RecurrenceMonthlyPickerCallback(this@RecurrenceMonthlyPickerActivity, 0)
                                ).let {
                                    CoachmarkScrollessView.Builder(this@RecurrenceMonthlyPickerActivity, it).build()
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        viewModel
            .uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is MonthlyPickerUiEffect.NavigateToDeeplinkUiEffect -> {
                        // A null deeplinkAttrs makes the effect a no-op. A failed open is reported
                        // through showError, with the URL as the message.
                        uiEffect.deeplinkAttrs?.let { deeplinkAttr ->
                            deeplinkAttr.track
                            openDeeplink(this, deeplinkAttr.url, null, { error: Throwable, _: String ->
                                showError(ApiErrorNumber.DEEPLINK_ERROR_CODE.value, deeplinkAttr.url, error)
                            })
                        }
                    }
                    is MonthlyPickerUiEffect.NavigateToDeeplinkForResultUiEffect -> {
                        uiEffect.deeplinkAttrs?.let { deeplinkAttr ->
                            deeplinkAttr.track
                            // Request code 123 is the same value that onActivityResult checks as a
                            // result code to close this screen.
                            openDeeplinkForResult(this, 123, deeplinkAttr.url)
                        }
                    }
                    is MonthlyPickerUiEffect.OnBackUiEffect -> {
                        uiEffect.track
                        // Uses the regular back handling, so it behaves the same as the system
                        // back action.
                        onBackPressed()
                    }
                    is MonthlyPickerUiEffect.RedirectUiEffect -> {
                        val redirectUrl = uiEffect.url
                        // Unlike the plain deep link case, this call passes a callback object.
                        // Failures are reported the same way, with the redirect URL as the
                        // message.
                        openDeeplink(this, redirectUrl, RecurrenceMonthlyPickerCallback(this, 5), { error: Throwable, _: String ->
                            showError(ApiErrorNumber.DEEPLINK_ERROR_CODE.value, redirectUrl, error)
                        })
                    }
                    is MonthlyPickerUiEffect.UpdateInfoMessageWorkDayUiEffect -> {
                        // The info message is updated and shown only when a title is present.
                        // Otherwise it is left in whatever state it was in.
                        uiEffect.title?.let {
                            with(binding.monthlyPickerInfoMessage) {
                                setupAttributes(icon = uiEffect.icon, title = it, body = uiEffect.body)
                                this.setVisible(true)
                            }
                        }
                    }
                    is MonthlyPickerUiEffect.UpdateInfoMessageDayOfMonthUiEffect -> {
                        // Also refreshes the displayed hour when the effect carries one, before
                        // updating the message.
                        uiEffect.selectedHour?.let { updateHour(it) }
                        uiEffect.title?.let {
                            with(binding.monthlyPickerInfoMessage) {
                                setupAttributes(icon = uiEffect.icon, title = it, body = uiEffect.body)
                                this.setVisible(true)
                            }
                        }
                    }
                    is MonthlyPickerUiEffect.HideInfoMessageUiEffect -> {
                        // Hides the info message and still refreshes the hour if one is provided.
                        uiEffect.selectedHour?.let { updateHour(it) }
                        binding.monthlyPickerInfoMessage.setVisible(false)
                    }
                    is MonthlyPickerUiEffect.DisplayErrorDropdownMessageUiEffect -> {
                        // Marks the dropdown as invalid. The next item pick or the switch to the
                        // day-of-month mode clears this again.
                        binding.monthlyPickerDropdown.apply {
                            setHelper(uiEffect.message)
                            state = AndesDropdownState.ERROR
                        }
                    }
                    is MonthlyPickerUiEffect.UpdateHourUiEffect -> {
                        // The accessibility text here uses the effect's title, while updateHour
                        // reuses the label already on screen.
                        val safeHour = uiEffect.hour
                        binding.editTimeValue.text = safeHour.title
                        updateTimeAccessibility(uiEffect.title, safeHour.contentDescription)
                    }
                    is MonthlyPickerUiEffect.DisplayWorkDaySelectorUiEffect -> {
                        // Switches to work-day mode: the day-of-month radio is unselected, the
                        // calendar and info message are hidden, and the dropdown is shown and
                        // refilled with the effect's work days.
                        uiEffect.selectedHour?.let { updateHour(it) }
                        binding.apply {
                            dayOfMonthRadioButton.status = AndesRadioButtonStatus.UNSELECTED
                            monthlyDatePicker.setVisible(false)
                            monthlyPickerDropdown.setVisible(true)
                            monthlyPickerInfoMessage.setVisible(false)
                        }
                        binding.monthlyPickerDropdown.setItems(
                            uiEffect.workDays.map {
                                DropDownItem().also { item -> item.setTitle(it.text) }
                            },
                            -1
                        )
                    }
                    is MonthlyPickerUiEffect.DisplayDayOfMonthSelectorUiEffect -> {
                        // Switches to day-of-month mode: the work-day radio is unselected and the
                        // dropdown is reset to a clean ENABLED state before it is hidden.
                        val workingDaySelected = uiEffect.selectedHour
                        binding.workDayRadioButton.status = AndesRadioButtonStatus.UNSELECTED
                        binding.monthlyPickerDropdown.apply {
                            setLabel(null)
                            setHelper(null)
                            state = AndesDropdownState.ENABLED
                        }
                        workingDaySelected?.let { updateHour(it) }
                        binding.apply {
                            monthlyDatePicker.apply {
                                // A preselected date is applied in milliseconds only when the
                                // effect carries one. The calendar is shown either way.
                                uiEffect.selectedDate?.let {
                                    setSelectedDate(it.timeInMillis)
                                }
                                this.setVisible(true)
                            }
                            monthlyPickerDropdown.setVisible(false)
                        }
                    }
                    is MonthlyPickerUiEffect.DisplayModalUiEffect -> {
                        val monthEndModal = uiEffect.monthEndModal
                        // The layout is inflated without a parent and bound anew for each effect,
                        // so earlier modal views are never reused.
                        modalBinding = RecurrenceLastDayOfMonthModalBinding.bind(
                            layoutInflater.inflate(R.layout.moneyin_v2_recurrence_last_day_of_month_modal, null, false)
                        )
                        ImageLoaderProvider.create().withName(monthEndModal.icon).into(modalBinding.imgLastDayModal)
                        modalBinding.imgLastDayModal.setVisible(true)
                        modalBinding.atvLastDayOfMonthSubtitle.apply {
                            text = monthEndModal.title
                        }
                        AndesModalFactory.cardBuilder(modalBinding.root).apply {
                            // setDismiss(false) is passed to the card builder. The buttons come
                            // from the effect's monthEndModal.
                            setDismiss(false)
                            setButtonGroupCreator(
                                ModalButtonGroupFactory(monthEndModal.buttons, this@RecurrenceMonthlyPickerActivity, 15)
                            )
                        }.build().show(this)
                    }
                    is MonthlyPickerUiEffect.DisplayHoursSelectorUiEffect -> {
                        val hours = uiEffect.hours
                        val bottomSheet = binding.monthlyPickerBottomSheet
                        // Earlier content is removed first so reopening the sheet does not stack
                        // several hour lists.
                        bottomSheet.removeContent()
                        bottomSheet.setTitleText(uiEffect.title)
                        val hoursBinding =
                            RecurrenceDatePickerHoursBottomSheetBinding.inflate(layoutInflater, binding.root)
                        // The adapter receives the hours, the currently selected hour's value,
                        // this activity, the sheet and the flow id, so it works against the same
                        // sheet it is shown in.
                        val hoursAdapter =
                            HoursAdapter(hours, uiEffect.selectedHour.value, this, bottomSheet, uiEffect.flowId)
                        hoursBinding.hoursList.apply {
                            // The list is vertical and not reversed. setHasFixedSize tells the
                            // RecyclerView that item changes do not resize the list itself.
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            adapter = hoursAdapter
                        }
                        // The sheet is set to drop horizontal margins and fit its content, then it
                        // is expanded and made collapsible with back. Its listener receives the
                        // same adapter and title.
                        bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                        bottomSheet.setFitContent(true)
                        bottomSheet.setContent(hoursBinding.root)
                        bottomSheet.expand()
                        bottomSheet.setCollapsableOnBack(true)
                        bottomSheet.setBottomSheetListener(
                            MonthlyPickerSheetListener(this, hoursAdapter, uiEffect.title)
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

        networkStatusViewModel
            .uiStates()
            .onEach { uiState ->
                when (uiState) {
                    // Only a disconnection produces visible feedback. It is shown as an error
                    // message with the monthly picker error code, no message and no throwable.
                    NetworkStatusUiState.Connected -> {}
                    NetworkStatusUiState.Disconnected -> {
                        showError(ApiErrorNumber.REC_MONTHLY_PICKER_ERROR_CODE.value, null, null)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Sent after the collector above is launched, so the resulting state can be observed.
        networkStatusViewModel.processUiEvent(NetworkStatusUiEvent.CheckConnection)

        // Sent last, after all three collectors are running, so the first loading or picker state
        // is not missed.
        emitUiEvent(MonthlyPickerUiEvent.InitialUiEvent(accountId, externalAccountId))
    }

    override fun onDestroy() {
        // The presentation component is cleared before super.onDestroy.
        networkStatusComponent?.presentationComponent = null
        super.onDestroy()
    }

    /**
     * Shows the given hour and rebuilds the accessibility text from the label currently on screen,
     * so the label must already be set by a full picker render.
     */
    private fun updateHour(hour: Hours) {
        with(binding.editTimeValue) {
            text = hour.title
            this.setVisible(true)
        }
        updateTimeAccessibility(binding.editTimeTitle.text.toString(), hour.contentDescription)
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
