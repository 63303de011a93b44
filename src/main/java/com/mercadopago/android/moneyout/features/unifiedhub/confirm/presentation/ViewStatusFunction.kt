/*
 * Turns each ReviewAndConfirmState emitted for the review-and-confirm screen into work on
 * ReviewAndConfirmActivity: binding views, sending analytics tracks, starting the payment-method
 * selector, opening deep links or showing errors. Because the class implements the function type
 * (ReviewAndConfirmState) -> Unit, it can be passed wherever a state-observer lambda is expected,
 * and each emitted state goes through invoke. The branches share state kept on the activity and
 * its view model: the ReadyState branch sets hasPaymentMethods, which the ShowPaymentMethodsState
 * branch reads before doing anything. Labels are replaced at the start of both ready branches, and
 * the bindings in those branches read them. A ShowPaymentMethodsState therefore has an effect only
 * after a ReadyState has bound a payment method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import androidx.core.view.isVisible
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.mercadopago.android.digital_accounts_components.extensions.addFragment
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.extensions.removeFragment
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.digital_accounts_components.utils.showSnackbar
import com.mercadopago.android.moneyout.commons.extensions.mergeExtraData
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeFailure
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.PaymentMethodsErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReadyTransferCheckoutState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.RedirectState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReviewAndConfirmState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ShowPaymentMethodsState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.utils.bindReview
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import com.mercadopago.android.px.core.presentation.extensions.show

/**
 * Holds only the activity it draws on and keeps no state of its own, so every flag and value that
 * persists between states lives on the activity or its view model.
 */
class ViewStatusFunction(private val activity: ReviewAndConfirmActivity) : (ReviewAndConfirmState) -> Unit {
    override fun invoke(status: ReviewAndConfirmState) {
        // Inside this block, unqualified names such as viewModel, binding, labels and trackEvent
        // resolve to activity members, and this means the activity. That is why
        // paymentMethodsSelector.start(this) receives the activity.
        with(activity) {
            when (status) {
                is ConfirmOutcomeSuccess -> {
                    // A successful confirmation moves straight to the schedule screen and does not
                    // remove the progress view here.
                    loadScheduleScreen()
                }

                is ShowPaymentMethodsState -> {
                    val paymentMethodsSelector = status.paymentMethodsSelector
                    // hasPaymentMethods becomes true only when a ReadyState binds a paymentMethod
                    // or a paymentMethodList. Until then this state is ignored with no error or
                    // feedback.
                    if (hasPaymentMethods) {
                        try {
                            // The order matters for analytics: the builder track is sent before
                            // the selector starts and the px track after it. If the builder track
                            // or start throws, the later steps are skipped and the error path runs
                            // instead.
                            val builderTrack = TrackBuilders.createMoneyOutTrack(
                                "/money_out/transfers/review_and_confirm/px/builder",
                                null
                            )
                            // Only on the MLM site is the view model's extra metadata merged into
                            // the track's extraData before sending. On other sites the track goes
                            // out with only what createMoneyOutTrack set.
                            if (isSiteMLM()) {
                                mergeExtraData(builderTrack.extraData, viewModel.extraDataToMetaData)
                            }
                            trackEvent(builderTrack)
                            // The flag is cleared immediately before the selector is started, so
                            // it is false at the moment start runs.
                            pxInStack = false
                            paymentMethodsSelector.start(this)
                            val pxTrack = TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/px", null)
                            if (isSiteMLM()) {
                                mergeExtraData(pxTrack.extraData, viewModel.extraDataToMetaData)
                            }
                            trackEvent(pxTrack)
                        } catch (e: Exception) {
                            // Any exception from tracking or from starting the selector is shown
                            // through showError with onRetryPaymentMethods as the retry action,
                            // and not the default retry used for ErrorState.
                            showError(e, activity::onRetryPaymentMethods)
                        }
                    }
                }

                is ConfirmOutcomeFailure -> {
                    // A failed confirmation only puts the progress view back on screen. No error
                    // message is shown from this branch.
                    showProgressView()
                }

                is ReadyTransferCheckoutState -> {
                    // A missing texts map becomes an empty map, so later label lookups never see a
                    // null map.
                    labels = status.response.texts ?: emptyMap()

                    // Calendar and frequency are overwritten only when the response carries them.
                    // Otherwise the view model keeps whatever values it already had, which
                    // updateContinueButton below then uses.
                    status.response.model?.bodyCard?.calendar?.value?.let {
                        viewModel.calendarData = CalendarContext(it)
                    }
                    status.response.model?.bodyCard?.frequency?.value?.let {
                        viewModel.frequencyData = FrequencyContext(it)
                    }
                    val buttonText = status.response.texts?.get("continue_button_immediate")
                    // The configured timeout is a string, parsed and extended by 1000. For
                    // example, "2000" gives 3000. A missing or non-numeric value such as "abc"
                    // gives null. The ReadyState branch parses the same key without adding 1000.
                    val buttonTimeout = status.response.getConfigValue("button_progress_timeout")?.toIntOrNull()?.plus(1000)
                    val buttonState = ButtonProgressState.ENABLED
                    // bindContinueButton runs in a coroutine tied to the activity lifecycle, so
                    // any part of it after a suspension point can finish after the lines below
                    // have already run.
                    lifecycleScope.launch { bindContinueButton(buttonTimeout, buttonText, buttonState) }

                    // Receives the calendar date and frequency the view model holds after the two
                    // optional updates above.
                    this.updateContinueButton(viewModel.calendarData?.date, viewModel.frequencyData)

                    // When the response model is null, bindReview is skipped and nothing from the
                    // review body is bound. Actions from the bound review are routed to
                    // onTransferCheckoutAction.
                    status.response.model?.bindReview(
                        binding,
                        viewModel,
                        activity::onTransferCheckoutAction
                    )
                    // Comparing with true treats a null flag the same as false, so the card is
                    // shown only when the view model explicitly allows it.
                    if (viewModel.showCardRegulatedUser == true) {
                        binding.cardViewRegulatedUser.run {
                            // The image is looked up by this fixed key and loaded into the card
                            // before the card is made visible.
                            loadImageUrl(this, "mco_mp_financiera_header")
                            this.isVisible = true
                        }
                    }
                    // The banner is bound and shown only when the view model has one. An absent
                    // banner leaves the view as it was.
                    viewModel.regulatedFlowBanner?.let { regulatedFlowBanner ->
                        binding.regulatedFlowBanner.run {
                            bindBanner(regulatedFlowBanner)
                            show()
                        }
                    }
                    // The screen-view track carries the activity's flowId so events in the same
                    // flow can be grouped.
                    trackEvent(
                        TrackBuilders.createTrack(
                            "/money_out/transfers/review_and_confirm",
                            hashMapOf("flow_id" to flowId)
                        )
                    )
                    // Asks Android to rebuild the options menu so its items reflect the newly
                    // bound state.
                    invalidateOptionsMenu()
                    // The progress view comes down only after everything above is bound.
                    removeProgressView()
                    // The pending snackbar message is shown once and then cleared, so a later
                    // ReadyTransferCheckoutState does not show it again. The ReadyState branch
                    // never reads or clears it.
                    snackbarMessage?.let {
                        showSnackbar(binding.root, it, AndesSnackbarType.NEUTRAL)
                        snackbarMessage = null
                    }
                }

                is ReadyState -> {
                    labels = status.response.texts ?: emptyMap()
                    // Prefers the immediate option's button title and falls back to the schedule
                    // option's title. The result is null when neither exists.
                    val buttonTitle = status.response.model?.pXTransferOptions?.immediate?.continueButtonTitle
                        ?: status.response.model?.pXTransferOptions?.schedule?.continueButtonTitle
                    // Same config key as the transfer-checkout branch, but without the added 1000.
                    // For example, "2000" stays 2000.
                    val buttonTimeout = status.response.getConfigValue("button_progress_timeout")?.toIntOrNull()

                    // The button starts DISABLED only when transferOptions exist, the immediate
                    // option is disabled and no schedule value is set. For example, immediate
                    // disabled with a schedule value present gives ENABLED, and null
                    // transferOptions gives ENABLED.
                    val transferType = status.response.model?.transferOptions
                    val immediateButtonState = if (transferType != null) {
                        if (transferType.immediate.disabled && transferType.schedule.value == null) {
                            ButtonProgressState.DISABLED
                        } else {
                            ButtonProgressState.ENABLED
                        }
                    } else {
                        ButtonProgressState.ENABLED
                    }
                    // Same asynchronous button binding as the other ready branch, here with the
                    // title and state worked out above.
                    lifecycleScope.launch { bindContinueButton(buttonTimeout, buttonTitle, immediateButtonState) }

                    // Chooses between two layouts. The revamp path reuses the transfer-checkout
                    // review binding, while the else path binds each legacy component separately.
                    // All of the revamp binding sits inside supportActionBar?.let, so without an
                    // action bar none of it runs, yet isAlternativeFlow is still set.
                    if (status.response.isRevampDimo) {
                        supportActionBar?.let { actionBar ->
                            actionBar.setBackgroundDrawable(
                                ContextCompat.getDrawable(this, R.color.andes_bg_color_secondary)
                            )
                            // Zero elevation removes the shadow under the action bar so it blends
                            // with the secondary background colour set just above.
                            actionBar.elevation = 0.0f

                            // Maps the review model onto the transfer checkout layout
                            val alternativeReviewAndConfirm =
                                status.response.model?.let { reviewAndConfirmResponse ->
                                    val collectorUser = transferSessionRepository.collectorUserInfo
                                    // Builds a transfer-checkout response from the legacy model so
                                    // bindReview can draw it. Collector data comes from the
                                    // session repository, not from the response. Missing text
                                    // fields become empty strings while other fields stay null.
                                    // The subtitle prefers subtitleAccountDimo, then
                                    // subtitleAccount, then "". Without a collector icon, an
                                    // "initials" icon is built from the initials.
                                    TransferCheckoutReviewAndConfirmResponse(
                                        TransferCheckoutReviewAndConfirmResponse.Screen(
                                            reviewAndConfirmResponse.headerPx?.title ?: "",
                                            null,
                                            null
                                        ),
                                        TransferCheckoutReviewAndConfirmResponse.CollectorCard(
                                            TransferCheckoutReviewAndConfirmResponse.Header(
                                                "default",
                                                collectorUser?.name ?: "",
                                                null,
                                                collectorUser?.subtitleAccountDimo
                                                    ?: collectorUser?.subtitleAccount
                                                    ?: "",
                                                collectorUser?.bankName,
                                                null,
                                                collectorUser?.icon
                                                    ?: TransferCheckoutReviewAndConfirmResponse.Icon(
                                                        collectorUser?.initials ?: "",
                                                        "initials"
                                                    )
                                            )
                                        ),
                                        TransferCheckoutReviewAndConfirmResponse.BodyCard(
                                            TransferCheckoutReviewAndConfirmResponse.Amount(
                                                "default",
                                                reviewAndConfirmResponse.headerPx?.label ?: "",
                                                reviewAndConfirmResponse.headerPx?.amount,
                                                null,
                                                reviewAndConfirmResponse.headerPx?.action
                                            ),
                                            TransferCheckoutReviewAndConfirmResponse.PaymentMethod(
                                                "default",
                                                reviewAndConfirmResponse.paymentMethod?.label ?: "",
                                                listOf(
                                                    TransferCheckoutReviewAndConfirmResponse.Detail(
                                                        reviewAndConfirmResponse.paymentMethod?.title,
                                                        reviewAndConfirmResponse.paymentMethod?.subtitle,
                                                        null
                                                    )
                                                ),
                                                reviewAndConfirmResponse.paymentMethod?.action
                                            ),
                                            reviewAndConfirmResponse.pXTransferOptions?.schedule?.let {
                                                // A calendar card is built only when a schedule
                                                // option exists. Otherwise the body card gets a null
                                                // calendar. The fixed "contingency" and "odr"
                                                // strings are the card type and icon type passed to
                                                // the mapped model.
                                                TransferCheckoutReviewAndConfirmResponse.Calendar(
                                                    "contingency",
                                                    it.headerTitle ?: "",
                                                    it.title,
                                                    null,
                                                    null,
                                                    it.subtitle ?: "",
                                                    TransferCheckoutReviewAndConfirmResponse.Icon(
                                                        it.icon,
                                                        "odr"
                                                    )
                                                )
                                            },
                                            null
                                        ),
                                        TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard(
                                            TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message(
                                                reviewAndConfirmResponse.transferMessage?.formSheet,
                                                "default",
                                                reviewAndConfirmResponse.transferMessage?.title,
                                                null,
                                                null,
                                                TransferCheckoutReviewAndConfirmResponse.Action(
                                                    reviewAndConfirmResponse.transferMessage?.continueButtonTitle
                                                        ?: "",
                                                    null,
                                                    null,
                                                    reviewAndConfirmResponse.transferMessage?.buttonAlternative
                                                        ?: ""
                                                )
                                            )
                                        ),
                                        null,
                                        null
                                    )
                                }

                            alternativeReviewAndConfirm?.let {
                                // The revamp review routes its actions to onRevampFormAction
                                // instead of onTransferCheckoutAction.
                                it.bindReview(
                                    binding,
                                    viewModel,
                                    activity::onRevampFormAction
                                )
                            }

                            // Builds the reference card in the same message shape as the transfer
                            // message above, but from transferReference. The result is non-null
                            // whenever the model exists, even if transferReference is null, in
                            // which case its fields are null or empty strings.
                            val messageAlternative =
                                status.response.model?.let { reviewAndConfirmResponse ->
                                    TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message(
                                        reviewAndConfirmResponse.transferReference?.formSheet,
                                        "default",
                                        reviewAndConfirmResponse.transferReference?.title,
                                        null,
                                        null,
                                        TransferCheckoutReviewAndConfirmResponse.Action(
                                            reviewAndConfirmResponse.transferReference?.continueButtonTitle ?: "",
                                            null,
                                            null,
                                            reviewAndConfirmResponse.transferReference?.buttonAlternative ?: ""
                                        )
                                    )
                                }

                            messageAlternative?.let { message ->
                                message.formSheet?.fields?.firstOrNull()?.defaultValue?.let {
                                    // The default value of the form's first field, when present,
                                    // is saved as the reference before the component is bound.
                                    viewModel.saveReference(it)
                                }
                                // Because messageAlternative is non-null whenever the model
                                // exists, the container, divider and reference component are shown
                                // for every revamp response that has a model.
                                binding.includeContainer.containerComponentsCard.isVisible = true
                                val includeContainer = binding.includeContainer
                                includeContainer.dividerReferenceComponent.isVisible = true
                                includeContainer.referenceComponent.bindMessage(
                                    message,
                                    binding.rycBottomSheet,
                                    "reference_component"
                                )
                            }
                        }
                        // Set whenever isRevampDimo is true, whether or not the action-bar block
                        // above ran.
                        isAlternativeFlow = true
                    } else {
                        val responseModel = status.response.model
                        responseModel?.let {
                            // On MLB, a disabled immediate option clears the immediate transfer
                            // already stored in the session repository.
                            if (isSiteMLB() && it.transferOptions?.immediate?.disabled == true) {
                                transferSessionRepository.resetImmediateTransfer()
                            }
                            // Each optional section below is bound and shown only when present.
                            // Absent sections are not hidden here, so they keep the visibility
                            // they already had.
                            it.header?.let { header ->
                                binding.headerComponent.bindHeader(header)
                                binding.headerComponent.setVisible(true)
                            }
                            // The default account is the first item with a non-empty option list,
                            // and the selected id is the id of its option that matches the item's
                            // value. For example, items A with no options and B with options x and
                            // y and value "y" give "y". With no match, null is still passed to
                            // setSelectedReasonId.
                            it.account?.let { account ->
                                val defaultAccount = account.firstOrNull { item -> !item.options.isNullOrEmpty() }
                                val selectedOptionId = defaultAccount?.options?.firstOrNull { option ->
                                    option.id == defaultAccount.value
                                }?.id
                                viewModel.setSelectedReasonId(selectedOptionId)
                                // The account list is given the current labels, and selection
                                // changes are routed to onAccountOptionSelected.
                                binding.accountComponent.setItems(
                                    account,
                                    labels,
                                    activity::onAccountOptionSelected
                                )
                                binding.accountComponent.setVisible(true)
                            }
                            it.extraInfo?.let { info ->
                                val extraInfoComponent = binding.extraInfoComponent
                                // The extra-info view is a ViewStub, which inflates when its
                                // visibility becomes VISIBLE and then fires the inflate listener.
                                // The listener therefore has to be set before the visibility
                                // change so bindExtraInfo runs on the inflated view.
                                extraInfoComponent.setOnInflateListener { _, view ->
                                    info.bindExtraInfo(view)
                                }
                                extraInfoComponent.visibility = View.VISIBLE
                            }
                            it.movements?.let { movements ->
                                binding.movementsComponent.showMovements(
                                    movements,
                                    labels
                                )
                                // The separator and the movements list are shown together, so the
                                // separator appears only when movements exist.
                                binding.movementsSeparator.setVisible(true)
                                binding.movementsComponent.setVisible(true)
                            }
                            it.transferOptions?.let { transferOptions ->
                                binding.dateSeparator.setVisible(true)
                                val dateSelection = binding.dateSelection
                                dateSelection.setVisible(true)
                                // Option and date changes from this selector are routed to the
                                // activity before configure receives the options, the bottom sheet
                                // and the labels.
                                dateSelection.setOnSelectedOptionChange(activity::onTransferOptionSelected)
                                dateSelection.setOnSelectedDateChange(activity::onTransferDateSelected)
                                dateSelection.configure(transferOptions, binding.rycBottomSheet, labels)
                            }
                            it.details?.let { details ->
                                binding.detailsSeparator.setVisible(true)
                                // Only the separator is made visible here, and the details section
                                // is bound with the current labels.
                                binding.detailsSection.bindDetails(details, labels)
                            }
                            it.alert?.let { alert ->
                                lifecycleScope.launch { renderAlertMessage(alert) }
                            }
                            it.transferWarning?.let { transferWarning ->
                                lifecycleScope.launch { renderTransferWarning(transferWarning) }
                            }
                            // A missing calendarStartOnSunday means true, and the same value goes
                            // to both the date selector and the transfer-option section so their
                            // calendars agree.
                            val startOnSunday = it.calendarStartOnSunday ?: true
                            binding.dateSelection.setStartOnSunday(startOnSunday)
                            binding.transferOptionSection.setStartOnSunday(startOnSunday)
                        }

                        // A second pass over the same model binds the PX-style sections. It runs
                        // after the first pass, so it sees the labels and repository updates made
                        // there.
                        status.response.model?.let {
                            // Display New Calendar
                            val newFlowMdCEnabled = isSiteMLB()
                            val fragment = calendarFragment
                            val pxTransferOptions = it.pXTransferOptions

                            // The calendar fragment is used only on MLB with an active schedule
                            // option. The options are first saved to the session repository, and
                            // the isAdded check prevents a second add when ReadyState is emitted
                            // again. On the other branch the fragment is removed if present, and
                            // the container's visibility is not changed.
                            if (newFlowMdCEnabled && pxTransferOptions != null && pxTransferOptions.schedule?.active == true) {
                                transferSessionRepository.saveTransferOptions(pxTransferOptions)
                                binding.fragmentContainer.setVisible(true)
                                if (!fragment.isAdded) {
                                    addFragment(this, binding.fragmentContainer.id, fragment)
                                }
                            } else if (fragment.isAdded) {
                                removeFragment(this, fragment)
                            }

                            it.headerPx?.let { headerPx ->
                                binding.headerPxComponent.bindHeader(headerPx)
                                binding.headerPxComponent.setVisible(true)
                            }
                            it.accountType?.let { accountType ->
                                binding.accountTypeComponent.bindAccountType(accountType)
                                binding.accountTypeComponent.setVisible(true)
                            }
                            it.paymentMethod?.let { paymentMethod ->
                                hasPaymentMethods = true
                                // The single payment method and the list are mutually exclusive on
                                // screen. If the model has both, the list is bound second and
                                // stays visible.
                                binding.paymentMethodList.setVisible(false)
                                binding.paymentComponent.setVisible(true)
                                binding.paymentComponent.bindPaymentMethod(paymentMethod, activity::onPaymentMethodClick)
                            }
                            it.paymentMethodList?.let { listPaymentMethods ->
                                hasPaymentMethods = true
                                binding.paymentMethodList.setVisible(true)
                                binding.paymentComponent.setVisible(false)
                                binding.paymentMethodList.bindPaymentMethodList(
                                    listPaymentMethods,
                                    activity::onPaymentMethodListClick
                                )
                            }
                            // The reason picker uses the current labels and reports choices to
                            // onReasonSelected.
                            it.finalidade?.let { reason ->
                                binding.reasonPxComponent.bindReason(
                                    reason,
                                    labels,
                                    activity::onReasonSelected
                                )
                                binding.reasonPxComponent.setVisible(true)
                            }
                            val reviewBinding = binding
                            it.pXTransferOptions?.let { pxOptions ->
                                val titleContinueButton = when {
                                    pxOptions.immediate?.active == true -> pxOptions.immediate.continueButtonTitle
                                    pxOptions.recurrent?.continueButtonTitle.isNotNullOrEmpty() -> pxOptions.recurrent?.continueButtonTitle
                                    else -> pxOptions.schedule?.continueButtonTitle
                                }
                                val loadingTitleContinueButton = when {
                                    pxOptions.immediate?.active == true -> pxOptions.immediate.continueButtonLoadingTitle
                                    pxOptions.recurrent?.continueButtonLoadingTitle.isNotNullOrEmpty() -> pxOptions.recurrent?.continueButtonLoadingTitle
                                    else -> pxOptions.schedule?.continueButtonLoadingTitle
                                }
                                // Sets both the normal and the loading text of the continue button
                                // in one call.
                                binding.continueButton.setTexts(titleContinueButton, loadingTitleContinueButton)
                                // Without a recurrent deep link, the plain transfer-option section
                                // is used and wired to schedule date changes. Otherwise the
                                // recurrence section is used: the options are saved to the
                                // repository, the type starts as IMMEDIATE, the section is bound
                                // with flowId, and no date callback is attached.
                                if (pxOptions.recurrent?.deepLink.isNullOrEmpty()) {
                                    val transferOptionSection = reviewBinding.transferOptionSection
                                    transferOptionSection.bindTransferOptions(pxOptions, reviewBinding.rycBottomSheet)
                                    transferOptionSection.show()
                                    transferOptionSection.setOnContinueButtonTextChange(activity::updateContinueButtonText)
                                    transferOptionSection.setOnHeaderTitleTextChange(activity::updateHeaderTitle)
                                    transferOptionSection.setOnSelectedDateChange(activity::onScheduleDateSelected)
                                } else {
                                    val recurrenceSection = reviewBinding.recurrenceTransferOptionSection
                                    transferSessionRepository.saveTransferOptions(pxOptions)
                                    reviewBinding.recurrenceTransferOptionSection.setTransferType(TransferType.IMMEDIATE)
                                    recurrenceSection.bindTransferOptions(pxOptions, flowId)
                                    recurrenceSection.show()
                                    recurrenceSection.setOnContinueButtonTextChange(activity::updateContinueButtonText)
                                    recurrenceSection.setOnHeaderTitleTextChange(activity::updateHeaderTitle)
                                }
                            }
                            // The identification component receives the whole list and is shown
                            // only when the model has one.
                            it.identification?.let { identificationList ->
                                binding.userIdentificationComponent.setUserIdentifications(identificationList)
                                binding.userIdentificationComponent.setVisible(true)
                            }
                            it.transferMessage?.let { transferMessage ->
                                val section = binding.transferMessageInfoComponent
                                val bottomSheet = binding.rycBottomSheet
                                val actionBar = supportActionBar
                                // The section gets the bottom sheet and the action bar before its
                                // button is wired, so the form it opens on click can use both.
                                section.bottomSheet = bottomSheet
                                section.actionBar = actionBar
                                val sectionBinding = section.binding
                                loadImageUrl(sectionBinding.transferMessageIcon, transferMessage.icon)
                                sectionBinding.transferMessageTitle.setText(transferMessage.title)
                                sectionBinding.transferMessageSubtitle.setText(transferMessage.subtitle)
                                val messageButton = sectionBinding.transferMessageButton
                                messageButton.setText(transferMessage.continueButtonTitle)
                                // Clicking opens the transfer-message form with the same message
                                // object that filled the title, subtitle and icon.
                                messageButton.setOnClickListener {
                                    section.openTransferMessageForm(transferMessage)
                                }
                                binding.transferMessageInfoComponent.show()
                            }
                        }
                    }

                    // Applies to both the revamp and the legacy layouts, since it runs after the
                    // if-else.
                    if (viewModel.showCardRegulatedUser == true) {
                        binding.cardViewRegulatedUser.run {
                            loadImageUrl(this, "mco_mp_financiera_header")
                            this.isVisible = true
                        }
                    }

                    // Runs after both layout paths, once the action-bar styling of the revamp path
                    // has already been applied.
                    setupToolbar()

                    viewModel.regulatedFlowBanner?.let { regulatedFlowBanner ->
                        binding.regulatedFlowBanner.run {
                            bindBanner(regulatedFlowBanner)
                            show()
                        }
                    }
                    // Same screen-view track as the transfer-checkout branch, sent after all
                    // binding.
                    trackEvent(
                        TrackBuilders.createTrack(
                            "/money_out/transfers/review_and_confirm",
                            hashMapOf("flow_id" to flowId)
                        )
                    )
                    invalidateOptionsMenu()
                    // Unlike the transfer-checkout branch, no pending snackbar message is shown or
                    // cleared here.
                    removeProgressView()
                }

                is RedirectState -> {
                    // The deep link string is parsed as it arrives and wrapped in SafeIntent
                    // before the activity is started.
                    startActivity(SafeIntent(this, Uri.parse(status.deeplink)))
                    // The progress view is removed right after startActivity is called with the deep link.
                    removeProgressView()
                }

                is ErrorState -> {
                    // General errors retry through onDefaultErrorRetry.
                    showError(status.exception, activity::onDefaultErrorRetry)
                }

                is PaymentMethodsErrorState -> {
                    // Payment-method loading errors retry through onErrorRetry instead, which
                    // differs from both the default retry and the selector-start retry.
                    showError(status.exception, activity::onErrorRetry)
                }
            }
        }
    }
}
