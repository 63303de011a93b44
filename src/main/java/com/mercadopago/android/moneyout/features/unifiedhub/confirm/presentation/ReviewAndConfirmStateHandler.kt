/*
 * Renders each ReviewAndConfirmState on the review-and-confirm screen by acting as a plain
 * (ReviewAndConfirmState) -> Unit function that holds a ReviewAndConfirmActivity. Both loaded
 * states fill activity.texts and bind the continue button and sections from the response model.
 * They also write selections into the shared TransferFlowSession and the activity's view model.
 * Each then sends a screen track, refreshes the options menu and calls lockTouches. A builder
 * state launches the payment flow only after a loaded state has set isFreshStart, and the error
 * states show a snackbar whose action calls fetchScreen again. All reads and writes go to the held
 * activity; the handler keeps no state of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.view.View
import com.google.android.gms.internal.mlkit_vision_barcode.b7
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.mercadopago.android.digital_accounts_components.extensions.addFragment
import com.mercadopago.android.digital_accounts_components.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.removeFragment
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.digital_accounts_components.utils.showSnackbar
import com.mercadopago.android.moneyout.commons.extensions.addFlowData
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extraInfoSection.ExtraInfoInflateListener
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spendingTrackingSection.TransferMessageClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.FetchScreenState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.MapViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.OtherErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.PxBuilderState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReviewAndConfirmLoadedState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReviewAndConfirmState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferCheckoutLoadedState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.UnlockTouchesState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.utils.ReviewAndConfirmUtils
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowSession
import com.mercadopago.android.px.core.presentation.extensions.h

/**
 * Holds only the activity reference and changes its fields, view model and binding directly, so it
 * must be invoked on the UI thread, like any code that touches Android views.
 */
internal class ReviewAndConfirmStateHandler(private val activity: ReviewAndConfirmActivity) : (ReviewAndConfirmState) -> Unit {

    /**
     * FetchScreenState is matched by equality, as an object, while the other states are matched by
     * type; because the when is a statement, a state matching no branch does nothing.
     */
    override fun invoke(state: ReviewAndConfirmState) {
        when (state) {
            is UnlockTouchesState -> activity.unlockTouches()
            is PxBuilderState -> state.pxBuilder().let { builder ->
                if (activity.isFreshStart) {
                    try {
                        // A builder track is sent before builder.a runs and a screen track after
                        // it returns, so the two bracket the launch; flow data is attached to each
                        // only when b7.d() returns true.
                        val track = TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/px/builder", null)
                        if (b7.d()) {
                            track.extraData.addFlowData(activity.viewModel.flowData())
                        }
                        activity.trackEvent(track)
                        activity.pxInStack = false
                        builder.a(activity)
                        // Unlike the first track, flow data here is passed straight to createTrack
                        // rather than added to extraData afterwards.
                        activity.trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/px", if (b7.d()) activity.viewModel.flowData() else null))
                    } catch (e: Exception) {
                        // Any exception from tracking or launching lands here, and the snackbar
                        // action reopens the payment method choice through showPaymentMethods
                        // rather than refetching the screen.
                        activity.showErrorSnackbar(e) { activity.showPaymentMethods() }
                    }
                }
            }
            // Asks the activity to load the screen again; both error branches use the same call as
            // their retry action.
            FetchScreenState -> activity.fetchScreen()
            is TransferCheckoutLoadedState -> {
                // texts is replaced before anything is bound, falling back to empty when the
                // response has none, because the binders below read activity.texts.
                activity.texts = state.response().texts.orEmpty()
                (state.response().model as? TransferCheckoutReviewAndConfirmResponse)?.let {
                    // A calendar value in the body card becomes the view model's CalendarContext,
                    // and its date is also copied to TransferFlowSession.selectedDate so that
                    // session and view model agree; with no value, both keep what they held.
                    it.bodyCard?.calendar?.value?.let { date ->
                        activity.viewModel.calendarContext = CalendarContext(date).also { TransferFlowSession.selectedDate = it.date }
                    }
                }
                (state.response().model as? TransferCheckoutReviewAndConfirmResponse)?.let {
                    // Likewise a frequency value becomes the frequencyContext; when absent, the
                    // previous context stays and is still passed to updateContinueButton below.
                    it.bodyCard?.frequency?.value?.let { frequency ->
                        activity.viewModel.frequencyContext = FrequencyContext(frequency)
                    }
                }
                // The label is used only if the continue_button_immediate entry is a String; a
                // missing entry or any other type gives null.
                val text = state.response().texts?.get("continue_button_immediate") as? String
                // The config value is parsed as an Int and raised by 1000, so "2000" gives 3000; a
                // missing or non-numeric value gives null instead of throwing.
                val timeout = state.response().getConfigValue("button_progress_timeout")?.toIntOrNull()?.plus(1000)
                // The button binding is handed to h3.e with the activity rather than run in place.
                h3.e(activity) { activity.bindContinueButton(timeout, text, ButtonProgressState.ENABLED) }
                // Read after the calendar and frequency steps above, so a date or frequency from
                // this response is already reflected when the button is updated.
                val date = activity.viewModel.calendarContext?.date
                activity.updateContinueButton(date, activity.viewModel.frequencyContext)
                (state.response().model as? TransferCheckoutReviewAndConfirmResponse)?.let {
                    // The checkout model drives section binding; the lambda given here clears
                    // useWhiteBackground and regenerates the view model's identifiers.
                    ReviewAndConfirmUtils.bindTransferCheckout(it, activity.binding, activity.viewModel) {
                        activity.useWhiteBackground = false
                        activity.viewModel.generateIdentifiers()
                    }
                }
                // Shown only when showFinancieraHeader is exactly true; a null flag counts as
                // false and leaves the image as it was.
                if (TransferFlowSession.showFinancieraHeader == true) {
                    with(activity.binding.financeHeaderImage) {
                        loadImage("mco_mp_financiera_header")
                        this.isVisible = true
                    }
                }
                // A banner held in the session is bound to the regulatedFlowBanner view, which is
                // then passed to h.n; with no banner the view is left untouched.
                TransferFlowSession.regulatedFlowBanner?.let { banner ->
                    with(activity.binding.regulatedFlowBanner) {
                        y0(banner)
                        h.n(this)
                    }
                }
                // The screen track carries the flow id read from the activity's intent; the other
                // loaded branch sends the same event.
                activity.trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm", hashMapOf("flow_id" to activity.flowIdFromIntent)))
                // Asks Android to rebuild the options menu now that new texts and data are loaded,
                // then locks touches as the last screen step.
                activity.invalidateOptionsMenu()
                activity.lockTouches()
                // A pending calendar message is shown once as a neutral snackbar and then cleared,
                // so a later load does not show it again.
                activity.selectedCalendarText?.let {
                    activity.binding.root.showSnackbar(it, AndesSnackbarType.NEUTRAL)
                    activity.selectedCalendarText = null
                }
            }
            is ReviewAndConfirmLoadedState -> {
                // As in the checkout branch, texts are replaced first so the section binders see
                // this response's strings.
                activity.texts = state.response().texts.orEmpty()
                // A null model gives a null reviewState, and the safe calls below then fall back
                // to null titles and an enabled button.
                val reviewState = state.response().model as ReviewAndConfirmResponse?
                val text = (reviewState?.pxTransferOptions?.immediate?.continueButtonTitle) ?: (reviewState?.pxTransferOptions?.schedule?.continueButtonTitle)
                // Unlike the checkout branch, the parsed timeout is used as is, with no 1000
                // added.
                val timeout = state.response().getConfigValue("button_progress_timeout")?.toIntOrNull()
                // DISABLED needs both conditions: an immediate option marked disabled with a
                // schedule value present stays ENABLED, and one not marked disabled is ENABLED
                // whatever the schedule holds.
                val buttonState = if (reviewState?.transferOptions?.immediate?.disabled == true && reviewState.transferOptions?.schedule?.value == null) {
                    ButtonProgressState.DISABLED
                } else {
                    ButtonProgressState.ENABLED
                }
                h3.e(activity) { activity.bindContinueButton(timeout, text, buttonState) }
                // isRevampDimo picks the layout: the revamp path rebuilds the legacy model as a
                // TransferCheckoutReviewAndConfirmResponse for the checkout binder, while the else
                // path binds each legacy section to its own component.
                if (state.response().isRevampDimo) {
                    // Everything inside this apply, including the section binding and the
                    // reference card, runs only when supportActionBar is non-null.
                    activity.supportActionBar?.apply {
                        p(androidx.core.content.a.e(activity, com.quanerex.android.andesui.c.andes_bg_color_secondary))
                        w(0F)
                        (state.response().model as? ReviewAndConfirmResponse)?.let { reviewAndConfirm ->
                            val screen = TransferCheckoutReviewAndConfirmResponse.Screen(
                                title = reviewAndConfirm.headerPx?.title.orEmpty(),
                                warningMessage = null,
                                warningButtonCancel = null
                            )

                            // The collector header is built from the session's clabeAccount; with
                            // no account every text is empty and the icon is an initials icon with
                            // an empty id, while an account lacking an icon gets initials from its
                            // name.
                            val clabeAccount = TransferFlowSession.clabeAccount

                            val collectorCard = TransferCheckoutReviewAndConfirmResponse.CollectorCard(
                                header = TransferCheckoutReviewAndConfirmResponse.Header(
                                    id = "default",
                                    title = clabeAccount?.title.orEmpty(),
                                    titleCaption = null,
                                    subtitle = (clabeAccount?.subtitle ?: clabeAccount?.fallbackSubtitle).orEmpty(),
                                    caption = clabeAccount?.caption,
                                    tags = null,
                                    icon = clabeAccount?.icon ?: TransferCheckoutReviewAndConfirmResponse.Icon(
                                        id = clabeAccount?.name.orEmpty(),
                                        type = "initials"
                                    )
                                )
                            )
                            // headerPx becomes the amount and the legacy payment method a single
                            // detail row; a calendar with id contingency is added only when a PX
                            // schedule option exists, and frequency is always null here.
                            val bodyCard = TransferCheckoutReviewAndConfirmResponse.BodyCard(
                                amount = TransferCheckoutReviewAndConfirmResponse.Amount(
                                    id = "default",
                                    label = reviewAndConfirm.headerPx?.label.orEmpty(),
                                    value = reviewAndConfirm.headerPx?.amount,
                                    legalTerms = null,
                                    action = reviewAndConfirm.headerPx?.action
                                ),
                                paymentMethod = TransferCheckoutReviewAndConfirmResponse.PaymentMethod(
                                    id = "default",
                                    label = reviewAndConfirm.paymentMethod?.label.orEmpty(),
                                    details = listOf(
                                        TransferCheckoutReviewAndConfirmResponse.Detail(
                                            reviewAndConfirm.paymentMethod?.title,
                                            reviewAndConfirm.paymentMethod?.subtitle,
                                            null
                                        )
                                    ),
                                    action = reviewAndConfirm.paymentMethod?.action
                                ),
                                calendar = if (reviewAndConfirm.pxTransferOptions?.schedule == null) null else TransferCheckoutReviewAndConfirmResponse.Calendar(
                                    id = "contingency",
                                    type = reviewAndConfirm.pxTransferOptions?.schedule?.headerTitle.orEmpty(),
                                    title = reviewAndConfirm.pxTransferOptions?.schedule?.title,
                                    subtitle = null,
                                    warning = null,
                                    description = reviewAndConfirm.pxTransferOptions?.schedule?.subtitle.orEmpty(),
                                    icon = TransferCheckoutReviewAndConfirmResponse.Icon(
                                        id = reviewAndConfirm.pxTransferOptions?.schedule?.icon,
                                        type = "odr"
                                    )
                                ),
                                frequency = null
                            )
                            // The legacy transferMessage becomes the additional message card, with
                            // the alternate button text carried as the action's underline; the
                            // Message arguments are positional, so their order must follow its
                            // constructor.
                            val message = TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message(
                                reviewAndConfirm.transferMessage?.formSheet,
                                "default",
                                reviewAndConfirm.transferMessage?.title,
                                null,
                                null,
                                TransferCheckoutReviewAndConfirmResponse.Action(
                                    label = reviewAndConfirm.transferMessage?.continueButtonTitle.orEmpty(),
                                    deepLink = null,
                                    rel = null,
                                    underline = reviewAndConfirm.transferMessage?.buttonAlternative.orEmpty()
                                )
                            )
                            val additionalMessageCard = TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard(message = message)
                            // Built only inside the let over the cast, so the binder below runs
                            // only when the model really is a ReviewAndConfirmResponse.
                            TransferCheckoutReviewAndConfirmResponse(
                                screen = screen,
                                collectorCard = collectorCard,
                                bodyCard = bodyCard,
                                additionalMessageCard = additionalMessageCard,
                                intralinkFlow = null,
                                customViews = null
                            )
                        }?.let {
                            // This path's tap callback only regenerates identifiers; the
                            // background choice is made afterwards by setting useWhiteBackground
                            // to true.
                            ReviewAndConfirmUtils.bindTransferCheckout(
                                transferCheckout = it,
                                binding = activity.binding,
                                viewModel = activity.viewModel,
                                onContinueButtonTap = { activity.viewModel.generateIdentifiers() }
                            )
                        }
                        // transferReference is mapped to a Message the same way as
                        // transferMessage, giving null when the model is of another type.
                        val reference = (state.response().model as? ReviewAndConfirmResponse)?.let {
                            TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message(
                                it.transferReference?.formSheet,
                                "default",
                                it.transferReference?.title,
                                null,
                                null,
                                TransferCheckoutReviewAndConfirmResponse.Action(
                                    label = it.transferReference?.continueButtonTitle.orEmpty(),
                                    deepLink = null,
                                    rel = null,
                                    underline = it.transferReference?.buttonAlternative.orEmpty()
                                )
                            )
                        }
                        reference?.let { message ->
                            val referenceComponent = activity.binding.referenceComponents
                            // The first field name of the reference form sheet is saved in the
                            // session; with no fields the previous session value is kept.
                            message.formSheet?.fields?.firstOrNull()?.name()?.let {
                                TransferFlowSession.formSheetField = it
                            }
                            // The card container and its divider are shown before the reference
                            // component is bound with the shared bottom sheet and the
                            // reference_component key.
                            with(referenceComponent) {
                                containerComponentsCard.isVisible = true
                                dividerReferenceComponent.isVisible = true
                            }
                            referenceComponent.referenceComponent.bind(message, activity.binding.rycBottomSheet, "reference_component")
                        }
                    }
                    // Set for every revamp response, even when the action bar was null and nothing
                    // above was bound.
                    activity.useWhiteBackground = true
                } else {
                    (state.response().model as? ReviewAndConfirmResponse)?.let { update ->
                        if (b7.b() && update.transferOptions?.immediate?.disabled == true) {
                            activity.viewModel.transferFlow.resetImmediate()
                        }

                        // Each optional section is bound and shown only when present; absent
                        // sections are not hidden here, so their visibility is whatever the layout
                        // or an earlier load left.
                        update.header?.let {
                            activity.binding.headerComponent.bind(it)
                            activity.binding.headerComponent.setVisible(true)
                        }

                        update.account?.let { accounts ->
                            // The selected account is the first one offering options; its chosen option is the one matching its value
                            val selectedAccount = accounts.firstOrNull { !it.options.isNullOrEmpty() }
                            // With accounts A having no options and B having options x and y with
                            // value y, the id is y; if no account offers options, or none matches
                            // its value, the id becomes null.
                            TransferFlowSession.selectedAccountId = selectedAccount
                                ?.options
                                ?.firstOrNull { it.id == selectedAccount.value }
                                ?.id
                            // Selections made in the account list are passed to onAccountSelected.
                            activity.binding.accountComponent.bind(accounts, activity.texts) { activity.onAccountSelected(it) }
                            activity.binding.accountComponent.setVisible(true)
                        }

                        with(activity.binding) {
                            update.extraInfo?.let {
                                // The listener is set before the visibility change because, for a
                                // ViewStub, becoming visible is what inflates it and fires the
                                // listener.
                                activity.binding.extraInfoComponent.setOnInflateListener(ExtraInfoInflateListener(it, 0))
                                extraInfoComponent.visibility = View.VISIBLE
                            }
                        }

                        update.movements?.let {
                            // Movements are bound with the current texts and shown together with
                            // their separator.
                            activity.binding.movementsComponent.bind(it, activity.texts)
                            activity.binding.movementsSeparator.setVisible(true)
                            activity.binding.movementsComponent.setVisible(true)
                        }
                        with(activity.binding) {
                            // Option and date changes are routed to onTransferOptionSelected and
                            // onTransferDateSelected, and both listeners are attached before bind
                            // runs.
                            update.transferOptions?.let {
                                dateSeparator.setVisible(true)
                                dateSelection.setVisible(true)
                                dateSelection.setOnSelectedOptionChange { activity.onTransferOptionSelected(it) }
                                dateSelection.setOnSelectedDateChange { activity.onTransferDateSelected(it) }
                                dateSelection.bind(it, activity.binding.rycBottomSheet, activity.texts)
                            }
                        }
                        // Only the separator is made visible here; the details component is bound
                        // but its visibility is not changed.
                        update.details?.let {
                            activity.binding.detailsSeparator.setVisible(true)
                            activity.binding.detailsComponent.bind(it, activity.texts)
                        }
                        // Alert and warning are each shown through an h3.e block, and only when
                        // the response contains them.
                        update.alert?.let { alert -> h3.e(activity) { activity.showAlertMessage(alert) } }
                        update.transferWarning?.let { warning -> h3.e(activity) { activity.showTransferWarning(warning) } }

                        // The week start defaults to Sunday when the response omits
                        // calendarStartOnSunday, and the same flag goes to both date pickers so
                        // they agree.
                        val checkScrollPosition = update.calendarStartOnSunday ?: true
                        activity.binding.dateSelection.setStartOnSunday(checkScrollPosition)
                        activity.binding.transferOptionComponent.setStartOnSunday(checkScrollPosition)
                    }

                    (state.response().model as? ReviewAndConfirmResponse)?.let { update ->
                        val isTransferOptionsEnabled = b7.b()
                        if (isTransferOptionsEnabled &&
                            update.pxTransferOptions?.schedule?.active == true
                        ) {
                            activity.viewModel.transferFlow.storeTransferOptions(update.pxTransferOptions)
                            with(activity.binding.fragmentContainer) {
                                setVisible(true)
                                // isAdded prevents adding the same fragment twice when this state
                                // is delivered again.
                                if (!activity.calendarFragment.isAdded) {
                                    activity.addFragment(activity.binding.fragmentContainer.id, activity.calendarFragment)
                                }
                            }
                        } else if (activity.calendarFragment.isAdded) {
                            activity.removeFragment(activity.calendarFragment)
                        }

                        // The PX header and account type are bound and shown only when present,
                        // and not hidden otherwise.
                        if (update.headerPx != null) {
                            activity.binding.headerPxComponent.bind(update.headerPx)
                            activity.binding.headerPxComponent.setVisible(true)
                        }

                        if (update.accountType != null) {
                            activity.binding.accountTypeComponent.bind(update.accountType)
                            activity.binding.accountTypeComponent.setVisible(true)
                        }

                        // A single payment method and a payment method list show exclusively; when
                        // both are present the list, bound last, stays visible. Either one sets
                        // isFreshStart, which lets a later PxBuilderState launch.
                        update.paymentMethod?.let {
                            activity.isFreshStart = true
                            activity.binding.paymentMethodList.setVisible(false)
                            activity.binding.paymentComponent.setVisible(true)
                            activity.binding.paymentComponent.bindPaymentMethod(it) { activity.onPaymentMethodClick() }
                        }

                        update.paymentMethodList?.let {
                            activity.isFreshStart = true
                            activity.binding.paymentMethodList.setVisible(true)
                            activity.binding.paymentComponent.setVisible(false)
                            activity.binding.paymentMethodList.bind(it) { activity.onPaymentMethodClick() }
                        }
                        // Reason selections from this component are passed to onReasonSelected
                        // along with the current texts.
                        update.finalidade?.let {
                            activity.binding.reasonPxComponent.bind(it, activity.texts) { activity.onReasonSelected(it) }
                            activity.binding.reasonPxComponent.setVisible(true)
                        }

                        with(activity.binding) {
                            update.pxTransferOptions?.let {
                                // Title priority: an active immediate option first, then the
                                // recurrent title when it passes the a.a check, then the schedule
                                // title; with immediate inactive and a recurrent title that
                                // passes, the recurrent one is used.
                                val continueButtonText = when {
                                    it.immediate?.active == true -> it.immediate.continueButtonTitle
                                    com.mercadopago.android.px.core.commons.extensions.a.a(it.recurrent?.continueButtonTitle) -> it.recurrent?.continueButtonTitle
                                    else -> it.schedule?.continueButtonTitle
                                }
                                val continueButtonLoadingTitle = when {
                                    it.immediate?.active == true -> it.immediate.continueButtonLoadingTitle
                                    com.mercadopago.android.px.core.commons.extensions.a.a(it.recurrent?.continueButtonLoadingTitle) -> it.recurrent?.continueButtonLoadingTitle
                                    else -> it.schedule?.continueButtonLoadingTitle
                                }

                                // Both the normal and loading titles are passed to
                                // continueButton.h, picked by the same priority.
                                continueButton.h(continueButtonText, continueButtonLoadingTitle)
                                // A non-empty recurrent deep link selects the recurrence
                                // component, which also stores the options and starts as
                                // IMMEDIATE; otherwise the transfer option component is used, and
                                // both forward title changes to the button and header.
                                val deepLink = it.recurrent?.deepLink
                                if (!deepLink.isNullOrEmpty()) {
                                    activity.viewModel.transferFlow.storeTransferOptions(it)
                                    recurrenceComponent.setTransferType(TransferType.IMMEDIATE)
                                    recurrenceComponent.bindTransferOptions(it, activity.flowIdFromIntent)
                                    h.n(recurrenceComponent)
                                    recurrenceComponent.setOnContinueButtonTextChange { continueButtonText, loading ->
                                        continueButton.h(continueButtonText, loading)
                                    }
                                    recurrenceComponent.setOnHeaderTitleTextChange {
                                        headerComponent.setText(it.headerTitle, it.subtitleTitle)
                                    }
                                } else {
                                    // Only this component reports chosen dates, through
                                    // onScheduleDateSelected.
                                    transferOptionComponent.setTransferOptions(it, activity.binding.rycBottomSheet)
                                    h.n(transferOptionComponent)
                                    transferOptionComponent.setOnContinueButtonTextChange { continueButtonText, loading ->
                                        continueButton.h(continueButtonText, loading)
                                    }
                                    transferOptionComponent.setOnHeaderTitleTextChange {
                                        headerComponent.setText(it.headerTitle, it.subtitleTitle)
                                    }
                                    transferOptionComponent.setOnSelectedDateChange { activity.onScheduleDateSelected(it) }
                                }
                            }
                        }

                        // The identification section is bound and shown only when the response
                        // includes it.
                        update.identification?.let {
                            activity.binding.userIdentificationComponent.bind(it)
                            activity.binding.userIdentificationComponent.setVisible(true)
                        }
                        // The section receives the shared bottom sheet and the action bar before
                        // its texts are set, and its click listener gets both the section and the
                        // message.
                        update.transferMessage?.let { transferMessage ->
                            val section = activity.binding.transferMessageInfoComponent
                            section.bottomSheet = activity.binding.rycBottomSheet
                            section.supportActionBar = activity.supportActionBar
                            with(section.binding) {
                                transferMessageIcon.loadImage(transferMessage.icon)
                                titleText.setText(transferMessage.title)
                                subtitleText.setText(transferMessage.subtitle)
                                val continueButtonText = transferMessage.continueButtonTitle
                                actionButton.setText(continueButtonText)
                                actionButton.setOnClickListener(TransferMessageClickListener(section, transferMessage))
                            }
                            h.n(activity.binding.transferMessageInfoComponent)
                        }
                    }
                }
                // This header image and the banner below repeat the checkout branch; setupToolbar
                // runs between them only in this branch.
                if (TransferFlowSession.showFinancieraHeader == true) {
                    with(activity.binding.financeHeaderImage) {
                        loadImage("mco_mp_financiera_header")
                        this.isVisible = true
                    }
                }
                activity.setupToolbar()
                TransferFlowSession.regulatedFlowBanner?.let { banner ->
                    with(activity.binding.regulatedFlowBanner) {
                        y0(banner)
                        h.n(this)
                    }
                }
                // The same screen track as the checkout branch, sent after all sections are bound.
                activity.trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm", hashMapOf("flow_id" to activity.flowIdFromIntent)))
                activity.invalidateOptionsMenu()
                activity.lockTouches()
            }
            is MapViewModel -> {
                // The error held by MapViewModel is passed to m3.b with the activity, and touches
                // are then locked as after a load.
                m3.b(activity, state.error())
                activity.lockTouches()
            }
            is ErrorState -> activity.showErrorSnackbar(state.exception()) { activity.fetchScreen() }
            is OtherErrorState -> activity.showErrorSnackbar(state.exception()) { activity.fetchScreen() }
        }
    }
}
