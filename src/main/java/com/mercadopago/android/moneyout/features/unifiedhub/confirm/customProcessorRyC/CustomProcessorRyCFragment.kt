/*
 * Hosts a review-and-confirm screen inside a payment checkout and forwards its choices to the host
 * through a ReviewAndConfirmListener. onAttach captures the host listener. onCreate converts the
 * checkout's parcelled payment data into PaymentDataPx entries, stores them in a
 * TransferSessionRepository, and asks the view model for the screen. Each state the view model
 * emits reaches handleViewStatus, which binds every optional section of a ReviewAndConfirmResponse
 * and wires their callbacks. Date and recurrence choices end in viewModel.scheduleDate, the
 * confirm button state, and a rebuilt paymentParams map sent to the listener, with onResume
 * applying whatever result the scheduling and recurrence screens left in the session repository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.google.android.gms.internal.mlkit_vision_common.L4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import androidx.core.view.isVisible
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.mercadopago.android.digital_accounts_components.extensions.addFragment
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.extensions.removeFragment
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extraInfoSection.ExtraInfoInflateListener
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.CustomProcessorFragmentBinding
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeFailure
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.PaymentMethodsErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReviewAndConfirmErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReviewAndConfirmState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.PaymentDataPx
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.CalendarFullScreenFragment
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.core.v3.ReviewAndConfirmData
import com.mercadopago.android.px.model.PaymentData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements ReviewAndConfirmEventHandler, but each process callback below is a no-op. The screen
 * reacts only to its own view-model states and user input.
 */
class CustomProcessorRyCFragment : AbstractFragment(), ReviewAndConfirmEventHandler {

    /**
     * Scoped to this fragment. It carries the shared screen state used below: scheduleDate,
     * selectedReasonId, frequency, showCardRegulatedUser and transferSessionRepository.
     */
    internal val viewModel: CustomProcessorRyCViewModel by viewModels()

    /**
     * Assigned in onCreateView. The binding?. calls skip their work while it is null, but the
     * binding!! calls in ready-state rendering assume the view already exists.
     */
    private var binding: CustomProcessorFragmentBinding? = null
    /**
     * Set only when the host context implements ReviewAndConfirmListener, and cleared in onDetach.
     * Confirm-button changes and payment-parameter updates are dropped while it is null.
     */
    private var listener: ReviewAndConfirmListener? = null
    /**
     * Created once with the fragment, so the isAdded checks in handleViewStatus and the removal in
     * onDateSelectedFromFragment all act on this same instance. Its date callback is
     * onDateSelectedFromFragment.
     */
    private val calendarFullScreenFragment =
        CalendarFullScreenFragment.newInstance(onDateSelected = ::onDateSelectedFromFragment)


    /**
     * Keeps three copies of the chosen date in step: the view model's, the transfer option
     * section's and the date selection view's. Passing null clears all three.
     */
    private fun applySelectedDate(date: Calendar?) {
        viewModel.scheduleDate = date
        binding?.transferOptionSection?.selectedDate = date
        binding?.dateSelection?.selectedDate = date
    }

    /**
     * Translation map from the latest ReadyState, used by getTranslatedText and the section
     * binders. It stays empty until the first ready state arrives.
     */
    private var texts : Map<String, String> = emptyMap()
    /**
     * A single insertion-ordered map reused for every update. Each writer clears and refills it
     * before calling updatePaymentParams, so the listener only ever sees the latest set of keys.
     */
    private val paymentParams = linkedMapOf<String, Any>()
    /**
     * Resolved on the first trackEvent call and cast to TrackListener there.
     */
    private val trackListener: Lazy<Any?> = lazy(ScreenDependencyFactory(3))
    companion object {
        // Maps each PaymentData to a PaymentDataPx in list order. A missing token or payerCost
        // leaves its fields null. The interest text prefers payerCost.interestRate.message and
        // otherwise uses the first pricing item's aliquot as a string. For example, with no
        // payerCost and a first pricing item of aliquot 1.5 and amount 10, the installment fields
        // are null, the interest text is "1.5" and the last field is 10. An empty input gives an
        // empty ArrayList.
        fun mapPaymentDataList(list: List<PaymentData>): ArrayList<PaymentDataPx> {
            return list.map {
                PaymentDataPx(
                    it.token?.id,
                    it.paymentMethod.paymentTypeId,
                    it.payerCost?.installments,
                    it.payerCost?.installmentAmount,
                    it.payerCost?.installmentRate,
                    it.payerCost?.totalAmount,
                    it.rawAmount,
                    PaymentDataPx.Card(it.paymentMethod.id, it.token?.lastFourDigits, it.paymentMethod.name),
                    it.payerCost?.interestRate?.message ?: it.pricing?.items?.firstOrNull()?.aliquot?.toString(),
                    it.pricing?.items?.firstOrNull()?.amount
                )
            }.let { ArrayList(it) }
        }
    }

    /**
     * Disables the confirm button first, so the host cannot confirm while the error screen covers
     * the root view. The action is the retry handler. If the view is gone, only the button is
     * disabled.
     */
    private fun showError(exception: Exception, action: () -> Unit) {
        listener?.disableConfirmButton()
        binding?.let {
            showErrorScreenFor(
                it.root,
                CustomProcessorRyCFragment::class.java.simpleName,
                exception,
                false,
                action
            )
        }
    }

    override fun onProcessStart() {
        // Do nothing
    }

    override fun onProcessCompleted() {
        // Do nothing
    }

    override fun onRightNavBarIconTapped() {
        // Do nothing
    }

    override fun onProcessCanceled() {
        // Do nothing
    }

    override fun onProcessError(recoverable: Boolean) {
        // Do nothing
    }

    /**
     * Only a host implementing ReviewAndConfirmListener is kept as listener; any other host leaves
     * it null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewAndConfirmListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the design-system theme to the activity before the view is inflated in
        // onCreateView.
        activity?.setTheme(AndesR.style.AndesTheme)
        // Every state the view model emits, including the ones produced by fetchScreen below, is
        // rendered by handleViewStatus.
        viewModel.reviewAndConfirmStatus.observe(this,::handleViewStatus)
        val reviewAndConfirmData = arguments?.getParcelable<BaseReviewAndConfirmData>("review_and_confirm_data")
        // Uses the newer ReviewAndConfirmData's payment list when the argument is that type and
        // the list is non-empty. Every other case reads the argument as the v2
        // ReviewAndConfirmData type instead.
        val dataList = if (reviewAndConfirmData is ReviewAndConfirmData && !reviewAndConfirmData.paymentDataList.isNullOrEmpty()) {mapPaymentDataList((arguments?.getParcelable<BaseReviewAndConfirmData>("review_and_confirm_data") as ReviewAndConfirmData).paymentDataList)} else {mapPaymentDataList((arguments?.getParcelable<BaseReviewAndConfirmData>("review_and_confirm_data") as com.mercadopago.android.px.core.v2.ReviewAndConfirmData).paymentDataList)}

        // Stores the mapped list in a TransferSessionRepository before the screen is requested.
        TransferSessionRepository().apply {
            paymentDataList = dataList
        }

        // The schedule_reason argument may be null. The same call is repeated after a successful
        // confirm outcome and on the review error retry.
        viewModel.fetchScreen(arguments?.getString("schedule_reason"))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, since the fragment manager attaches the
        // returned root.
        binding = CustomProcessorFragmentBinding.bind(inflater.inflate(R.layout.custom_processor_fragment_ryc, container, false))
        return binding!!.root
    }

    /**
     * The quoted 'T' and 'Z' are printed as literal text. The time itself comes from the
     * formatter's default time zone and is used for the scheduling date in payment params.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    /**
     * Dispatches on the emitted state. Unlisted states are ignored.
     */
    private fun handleViewStatus(status: ReviewAndConfirmState) {
        when (status) {
            is ReadyState -> {
                val templateState = status.response
                // Replaced before any section is bound, so every binder below reads the new
                // translations.
                texts = templateState.texts ?: emptyMap()
                // Enabled up front. The scheduled-calendar branch below may disable it again until
                // a date is picked.
                listener?.enableConfirmButton()

                (templateState.model as? ReviewAndConfirmResponse)?.header?.let { header ->
                    header.let { binding?.headerSection?.bindHeader(it) }

                }

                (templateState.model as? ReviewAndConfirmResponse)?.account?.let { accountList ->
                    val firstSelectedOption = accountList.find { !it.options.isNullOrEmpty() }
                    // Takes the first account entry that has options, then the option whose id
                    // equals that entry's value. For example, for entries A without options and B
                    // with options x and y and value y, the result is y. If nothing matches, the
                    // result is null.
                    val selectedOptionId = firstSelectedOption?.options
                        ?.find { it.id == firstSelectedOption.value }
                        ?.id
                    viewModel.selectedReasonId = selectedOptionId

                    binding?.accountSection?.setItems(accountList, texts, CustomProcessorRyCSelectionHandler(this, 1))
                    binding?.accountSection?.let { ViewUtils.setVisible(it, true) }
                }

                (templateState.model as? ReviewAndConfirmResponse)?.let { model ->
                    binding?.let { viewBinding ->
                        model.extraInfo?.let { extraInfo ->
                            viewBinding.extraInfoComponent.apply {
                                // The listener must be set before visibility changes, because
                                // making a ViewStub visible inflates it and fires the listener at
                                // that moment.
                                setOnInflateListener(ExtraInfoInflateListener(extraInfo, 1))
                                visibility = View.VISIBLE
                            }
                        }
                    }

                    // Shows the movements list and its separator only when the response has
                    // movements.
                    model.movements?.let { movements ->
                        binding!!.movementsComponent.showMovements(movements, texts)
                        ViewUtils.setVisible(binding!!.movementsSeparator, true)
                        ViewUtils.setVisible(binding!!.movementsComponent, true)
                    }

                    binding?.let { viewBinding ->
                        model.transferOptions?.let { transferOptions ->
                            ViewUtils.setVisible(viewBinding.dateSeparator, true)
                            val datePixSelection = viewBinding.dateSelection
                            ViewUtils.setVisible(datePixSelection, true)
                            // IMMEDIATE re-enables the date options and the confirm button.
                            // SCHEDULED enables confirming only if a date is already stored, and
                            // any other value does nothing.
                            datePixSelection.onSelectedOptionChange = { option ->
                                when (option) {
                                    TransferType.IMMEDIATE -> {
                                        binding?.dateSelection?.setOptionsEnabled(true)
                                        updateConfirmButtonState(ButtonProgressState.ENABLED)
                                        trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/immediate_transfer_clicked", null))

                                    }
                                    TransferType.SCHEDULED -> {
                                        if (viewModel.scheduleDate == null) {
                                            updateConfirmButtonState(
                                                ButtonProgressState.DISABLED
                                            )
                                        } else {
                                            updateConfirmButtonState(
                                                ButtonProgressState.ENABLED
                                            )
                                        }
                                        trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirms/scheduled_transfer_clicked", null))

                                    }

                                    else -> {
                                    }
                                }
                            }

                            // A non-null date enables the confirm button and a null one disables
                            // it. In both cases the date is stored through applySelectedDate and
                            // the edit and calendar tracks are sent.
                            datePixSelection.onSelectedDateChange = { date ->
                                if (date != null) {
                                    updateConfirmButtonState(ButtonProgressState.ENABLED)
                                    trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/calendar/confirm", null))

                                } else {
                                    updateConfirmButtonState(ButtonProgressState.DISABLED)
                                }
                                applySelectedDate(date)
                                trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/edit_date_clicked", null))
                                trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/calendar", null))

                            }

                            // Receives the shared bottom sheet and the translations after both
                            // callbacks are in place.
                            datePixSelection.configure(
                                transferOptions,
                                viewBinding.datePickerBottomSheet,
                                texts
                            )
                        }
                    }

                    val details = model.details
                    details?.let { detailsComposition ->
                        binding?.detailsSeparator?.let { ViewUtils.setVisible(it, true) }
                        binding?.detailsSection?.bindDetails(detailsComposition, texts)
                    }
                    // Shows a quiet warning that cannot be dismissed, with a translated body. The
                    // primary action is added only when the alert has a button title; otherwise
                    // return@c ends the block and leaves the message without an action.
                    model.alert?.let { alert ->
                        L3.c(this@CustomProcessorRyCFragment) {

                            binding?.alertMessage?.apply {
                                type = AndesMessageType.WARNING
                                hierarchy = AndesMessageHierarchy.QUIET
                                dismissable = false
                                body = alert.body.getTranslatedText(texts)
                                ViewUtils.setVisible(this, true)
                            }

                            val buttonTitle = alert.button?.title ?: return@c
                            val title = buttonTitle.getTranslatedText(texts)

                            binding?.alertMessage?.setupPrimaryAction(
                                title,
                                ReceiptClickListener(alert, this@CustomProcessorRyCFragment, 21)
                            )
                        }
                    }
                    // Type and hierarchy are derived from the warning itself. Unlike the alert,
                    // its body and title are set as received, without translation. As with the
                    // alert, the action is added only when a button title exists.
                    model.transferWarning?.let { transferWarning ->
                        L3.c(this@CustomProcessorRyCFragment) {
                            binding?.transferWarningMessage?.apply {
                                type = L4.e(transferWarning)
                                hierarchy = L4.c(transferWarning)
                                dismissable = false
                                val warningBody = transferWarning.body
                                body = warningBody
                                val warningTitle = transferWarning.title
                                title = warningTitle
                                ViewUtils.setVisible(this, true)
                            }
                            val button = transferWarning.button
                            val buttonTitle = button?.title ?: return@c
                            val title = buttonTitle.getTranslatedText(texts)

                            binding?.transferWarningMessage?.setupPrimaryAction(
                                title,
                                ReceiptClickListener(transferWarning, this@CustomProcessorRyCFragment, 22)
                            )
                        }
                    }

                    // Both calendars default to starting on Sunday when the response omits the
                    // flag.
                    binding!!.dateSelection.startOnSunday = model.calendarStartOnSunday ?: true
                    binding!!.transferOptionSection.startOnSunday = model.calendarStartOnSunday ?: true
                }

                (templateState.model as? ReviewAndConfirmResponse)?.let { model ->
                    val shouldShowScheduledSection = isSiteMLB()
                    val calendar = calendarFullScreenFragment
                    // The full-screen calendar is shown only when isSiteMLB() holds and scheduling
                    // is active. The transfer options go to the session repository and the
                    // calendar is added once. Confirming stays disabled until
                    // onDateSelectedFromFragment re-enables it.
                    if (shouldShowScheduledSection && model.pXTransferOptions?.schedule?.active == true) {
                        viewModel.transferSessionRepository.setTransferOptions(model.pXTransferOptions)
                        binding?.fragmentContainer?.let { ViewUtils.setVisible(it, true) }
                        if (!calendar.isAdded) {
                            binding?.fragmentContainer?.let {
                                activity?.addFragment(
                                    it.id,
                                    calendar
                                )
                            }

                        }
                        listener?.disableConfirmButton()


                    } else {
                        // When scheduling does not apply, a calendar left from an earlier ready
                        // state is removed.
                        if (calendar.isAdded) {
                            activity?.removeFragment(calendar)
                        }
                    }

                    model.headerPx?.let { headerPx ->
                        binding?.headerPxSection?.bindHeader(headerPx)
                        binding?.headerPxSection?.let { ViewUtils.setVisible(it, true) }
                    }

                    model.accountType?.let { account ->
                        binding?.accountTypeSection?.bindAccountType(account)
                        binding?.accountTypeSection?.let { ViewUtils.setVisible(it, true) }
                    }

                    // The single payment method and the payment method list each show their own
                    // view and hide the other. If both are present, the list wins because it is
                    // applied last.
                    model.paymentMethod?.let { item ->
                        binding?.paymentMethodList?.let { ViewUtils.setVisible(it, false) }
                        binding?.paymentSection?.let { ViewUtils.setVisible(it, true) }

                        binding?.paymentSection?.bindPaymentMethod(
                            item,
                            CustomProcessorRyCBackHandler(this, 1)
                        )
                    }

                    model.paymentMethodList?.let { list ->
                        binding?.paymentMethodList?.let { ViewUtils.setVisible(it, true) }
                        binding?.paymentSection?.let { ViewUtils.setVisible(it, false) }

                        binding?.paymentMethodList?.bindPaymentMethodList(
                            list,
                            CustomProcessorRyCBackHandler(this, 0)
                        )
                    }

                    // The reason section reports selections through its own selection handler,
                    // separate from the account section's.
                    model.finalidade?.let { motivo ->
                        binding?.reasonPxSection?.bindReason(
                            motivo,
                            texts,
                            CustomProcessorRyCSelectionHandler(this, 2)
                        )
                        binding?.reasonPxSection?.let { ViewUtils.setVisible(it, true) }
                    }

                    binding?.let { viewBinding ->
                        model.pXTransferOptions?.let {
                            // The button titles come from the immediate option when it is active
                            // and from the schedule option otherwise. Either may be null.
                            val continueButtonText = if (it.immediate?.active == true) {
                                it.immediate?.continueButtonTitle
                            } else {
                                it.schedule?.continueButtonTitle
                            }
                            val continueButtonLoadingText = if (it.immediate?.active == true) {
                                it.immediate?.continueButtonLoadingTitle
                            } else {
                                it.schedule?.continueButtonLoadingTitle
                            }
                            listener?.changeConfirmButtonText(ReviewAndConfirmButton(continueButtonText,continueButtonLoadingText))

                            // A non-empty recurrent deep link selects the recurrence section,
                            // which starts as IMMEDIATE and has no bottom sheet. Otherwise the
                            // plain transfer option section is used with the bottom sheet and a
                            // date callback. Only the plain section gets onSelectedDateChange.
                            if (!it.recurrent?.deepLink.isNullOrEmpty()) {
                                viewBinding.recurrenceTransferOptionSection.apply {
                                    transferType = TransferType.IMMEDIATE
                                    bindTransferOptions(it, null)
                                    com.mercadopago.android.px.core.presentation.extensions.h.m(this)
                                    onContinueButtonTextChange = { buttonText, loadingText ->
                                        changeContinueButtonTextAndTrack(buttonText, loadingText)
                                    }

                                    // Lets the section retitle the header; setTextOrHide hides the
                                    // title view when the given text is empty.
                                    onHeaderTitleTextChange = { title ->
                                        this@CustomProcessorRyCFragment.binding?.headerPxSection?.let { ViewUtils.setTextOrHide(it.binding.headerTitle, title) }

                                    }
                                }
                            } else {
                                val datePickerBottomSheet = viewBinding.datePickerBottomSheet
                                viewBinding.transferOptionSection.apply {
                                    bindTransferOptions(it, datePickerBottomSheet)
                                    com.mercadopago.android.px.core.presentation.extensions.h.m(this)

                                    onContinueButtonTextChange = { buttonText, loadingText ->
                                        changeContinueButtonTextAndTrack(buttonText, loadingText
                                        )
                                    }

                                    onHeaderTitleTextChange = { title ->
                                        this@CustomProcessorRyCFragment.binding?.headerPxSection?.let { ViewUtils.setTextOrHide(it.binding.headerTitle, title) }

                                    }
                                    onSelectedDateChange = { calendar -> onScheduleDateChanged(calendar) }
                                }

                            }
                        }
                    }

                    model.identification?.let { item ->
                        binding?.identificationSection?.setUserIdentifications(item)
                        binding?.identificationSection?.let { ViewUtils.setVisible(it, true) }
                    }
                }

                // Compared with true because the flag is nullable, so null keeps the card hidden.
                if (viewModel.showCardRegulatedUser == true) {
                    binding?.regulatedUserCard?.apply {
                        loadImageUrl("mco_mp_financiera_header")
                        this@apply.isVisible = true
                    }
                }

                // Screen view track; a missing checkout flow is sent as an empty string.
                val flow = viewModel.transferSessionRepository.checkoutFlow
                trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm", hashMapOf("checkout_flow" to (flow
                    ?: ""))))
            }
            is ConfirmOutcomeFailure -> {
                val state = viewModel.transferSessionRepository.state
                // A failed confirm leaves the screen in place with confirming disabled.
                listener?.disableConfirmButton()
            }
            is ConfirmOutcomeSuccess -> {
                // After a successful outcome the screen is fetched again with the same schedule
                // reason.
                viewModel.fetchScreen(arguments?.getString("schedule_reason"))
            }
            is PaymentMethodsErrorState -> {
                // The retry action for this error starts an activity for a fixed transfers-home
                // deep link instead of refetching.
                showError(status.exception) {
                    startActivity(context?.let { ctx -> SafeIntent(ctx, Uri.parse("mercadopago://money-out/transfers/home")) })
                }
            }
            is ReviewAndConfirmErrorState -> {
                // The retry action here refetches the screen, which leads back through
                // handleViewStatus.
                showError(status.exception) { viewModel.fetchScreen(arguments?.getString("schedule_reason")) }
            }
            else -> {
            }
        }
    }

    /**
     * Same enable/disable and tracking rules as the date selection callback, applied to dates from
     * the transfer option section.
     */
    private fun onScheduleDateChanged(calendar: Calendar?) {
        if (calendar != null) {
            updateConfirmButtonState(ButtonProgressState.ENABLED)
            trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/calendar/confirm", null))
        } else {
            updateConfirmButtonState(ButtonProgressState.DISABLED)
        }

        applySelectedDate(calendar)
        trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/edit_date_clicked", null))
        trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/calendar", null))
    }

    private fun onDateSelectedFromFragment(calendar: Calendar) {
        // The date is stored first because updateScheduledParams reads viewModel.scheduleDate.
        applySelectedDate(calendar)
        val dateText = calendar.time.formatDate()
        binding?.transferOptionSection?.binding?.selectedDateText?.text = dateText
        // Closes the full-screen calendar and re-enables the confirm button that the scheduled
        // branch disabled.
        activity?.removeFragment(calendarFullScreenFragment)
        listener?.enableConfirmButton()
        updateScheduledParams()
    }

    private fun changeContinueButtonTextAndTrack(buttonText: String?, loadingText: String?) {
        // Updates the host's confirm button, then sends the same edit-date and calendar tracks as
        // a date change.
        listener?.changeConfirmButtonText(ReviewAndConfirmButton(buttonText, loadingText))

        trackEvent(
            TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/review_and_confirm/edit_date_clicked", null)
        )

            trackEvent(

                TrackBuilders.createTrack(
                    "/money_out/transfers/review_and_confirm/calendar", null
                )
            )

    }

    /**
     * Any state other than DISABLED, including loading states, enables the button.
     */
    private fun updateConfirmButtonState(state: ButtonProgressState) {
        if (state == ButtonProgressState.DISABLED) {
            listener?.disableConfirmButton()
        } else {
            listener?.enableConfirmButton()
        }
    }

    /**
     * Fails with a cast exception if the lazily provided value is not a TrackListener.
     */
    private fun trackEvent(track: Track) {
        (trackListener.value as TrackListener).track(track)
    }


    private fun updateScheduledParams() {

        // Clears and then refreshes the repository's options before the params are rebuilt.
        viewModel.transferSessionRepository.clearOptions()

        viewModel.transferSessionRepository.refreshOptions()
        val dateString = viewModel.scheduleDate?.time?.formatDate()
        binding?.recurrenceTransferOptionSection?.setScheduleDateText(dateString)

        // With no stored date, the scheduling date is sent as an empty string rather than left
        // out.
        val dateSchedule = viewModel.scheduleDate?.let { dateFormat.format(it.time) } ?: ""

        val schedule = mapOf("date" to dateSchedule,

            "journey_id" to viewModel.transferSessionRepository.getJourneyId(),
            "idempotency_key" to viewModel.transferSessionRepository.idempotencyKey
        )

        paymentParams.clear()
        // The whole map is replaced with scheduled_processor set to true plus the scheduling map
        // of date, journey id and idempotency key.
        paymentParams.putAll(mapOf("scheduled_processor" to true, "scheduling" to schedule))
        listener?.updatePaymentParams(paymentParams)


    }

    /**
     * Handles three result values. A null or any other value changes nothing.
     */
    override fun onResume() {
        super.onResume()
        // Result left by the scheduling and recurrence screens
        viewModel.transferSessionRepository.recurrenceFlowResult?.let { result ->
            when (result) {
                // Result 55 sends the same keys as updateScheduledParams plus recurrence_type, and
                // shows the frequency text. Missing values become empty strings.
                55 -> {
                    viewModel.transferSessionRepository.refreshOptions()
                    val frequencyText = viewModel.frequency?.text ?: ""
                    binding?.recurrenceTransferOptionSection?.setRecurrenceText(frequencyText)

                    val dateSchedule = viewModel.scheduleDate?.let { dateFormat.format(it.time) } ?: ""
                    val recurrenceType = viewModel.frequency?.type ?: ""

                    val schedule = mapOf(
                        "date" to dateSchedule,
                        "recurrence_type" to recurrenceType,
                        "journey_id" to viewModel.transferSessionRepository.getJourneyId(),
                        "idempotency_key" to viewModel.transferSessionRepository.idempotencyKey
                    )

                    paymentParams.clear()
                    paymentParams.putAll(mapOf("scheduled_processor" to true, "scheduling" to schedule))
                    listener?.updatePaymentParams(paymentParams)
                }
                // Result 66 rebuilds the plain scheduled params, exactly as after picking a date
                // in the full-screen calendar.
                66 -> {
                    updateScheduledParams()
                }
                // Result 77 turns recurrence off, resets the recurrence section, and sends only
                // scheduled_processor set to false.
                77 -> {
                    viewModel.transferSessionRepository.isRecurrent = false
                    binding?.recurrenceTransferOptionSection?.resetRecurrence()

                    paymentParams.clear()
                    paymentParams["scheduled_processor"] = false
                    listener?.updatePaymentParams(paymentParams)
                }
            }
        }
    }

    /**
     * Records the simple class name of the current state. When no state exists yet, the
     * empty-string fallback makes the stored name "String".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("px_in_stack", false)
        outState.putString(
            "current_state",
            (viewModel.reviewAndConfirmStatus.value ?: "")::class.simpleName
        )
    }




    override fun onDetach() {
        // The listener is dropped before the fragment detaches, so later callbacks cannot reach
        // the old host.
        listener = null
        super.onDetach()
    }

}
