/*
 * Drives a transfer review-and-confirm screen: it reads flow, alternative-payment, calendar and
 * frequency context from JSON query parameters of its intents, passes them to
 * ReviewAndConfirmViewModel, and binds the schedule, frequency and continue-button views. Results
 * from launched screens arrive in onActivityResult, where the codes route to the recurrent,
 * scheduled or immediate option, to payment data from the payment flow, or to security validation.
 * A successful validation calls onConfirmTransfer and then viewModel.createTransfer. View-model
 * observers then react: a ReadyState resets the button title, and a non-null transferState leaves
 * for the amount and feedback screens.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.ui.UiColors
import com.mercadopago.android.digital_accounts_components.utils.isDisplayed
import com.mercadopago.android.moneyout.MenuResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.scheduledCell.ScheduledCell
import com.mercadopago.android.moneyout.databinding.ScheduledRycMlbBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.ConfirmDefaults
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.ConfirmOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.PaymentDataPx
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation.TransferAmountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.px.core.v2.PaymentMethodsData
import java.util.Calendar

@StabilityInferred(parameters = 0)
class ReviewAndConfirmActivity : BaseActivity() {
    /**
     * Set only by showError. While it is non-null, setupToolbar returns early and handleBack
     * finishes the activity instead of resetting payment methods.
     */
    private var errorView: FrameLayout? = null

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate; every view in
     * this class is reached through it.
     */
    internal val binding by lazy { ScheduledRycMlbBinding.inflate(layoutInflater) }
    internal val viewModel: ReviewAndConfirmViewModel by viewModels()

    /**
     * Cleared once a launched screen returns RESULT_OK.
     */
    private var validationPending = true
    internal var flowId: String? = null
    internal var labels: Map<String, String> = emptyMap()
    /**
     * Becomes false when the activity is recreated from a saved bundle, or once
     * handleTransferCheckout has applied checkout context.
     */
    private var isInitialLoad: Boolean = true
    internal var isAlternativeFlow: Boolean = false
    /**
     * Created eagerly together with the activity. Its callback sends the picked date to
     * applyScheduleDate, which keeps the view model and both date widgets in step.
     */
    internal val calendarFragment: CalendarFullScreenFragment = CalendarFullScreenFragment().apply {
        this.dateChangeCallback = { applyScheduleDate(it) }
    }
    /**
     * Becomes true once the payment flow has returned payment data. It survives recreation under
     * PX_IN_STACK_KEY and decides whether back resets payment methods or finishes.
     */
    internal var pxInStack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flow query params are stored before anything reads getFlowData, such as onResume and
        // setupToolbar.
        viewModel.saveFlowQueryParams(intent.data, "flow")
        // Alternative payment context from the launch URI goes into the view model before
        // observers are registered.
        saveAlternativePaymentData()
        setContentView(binding.root)
        // A non-null bundle means the activity is being recreated rather than started fresh.
        if (savedInstanceState != null) {
            isInitialLoad = false
        }
        // System back and the toolbar's up action both end in handleBack.
        onBackPressedDispatcher.addCallback {
            handleBack()
        }
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // The ripple view is attached again on each resume.
        binding.continueButton.rippleView = binding.ripple
        setupToolbar()
        // Both checks use == true, so a null flow or null recurrence counts as false. When both
        // hold, the launch intent's calendar and frequency are applied again on every resume.
        if (viewModel.getFlowData()?.transfersCheckoutIntegration == true && viewModel.isPixRecurrent() == true) {
            handleTransferCheckout(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.moneyout_review_and_confirm_menu, menu)
        val faqItem = menu.findItem(ViewIds.faq_menu_item)
        val icon: Drawable? = faqItem.icon
        icon?.let {
            // mutate() keeps the tint from changing other users of the same drawable instance.
            it.mutate().setTint(ContextCompat.getColor(this, UiColors.black))
            faqItem.icon = it
        }
        // The FAQ item is hidden when the deep link is null or empty.
        menu.findItem(ViewIds.faq_menu_item).isVisible = viewModel.faqDeeplink.isNullOrEmpty().not()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Once a transfer state exists, menu taps skip the FAQ tracking and navigation.
        if (viewModel.transferState.value != null) {
            return super.onOptionsItemSelected(item)
        }
        if (item.itemId == ViewIds.faq_menu_item) {
            trackEvent(TrackBuilders.createMoneyOutTrack(viewModel.faqTrack, null))
            viewModel.faqDeeplink?.let { startActivity(SafeIntent(this, Uri.parse(it))) }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        pxInStack = savedInstanceState.getBoolean(PX_IN_STACK_KEY, false)

        // The stored status class name is compared with ReadyState's simple name. If the screen
        // was ready when saved, it is fetched again.
        if (savedInstanceState.getString(CURRENT_STATE_KEY) == ReadyState::class.simpleName) {
            loadScheduleScreen()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PX_IN_STACK_KEY, pxInStack)
        // A null status is replaced by "", so the stored name becomes "String" and never matches
        // ReadyState on restore.
        outState.putString(CURRENT_STATE_KEY, (viewModel.reviewAndConfirmStatus.value ?: "")::class.simpleName)
    }

    override fun onSupportNavigateUp(): Boolean {
        return handleBack()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a new intent that carries a parsable alternative payment param triggers a reload;
        // any other new intent is ignored. The activity's intent is not replaced, so
        // loadScheduleScreen still reads the original URI.
        val alternativePaymentMethodData =
            getObjetFromKey<AlternativePaymentMethodContext>(intent.data, ALTERNATIVE_PAYMENT_METHOD)
        alternativePaymentMethodData?.let {
            viewModel.setAlternativePaymentMethodData(it)
            loadScheduleScreen()
        }
    }

    /**
     * Hands the Melidata behaviour, when present, to the banner utility for deferred
     * configuration.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }

        // Adds a black back action item and requires the withdraw scope from the collaborator
        // component.
        ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK").color(UiColors.black))
            .build()
            .also { behaviourCollection.addBehaviour(it) }

        (getComponent(CollaboratorComponent::class.java))?.requiredScopes(SCOPE_WITHDRAW)
    }

    /**
     * Each result is tracked first, with both codes sent as strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        trackEvent(
            TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/review_and_confirm/on_activity_result", hashMapOf(
                    RESULT_CODE to resultCode.toString(), REQUEST_CODE to requestCode.toString()
                )
            )
        )
        // The result code is matched before the request code, so the recurrent, scheduled and
        // immediate codes are handled whichever screen returned them.
        when (resultCode) {
            RECURRENT_RESULT_CODE -> {
                updateFrequencyText()
            }

            SCHEDULED_RESULT_CODE -> {
                showOneShotSchedule()
            }

            IMMEDIATE_RESULT_CODE -> {
                // Locks the same repository monitor used in handleTransferCheckout and
                // showOneShotSchedule around writes to the pending flags.
                synchronized(viewModel.transferSessionRepository) {
                    viewModel.transferSessionRepository.recurrentPending = false
                }
                binding.recurrenceTransferOptionSection.showImmediateOption()
            }

            else -> {
                // Results from the payment flow return early, so checkout and security handling
                // never run for them. Results other than a cancel or PAYMENT_METHOD_RESULT_CODE
                // are dropped.
                if (requestCode == PX_REQUEST_CODE) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        handleBack()
                    } else if (resultCode == PAYMENT_METHOD_RESULT_CODE) {
                        val track = TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/review_and_confirm/px/payment_data", null
                        )
                        // Flow ids are merged into the track's extra data only on the MLM site.
                        if (isSiteMLM()) {
                            track.extraData.mergeWithFlowIds(viewModel.extraDataToMetaData)
                        }
                        trackEvent(track)
                        pxInStack = true
                        // Each payment entry becomes a PaymentDataPx. A missing token or payer
                        // cost leaves those fields null, and the interest text falls back to the
                        // first pricing item's aliquot as a string. Missing data or a missing
                        // extra stores a null list.
                        val paymentMethodsData = data?.getParcelableExtra<PaymentMethodsData>("EXTRA_PAYMENT_METHODS_DATA")
                            ?.let { paymentResult ->
                                paymentResult.paymentDataList.map {
                                    PaymentDataPx(
                                        it.token?.id,
                                        it.paymentMethod.paymentTypeId,
                                        it.payerCost?.installments,
                                        it.payerCost?.installmentAmount,
                                        it.payerCost?.installmentRate,
                                        it.payerCost?.totalAmount,
                                        it.rawAmount,
                                        PaymentDataPx.Card(
                                            it.paymentMethod.id, it.token?.lastFourDigits, it.paymentMethod.name
                                        ),
                                        it.payerCost?.interestRate?.message ?: it.pricing?.items?.firstOrNull()?.aliquot?.toString(),
                                        it.pricing?.items?.firstOrNull()?.amount
                                    )
                                }
                            }
                        viewModel.transferSessionRepository.paymentDataList = paymentMethodsData
                        // When the review screen is skipped, security validation starts at once
                        // instead of reloading the schedule screen.
                        if (viewModel.shouldSkipRyc) {
                            restartSecurityValidation()
                        } else {
                            loadScheduleScreen()
                        }
                    }
                    return
                }

                // Results coming back from the transfers checkout calendar and frequency screens
                if (resultCode == 33 || resultCode == 44) {
                    handleTransferCheckout(data)
                }

                if (resultCode == Activity.RESULT_OK) {
                    validationPending = false
                    trackEvent(
                        TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/review_and_confirm/security_validation_result",
                            hashMapOf(REQUEST_CODE to requestCode.toString())
                        )
                    )
                    // A security flow result confirms directly. A reauth result first stores the
                    // id and token from the extra, which are null if the extra is absent or of
                    // another type. Other request codes do nothing.
                    when (requestCode) {
                        SECURITY_FLOW_REQUEST_CODE -> {
                            onConfirmTransfer()
                        }

                        ANDES_REAUTH_REQUEST_CODE -> {
                            val result = data?.getSerializableExtra(REAUTH_RESULT) as? ReauthResult
                            getTransferSessionRepository().reauthId = result?.reauthId
                            getTransferSessionRepository().reauthToken = result?.reauthToken
                            onConfirmTransfer()
                        }

                        else -> {}
                    }
                } else {
                    // Re-enables the button and the date options that restartSecurityValidation
                    // disabled, logs the unexpected codes as an error view, then goes back.
                    binding.continueButton.apply {
                        isEnabled = true
                        stopLoading()
                    }
                    binding.dateSelection.setOptionsEnabled(true)
                    val errorMessage =
                        "MoneyOut - Unexpected security validation resultCode. RequestCode:$requestCode - ResultCode:$resultCode"
                    trackEvent(
                        TrackBuilders.createTrack(
                            "/money_out/error_view", hashMapOf(
                                VIEW to ReviewAndConfirmActivity::class.toString(), ERROR to errorMessage
                            )
                        )
                    )
                    handleBack()
                }
            }
        }
    }

    private fun setObservers() {
        // A ReadyState restores the default continue title, and a non-null transfer state triggers
        // navigation.
        viewModel.reviewAndConfirmStatus.observe(this) { status ->
            if (status is ReadyState) {
                setContinueButtonTitle(null)
            }
        }
        viewModel.transferState.observe(this) { state ->
            if (state != null) {
                navigateToNextScreen()
            }
        }
        viewModel.alternativePaymentMethodState.observe(this) { state ->
            isAlternativeFlow = state != null
        }
    }

    private fun saveAlternativePaymentData() {
        // Reads the launch URI; a missing param leaves the view model unchanged.
        getObjetFromKey<AlternativePaymentMethodContext>(intent?.data, ALTERNATIVE_PAYMENT_METHOD)?.let {
            viewModel.setAlternativePaymentMethodData(it)
        }
    }

    // Reads a JSON-encoded query parameter; missing, empty or malformed values yield null.
    private inline fun <reified T> getObjetFromKey(uri: Uri?, key: String): T? {
        // T is reified, so the anonymous TypeToken below keeps the full type, including generic
        // arguments, when Gson parses.
        val value = viewModel.accessibilityUtils.getQueryParams(uri)[key] ?: return null
        val json = decodeQueryParam(value) ?: return null
        if (json.isEmpty()) {
            return null
        }
        return try {
            queryParamGson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Only context that parses from the given intent overwrites the view model, so missing params
     * keep earlier values. The selected date is then read back from the view model, not from the
     * intent.
     */
    private fun handleTransferCheckout(intent: Intent?) {
        isInitialLoad = false
        val calendarData = getObjetFromKey<CalendarContext>(intent?.data, CALENDAR_KEY)
        calendarData?.let {
            viewModel.setCalendarData(it)
        }
        val frequencyData = getObjetFromKey<FrequencyContext>(intent?.data, FREQUENCY_KEY)
        frequencyData?.let {
            viewModel.setFrequencyData(it)
        }
        val selectedDate = viewModel.getCalendarData()?.date
        ScheduledCell.bindScheduledDate(binding.includeContainer.scheduledCell, selectedDate, labels)
        // The frequency text is bound only while it is empty, so an existing text is never
        // overwritten here.
        if (binding.includeContainer.frequencyCell.binding.frequencyText.text.isNullOrEmpty()) {
            binding.includeContainer.frequencyCell.bindFrequencyText(
                selectedDate, viewModel.getFrequencyData(), labels
            )
        }
        updateContinueButton(selectedDate, viewModel.getFrequencyData())
        // Picks the option. A date of today with "one_shot" shows immediate. Any other frequency,
        // including null frequency data, shows recurrent. "one_shot" with a future or null date
        // shows scheduled.
        if (selectedDate?.isToday() == true && viewModel.getFrequencyData()?.frequency == ONE_SHOT) {
            synchronized(viewModel.transferSessionRepository) {
                viewModel.transferSessionRepository.recurrentPending = false
            }
            binding.recurrenceTransferOptionSection.showImmediateOption()
        } else if (viewModel.getFrequencyData()?.frequency != ONE_SHOT) {
            updateFrequencyText()
        } else {
            showOneShotSchedule()
        }
    }

    /**
     * Returns false and stays open when payment data came back and no error is shown, resetting
     * payment methods. Otherwise it finishes and returns true, which onSupportNavigateUp passes
     * on.
     */
    private fun handleBack(): Boolean {
        return if (pxInStack && errorView == null) {
            viewModel.initializePaymentMethods()
            binding.root.removeView(errorView)
            false
        } else {
            finish()
            true
        }
    }

    /**
     * Clears the frequency selection, the transfer selection and the pending date. It then shows
     * the scheduled option with the view model's date formatted, or null when no date is set.
     */
    private fun showOneShotSchedule() {
        viewModel.transferSessionRepository.resetFrequencySelection()
        viewModel.transferSessionRepository.resetTransferSelection()
        synchronized(viewModel.transferSessionRepository) {
            viewModel.transferSessionRepository.pendingScheduleDate = null
        }
        binding.recurrenceTransferOptionSection.showScheduledOption(
            viewModel.getScheduleDate()?.time?.let { formatDate(it) }
        )
    }

    private fun updateFrequencyText() {
        viewModel.transferSessionRepository.resetTransferSelection()
        // A missing frequency shows an empty recurrent label.
        val frequencyText = viewModel.getFrequency()?.text ?: ""
        binding.recurrenceTransferOptionSection.showRecurrentOption(frequencyText)
    }

    /**
     * With today and "one_shot", both labels use the immediate keys. With null frequency data or
     * any other frequency, isNonRecurrent is false and the recurrent keys apply. "one_shot" on
     * another day uses the scheduled keys. A key absent from labels yields a null label.
     */
    internal fun updateContinueButton(scheduleDate: Calendar?, frequencyData: FrequencyContext?) {
        val isNonRecurrent = frequencyData?.frequency == ONE_SHOT
        val immediateLabel = if (scheduleDate?.isToday() == true && isNonRecurrent) {
            labels[CONTINUE_BUTTON_IMMEDIATE]
        } else if (!isNonRecurrent) {
            labels[CONTINUE_BUTTON_RECURRENT]
        } else {
            labels[CONTINUE_BUTTON_SCHEDULED]
        }
        val loadingLabel = if (scheduleDate?.isToday() == true && isNonRecurrent) {
            labels[CONTINUE_BUTTON_LOADING_IMMEDIATE]
        } else if (!isNonRecurrent) {
            labels[CONTINUE_BUTTON_LOADING_RECURRENT]
        } else {
            labels[CONTINUE_BUTTON_LOADING_SCHEDULED]
        }
        binding.continueButton.setLabels(immediateLabel, loadingLabel)
    }

    /**
     * Writes the date to the view model, then mirrors it into both date widgets so they agree.
     */
    internal fun applyScheduleDate(scheduleDate: Calendar?) {
        viewModel.setScheduleDate(scheduleDate)
        binding.transferOptionSection.setSelectedDate(scheduleDate)
        binding.dateSelection.setSelectedDate(scheduleDate)
    }

    internal fun setupToolbar() {
        // Skipped while an error screen is shown.
        if (errorView != null) return
        title = ""
        supportActionBar?.h()
        // The secondary background applies to checkout-integrated or alternative-payment flows;
        // every other case gets white.
        val statusBarColor = if (viewModel.getFlowData()?.transfersCheckoutIntegration == true || isAlternativeFlow) {
            ColorResources.andes_bg_color_secondary
        } else ColorResources.andes_bg_color_white
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, statusBarColor))
        // The root layout is painted too only when the remote flag is on; it defaults to off.
        if (FeatureFlagChecker.isFeatureEnabled(ENABLE_REVIEW_AND_CONFIRM_BACKGROUND_COLOR, false)) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, statusBarColor))
        }
        binding.toolbar.navigationIcon = (ContextCompat.getDrawable(baseContext, MoneyoutDrawable.ic_baseline_arrow_back_24))
        // The toolbar's navigation click goes through onSupportNavigateUp, so it behaves like
        // system back.
        binding.toolbar.setNavigationOnClickListener {
            onSupportNavigateUp()
        }
    }

    /**
     * Returns an empty string when the URI or param is absent.
     */
    private fun getFlowId() = intent?.data?.getQueryParameter(SCHEDULE_FLOW_ID).orEmpty()

    private fun getTransferSessionRepository() = viewModel.transferSessionRepository

    /**
     * Disables the button and the date options while validation runs; the failure branch in
     * onActivityResult enables them again.
     */
    private fun restartSecurityValidation() {
        binding.continueButton.isEnabled = false
        binding.dateSelection.setOptionsEnabled(false)
        viewModel.startSecurityValidation()
    }

    /**
     * A visible date selection wins. Otherwise the transfer option section is used, then the
     * recurrence section. IMMEDIATE applies when the chosen source yields null.
     */
    internal fun onConfirmTransfer() {
        val selectedOption = when {
            binding.dateSelection.isDisplayed() -> binding.dateSelection.selectedOption
            else -> binding.transferOptionSection.transferType ?: binding.recurrenceTransferOptionSection.transferType
        } ?: TransferType.IMMEDIATE

        trackEvent(
            TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/review_and_confirm/create_transfer",
                hashMapOf(TRANSFER_TYPE to selectedOption.name)
            )
        )
        viewModel.createTransfer(selectedOption)
    }

    /**
     * Attaches the error screen to the root, keeps it in errorView, wraps the retry action in
     * ReviewAndConfirmAction and removes the progress view.
     */
    internal fun showError(reason: Exception, action: () -> Unit) {
        supportActionBar?.h()
        errorView = showErrorScreenFor(
            binding.root,
            "ReviewAndConfirmActivity",
            reason,
            false,
            ReviewAndConfirmAction(this, action),
            null
        )
        this.removeProgressView()
    }

    internal fun navigateToNextScreen() {
        // The amount screen class depends on ConfirmDefaults.defaultStatus.
        val amountScreen = when (ConfirmDefaults.defaultStatus) {
            is ConfirmOutcome.Confirmed -> TransferAmountActivity::class.java
            is ConfirmOutcome.Classic -> com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity::class.java
        }
        val intent = Intent(this, amountScreen)
        // CLEAR_TOP together with GO_HOME returns to an existing amount screen. This activity then
        // finishes, and the feedback screen opens on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(GO_HOME, true)
        startActivity(intent)
        finish()
        startActivity(Intent(this, FeedbackScreenActivity::class.java))
    }

    internal fun setContinueButtonTitle(title: String?) {
        // A null title falls back to the label map. The state is reset before the same text is set
        // as both the idle and the loading label.
        val titleText = title ?: labels[TRANSFER_RYC_CONTINUE_BUTTON_TITLE]
        binding.continueButton.apply {
            resetState()
            setLabels(titleText, titleText)
        }
    }

    internal fun loadScheduleScreen() {
        // Passes the schedule reason from the current intent, or null when it is absent.
        viewModel.fetchScreen(intent?.data?.getQueryParameter(SCHEDULE_REASON))
    }

    /**
     * Bundle keys, query param keys, label keys and tracking keys. The numeric codes are matched
     * against what launched screens return.
     */
    companion object {
        private const val PX_IN_STACK_KEY = "px_in_stack"
        private const val CURRENT_STATE_KEY = "current_state"
        private const val ALTERNATIVE_PAYMENT_METHOD = "alternative_payment_method"
        private const val CALENDAR_KEY = "calendar"
        private const val FREQUENCY_KEY = "frequency"
        private const val SCOPE_WITHDRAW = "withdraw"
        private const val RESULT_CODE = "result_code"
        private const val REQUEST_CODE = "request_code"
        private const val REAUTH_RESULT = "reauth_result"
        private const val VIEW = "view"
        private const val ERROR = "error"
        private const val TRANSFER_TYPE = "transfer_type"
        private const val GO_HOME = "go_home"
        private const val ONE_SHOT = "one_shot"
        private const val SCHEDULE_FLOW_ID = "flow_id"
        private const val SCHEDULE_REASON = "schedule_reason"
        private const val ENABLE_REVIEW_AND_CONFIRM_BACKGROUND_COLOR = "enable_white_background_review_and_confirm"
        private const val TRANSFER_RYC_CONTINUE_BUTTON_TITLE = "transfer_ryc_continue_button_title"
        private const val CONTINUE_BUTTON_IMMEDIATE = "continue_button_immediate"
        private const val CONTINUE_BUTTON_RECURRENT = "continue_button_recurrent"
        private const val CONTINUE_BUTTON_SCHEDULED = "continue_button_scheduled"
        private const val CONTINUE_BUTTON_LOADING_IMMEDIATE = "continue_button_loading_immediate"
        private const val CONTINUE_BUTTON_LOADING_RECURRENT = "continue_button_loading_recurrent"
        private const val CONTINUE_BUTTON_LOADING_SCHEDULED = "continue_button_loading_scheduled"

        /**
         * Request codes identify the launched screen. Result codes 55, 66 and 77 are checked
         * before any request code.
         */
        private const val PX_REQUEST_CODE = 9
        private const val SECURITY_FLOW_REQUEST_CODE = 1
        private const val ANDES_REAUTH_REQUEST_CODE = 99
        private const val PAYMENT_METHOD_RESULT_CODE = 8
        private const val RECURRENT_RESULT_CODE = 55
        private const val SCHEDULED_RESULT_CODE = 66
        private const val IMMEDIATE_RESULT_CODE = 77
    }
}
