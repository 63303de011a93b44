/*
 * Implements one-argument callbacks whose behaviour is picked by the integer kind each instance
 * was built with, so one class serves many call sites: DI registration, view-model state observers
 * for several screens, selection listeners and an amount text handler. Each branch casts target
 * and input to the exact types it expects, so a kind paired with the wrong target or input throws
 * ClassCastException. Most observer branches share one cycle: loading shows a spinner, redirect
 * opens a deeplink, success binds data or adds a fragment, and error hands a container to an error
 * reporter. Kind 0 and the fallback return a built object; the others return Unit.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.boxselector.adapter.MultiActionClickListener
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction2
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserPresenter
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu.FtuPaymentActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback.OnBoardingCallbackModel
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu.OTAUpdateFTUActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu.OTAUpdateFTUPresenter
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.OTAUpdateActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderActivity
import com.mercadopago.android.isp.point.settings.router.RouterReadersActivity
import com.mercadopago.android.isp.point.settings.router.RouterReadersPresenter
import com.mercadopago.android.isp.point.settings.saved.SavedReadersSettingsActivity
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorRouterActivity
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorRouterCallback
import com.mercadopago.android.moneyin.v2.calculator.commons.viewmodel.CalculatorRouterViewModel
import com.mercadopago.android.moneyin.v2.calculator.mlc.CalculatorCallbackFunction
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorCCAPActivity
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.feedback.DebinV2FeedbackActivity
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenBuilder
import com.mercadopago.android.moneyin.v2.debin.feedback.viewmodel.DebinV2FeedbackViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2Fragment
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.DomiCalculatorFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorV2UiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2Fragment
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubUiEvent
import com.mercadopago.android.moneyin.v2.pse.feedback.PseFeedbackActivity
import com.mercadopago.android.moneyin.v2.pse.feedback.viewmodel.PseFeedbackViewModel
import com.mercadopago.android.moneyin.v2.px.fromwebview.PxFromWebviewActivity
import com.mercadopago.android.moneyin.v2.px.fromwebview.PxFromWebviewViewModel
import com.mercadopago.android.moneyin.v2.recurrence.accounts.ActivityActions
import com.mercadopago.android.moneyin.v2.recurrence.accounts.RecurrenceAccountsActivity
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.RecurrenceAccountsDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.accounts.viewmodel.RecurrenceAccountsViewModel
import com.mercadopago.android.moneyin.v2.recurrence.calculator.CalculatorActivityAction
import com.mercadopago.android.moneyin.v2.recurrence.calculator.RecurrenceCalculatorActivity
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.RecurrenceCalculatorDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.calculator.viewmodel.RecurrenceCalculatorViewModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.FeedbackScreenStatus
import com.mercadopago.android.moneyin.v2.recurrence.commons.getDrawableFromRemote
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.RecurrenceDatePickerAction
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.RecurrenceDatePickerActivity
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.viewmodel.RecurrenceDatePickerViewModel
import com.mercadopago.android.moneyin.v2.recurrence.feedback.RecurrenceFeedbackActivity
import com.mercadopago.android.moneyin.v2.recurrence.feedback.RecurrenceFeedbackCallback
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.RecurrenceFeedbackScreenState
import com.mercadopago.android.moneyin.v2.recurrence.feedback.viewmodel.RecurrenceFeedbackViewModel
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.ActivityCallback
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.RecurrenceFrequenciesActivity
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.RecurrenceFrequenciesDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.viewmodel.RecurrenceFrequenciesViewModel
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.ActionRunner
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerActivity
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.viewmodel.RecurrenceFullPickerViewModel
import com.mercadopago.android.moneyin.v2.recurrence.hub.HubAction
import com.mercadopago.android.moneyin.v2.recurrence.hub.RecurrenceHubActivity
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.hub.viewmodel.RecurrenceHubViewModel
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.ActivityAction
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.RecurrenceOnboardingActivity
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.RecurrenceOnboardingDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model.RecurrenceOnboardingDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.viewmodel.RecurrenceOnboardingViewModel
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptActionClickListener
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptErrorHandler
import com.mercadopago.android.moneyin.v2.recurrence.receipt.RecurrenceReceiptAction
import com.mercadopago.android.moneyin.v2.recurrence.receipt.RecurrenceReceiptActivity
import com.mercadopago.android.moneyin.v2.recurrence.receipt.viewmodel.RecurrenceReceiptViewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorFragment
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerViewModelModule
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import com.mercadopago.mpos.fcu.domain.repositories.HistoryRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.CreateDefaultStoreUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromPosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromServerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoresUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.OpenPosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.TogglePosCashManagementUseCase
import com.mercadopago.mpos.fcu.features.settings.device.ideal.IdealPairedDevicesSettingsActivity
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import java.util.Locale

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the object it acts on.
 */
class UiEventHandler(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Renders one receipt state on the receipt activity. The chain handles Loading, Redirect,
     * Success and Error; any other subtype passes through without touching the screen, and the
     * result is Unit in every case. Success binds the header, title, four optional sections, an
     * optional message and the first button, and hides the spinner only after all of that binding
     * is done.
     */
    private fun onReceiptState(input: Any?): Any? {
        // These casts throw ClassCastException if the handler is fed anything but a receipt
        // UiState or is built around a different activity, so kind 26 must only observe the
        // receipt view model.
        val state = input as RecurrenceReceiptViewModel.UiState
        val activity = target as RecurrenceReceiptActivity
        if (state is RecurrenceReceiptViewModel.UiState.Loading) {
            activity.showLoading()
        } else if (state is RecurrenceReceiptViewModel.UiState.Redirect) {
            val deeplink = state.deeplink
            // The deeplink is opened with two activity-bound callbacks, RecurrenceReceiptAction
            // built with 2 and ReceiptErrorHandler built with 4; the screen itself is left as it
            // was.
            openDeeplink(activity, deeplink, RecurrenceReceiptAction(activity, 2), ReceiptErrorHandler(activity, 4))
        } else if (state is RecurrenceReceiptViewModel.UiState.Success) {
            val dto = state.dto
            // Content is shown and the error container hidden before anything is bound, which
            // undoes the layout an earlier Error state left behind.
            activity.binding.errorViewReceiptContainer.visibility = View.GONE
            activity.binding.nsvReceiptContainer.visibility = View.VISIBLE
            // Both screen events use the same path; the "from" entry is added only when the view
            // model's type is non-null, so a null type sends just flow_id and recurrence_id
            // instead of a "from" value of "null".
            if (activity.viewModel.type == null) {
                activity.tracker.sendScreen(
                    "/money_in/recurrent/recurrence_detail",
                    hashMapOf(
                        "flow_id" to activity.viewModel.flowId,
                        "recurrence_id" to activity.recurrenceId.toString()
                    )
                )
            } else {
                activity.tracker.sendScreen(
                    "/money_in/recurrent/recurrence_detail",
                    hashMapOf(
                        "flow_id" to activity.viewModel.flowId,
                        "recurrence_id" to activity.recurrenceId.toString(),
                        "from" to activity.viewModel.type.toString()
                    )
                )
            }
            // Actions are matched by id and only the first match counts, so duplicate HELP or BACK
            // entries are ignored. A null actions list or no match yields null, which the safe
            // calls carry through to the deeplink and both descriptions.
            val helpAction = dto.actions?.firstOrNull { it.id == ActionId.HELP }
            val backAction = dto.actions?.firstOrNull { it.id == ActionId.BACK }
            val deeplink = helpAction?.deeplink
            val helpDescription = dto.texts?.get(helpAction?.contentDescriptionKey)
            val backDescription = dto.texts?.get(backAction?.contentDescriptionKey)

            val header = activity.binding.receiptHeader
            // The back arrow is always wired up, even when its content description is null.
            header.setBackArrowContentDescription(backDescription)
            header.setOnArrowBackSelected(BindingInitializer(header, activity, 26))
            // The help icon is turned on only when the HELP action carries a deeplink; otherwise
            // its visibility, description and listener are not touched here.
            if (deeplink != null) {
                header.setHelpIconVisibility(true)
                header.setHelpIconContentDescription(helpDescription)
                header.setOnHelpIconSelected(SwitchAction2(26, header, activity, deeplink))
            }
            // The header is revealed only after its arrow and help icon are configured.
            header.visibility = View.VISIBLE

            activity.binding.recurrenceReceiptTitle.setTextAndVisibility(dto.title)

            val accountSectionAttrs = dto.accountSectionAttrs
            val accountSection = activity.binding.receiptAccountSection
            // Each of the four sections follows one pattern: bind it, then make it visible, when
            // its attrs are present. A null attrs object leaves that section's visibility
            // untouched, so it keeps whatever state the layout or a previous Success gave it.
            if (accountSectionAttrs != null) {
                // Only the account section takes an icon; the amount, frequency type and frequency
                // date sections bind header, title, subtitle and content description.
                accountSection.bind(
                    icon = accountSectionAttrs.icon,
                    header = accountSectionAttrs.header,
                    title = accountSectionAttrs.title,
                    subtitle = accountSectionAttrs.subtitle,
                    contentDescription = accountSectionAttrs.contentDescription
                )
                accountSection.visibility = View.VISIBLE
            }
            val amountSectionAttrs = dto.amountSectionAttrs
            val amountSection = activity.binding.receiptAmountSection
            if (amountSectionAttrs != null) {
                amountSection.bind(
                    header = amountSectionAttrs.header,
                    title = amountSectionAttrs.title,
                    subtitle = amountSectionAttrs.subtitle,
                    contentDescription = amountSectionAttrs.contentDescription
                )
                amountSection.visibility = View.VISIBLE
            }
            val frequencyTypeAttrs = dto.frequencyTypeAttrs
            val frequencyTypeSection = activity.binding.receiptFrequencyTypeSection
            if (frequencyTypeAttrs != null) {
                frequencyTypeSection.bind(
                    header = frequencyTypeAttrs.header,
                    title = frequencyTypeAttrs.title,
                    subtitle = frequencyTypeAttrs.subtitle,
                    contentDescription = frequencyTypeAttrs.contentDescription
                )
                frequencyTypeSection.visibility = View.VISIBLE
            }
            val frequencyDateAttrs = dto.frequencyDateAttrs
            val frequencyDateSection = activity.binding.receiptFrequencyDateSection
            if (frequencyDateAttrs != null) {
                frequencyDateSection.bind(
                    header = frequencyDateAttrs.header,
                    title = frequencyDateAttrs.title,
                    subtitle = frequencyDateAttrs.subtitle,
                    contentDescription = frequencyDateAttrs.contentDescription
                )
                frequencyDateSection.visibility = View.VISIBLE
            }

            val messageComponent = dto.messageComponent
            // With no message component the message view is not touched at all.
            if (messageComponent != null) {
                val message = activity.binding.receiptMessage
                message.visibility = View.VISIBLE
                message.title = messageComponent.title
                message.body = messageComponent.body
                // Hierarchy and type are converted by enum constant name through fromString, so
                // the DTO's enum names must match the names that fromString accepts.
                message.hierarchy = AndesMessageHierarchy.fromString(messageComponent.hierarchy.name)
                message.type = AndesMessageType.fromString(messageComponent.type.name)
                val primaryAction = messageComponent.primaryAction
                if (primaryAction != null) {
                    // The primary and secondary listeners share a class and carry the action
                    // object plus 0 or 1 to tell them apart; each is set up only when that action
                    // exists.
                    message.setupPrimaryAction(primaryAction.label, ReceiptActionClickListener(activity, primaryAction, 0))
                }
                val secondaryAction = messageComponent.secondaryAction
                if (secondaryAction != null) {
                    message.setupSecondaryAction(secondaryAction.label, ReceiptActionClickListener(activity, secondaryAction, 1))
                }
            }

            val buttons = dto.buttons
            val receiptButton = activity.binding.receiptButton
            // Only the first entry of the list is bound, to the single receipt button; any further
            // entries are ignored.
            if (buttons != null) {
                val firstButton = buttons.first()
                if (firstButton != null) {
                    receiptButton.text = firstButton.title
                    receiptButton.setOnClickListener(ReceiptClickListener(activity, firstButton, 0))
                    // The button is hidden when its title is null or empty and shown otherwise.
                    // For example, a title of "" gives GONE and a title of "Ok" gives VISIBLE; the
                    // text and listener are set in both cases.
                    receiptButton.visibility = if (!firstButton.title.isNotNullNorEmpty()) View.GONE else View.VISIBLE
                }
            }
            activity.hideLoading()
        } else if (state is RecurrenceReceiptViewModel.UiState.Error) {
            // The Error branch mirrors Success: spinner off, content hidden, error container
            // shown. The reporter then draws the error for the state's code and error inside that
            // container, with the activity name as label and RecurrenceReceiptAction built with 3
            // as callback.
            activity.hideLoading()
            activity.binding.nsvReceiptContainer.visibility = View.GONE
            activity.binding.errorViewReceiptContainer.visibility = View.VISIBLE
            // errorReporterLazy is a Lazy, so the reporter is created on first access, which may
            // be this call.
            val errorReporter = activity.errorReporterLazy.value
            errorReporter.showScreenError(
                activity.binding.errorViewReceiptContainer,
                state.code,
                "RecurrenceReceiptActivity",
                state.error,
                RecurrenceReceiptAction(activity, 3)
            )
        }
        // Unit is returned for every state, matching the Function1<Any?, Any?> contract that
        // invoke relays.
        return Unit
    }

    /**
     * Processes each new raw string for a MoneyOutAmount. It records whether the change was a
     * deletion and remembers the raw text for the next call. It then reformats the amount,
     * notifies onAmountChanged and refreshes. Empty input resets the value to zero.
     */
    private fun onAmountInput(input: Any?): Any? {
        var text = input as String
        val amount = target as MoneyOutAmount
        // A deletion is a string shorter than last time whose previous text held at most one
        // separator, counting both ',' and '.'. For example, previous "12,50" then "12,5" gives
        // true; previous "1.234,5" then "1.234," has two separators and gives false. Input of
        // equal or greater length gives false.
        val isDeleting = if (amount.previousText.length > text.length) {
            val separators = amount.previousText.count { it == ',' || it == '.' }
            separators <= 1
        } else {
            false
        }
        amount.isDeleting = isDeleting
        // previousText stores the raw input, not the formatted result. It is updated before
        // formatting, so the next comparison still sees this input even if formatting exits early.
        amount.previousText = text
        // Empty input resets the integer part to "0" and the decimal part to "00", notifies the
        // listener with the resulting amount and refreshes, skipping both formatters.
        if (text.isEmpty()) {
            amount.updateIntegerPart("0", true)
            amount.updateDecimalPart("00")
            amount.onAmountChanged?.invoke(amount.amount)
            amount.refresh()
            return Unit
        }
        try {
            if (amount.inputDirection == MoneyOutAmount.InputDirection.RIGHT_TO_LEFT) {
                // Only right-to-left input is padded, and only when it has more than one
                // character. For example, "12.5" splits on '.' into "12" and "5"; the last piece
                // has one character, so "12.50" is formatted. "125" has no '.', and its only piece
                // has three characters, so it is left alone. A lone "5" is skipped by the length
                // check.
                if (text.length > 1) {
                    // A single decimal digit gets a trailing zero.
                    val decimals = text.split(".").lastOrNull()
                    if ((decimals ?: "").length == 1) {
                        text = text + "0"
                    }
                }
                // The two directions use separate MoneyOutAmount formatters chosen by
                // inputDirection; both are followed by the same notify-and-refresh steps.
                amount.formatRightToLeft(text)
            } else {
                amount.formatLeftToRight(text)
            }
            amount.onAmountChanged?.invoke(amount.amount)
            amount.refresh()
        } catch (e: MoneyOutAmount.ExitWatcherException) {
            return Unit
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 28 each have a branch. Any other value, negative ones
     * included, falls to the else branch, which builds the account manager view model from the
     * target and a DependencyResolver input. Kinds 26 and 28 delegate to the private helpers
     * above.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 ignores its input and treats the target as the DI container.
                // HistoryRepository gets a ViewActionDispatcher factory, and each of the seven POS
                // use cases gets a DiProviderFactory built with its own index from 0 to 6. Each
                // index must stay paired with its use case class.
                val container = target as DependencyContainer
                container.createBinder(HistoryRepository::class.java).factory(ViewActionDispatcher(29))
                container.createBinder(GetStoreFromPosUseCase::class.java).factory(DiProviderFactory(0))
                container.createBinder(GetStoreFromServerUseCase::class.java).factory(DiProviderFactory(1))
                container.createBinder(CreateDefaultStoreUseCase::class.java).factory(DiProviderFactory(2))
                container.createBinder(TogglePosCashManagementUseCase::class.java).factory(DiProviderFactory(3))
                container.createBinder(GetStoresUseCase::class.java).factory(DiProviderFactory(4))
                container.createBinder(OpenPosUseCase::class.java).factory(DiProviderFactory(5))
                container.createBinder(PosUseCase::class.java).factory(DiProviderFactory(6))
                // After the binders are registered, UserRepo and PosUseCase are looked up through
                // ServiceLocator with null params and cast, and the casts throw on any other type.
                // The new OnBoardingCallbackModel is this branch's result, not Unit.
                OnBoardingCallbackModel(
                    ServiceLocator.resolveWithParams(UserRepo::class.java, null) as UserRepo,
                    ServiceLocator.resolveWithParams(PosUseCase::class.java, null) as PosUseCase
                )
            }
            // Kind 1 receives an ErrorContext and hands ChooserPresenter a nested handler of kind
            // 2, which holds the context as its target; runView supplies that handler's input.
            1 -> {
                val file = input as ErrorContext
                // The unchecked cast holds at runtime because generic types are erased, and kind 2
                // returns Unit, as runView's parameter type expects.
                @Suppress("UNCHECKED_CAST")
                (target as ChooserPresenter).runView(UiEventHandler(file, 2) as Function1<Any?, Unit>)
                Unit
            }
            // Kind 2 swaps the usual roles: the ErrorContext is the target and the ChooserActivity
            // arrives as input, which is how kind 1 builds it.
            2 -> {
                val instance = input as ChooserActivity
                val file = target as ErrorContext
                instance.showRefreshLayout(file)
                Unit
            }
            3 -> {
                // Kind 3 holds three string resource ids as a Triple target. Each id is resolved
                // with getString and shown in the first, second and third description view, in
                // that order. An id with no matching resource makes getString throw.
                val instance = input as FtuPaymentActivity
                @Suppress("UNCHECKED_CAST")
                val file = target as Triple<Int, Int, Int>
                instance.binding.also { binding ->
                    binding.descriptionFirst.setText(instance.getString(file.first))
                    binding.descriptionSecond.text = instance.getString(file.second)
                    binding.descriptionThird.text = instance.getString(file.third)
                }
                Unit
            }
            4 -> {
                // Kind 4 acts only on true. It sets the "ota/ftu/start" path on the presenter's
                // analytics before calling trackEvent, then starts OTAUpdateActivity; false does
                // nothing. The presenter cast throws if the activity holds a presenter of another
                // type.
                val continueFlow = input as Boolean
                if (continueFlow) {
                    val activity = target as OTAUpdateFTUActivity
                    val analytics = (activity.presenter as OTAUpdateFTUPresenter).analytics
                    analytics.setPath("ota/ftu/start")
                    analytics.trackEvent()
                    activity.startActivity(Intent(activity, OTAUpdateActivity::class.java))
                }
                Unit
            }
            5 -> {
                // Kind 5 confirms through the activity's presenter only when the input is true;
                // false is ignored.
                val continueFlow = input as Boolean
                if (continueFlow) (target as SelectReaderActivity).presenter.onConfirmed()
                Unit
            }
            6 -> {
                // Kind 6 picks the destination at the moment it runs: the saved readers settings
                // screen when the new readers flag is on, the paired devices settings screen
                // otherwise. The flag comes from a NewReadersFlagUseCase built here around the
                // TerminalRepository resolved from ServiceLocator.
                val instance = input as RouterReadersActivity
                val presenter = target as RouterReadersPresenter
                val terminalRepository = ServiceLocator.resolveWithParams(TerminalRepository::class.java, null) as TerminalRepository
                val newReadersEnabled = NewReadersFlagUseCase(terminalRepository).isNewReadersFlowEnabled()
                val destination = if (newReadersEnabled) SavedReadersSettingsActivity::class.java else IdealPairedDevicesSettingsActivity::class.java
                instance.startWithExtras(Intent(instance, destination), true)
                Unit
            }
            7 -> {
                // Kind 7 renders the calculator router status. Idle hides the error container and
                // shows the spinner. ShowErrorStatus hides the spinner, has the reporter draw the
                // error with CalculatorRouterCallback built with 1, then makes the container
                // visible. Redirect opens the deeplink with CalculatorRouterCallback built with 0
                // and a LambdaSwitch holding the same deeplink.
                val status = input as CalculatorRouterViewModel.RouterStatus
                val activity = target as CalculatorRouterActivity
                if (status is CalculatorRouterViewModel.RouterStatus.Idle) {
                    activity.binding.errorViewContainer.visibility = View.GONE
                    activity.showLoading()
                } else if (status is CalculatorRouterViewModel.RouterStatus.ShowErrorStatus) {
                    activity.hideLoading()
                    val errorReporter = activity.errorReporterLazy.value
                    val callback = CalculatorRouterCallback(activity, 1)
                    errorReporter.showScreenError(activity.binding.errorViewContainer, status.errorCode, "CalculatorRouterActivity", status.error, callback)
                    activity.binding.errorViewContainer.setVisible(true)
                } else {
                    // Any status other than the three handled subtypes throws
                    // NoWhenBranchMatchedException, the same error an exhaustive when would raise.
                    if (status !is CalculatorRouterViewModel.RouterStatus.Redirect) {
                        throw NoWhenBranchMatchedException()
                    }
                    val deeplink = status.deeplink
                    openDeeplink(activity, deeplink, CalculatorRouterCallback(activity, 0), LambdaSwitch(activity, deeplink, 28))
                }
                Unit
            }
            8 -> {
                // Kind 8 converts the chosen amount to Double and emits it with the activity's
                // network flag and intent params as they stand when the result arrives.
                val file = input as AmountScreenResult
                val activity = target as CalculatorCCAPActivity
                val networkAvailable = activity.networkAvailable
                val params = activity.intentParams
                activity.emitUiEvent(com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorUiEvent.AmountSelectedUiEvent(networkAvailable, params, file.amount.toDouble()))
                Unit
            }
            9 -> {
                // Kind 9 renders the Debin feedback status. Loading shows the spinner. Redirect
                // opens the deeplink with no first callback and ActionHandler2 built with 6.
                // Success builds a feedback screen and makes it the activity's whole content view,
                // and Error hands the optional error container to the reporter.
                val defaultStatus = input as DebinV2FeedbackViewModel.Status
                val instance = target as DebinV2FeedbackActivity
                if (defaultStatus is DebinV2FeedbackViewModel.Status.Loading) {
                    instance.showLoading()
                } else if (defaultStatus is DebinV2FeedbackViewModel.Status.Redirect) {
                    val deeplink = defaultStatus.deeplink
                    openDeeplink(instance, deeplink, null, ActionHandler2(instance, 6))
                } else if (defaultStatus is DebinV2FeedbackViewModel.Status.Success) {
                    val baseResponse = defaultStatus.response
                    // Success acts only when both model and texts are present; if either is null,
                    // nothing happens and the spinner stays up.
                    if (baseResponse.model != null && baseResponse.texts != null) {
                        instance.hideLoading()
                        val feedbackModel = baseResponse.model as FeedbackModel
                        val feedbackTexts = baseResponse.texts
                        instance.setContentView(FeedbackScreenBuilder(instance, feedbackModel, feedbackTexts, instance.tracker).buildScreen())
                        // Screen tracking depends on the model's track. With extraData, the event
                        // goes through the activity tracker with that data; without it, through
                        // TrackingUtils.sendScreenFrom. A null track sends no screen event.
                        feedbackModel.track?.also { track ->
                            when {
                                track.extraData != null -> instance.tracker.sendScreen(track.trackPath, track.extraData)
                                else -> TrackingUtils.sendScreenFrom(track.trackPath, instance.tracker)
                            }
                        }
                        instance.hideLoading()
                        instance.supportActionBar?.h()
                    }
                } else {
                    // Any subtype besides the four handled ones throws
                    // NoWhenBranchMatchedException.
                    if (defaultStatus !is DebinV2FeedbackViewModel.Status.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    instance.hideLoading()
                    // A null errorContainer means the spinner is hidden but no error is drawn.
                    // Otherwise the reporter draws into it with InitializerCallback built with 12.
                    instance.errorContainer?.let {
                        val errorReporter = instance.errorReporterLazy.value as ErrorReporter
                        val callback = InitializerCallback(instance, 12)
                        errorReporter.showScreenError(it, defaultStatus.code, "DebinV2FeedbackActivity", defaultStatus.error, callback)
                    }
                }
                Unit
            }
            10 -> {
                // Kind 10 wraps the deeplink attributes, together with the fragment's current
                // connectivity flag, in a GoToDeeplinkUiEvent and emits it.
                val attrs = input as DeeplinkAttrs
                val fragment = target as DomiAccountsV2Fragment
                val networkConnected = fragment.networkConnected
                fragment.emitUiEvent(DomiAccountsV2UiEvent.GoToDeeplinkUiEvent(networkConnected, attrs))
                Unit
            }
            11 -> {
                // Kind 11 forwards the tapped preset's amount to the calculator fragment as a
                // PresetSelectedUiEvent. No network flag is attached, unlike kinds 8, 10, 12 and
                // 13.
                val preset = input as AmountPreset
                (target as DomiCalculatorFragment).emitUiEvent(com.mercadopago.android.moneyin.v2.domi.presentation.calculator.CalculatorUiEvent.PresetSelectedUiEvent(preset.amount))
                Unit
            }
            12 -> {
                // Kind 12 emits the amount as Double together with the network flag and the view
                // model's current amount screen deeplink, which is cast to a nullable String; a
                // value of another type throws here.
                val file = input as AmountScreenResult
                val fragment = target as DomiCalculatorV2Fragment
                val networkOnline = fragment.isNetworkOnline
                val amount = file.amount.toDouble()
                val presentationStringAttrs = fragment.viewModel.value.amountScreenDeeplink.value as String?
                fragment.emitUiEvent(CalculatorV2UiEvent.AmountSelectedUiEvent(networkOnline, amount, presentationStringAttrs))
                Unit
            }
            13 -> {
                // Kind 13 sends the selected schedule's deeplink attributes and the fragment's
                // network flag as a SelectScheduleUiEvent.
                val deeplinkAttrs = input as DeeplinkAttrs
                val fragment = target as DomiHubFragment
                val networkAvailable = fragment.isNetworkAvailable
                fragment.emitUiEvent(DomiHubUiEvent.SelectScheduleUiEvent(networkAvailable, deeplinkAttrs))
                Unit
            }
            14 -> {
                // Kind 14 runs the same status cycle as kind 9 for the Pse feedback screen, with
                // ActionHandler2 and InitializerCallback both built with 15.
                val defaultStatus = input as PseFeedbackViewModel.ScreenStatus
                val instance = target as PseFeedbackActivity
                if (defaultStatus is PseFeedbackViewModel.ScreenStatus.LoadingStatus) {
                    instance.showLoading()
                } else if (defaultStatus is PseFeedbackViewModel.ScreenStatus.RedirectStatus) {
                    val deeplink = defaultStatus.deeplink
                    openDeeplink(instance, deeplink, null, ActionHandler2(instance, 15))
                } else if (defaultStatus is PseFeedbackViewModel.ScreenStatus.SuccessStatus) {
                    val baseResponse = defaultStatus.response
                    // As in kind 9, Success renders only when both model and texts are non-null.
                    if (baseResponse.model != null && baseResponse.texts != null) {
                        instance.hideLoading()
                        val feedbackModel = baseResponse.model as FeedbackModel
                        val feedbackTexts = baseResponse.texts
                        instance.setContentView(FeedbackScreenBuilder(instance, feedbackModel, feedbackTexts, instance.tracker).buildScreen())
                        feedbackModel.track?.also { track ->
                            when {
                                track.extraData != null -> instance.tracker.sendScreen(track.trackPath, track.extraData)
                                else -> TrackingUtils.sendScreenFrom(track.trackPath, instance.tracker)
                            }
                        }
                        instance.hideLoading()
                        instance.supportActionBar?.h()
                    }
                } else {
                    if (defaultStatus !is PseFeedbackViewModel.ScreenStatus.ErrorStatus) {
                        throw NoWhenBranchMatchedException()
                    }
                    instance.hideLoading()
                    // Without an error container, the spinner is hidden and nothing else happens.
                    instance.errorContainer?.let {
                        val errorReporter = instance.errorReporterLazy.value as ErrorReporter
                        val callback = InitializerCallback(instance, 15)
                        errorReporter.showScreenError(it, defaultStatus.code, "PseFeedbackActivity", defaultStatus.error, callback)
                    }
                }
                Unit
            }
            15 -> {
                // Kind 15 reacts to the checkout state. StartCheckout starts the checkout, if one
                // is present, with request code 10, then finishes the activity even when checkout
                // is null. PaymentError shows the error, and any other state is ignored rather
                // than throwing.
                val defaultStatus = input as PxFromWebviewViewModel.CheckoutState
                val instance = target as PxFromWebviewActivity
                if (defaultStatus is PxFromWebviewViewModel.CheckoutState.StartCheckout) {
                    defaultStatus.checkout?.start(10, instance)
                    instance.finish()
                } else if (defaultStatus is PxFromWebviewViewModel.CheckoutState.PaymentError) {
                    instance.showError(defaultStatus.error)
                }
                Unit
            }
            16 -> {
                // Kind 16 renders the recurrence accounts state. Success adds a fragment only when
                // the dto is the Debin variant, passing the dto as a Parcelable under
                // "debinAccountsDto" in the fragment arguments; other dto types add nothing.
                val state = input as RecurrenceAccountsViewModel.UiState
                val activity = target as RecurrenceAccountsActivity
                if (state is RecurrenceAccountsViewModel.UiState.Loading) {
                    activity.showLoading()
                } else if (state is RecurrenceAccountsViewModel.UiState.Success) {
                    val dto = state.dto
                    if (dto is RecurrenceAccountsDebinDto) {
                        val bundle = Bundle()
                        bundle.putParcelable("debinAccountsDto", dto as Parcelable)
                        // The fragment is added, not replaced, so each Success delivered adds
                        // another instance to the accounts container. Reordering is allowed so the
                        // fragment manager can optimise the transaction.
                        activity.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            add<RecurrenceAccountsDebinFragment>(MoneyInViewIds.recurrence_accounts_fragment_container, args = bundle)
                        }
                    }
                } else if (state is RecurrenceAccountsViewModel.UiState.Redirect) {
                    val deeplink = state.deeplink
                    // Redirect opens the deeplink with ActivityActions built with 1 and a
                    // CalculatorCallbackFunction holding the deeplink and 6.
                    openDeeplink(activity, deeplink, ActivityActions(activity, 1), CalculatorCallbackFunction(activity, deeplink, 6))
                } else {
                    if (state !is RecurrenceAccountsViewModel.UiState.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Error shows the error container from the lazily created binding and passes
                    // it to the reporter with ActivityActions built with 2. No content container
                    // is hidden in this branch.
                    activity.hideLoading()
                    activity.bindingLazy.value.errorViewRecurrenceAccountsContainer.visibility = View.VISIBLE
                    val errorReporter = activity.errorReporterLazy.value
                    errorReporter.showScreenError(activity.bindingLazy.value.errorViewRecurrenceAccountsContainer, state.code, "RecurrenceAccountsActivity", state.error, ActivityActions(activity, 2))
                }
                Unit
            }
            17 -> {
                // Kind 17 handles a tapped account. It sends the item's deeplink tracking event
                // and stores the account number and id in RecurrencePreferences. It then opens the
                // item's URL for result, with request code 123, from the hosting activity.
                val item = input as AccountsItem
                val fragment = target as RecurrenceAccountsDebinFragment
                (fragment.trackerLazy.value as TrackingUtils).sendEvent(item.deeplink.track)
                RecurrencePreferences.accountId = item.number
                RecurrencePreferences.externalAccountId = item.id
                // If the fragment is detached, activity is null and no deeplink opens, though the
                // tracking and the stored preferences have already happened.
                fragment.activity?.run {
                    openDeeplinkForResult(this, 123, item.deeplink.url)
                }
                Unit
            }
            18 -> {
                // Kind 18 is the recurrence calculator. Success and Error toggle the scroll
                // container and the error container in opposite directions, so whichever of them
                // arrives last decides which one is visible.
                val state = input as RecurrenceCalculatorViewModel.UiState
                val activity = target as RecurrenceCalculatorActivity
                if (state is RecurrenceCalculatorViewModel.UiState.Loading) {
                    activity.showLoading()
                } else if (state is RecurrenceCalculatorViewModel.UiState.Success) {
                    val dto = state.dto
                    activity.binding.errorViewRecurrenceCalculatorContainer.visibility = View.GONE
                    activity.binding.svRecurrenceCalculatorContainer.visibility = View.VISIBLE
                    if (dto is RecurrenceCalculatorDebinDto) {
                        val bundle = Bundle()
                        // Only the Debin dto is handed to a new fragment, under
                        // "debinCalculatorDto". As in kind 16, it is added into the container
                        // rather than replacing what is there.
                        bundle.putParcelable("debinCalculatorDto", dto as Parcelable)
                        activity.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            add<RecurrenceCalculatorDebinFragment>(MoneyInViewIds.recurrence_calculator_fragment_container, args = bundle)
                        }
                    }
                } else if (state is RecurrenceCalculatorViewModel.UiState.Redirect) {
                    val deeplink = state.deeplink
                    // Redirect passes CalculatorActivityAction built with 1 and a
                    // CalculatorCallbackFunction with the deeplink and 8; the Error branch's
                    // callback is CalculatorActivityAction built with 0.
                    openDeeplink(activity, deeplink, CalculatorActivityAction(activity, 1), CalculatorCallbackFunction(activity, deeplink, 8))
                } else if (state is RecurrenceCalculatorViewModel.UiState.Error) {
                    activity.hideLoading()
                    activity.binding.svRecurrenceCalculatorContainer.visibility = View.GONE
                    activity.binding.errorViewRecurrenceCalculatorContainer.visibility = View.VISIBLE
                    val errorReporter = activity.errorReporterLazy.value
                    errorReporter.showScreenError(activity.binding.errorViewRecurrenceCalculatorContainer, state.code, "RecurrenceCalculatorActivity", state.error, CalculatorActivityAction(activity, 0))
                }
                Unit
            }
            19 -> {
                // Kind 19 is the recurrence date picker, shaped like kind 16. The Debin dto is
                // added under "debinDatePickerDto", Redirect uses RecurrenceDatePickerAction built
                // with 2, and the error screen uses it built with 1. States outside the four are
                // ignored rather than throwing.
                val state = input as RecurrenceDatePickerViewModel.UiState
                val activity = target as RecurrenceDatePickerActivity
                if (state is RecurrenceDatePickerViewModel.UiState.Loading) {
                    activity.showLoading()
                } else if (state is RecurrenceDatePickerViewModel.UiState.Success) {
                    val dto = state.dto
                    if (dto is DatePickerDebinDto) {
                        val bundle = Bundle()
                        bundle.putParcelable("debinDatePickerDto", dto as Parcelable)
                        activity.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            add<RecurrenceDatePickerDebinFragment>(MoneyInViewIds.recurrence_date_picker_fragment_container, args = bundle)
                        }
                    }
                } else if (state is RecurrenceDatePickerViewModel.UiState.Redirect) {
                    val deeplink = state.deeplink
                    openDeeplink(activity, deeplink, RecurrenceDatePickerAction(activity, 2), CalculatorCallbackFunction(activity, deeplink, 9))
                } else if (state is RecurrenceDatePickerViewModel.UiState.Error) {
                    activity.hideLoading()
                    activity.bindingLazy.value.errorViewDatePickerContainer.visibility = View.VISIBLE
                    val errorReporter = activity.errorReporterLazy.value
                    errorReporter.showScreenError(activity.bindingLazy.value.errorViewDatePickerContainer, state.code, "RecurrenceDatePickerActivity", state.error, RecurrenceDatePickerAction(activity, 1))
                }
                Unit
            }
            20 -> {
                // Kind 20 stores the chosen hour in the adapter and rebinds every row with
                // notifyDataSetChanged, so the previously selected row is redrawn as well as the
                // new one.
                val hour = input as SelectedHourDto
                (target as HoursAdapter).also { adapter ->
                    adapter.selectedHour = hour
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            21 -> {
                // Kind 21 builds the recurrence feedback screen in code. A
                // RecurrenceFeedbackScreenState wraps the dto, activity and tracker, and it
                // supplies both the screen dto and the context used for every view built below.
                val state = input as RecurrenceFeedbackViewModel.UiState
                val activity = target as RecurrenceFeedbackActivity
                if (state is RecurrenceFeedbackViewModel.UiState.Loading) {
                    activity.showLoading()
                } else if (state is RecurrenceFeedbackViewModel.UiState.Redirect) {
                    val deeplink = state.deeplink
                    openDeeplink(activity, deeplink, RecurrenceFeedbackCallback(activity, 1), CalculatorCallbackFunction(activity, deeplink, 11))
                } else if (state is RecurrenceFeedbackViewModel.UiState.Success) {
                    val feedbackDto = state.dto
                    val screenState = RecurrenceFeedbackScreenState(activity, feedbackDto, activity.tracker)
                    val dto = screenState.screenDto
                    // Status maps to the screen type: SUCCESS gives the success style, PENDING an
                    // orange colored screen, ERROR a red one. As an expression over the enum, this
                    // when must cover every constant, so a new status needs a branch here.
                    val type = when (dto.status) {
                        FeedbackScreenStatus.SUCCESS -> AndesFeedbackScreenType.Success
                        FeedbackScreenStatus.PENDING -> AndesFeedbackScreenType.Colored(AndesFeedbackScreenColor.ORANGE)
                        FeedbackScreenStatus.ERROR -> AndesFeedbackScreenType.Colored(AndesFeedbackScreenColor.RED)
                    }
                    val title = dto.header.title
                    // The description is wrapped only when present, and its title is the only
                    // field used.
                    val description = if (dto.description == null) {
                        null
                    } else {
                        AndesFeedbackScreenTextDescription(dto.description.title)
                    }
                    val highlightedText = dto.header.highlightedText
                    val text = AndesFeedbackScreenText(title, description, highlightedText)
                    val header = AndesFeedbackScreenHeader(text)
                    val buttons = dto.buttons
                    val context = screenState.context
                    // A null buttons list means no actions at all, including no close listener,
                    // even when isClosable is true.
                    val actions = if (buttons != null) {
                        val list = ArrayList<AndesButton>()
                        dto.buttons?.forEachIndexed { index, buttonDto ->
                            val button = AndesButton(context)
                            button.hierarchy = AndesButtonHierarchy.fromString(buttonDto.hierarchy.name.uppercase(Locale.ROOT))
                            button.text = buttonDto.title
                            button.setVisible(true)
                            val deeplink = buttonDto.deeplink
                            // A button without a deeplink is still shown but gets no click
                            // listener. Buttons with one get a MultiActionClickListener carrying
                            // their list index, the screen state and the deeplink.
                            if (deeplink != null) {
                                button.setOnClickListener(MultiActionClickListener(index, screenState, deeplink))
                            }
                            list.add(button)
                        }
                        val group = AndesButtonGroup(context, list, AndesButtonGroupType.FullWidth, AndesButtonGroupDistribution.VERTICAL)
                        // A close listener is attached only when the dto is closable.
                        val closeListener = if (dto.isClosable) ClickDispatcher(screenState, 22) else null
                        AndesFeedbackScreenActions(group, closeListener)
                    } else {
                        null
                    }
                    val screen = FeedbackScreen2(screenState.context, type, header, null, actions)
                    val icon = dto.header.icon
                    // The icon is requested through getDrawableFromRemote only after the screen
                    // exists, with a callback that holds both the screen state and the screen.
                    if (icon != null) {
                        getDrawableFromRemote(context, icon, DispatchingFunction1(screenState, screen, 2))
                    }
                    // The screen event records the flow id, the feedback status name and the
                    // recurrence id. It is sent before the content view is replaced.
                    activity.tracker.sendScreen(
                        "/money_in/recurrent/feedback",
                        hashMapOf(
                            "flow_id" to activity.viewModelLazy.value.flowId,
                            "status" to feedbackDto.status.name,
                            "recurrence_id" to activity.recurrenceId.toString()
                        )
                    )
                    // setContentView swaps the activity's whole layout for the built screen, and
                    // only then is the spinner hidden.
                    activity.setContentView(screen)
                    activity.hideLoading()
                } else if (state is RecurrenceFeedbackViewModel.UiState.Error) {
                    // Error hides the spinner and, when an error container exists, lets the
                    // reporter draw into it with RecurrenceFeedbackCallback built with 0.
                    activity.hideLoading()
                    activity.errorContainer?.let {
                        val errorReporter = activity.errorReporterLazy.value
                        errorReporter.showScreenError(it, state.code, "RecurrenceFeedbackActivity", state.error, RecurrenceFeedbackCallback(activity, 0))
                    }
                }
                Unit
            }
            22 -> {
                // Kind 22 is the recurrence frequencies screen. Unlike the other fragment-hosting
                // branches, its Success also hides the spinner, right after the commit call.
                val file = input as RecurrenceFrequenciesViewModel.Status
                val instance = target as RecurrenceFrequenciesActivity
                if (file is RecurrenceFrequenciesViewModel.Status.Loading) {
                    instance.showLoading()
                } else if (file is RecurrenceFrequenciesViewModel.Status.Success) {
                    val recurrenceFrequenciesDto = file.dto
                    if (recurrenceFrequenciesDto is RecurrenceFrequenciesDebinDto) {
                        val bundle = Bundle()
                        bundle.putParcelable("debinFrequenciesDto", recurrenceFrequenciesDto as Parcelable)
                        instance.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            add<RecurrenceFrequenciesDebinFragment>(MoneyInViewIds.recurrence_frequencies_fragment_container, args = bundle)
                        }
                    }
                    instance.hideLoading()
                } else if (file is RecurrenceFrequenciesViewModel.Status.Redirect) {
                    val deeplink = file.deeplink
                    // Redirect uses ActivityCallback built with 1 and a CalculatorCallbackFunction
                    // with the deeplink and 12; Error uses ActivityCallback built with 2.
                    openDeeplink(instance, deeplink, ActivityCallback(instance, 1), CalculatorCallbackFunction(instance, deeplink, 12))
                } else if (file is RecurrenceFrequenciesViewModel.Status.Error) {
                    instance.hideLoading()
                    instance.bindingLazy.value.run {
                        errorRecurrenceFrequenciesContainer.visibility = View.VISIBLE
                        val errorReporter = instance.errorReporterLazy.value
                        errorReporter.showScreenError(errorRecurrenceFrequenciesContainer, file.code, "RecurrenceFrequenciesActivity", file.error, ActivityCallback(instance, 2))
                    }
                }
                Unit
            }
            23 -> {
                // Kind 23 is the full picker. The bundle key and container id are computed for
                // every non-loading state, but only Success uses them.
                val file = input as RecurrenceFullPickerViewModel.PickerState
                val activity = target as RecurrenceFullPickerActivity
                if (file is RecurrenceFullPickerViewModel.PickerState.LoadingState) {
                    activity.showLoading()
                } else {
                    val debinFullPickerClassName = "debinFullPickerDto"
                    val debinFullPickerContainerId = MoneyInViewIds.recurrence_full_picker_fragment_container
                    if (file is RecurrenceFullPickerViewModel.PickerState.SuccessState) {
                        val dto = file.fullPickerDto
                        if (dto is FullPickerDebinDto) {
                            val fragmentBundleContent = Bundle()
                            fragmentBundleContent.putParcelable(debinFullPickerClassName, dto as Parcelable)
                            activity.supportFragmentManager.commit {
                                setReorderingAllowed(true)
                                add<RecurrenceFullPickerDebinFragment>(debinFullPickerContainerId, args = fragmentBundleContent)
                            }
                        }
                    } else if (file is RecurrenceFullPickerViewModel.PickerState.RedirectState) {
                        val deeplink = file.deeplink
                        openDeeplink(activity, deeplink, ActionRunner(activity, 2), CalculatorCallbackFunction(activity, deeplink, 14))
                    } else if (file is RecurrenceFullPickerViewModel.PickerState.ErrorState) {
                        // Error shows the error container and hands it to the reporter, with
                        // ActionRunner built with 1 as callback; Redirect uses ActionRunner built
                        // with 2.
                        activity.hideLoading()
                        activity.bindingLazy.value.run {
                            errorViewRecurrenceFullPickerContainer.visibility = View.VISIBLE
                            val errorReporter = activity.buttonsLazy.value as ErrorReporter
                            errorReporter.showScreenError(errorViewRecurrenceFullPickerContainer, file.code, "RecurrenceFullPickerActivity", file.error, ActionRunner(activity, 1))
                        }
                    }
                }
                Unit
            }
            24 -> {
                // Kind 24 is the recurrence hub, with the same pattern: the Debin dto goes under
                // "debinHubDto" into the hub container. Redirect uses HubAction built with 1 and
                // the error screen HubAction built with 2. Here binding is itself a Lazy and is
                // read through value.
                val file = input as RecurrenceHubViewModel.HubStatus
                val activity = target as RecurrenceHubActivity
                if (file is RecurrenceHubViewModel.HubStatus.Loading) {
                    activity.showLoading()
                } else if (file is RecurrenceHubViewModel.HubStatus.Success) {
                    val dto = file.dto
                    if (dto is RecurrenceHubDebinDto) {
                        val bundle = Bundle()
                        bundle.putParcelable("debinHubDto", dto as Parcelable)
                        activity.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            add<RecurrenceHubDebinFragment>(MoneyInViewIds.recurrence_hub_fragment_container, args = bundle)
                        }
                    }
                } else if (file is RecurrenceHubViewModel.HubStatus.Redirect) {
                    val deeplink = file.deeplink
                    openDeeplink(activity, deeplink, HubAction(activity, 1), CalculatorCallbackFunction(activity, deeplink, 15))
                } else if (file is RecurrenceHubViewModel.HubStatus.Error) {
                    activity.hideLoading()
                    activity.binding.value.run {
                        errorViewHubContainer.visibility = View.VISIBLE
                        val resolver = activity.lazyPicker.value as ErrorReporter
                        resolver.showScreenError(errorViewHubContainer, file.code, "RecurrenceHubActivity", file.error, HubAction(activity, 2))
                    }
                }
                Unit
            }
            25 -> {
                // Kind 25 is the onboarding screen. The Debin dto goes under "debinOnboardingDto",
                // Redirect uses ActivityAction built with 1 and ActionHandler2 built with 21, and
                // any unhandled subtype throws NoWhenBranchMatchedException.
                val file = input as RecurrenceOnboardingViewModel.OnboardingState
                val activity = target as RecurrenceOnboardingActivity
                if (file is RecurrenceOnboardingViewModel.OnboardingState.LoadingState) {
                    activity.showLoading()
                } else if (file is RecurrenceOnboardingViewModel.OnboardingState.Success) {
                    val dto = file.onboardingDto
                    if (dto is RecurrenceOnboardingDebinDto) {
                        val bundle = Bundle()
                        bundle.putParcelable("debinOnboardingDto", dto as Parcelable)
                        activity.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            add<RecurrenceOnboardingDebinFragment>(MoneyInViewIds.recurrence_onboarding_fragment_container, args = bundle)
                        }
                    }
                } else if (file is RecurrenceOnboardingViewModel.OnboardingState.Redirect) {
                    val deeplink = file.deeplink
                    openDeeplink(activity, deeplink, ActivityAction(activity, 1), ActionHandler2(activity, 21))
                } else {
                    if (file !is RecurrenceOnboardingViewModel.OnboardingState.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.hideLoading()
                    activity.bindingLazy.value.run {
                        errorViewOnboardingContainer.visibility = View.VISIBLE
                        val resolver = activity.fullPickerLazy.value as ErrorReporter
                        resolver.showScreenError(errorViewOnboardingContainer, file.code, "RecurrenceOnboardingActivity", file.error, ActivityAction(activity, 2))
                    }
                }
                Unit
            }
            // Kinds 26 and 28 return straight from invoke through their helpers, each of which
            // yields Unit.
            26 -> return onReceiptState(input)
            27 -> {
                // Kind 27 forwards a chosen preset's amount to the sweeping accounts calculator as
                // a PresetSelectedUiEvent, the same shape kind 11 uses for its calculator.
                val preset = input as AmountPreset
                (target as SweepingAccountsCalculatorFragment).emitUiEvent(com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.PresetSelectedUiEvent(preset.amount))
                Unit
            }
            28 -> return onAmountInput(input)
            else -> return AccountManagerViewModelModule.createAccountManagerViewModel(target as AccountManagerViewModelModule, input as DependencyResolver)
        }
    }
}
