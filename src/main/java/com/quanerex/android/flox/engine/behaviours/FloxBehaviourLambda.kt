/*
 * Implements one Function1 class that stands in for many unrelated single-argument callbacks. The
 * constructor stores a receiver and a case number. invoke casts the receiver and its argument to
 * the types that case expects, then runs that case's body. The cases cover flow back presses, hub
 * registration results, report dialogs, in-store amount, QR and landing screens, currency selector
 * mapping, review response mapping and showing a dialog. Some cases return their own value, such
 * as a header result, calculator info, masked text, a Boolean, a view or a Response. The rest end
 * at the shared return of Unit.
 */
package com.quanerex.android.flox.engine.behaviours

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.m
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.quanerex.android.hub.commons.utils.reportHubError
import com.google.firebase.perf.config.u
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.integration.model.body.selector.CurrencySelectorOption
import com.quanerex.android.andesui.message.MessageAction
import com.quanerex.android.andesui.modal.action.ModalActionEvent
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailUpdater
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.HeaderActionCallback
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.RadioButtonSelectionAction
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.flows.fragments.FloxFlowFragment
import com.quanerex.android.home.core.helper.ResourceState
import com.quanerex.android.hub.data.HubResult
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.ui.activity.HubDeepLinkPath
import com.quanerex.android.hub.ui.activity.HubOrchestratorActivity
import com.quanerex.android.hub.ui.activity.RegistrationValveActivity
import com.quanerex.android.hub.ui.activity.errorhandling.ErrorCodeResolver
import com.quanerex.android.hub.ui.activity.errorhandling.ErrorViewHelper
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view.TabbarSwitchActivity
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.MetadataReport
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportType
import com.quanerex.android.in_app_report.core.presentation.ReportDialogState
import com.quanerex.android.in_app_report.core.presentation.activities.ReportAlertActivity
import com.quanerex.android.in_app_report.core.presentation.activities.ReportAlertActivityAction
import com.quanerex.android.instore.amountselection.ui.manual.OpenAmountLandingActivity
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment
import com.quanerex.android.instore.buyerqr.ui.BuyerQrHelpFunction
import com.quanerex.android.instore.calculator.models.CalculatorInfo
import com.quanerex.android.instore.commons.mask.MaskRule2
import com.quanerex.android.instore.commons.mask.RegexMask
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.activities.amountscreen.ISOpenAmountActivity
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.activities.moneyin.ISFullScreenMoneyInQRComposeActivity
import com.quanerex.android.instore.framework.ui.extensions.ScreenExtensions
import com.quanerex.android.instore.framework.ui.fragments.base.ISBaseAbstractFragment
import com.quanerex.android.instore.framework.ui.fragments.base.ISMoneyInQrFragment
import com.quanerex.android.instore.framework.ui.mappers.AmountScreenMapper
import com.quanerex.android.instore.framework.ui.utils.DeepLinkNavigator
import com.quanerex.android.instore.framework.ui.viewmodels.ISOpenAmountViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ErrorState2
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISMoneyInQRViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInEvent
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInQRState
import com.quanerex.android.instore.models.openamount.ISCurrencySelector
import com.quanerex.android.instore.models.openamount.ISCurrencySelectorOption
import com.quanerex.android.instore.presentation.activities.ISLandingActivity
import com.quanerex.android.instore.presentation.activities.ISOnWaitingScreenActivity
import com.quanerex.android.instore.presentation.viewmodels.landing.ISLandingViewModel
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingEvent2
import com.quanerex.android.instore.presentation.viewmodels.waiting.ISOnWaitingScreenViewModel
import com.quanerex.android.instore.presentation.viewmodels.waiting.WaitingScreenEmission
import com.quanerex.android.instore.reviews.commons.exceptions.ErrorModelReviewsException
import com.quanerex.android.instore.reviews.commons.model.Response
import com.quanerex.android.instore.reviews.create.domain.CreateResponse
import com.quanerex.android.instore.reviews.create.domain.CreatedReview
import com.quanerex.android.instore.reviews.create.domain.Tag
import com.quanerex.android.instore.reviews.create.repository.CreateActionMapper
import com.quanerex.android.instore.reviews.retrieve.domain.model.Content
import com.quanerex.android.instore.reviews.retrieve.domain.model.HelpersModel
import com.quanerex.android.instore.reviews.retrieve.domain.model.InputModel
import com.quanerex.android.instore.reviews.retrieve.domain.model.InputScreenModel
import com.quanerex.android.instore.reviews.retrieve.domain.model.ReviewModel
import com.quanerex.android.instore.reviews.retrieve.domain.model.StarsModel
import com.quanerex.android.instore.reviews.retrieve.domain.model.StylePill
import com.quanerex.android.instore.reviews.retrieve.domain.model.TagStyle
import com.quanerex.android.instore.reviews.retrieve.domain.model.Tags
import com.quanerex.android.instore.reviews.retrieve.domain.response.ReviewResponse
import com.quanerex.android.instore.reviews.retrieve.repository.RetrieveActionMapper
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.PdvCongratsActivity
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError
import com.quanerex.android.tfs_commons.imageutils.model.ImageResult
import java.math.BigDecimal
import java.util.Locale

/**
 * Shared single-argument callback: [caseId] selects the behaviour and [target] is the captured receiver.
 */
class FloxBehaviourLambda(@JvmField val target: Any?, @JvmField val caseId: Int) :
    Function1<Any?, Any?> {
    /**
     * Dispatches on caseId, and each branch uses the receiver type and argument type that its case
     * expects. A receiver or argument of the wrong type fails at its cast with a
     * ClassCastException. Any caseId outside 0 to 28 reaches the else branch, which expects a
     * dialog and a congrats activity.
     */
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            // The header behaviour's result is returned directly instead of Unit, so callers of
            // this case get whatever applyStandardHeader produces.
            0 -> return FloxHeaderBehaviour.applyStandardHeader(
                target as FloxHeaderBehaviour,
                p as HeaderBrickData
            )

            1 -> {
                // The callback argument is cast but never used, so the cast only rejects arguments
                // of another type.
                p as OnBackPressedCallback
                val fragment = target as FloxFlowFragment
                // With more than one child fragment, d0 is called on this fragment's child
                // manager. With one child or none, the back press goes to the hosting flow
                // activity, and nothing happens if flowActivity is null.
                if (fragment.childFragmentManager.fragments.size > 1) {
                    fragment.childFragmentManager.d0()
                } else {
                    fragment.flowActivity?.onFlowBackPressed()
                }
            }

            // Only the Loading2 state runs the blocker action; every other resource state is
            // ignored.
            2 -> if ((p as ResourceState) is ResourceState.Loading2) {
                (target as UserBlockerAction).invoke()
            }

            3 -> {
                // A deeplink result opens its Uri. An ErrorRedirect result first sends an error
                // track, then either follows the response's redirect Uri or shows an error view.
                // Both error paths then hide the content container and set errorShown.
                val hubResult = p as HubResult
                val activity = target as HubOrchestratorActivity
                if (hubResult is HubResult.HubResultDeeplink) {
                    val uri = hubResult.uri as Uri
                    activity.startActivity(SafeIntent(activity, uri))
                } else {
                    // ErrorRedirect is the only other accepted subtype; any further HubResult
                    // subtype ends in NoWhenBranchMatchedException.
                    if (hubResult !is HubResult.ErrorRedirect) {
                        throw NoWhenBranchMatchedException()
                    }
                    val errorResponse = hubResult.errorResponse
                    // The casts fix the triple's shape: two nullable strings and the contextual
                    // parameters. The strings are tracked only when present.
                    val triple = activity.getDeepLinkData()
                    val contextual = triple.first as String?
                    val entity = triple.second as String?
                    val contextualParameters = triple.third as ContextualParameters
                    // data and dataRequest both read the same intent Uri. The first fills the
                    // deeplink field, and the second supplies the optional step_id query
                    // parameter.
                    val data = activity.intent.data
                    val dataRequest = activity.intent.data
                    val stepId = dataRequest?.getQueryParameter("step_id")
                    val hubTracker = activity.tracker
                    val trackType = TrackType.APP
                    // The fixed fields come first. A missing intent Uri is recorded as
                    // "invalid_deeplink", and the throwable is always tracked in its string form.
                    val screen = u.f(hubTracker.tracker, trackType, "/sign_up/hub/orchestrator/error")
                        .withData("contextual_data", f4.a(contextualParameters))
                        .withData("deeplink", data?.toString() ?: "invalid_deeplink")
                        .withData("status_code", errorResponse.status)
                        .withData("error_message", errorResponse.message)
                        .withData("error_throwable", errorResponse.throwable.toString())
                        .withData("retry_enabled", errorResponse.retryEnabled)
                    // step_id, entity and contextual are each added only when non-null, so the
                    // event carries from zero to three of them beyond the fixed fields.
                    if (stepId != null) {
                        screen.withData("step_id", stepId)
                    }
                    if (entity != null) {
                        screen.withData("entity", entity)
                    }
                    if (contextual != null) {
                        screen.withData("contextual", contextual)
                    }
                    // The event goes out before any navigation or error view, so it is recorded on
                    // both the redirect path and the error-view path.
                    screen.send()
                    // A redirect Uri in the error response takes priority. An error code is chosen
                    // and shown in place only when there is no redirect.
                    val redirectUri = errorResponse.uri
                    if (redirectUri != null) {
                        activity.startActivity(SafeIntent(activity, redirectUri))
                    } else {
                        // The landing path segment picks the group of four codes passed along with
                        // the status. START_REGISTRATION or START passes 62 to 65. LANDING,
                        // RECOVERY or REGISTRATION_RECOVERY passes 66 to 69. COMPLETE_STEP passes
                        // 70 to 73 and FINISH passes 74 to 77. Any other segment, or a null one,
                        // passes 78 to 81.
                        val pathName = HubOrchestratorActivity.getLandingPathSegment(activity.intent.data)
                        val status = errorResponse.status
                        val resolution = if (pathName != HubDeepLinkPath.START_REGISTRATION.pathName && pathName != HubDeepLinkPath.START.pathName) {
                            if (pathName != HubDeepLinkPath.LANDING.pathName && pathName != HubDeepLinkPath.RECOVERY.pathName && pathName != HubDeepLinkPath.REGISTRATION_RECOVERY.pathName) {
                                if (pathName == HubDeepLinkPath.COMPLETE_STEP.pathName) {
                                    ErrorCodeResolver.pickByStatus(status, 70, 71, 72, 73)
                                } else if (pathName == HubDeepLinkPath.FINISH.pathName) {
                                    ErrorCodeResolver.pickByStatus(status, 74, 75, 76, 77)
                                } else {
                                    ErrorCodeResolver.pickByStatus(status, 78, 79, 80, 81)
                                }
                            } else {
                                ErrorCodeResolver.pickByStatus(status, 66, 67, 68, 69)
                            }
                        } else {
                            ErrorCodeResolver.pickByStatus(status, 62, 63, 64, 65)
                        }
                        // The log text joins the deeplink, status and response message. For
                        // example, status 500 with message "x" ends in " - Status Code: 500 -
                        // Response message: x".
                        val message = "REGISTRATION ORCHESTRATOR API CALL ERROR - Deeplink Called: " +
                                activity.intent.data + " - Status Code: " + errorResponse.status + " - Response message: " + errorResponse.message
                        val errorBody = errorResponse.errorBody
                        // The response body is appended after " - Response body: " only when
                        // errorBody is non-null; otherwise the plain message is used.
                        val messageWithError = if (errorBody != null) {
                            BannerRightImageUtils.concatText(message, " - Response body: ", errorBody)
                        } else {
                            message
                        }
                        // The error view goes into the loading container with the chosen code, the
                        // full message and this class name. Its click listener is a
                        // DispatchingClickListener built with the activity and 14.
                        ErrorViewHelper.showError(
                            activity.binding.baseLoadingActivityContainer,
                            resolution,
                            hubResult.errorResponse,
                            messageWithError,
                            HubOrchestratorActivity::class.java.name,
                            DispatchingClickListener(activity, 14)
                        )
                    }
                    // 8 == View.GONE
                    activity.getContentContainer().visibility = 8
                    // errorShown is set on both error paths, whether the redirect was started or
                    // the error view was shown.
                    activity.errorShown = true
                }
            }

            4 -> {
                // Follows the same split as case 3 for the registration valve, but sends no
                // tracking event. Its error view always uses code 42, whatever the status.
                val hubResult = p as HubResult
                val activity = target as RegistrationValveActivity
                if (hubResult is HubResult.HubResultDeeplink) {
                    val uri = hubResult.uri as Uri
                    try {
                        // Building or starting the intent sits inside the try, so an
                        // ActivityNotFoundException from either step leads to the error view
                        // instead of navigation.
                        val safeIntent = SafeIntent(activity, uri)
                        // Every host except registration-legacy gets the forward-result flag. The
                        // flags are assigned rather than added.
                        if (uri.host != "registration-legacy") {
                            // Intent.FLAG_ACTIVITY_FORWARD_RESULT
                            safeIntent.flags = 33554432
                        }
                        // Zero enter and exit animation resources make the switch instant. finish
                        // runs only after startActivity returns without throwing.
                        activity.startActivity(safeIntent, ActivityOptions.makeCustomAnimation(activity, 0, 0).toBundle())
                        activity.finish()
                    } catch (e: ActivityNotFoundException) {
                        // When no activity can handle the Uri, this activity stays open and shows
                        // code 44 with a fixed message. It reports the same message as a hub
                        // error, hides its content and sets errorShown.
                        val container = activity.binding.baseLoadingErrorContainer
                        val name = RegistrationValveActivity::class.java.name
                        // 36 marks the arguments left to their defaults
                        ErrorViewHelper.showErrorWithDefaults(
                            activity.errorViewHelper, container, 44, "Hub: Registration Valve Activity tried to start an activity with an invalid deep link.",
                            name,
                            36
                        )
                        reportHubError("Hub: Registration Valve Activity tried to start an activity with an invalid deep link.")
                        activity.getContentContainer().visibility = 8
                        activity.errorShown = true
                    }
                } else {
                    if (hubResult !is HubResult.ErrorRedirect) {
                        throw NoWhenBranchMatchedException()
                    }
                    val errorResponse = hubResult.errorResponse
                    // The message is built from the status and response message, and the view uses
                    // code 42 and a DispatchingClickListener built with 15.
                    val message = m.m(errorResponse.status, "REGISTRATION VALVE API CALL ERROR - Status Code: ", " - Response: ", errorResponse.message)
                    ErrorViewHelper.showError(
                        activity.binding.baseLoadingErrorContainer,
                        42,
                        hubResult.errorResponse,
                        message,
                        RegistrationValveActivity::class.java.name,
                        DispatchingClickListener(activity, 15)
                    )
                    activity.getContentContainer().visibility = 8
                    activity.errorShown = true
                }
            }

            5 -> {
                // Every outcome finishes the activity. Only Show first displays the intercept in
                // this activity and marks it shown, in that order.
                val interceptResult = p as InterceptResult
                val firstTabbar = target as TabbarSwitchActivity
                if (interceptResult is InterceptResult.Error) {
                    firstTabbar.finish()
                } else if (interceptResult is InterceptResult.DoNotShow) {
                    firstTabbar.finish()
                } else {
                    if (interceptResult !is InterceptResult.Show) {
                        throw NoWhenBranchMatchedException()
                    }
                    interceptResult.showIn(firstTabbar)
                    interceptResult.markAsShown()
                    firstTabbar.finish()
                }
            }

            6 -> {
                // Cases 6 and 7 pass a metadata report or a scheduled report type to the same
                // invoker type; the cast decides which argument type each case accepts.
                val metadataReport = p as MetadataReport
                (target as FloxActionInvoker).invoke(metadataReport)
            }

            7 -> {
                val scheduledReportType = p as ScheduledReportType
                (target as FloxActionInvoker).invoke(scheduledReportType)
            }

            8 -> {
                val reportDialogState = p as ReportDialogState
                // Fills the dialog state with the unhandled-error title, subtitle and button
                // texts, and turns off dismissOnAction. Primary, secondary and dismiss are each
                // wired to a ReportAlertActivityAction on the same activity, with codes 1, 2 and
                // 3.
                val reportAlertActivity = target as ReportAlertActivity
                reportDialogState.title = reportAlertActivity.getString(
                    com.quanerex.android.in_app_report.R.string.in_app_report_unhandled_error_modal_title)
                reportDialogState.message = reportAlertActivity.getString(
                    com.quanerex.android.in_app_report.R.string.in_app_report_unhandled_error_modal_subtitle)
                reportDialogState.primaryButtonText = reportAlertActivity.getString(
                    com.quanerex.android.in_app_report.R.string.in_app_report_unhandled_error_primary_button)
                reportDialogState.secondaryButtonText = reportAlertActivity.getString(
                    com.quanerex.android.in_app_report.R.string.in_app_report_unhandled_error_secondary_button)
                reportDialogState.dismissOnAction = false
                reportDialogState.onPrimaryAction = ReportAlertActivityAction(
                    reportAlertActivity, 1)
                reportDialogState.onSecondaryAction = ReportAlertActivityAction(
                    reportAlertActivity, 2)
                reportDialogState.onDismiss = ReportAlertActivityAction(
                    reportAlertActivity, 3)
            }

            9 -> {
                // The same, possibly null, info object is returned after the activity's
                // default-amount validations are appended to its own list. Nothing is appended if
                // the info, the default validations or the info's list is null. Nothing is
                // filtered, so a second call appends the same items again.
                val calculatorInfo = p as CalculatorInfo?
                val defaultAmount = (target as OpenAmountLandingActivity).defaultAmount
                val list = defaultAmount?.validations
                if (list != null && calculatorInfo != null) {
                    calculatorInfo.validations?.addAll(list)
                }
                return calculatorInfo
            }

            10 -> {
                // Sets two help string ids, type 1 and a BuyerQrHelpFunction built with 1. Case 15
                // later runs that stored buyerQr function.
                val iSExtensionsSettings = p as ScreenExtensions.ExtensionsSettings
                val buyerQrFragment = target as BuyerQrFragment
                iSExtensionsSettings.ids =
                    intArrayOf(
                        com.quanerex.android.instore.R.string.instore_buyer_qr_need_help,
                        com.quanerex.android.instore.R.string.instore_buyer_qr_know_more
                    )
                iSExtensionsSettings.type = 1
                iSExtensionsSettings.buyerQr = BuyerQrHelpFunction(buyerQrFragment, 1)
                return Unit
            }

            11 -> {
                // In the matched text, every match of the mask's pattern becomes "*". For example,
                // pattern "\\d" applied to the match "12a3" returns "**a*". The Regex is compiled
                // again on every call.
                val matchResult = p as MatchResult
                val regexMask = (target as MaskRule2).mask as RegexMask
                return Regex(regexMask.pattern).replace(matchResult.value, "*")
            }

            12 -> {
                val amountResult = p as AmountScreenResult
                // Only the primary button goes on to checkout; any other pressed button does
                // nothing.
                if (amountResult.pressedButton == PressedButton.PRIMARY) {
                    val iSOpenAmountActivity = target as ISOpenAmountActivity
                    // Without a store response, no checkout is made and the result is a success
                    // holding null. Otherwise the amount becomes a BigDecimal and a request is
                    // built from it. The continue event is tracked with the same amount, and
                    // checkout is created with the session id.
                    val result = try {
                        val value = iSOpenAmountActivity.storeResponseState.value as StoreResponse?
                        val unit = if (value != null) {
                            val bigDecimal = BigDecimal(amountResult.amount)
                            val openAmountRequest = (iSOpenAmountActivity.getViewModel() as ISOpenAmountViewModel)
                                .createOpenAmountRequest(bigDecimal, amountResult.currency, value, iSOpenAmountActivity.origin.value as String?)
                            (iSOpenAmountActivity.getViewModel() as ISOpenAmountViewModel).trackContinueEvent(bigDecimal)
                            (iSOpenAmountActivity.getViewModel() as ISOpenAmountViewModel).createCheckout(openAmountRequest, (iSOpenAmountActivity.sessionInfo.value as SessionInfo).getSessionId())
                        } else {
                            null
                        }
                        Result.success(unit)
                    } catch (throwable: Throwable) {
                        Result.failure(throwable)
                    }
                    // Any throwable from parsing, the casts or the view-model calls is caught and
                    // handed to the view model's manageError. Success results are dropped.
                    result.exceptionOrNull()?.let {
                        (iSOpenAmountActivity.getViewModel() as ISOpenAmountViewModel).manageError(it)
                    }
                }
            }

            13 -> {
                // A null intent param fails with a NullPointerException at the !!. After the deep
                // link opens, the activity finishes unless keepOpen is true.
                val iSIntentParam = (p as ISIntentParam?)!!
                val iSBaseAbstractActivity = target as ISBaseAbstractActivity
                DeepLinkNavigator.openDeepLink(iSBaseAbstractActivity, iSIntentParam)
                if (!iSIntentParam.keepOpen()) {
                    iSBaseAbstractActivity.finish()
                }
            }

            14 -> {
                // Money-in events from the compose activity in this case and from the fragment in
                // case 19 reach the same view-model process method.
                val moneyInEvent = p as MoneyInEvent
                ((target as ISFullScreenMoneyInQRComposeActivity).getViewModel() as ISMoneyInQRViewModel)
                    .process(moneyInEvent)
            }

            15 -> {
                // The Int argument is cast but unused. The buyerQr function stored by case 10 runs
                // if present, and nothing happens when it is null.
                p as Int
                val iSExtensionsSettings2 = target as ScreenExtensions.ExtensionsSettings
                iSExtensionsSettings2.buyerQr?.invoke()
                return Unit
            }

            16 -> {
                // The modal event is only type-checked; the selection action runs for any such
                // event.
                p as ModalActionEvent
                (target as RadioButtonSelectionAction).invoke()
            }

            17 -> {
                // The header callback's own target must be a BuyerQrFragment. Its activity and the
                // action handler's value are passed to startDeepLink.
                val dynamicAction = p as DynamicAction
                val headerActionCallback = target as HeaderActionCallback
                IntentUtils.startDeepLink((headerActionCallback.target as BuyerQrFragment).getActivity(),
                    dynamicAction.actionHandler.value
                )
                return Unit
            }

            18 -> {
                val intentParam = (p as ISIntentParam?)!!
                val fragment = target as ISBaseAbstractFragment
                // Unlike case 13, a fragment with no activity does nothing at all. The activity is
                // read again before finish, so if it became null in between, finish is skipped.
                val activity = fragment.activity
                if (activity != null) {
                    DeepLinkNavigator.openDeepLink(activity, intentParam)
                    if (!intentParam.keepOpen()) {
                        fragment.activity?.finish()
                    }
                }
            }

            19 -> {
                val moneyInEvent2 = p as MoneyInEvent
                ((target as ISMoneyInQrFragment).getViewModel() as ISMoneyInQRViewModel).process(moneyInEvent2)
            }

            20 -> {
                val builder = p as AmountScreenLauncher.Builder
                // A null selector leaves the builder untouched. Otherwise each option is mapped in
                // order, and the builder gets the image flag (false when null) and the new option
                // list.
                val iSCurrencySelector = target as ISCurrencySelector?
                if (iSCurrencySelector != null) {
                    val showImageSource = iSCurrencySelector.showCurrencyImageSource ?: false
                    val currencySelectorOptions = iSCurrencySelector.currencySelectorOptions
                    // The option list and each option's amount field input are checked before
                    // mapping. The result list is pre-sized to the option count.
                    AmountScreenMapper.requireNonNull(currencySelectorOptions, "CurrencySelectorOptions")
                    val options = ArrayList<CurrencySelectorOption>(currencySelectorOptions.size)
                    val iterator = currencySelectorOptions.iterator()
                    while (iterator.hasNext()) {
                        val iSCurrencySelectorOption: ISCurrencySelectorOption = iterator.next()
                        val renderableCurrencyImageSourceAlias = iSCurrencySelectorOption.amountFieldInput
                        AmountScreenMapper.requireNonNull(renderableCurrencyImageSourceAlias, "AmountFieldInput in CurrencySelectorOption")
                        val amountFieldInput = AmountScreenMapper.toAmountFieldInput(renderableCurrencyImageSourceAlias)
                        var source: Thumbnail.Source? = null
                        val currencyImageSourceAlias = iSCurrencySelectorOption.currencyImageSource
                        if (currencyImageSourceAlias != null) {
                            val type = currencyImageSourceAlias.type
                            // The image type is lowercased with Locale.ROOT before the lookup, so
                            // "Ab" and "AB" both look up "ab" on any device locale. An unknown
                            // type, or a mapper returning null, throws IllegalArgumentException
                            // before the builder is touched. An option with no image source keeps
                            // a null source.
                            val function1 = AmountScreenMapper.imageSourceMappers[type?.lowercase(Locale.ROOT)]
                            source = function1?.invoke(currencyImageSourceAlias) as Thumbnail.Source?
                            if (source == null) {
                                throw IllegalArgumentException(
                                    "ImageSource type ${currencyImageSourceAlias.type} is not supported"
                                )
                            }
                        }
                        // The initial amount, limits and balance pass through unchanged. Ranges,
                        // advance ranges and preset items are converted only when present and stay
                        // null otherwise.
                        val bigDecimal2 = iSCurrencySelectorOption.initialAmount
                        val bigDecimal3 = iSCurrencySelectorOption.maxLimit
                        val bigDecimal4 = iSCurrencySelectorOption.minLimit
                        val bigDecimal5 = iSCurrencySelectorOption.balanceAmount
                        val amountFieldRangesAlias = iSCurrencySelectorOption.amountFieldRanges
                        val amountFieldRanges = amountFieldRangesAlias?.let {
                            AmountScreenMapper.toAmountFieldRanges(
                                it
                            )
                        }
                        val advanceRangesAlias = iSCurrencySelectorOption.advanceRanges
                        val advanceRanges = advanceRangesAlias?.let {
                            AmountScreenMapper.toAdvanceRanges(
                                it
                            )
                        }
                        val presetItemsAlias = iSCurrencySelectorOption.presetItems
                        val presetItems = presetItemsAlias?.let {
                            AmountScreenMapper.toPresetItems(
                                it
                            )
                        }
                        options.add(
                            CurrencySelectorOption(
                                amountFieldInput,
                                source,
                                bigDecimal2,
                                bigDecimal3,
                                bigDecimal4,
                                bigDecimal5,
                                amountFieldRanges,
                                advanceRanges,
                                presetItems
                            )
                        )
                    }
                    builder.showCurrencyImageSource = showImageSource
                    builder.currencySelectorOptions = options
                }
                return Unit
            }

            21 -> {
                // Builds a new FrameLayout from the given context, shows the captured state's
                // throwable in it under the "ISMoneyInQRScreen" name, and returns it. The target
                // must be both a MoneyInQRState and an ErrorState2.
                val context = p as Context
                val frameLayout = FrameLayout(context)
                val throwable = ((target as MoneyInQRState) as ErrorState2).throwable
                val resources = context.resources
                // 98 marks the arguments left to their defaults
                ErrorPresenter2.showErrorWithDefaults(
                    ErrorPresenter2,
                    frameLayout,
                    null,
                    "ISMoneyInQRScreen",
                    throwable,
                    ResourcesProvider(resources),
                    null,
                    null,
                    98
                )
                return frameLayout
            }

            22 -> {
                // Updates the thumbnail only when the result has a drawable; a result without one
                // is ignored.
                val imageResult = p as ImageResult
                imageResult.drawable?.let {
                    (target as ThumbnailUpdater).invoke(it)
                }
                return Unit
            }

            23 -> {
                // Any image load error runs the message action; the error itself is not inspected.
                p as ImageLoadError
                (target as MessageAction).invoke()
                return Unit
            }

            24 -> {
                // Landing events here and waiting-screen emissions in case 25 go to the screen
                // view model of their own activity.
                val landingEvent = p as LandingEvent2
                ((target as ISLandingActivity).getScreenViewModel() as ISLandingViewModel).process(landingEvent)
                return Unit
            }

            25 -> {
                val waitingScreenEmission = p as WaitingScreenEmission
                ((target as ISOnWaitingScreenActivity).getScreenViewModel() as ISOnWaitingScreenViewModel).process(
                    waitingScreenEmission)
                return Unit
            }

            26 -> {
                // Compares a Tag with a Tags entry by id alone and returns the Boolean; titles are
                // not compared.
                return (p as Tag).id == (target as Tags).id
            }

            27 -> {
                // Only the responseType "success" yields Success; any other value, including null,
                // yields Failure. A null title in the failure becomes an empty string. The action
                // is mapped only when present in both branches.
                val createResponseDTO = p as CreateResponse
                return if (createResponseDTO.responseType == "success") {
                    // A null mainDeeplink or message becomes an empty string, while the fallback
                    // deeplink, description, title, image, type and card pass through as they are.
                    val mainDeeplink = createResponseDTO.mainDeeplink ?: ""
                    val fallbackDeeplink = createResponseDTO.fallbackDeeplink
                    val message = createResponseDTO.message ?: ""
                    val action = createResponseDTO.action?.let {
                        CreateActionMapper.toActionModel(
                            it
                        )
                    }
                    Response.Success(
                        CreatedReview(
                            mainDeeplink,
                            fallbackDeeplink,
                            message,
                            action,
                            createResponseDTO.description,
                            createResponseDTO.title,
                            createResponseDTO.image,
                            createResponseDTO.responseType,
                            createResponseDTO.card
                        )
                    )
                } else {
                    val action = createResponseDTO.action?.let {
                        CreateActionMapper.toActionModel(
                            it
                        )
                    }
                    Response.Failure(
                        ErrorModelReviewsException(
                            createResponseDTO.image,
                            createResponseDTO.title ?: "",
                            createResponseDTO.description,
                            action,
                            createResponseDTO.responseType
                        )
                    )
                }
            }

            28 -> {
                val responseDTO = p as ReviewResponse
                // A response without input is a Failure, built the same way as case 27's failure
                // branch. Only a present input leads to a ReviewModel.
                return if (responseDTO.input == null) {
                    val action = responseDTO.action?.let {
                        RetrieveActionMapper.toActionModel(
                            it
                        )
                    }
                    Response.Failure(
                        ErrorModelReviewsException(
                            responseDTO.image,
                            responseDTO.title ?: "",
                            responseDTO.description,
                            action,
                            responseDTO.responseType
                        )
                    )
                } else {
                    val input = responseDTO.input
                    // Input with a null title gives a null input model. Otherwise a present inner
                    // model gets an empty hint or message when those are null, and its maxLength
                    // passes through.
                    val inputModel = if (input == null || input.title == null) {
                        null
                    } else {
                        InputModel(
                            input.title,
                            input.subtitle,
                            input.link,
                            input.model?.let {
                                InputScreenModel(
                                    it.hint ?: "",
                                    it.message ?: "",
                                    it.maxLength
                                )
                            }
                        )
                    }
                    // On this branch the action is required, and the !! throws a
                    // NullPointerException when it is null.
                    val action = RetrieveActionMapper.toActionModel(responseDTO.action!!)
                    // Only the helper state "error" maps to ERROR; any other value, including
                    // null, maps to IDLE. A null helper list stays null.
                    val helpers = responseDTO.helper?.map { helpersData ->
                        HelpersModel(
                            helpersData.title,
                            helpersData.icon,
                            if (helpersData.state == "error"
                            ) AndesTextfieldState.ERROR else AndesTextfieldState.IDLE,
                            helpersData.display
                        )
                    }
                    // Stars map each content item and its tags into Tags by id and title. The
                    // selected and unselected pill styles are each built only when present.
                    val stars = responseDTO.stars?.let { starsResponse ->
                        StarsModel(
                            starsResponse.content.map { contentData ->
                                Content(
                                    contentData.title,
                                    contentData.subtitle,
                                    contentData.value,
                                    contentData.tags.map { tag ->
                                        Tags(
                                            tag.id,
                                            tag.title
                                        )
                                    }
                                )
                            },
                            starsResponse.tagStyles?.let { tagStyles ->
                                TagStyle(
                                    tagStyles.selected?.let { ps ->
                                        StylePill(
                                            ps.textColor,
                                            ps.backgroundColor
                                        )
                                    },
                                    tagStyles.unselected?.let { us ->
                                        StylePill(
                                            us.textColor,
                                            us.backgroundColor
                                        )
                                    }
                                )
                            }
                        )
                    }
                    // A null title or image becomes an empty string; header, description, message,
                    // stars and helpers pass through and are null when absent.
                    Response.Success(
                        ReviewModel(
                            inputModel,
                            responseDTO.header,
                            action,
                            responseDTO.description,
                            responseDTO.message,
                            responseDTO.title ?: "",
                            responseDTO.image ?: "",
                            stars,
                            helpers
                        )
                    )
                }
            }

            else -> {
                // Every caseId not matched above lands here and shows the dialog on the congrats
                // activity.
                val dialog = p as AndesDialogFragment
                dialog.show(target as PdvCongratsActivity)
            }
        }
        // Cases without their own return, including those that only trigger side effects, give
        // Unit to the caller.
        return Unit
    }
}
