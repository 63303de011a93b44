/*
 * Packs a receiver, an argument and an integer case number into one callable, so that many small
 * deferred actions share one class. These actions come from face validation, 3DS,
 * tap-to-everything, scanner, app lock, bill payments, security code and transfers screens. Each
 * invoke casts receiver and argument to the types its case expects, runs the matching call and
 * returns that call's result, or Unit for branches run only for side effects. Callers must pair a
 * caseId with a receiver and argument of matching types, because a mismatch surfaces as a
 * ClassCastException only when invoke runs, not at construction. Any caseId outside 0 to 28 falls
 * to the final branch, which inflates the smart suggestions layout.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationEvent
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationState
import com.quanerex.android.remedychallenge.feature.threeds.presentation.ThreeDomainServerActivity
import com.quanerex.android.remedychallenge.feature.tte.presentation.TapToEverythingActivity
import com.quanerex.android.remedychallenge.feature.tte.presentation.TapToEverythingV2Activity
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model.ChallengeActions
import com.quanerex.android.reseller.common.core.container.RepositoryHolder
import com.quanerex.android.reseller.common.util.errorux.ErrorUxResources
import com.quanerex.android.reseller.common.util.errorux.RsiErrorFactory
import com.quanerex.android.reseller.common.util.permissions.ResellerPermissionManager
import com.quanerex.android.reseller.seller.data.repository.ResolveRepositoryImpl
import com.quanerex.android.reseller.seller.data.repository.remote.ResolveApi
import com.quanerex.android.reseller.seller.data.repository.remote.ResolveProdRestRepository
import com.quanerex.android.reseller.seller.domain.ResolveUseCaseImpl
import com.quanerex.android.reseller.seller.ui.scanner.REScannerActivity
import com.quanerex.android.reseller.seller.ui.scanner.REScannerViewModel
import com.quanerex.android.reseller.seller.ui.scanner.ScannerTracker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputState
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutAction
import com.quanerex.android.singleplayer.billpayments.adhesion.detail.AdhesionDetailActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose.UnifiedScannerRestyledViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.detail.DetailConfirmationActivity
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityPagingListViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SearchQueryParam
import com.quanerex.android.singleplayer.billpayments.home.dateselection.DateSelectionViewModel
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtsViewModel
import com.quanerex.android.singleplayer.billpayments.input.InputViewModel
import com.quanerex.android.singleplayer.billpayments.input.dto.InputRequest
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.ChooserListActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.ChooserListViewModel
import com.quanerex.android.singleplayer.billpayments.result.ResultViewModel
import com.quanerex.android.smarttokenization.communication.CommunicationEvent
import com.quanerex.android.smarttokenization.communication.CommunicationEventBus
import com.quanerex.android.smarttokenization.core.model.securitycode.PaymentResult
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenEvent
import com.quanerex.android.smarttokenization.presentation.ui.SecurityCodeFragment
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.core.R
import com.quanerex.android.transfers_components.core.databinding.TransfersComponentsRegulatedFlowBannerBinding
import com.quanerex.android.transfers_components.core.databinding.TransfersComponentsSmartSuggetionsBinding
import com.quanerex.android.transfers_components.core.presentation.view.ErrorHandlerActivity
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView
import com.quanerex.android.transfers_components.core.presentation.view.SmartSuggestionsView
import com.quanerex.android.transfers_components.core.track.Track
import java.util.concurrent.TimeUnit

/**
 * Deferred action that runs the work selected by [caseId] on [receiver] with [argument].
 */
class ViewActionDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseId: Int
) : () -> Any? {
    /**
     * Nothing runs at construction; the work is redone on every invoke. Calling it twice shows two
     * modals in case 14, or adds a second inflated child in case 28 and the final branch.
     */
    override fun invoke(): Any? =
        when (caseId) {
            // Cases 0 and 1 forward to static helpers of two activities that share a simple name,
            // so case 1 spells out the full package to reach the v2 one.
            0 -> FaceValidationActivity.onDeeplinkNotHandled(receiver as FaceValidationActivity, argument as ChallengeActions)
            1 -> com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation.FaceValidationActivity.trackOpenPostRemedyFailure(
                receiver as com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation.FaceValidationActivity,
                argument as String
            )
            // The receiver is an event sink, and the state passed as argument supplies both
            // operationId and challengeId for the continue-click event; after the first cast, the
            // smart cast lets the second read skip another cast.
            2 -> (receiver as (FaceValidationEvent) -> Unit).invoke(
                FaceValidationEvent.OnContinueButtonClicked((argument as FaceValidationState).operationId, argument.challengeId)
            )
            // This ChallengeActions is the threeds model type, not the tap-to-everything one
            // imported at the top, so both names are qualified differently.
            3 -> ThreeDomainServerActivity.trackOpenPostRemedy(
                receiver as ThreeDomainServerActivity,
                argument as com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ChallengeActions
            )
            // The v2 3DS activity takes a plain String here, while case 3 takes an action object.
            4 -> com.quanerex.android.remedychallenge.feature.threeds.v2.presentation.ThreeDomainServerActivity.onDeeplinkNotHandled(
                receiver as com.quanerex.android.remedychallenge.feature.threeds.v2.presentation.ThreeDomainServerActivity,
                argument as String
            )
            // Cases 5 and 6 record the same friction text built from the Finish action's result; a
            // result of abc produces "There is no activity registered to handle deeplink: (abc)".
            5 -> (receiver as TapToEverythingActivity).viewModel.trackFriction(
                "openPostRemedy",
                "There is no activity registered to handle deeplink: (${(argument as ChallengeActions.Finish).result})"
            )
            6 -> (receiver as TapToEverythingV2Activity).viewModel.trackFriction(
                "openPostRemedy",
                "There is no activity registered to handle deeplink: (${(argument as ChallengeActions.Finish).result})"
            )
            7 -> {
                // The repository is built on demand when the holder does not provide one yet.
                val repositoryHolder = RepositoryHolder()
                // The REST-backed repository is built only when the holder reports none; the
                // client is pointed at a fixed base path and given two timeout calls.
                if (repositoryHolder.resolveRepository == null) {
                    val unit = TimeUnit.SECONDS
                    val builder = RestClient.newBuilder("https://api.payments.example/mobile/instore/")
                    // The value 30000 is paired with TimeUnit.SECONDS, so each of the connect and
                    // read timeouts is 30000 seconds as written.
                    builder.connectTimeout(30000L, unit)
                    builder.readTimeout(30000L, unit)
                    val api = builder.create(ResolveApi::class.java)
                    repositoryHolder.resolveRepository = ResolveRepositoryImpl(ResolveProdRestRepository(api))
                }
                // If the holder still reports null after the block above, access fails with
                // UninitializedPropertyAccessException, the same failure a lateinit read would
                // give.
                val resolveRepository = repositoryHolder.resolveRepository
                    ?: throw UninitializedPropertyAccessException("lateinit property resolveRepository has not been initialized")
                (receiver as REScannerActivity).let {
                    // Returns a new view model wired from the activity, so each invoke builds a
                    // fresh instance. The tracker gets the session_id_from query parameter of the
                    // launching intent's data URI, which is null when the intent, its data or the
                    // parameter is missing. Permissions are registered through the activity's
                    // scanner callbacks, and the argument map is passed on after an unchecked cast
                    // to HashMap<String, Int>.
                    REScannerViewModel(
                        ResolveUseCaseImpl(resolveRepository),
                        it.trackerOrchestrator,
                        ScannerTracker(it.intent?.data?.getQueryParameter("session_id_from")),
                        ResellerPermissionManager(registerPermissionManager(it, it.scannerCallbacks)),
                        argument as HashMap<String, Int>,
                        ErrorUxResources(it.resources),
                        RsiErrorFactory()
                    )
                }
            }
            // A null receiver skips the click entirely. The listener receives the root view of the
            // given group, not the group itself.
            8 -> {
                (receiver as ActionClickListener2?)?.onClick((argument as ViewGroup).rootView)
                // The branch yields Unit whether or not onClick ran, so its result does not depend
                // on the nullable call.
                Unit
            }
            // A null argument yields "ScreenLock_null", because string concatenation renders null
            // as text.
            9 -> "ScreenLock_" + (argument as String?)
            10 -> {
                val actionType = (receiver as LockoutAction).actionType
                val onEvent = argument as (AppLockUiEvent) -> Unit
                // Lockout action types in declaration order.
                when (actionType.ordinal) {
                    // Ordinal 0 sends the primary lockout event and ordinal 1 the secondary one;
                    // any further enum value added later would reach the throwing branch.
                    0 -> onEvent(AppLockUiEvent.OnLockoutPrimaryAction)
                    1 -> onEvent(AppLockUiEvent.OnLockoutSecondaryAction)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Both the id and the deep link are read from the secondary button; when that button
            // is absent, clickAction receives two nulls.
            11 -> (receiver as AdhesionDetailActivity).viewModel.clickAction(
                (argument as DetailModal).buttonSecondary?.id,
                argument.buttonSecondary?.deepLink
            )
            // The receiver is a button handler that is called directly with the button.
            12 -> (receiver as (Button) -> Unit).invoke(argument as Button)
            13 -> UnifiedScannerRestyledViewModel.dispatchRedirect(receiver as UnifiedScannerRestyledViewModel, argument as Button)
            14 -> {
                // With no modalContent, nothing is shown and the branch still returns Unit.
                val modalContent = (argument as SimpleScreen).modalContent
                val activity = receiver as DetailConfirmationActivity
                if (modalContent != null) {
                    val content = AndesModalContent(modalContent.title, modalContent.description)
                    val builder = AndesModalFactory.createCardModal(content)
                    builder.withContentVariation(AndesModalCardContentVariation.NONE)
                    // The buttons are built from the same modal content, with the activity handed
                    // to the factory as the host for their actions.
                    builder.buttonGroupCreator = ModalButtonGroupFactory(modalContent, activity, 14)
                    // The card modal has no content variation and is shown on the confirmation
                    // activity itself.
                    builder.build().show(activity)
                }
                Unit
            }
            // Cases 15 to 20 forward to static helpers of the named view models, with the view
            // model as receiver except in case 17.
            15 -> EntityPagingListViewModel.okButtonAction(receiver as EntityPagingListViewModel, argument as DebtsItem)
            16 -> SearchEntitiesSegmentsViewModel.hideKeyboard(receiver as SearchEntitiesSegmentsViewModel, argument as String)
            // Here the roles are swapped: the receiver is the query parameter and the argument is
            // the view model.
            17 -> SearchEntitiesSegmentsViewModel.goToChooser(receiver as SearchQueryParam, argument as SearchEntitiesSegmentsViewModel)
            18 -> DateSelectionViewModel.onDateSelected(receiver as DateSelectionViewModel, argument as String)
            19 -> DeleteDebtsViewModel.onDeleteItem(receiver as DeleteDebtsViewModel, argument as DebtsItem)
            20 -> InputViewModel.requestData(receiver as InputViewModel, argument as InputRequest)
            21 ->
                (receiver as ChooserActivity).let { chooserActivity ->
                    val data = argument as DetailModal
                    val utilityData = data.utilityData
                    val finishAfterComplete = data.removeFromStack
                    // Both activity flags take data.removeFromStack before the view model is told
                    // anything. The flags are therefore set even when utilityData is null and no
                    // step completion is sent.
                    chooserActivity.nextStepPending = finishAfterComplete
                    chooserActivity.removeFromStack = finishAfterComplete
                    utilityData?.let {
                        (chooserActivity.viewModel as ChooserViewModel).onFlowStepCompleted(it)
                    }
                    Unit
                }
            // Same steps as case 21 for the list activity, with the view model cast to its own
            // list type.
            22 ->
                (receiver as ChooserListActivity).let { chooserActivity ->
                    val data = argument as DetailModal
                    val utilityData = data.utilityData
                    val finishAfterComplete = data.removeFromStack
                    chooserActivity.nextStepPending = finishAfterComplete
                    chooserActivity.removeFromStack = finishAfterComplete
                    utilityData?.let {
                        (chooserActivity.viewModel as ChooserListViewModel).onFlowStepCompleted(it)
                    }
                    Unit
                }
            23 -> ResultViewModel.handleDeepLink(receiver as ResultViewModel, argument as Button)
            // The input's current value is cast to String, so a non-String value throws
            // ClassCastException instead of sending the click.
            24 -> (receiver as (SecurityCodeScreenEvent) -> Unit).invoke(
                SecurityCodeScreenEvent.OnButtonClick((argument as SecurityCodeInputState).valueState.value as String)
            )
            // The order is fixed: track the payment result first, then hide the keyboard through
            // the host activity, then post Exploding on the shared event bus. A detached fragment
            // has no activity, so the keyboard step is skipped, but the event is still posted.
            25 ->
                (receiver as SecurityCodeFragment).run {
                    viewModel.trackExploding(argument as PaymentResult)
                    activity?.hideActivityKeyboard()
                    CommunicationEventBus.postEvent(CommunicationEvent.Exploding)
                    Unit
                }
            // deeplinkAction wins when present, and deeplink is used only when it is null; for
            // example, a null deeplinkAction with deeplink "x" passes "x" along with the modal's
            // track.
            26 -> (receiver as (String?, Track?) -> Unit).invoke(
                (argument as ModalState).deeplinkAction ?: argument.deeplink,
                argument.track
            )
            // Opens the deep link and then finishes the error screen, so it leaves the back stack;
            // the branch returns the Unit from finish().
            27 ->
                (receiver as ErrorHandlerActivity).let { errorHandlerActivity ->
                    errorHandlerActivity.openDeepLink(argument as String)
                    errorHandlerActivity.finish()
                }
            // Inflates with attachToRoot false and then adds the view explicitly, so inflate
            // returns the layout's own root, which bind needs, and the branch returns the binding.
            // The else branch below does the same for the smart suggestions layout and also
            // receives every unknown caseId.
            28 -> LayoutInflater.from(receiver as Context)
                .inflate(R.layout.transfers_components_regulated_flow_banner, argument as RegulatedFlowBannerView, false)
                .also { argument.addView((it)) }
                .let(TransfersComponentsRegulatedFlowBannerBinding::bind)
            else -> LayoutInflater.from(receiver as Context)
                .inflate(R.layout.transfers_components_smart_suggetions, argument as SmartSuggestionsView, false)
                .also { argument.addView(it) }.let(TransfersComponentsSmartSuggetionsBinding::bind)
        }
}
