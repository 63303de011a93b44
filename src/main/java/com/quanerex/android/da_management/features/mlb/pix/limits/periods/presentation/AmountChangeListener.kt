/*
 * Runs one of many deferred UI actions, picked by an integer `kind` and applied to two untyped
 * arguments held from construction. `invoke` casts `first` and `second` to the types that branch
 * expects, so a wrong pair fails with a cast error only when the action runs, not when it is
 * built. Kinds 5, 9 to 14 and 22 return a built object. Every other kind returns Unit. Any kind
 * outside 0 to 28, negatives included, falls to the last branch. The object holds no state of its
 * own beyond the three fields, so it can be invoked more than once.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.congrats.di.modules.MultiActionLambda
import com.quanerex.android.da_management.DaManagementAnimations
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.EditReasonBottomSheetFragment
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.PixChargeByQRActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.PixChargeBottomSheetListener
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.PixChargeByQrEditReasonListener
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.PixChargeByQrReviewActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.PixKeyBottomSheetFragment
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.ReasonSelectionListener
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.ReviewBottomSheetListener
import com.quanerex.android.da_management.features.pix.calculator.PixCalculatorActivity
import com.quanerex.android.da_management.features.pix.home.adapters.GridItemAdapter
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.quanerex.android.da_management.features.pix.home.viewholder.KeyValueViewHolder
import com.quanerex.android.da_management.features.scanner.PixScannerLatamActivity
import com.quanerex.android.da_management.features.scanner.PixScannerMP3Activity
import com.quanerex.android.da_management.features.scanner.dto.ScannerHeaderDto
import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.components.contention.PixHomeTransferContentionView
import com.quanerex.android.da_management.homediagonal.components.icontext.PixHomeTransferIconTextView
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleView
import com.quanerex.android.da_management.homediagonal.components.pixlatam.PixLatamTransferUI
import com.quanerex.android.da_management.homediagonal.components.receive.PixHomeTransferReceiveView
import com.quanerex.android.da_management.homediagonal.components.session.PixHomeTransferSessionView
import com.quanerex.android.da_management.homediagonal.components.transferinput.PixHomeTransferInputTextView
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferContentionBinding
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferIconLabelBinding
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferIconTextBinding
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferLinkableInputBinding
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferLinkableTitleBinding
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferReceiveViewBinding
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.commons.EmptyStateView
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardFragment
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardUiEvent
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryViewModel
import com.quanerex.android.errorhandler.v2.CustomScreenDeeplinkActivity
import com.quanerex.android.errorhandler.v2.FailureScreenDeeplinkActivity
import com.quanerex.android.errorhandler.v2.core.components.screen.ContingencyStepDelayFailureScreen
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenConfig
import com.quanerex.android.errorhandler.v2.core.components.screen.ScreenActionHandler
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkActionConfig
import com.quanerex.android.errorhandler.v2.utils.DeeplinkUtils
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.everest_canvas.core.formatdecoders.gif.decode.ImageDecoderDecoder
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.model.AndesAmountFieldBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view.FloxAndesBottomSheetContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.provider.FloxAndesXListCheckboxContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.provider.AndesXListCheckboxSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.provider.AndesListPickProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.provider.AndesXListPickSlotContentProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText
import com.mercadopago.android.px.internal.util.DateValues
import kotlin.jvm.internal.Ref

/**
 * Shared deferred action; [kind] selects which action runs on [first] and [second].
 */
class AmountChangeListener(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * The unchecked casts to `List<Nothing>` and `Function0<*>` are not verified at runtime, so
     * the element type of a passed list is never checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that produce a value return from inside the `when`; all others fall through to
        // the final `return Unit`.
        when (kind) {
            0 -> {
                val activity = first as PixLimitsPeriodsActivity
                val track = second as ItemAction.ButtonAction2.CancelAction
                // The cancel track is dispatched before the view model handles the cancel click,
                // so the event is recorded even if that handler throws.
                activity.actionDispatcher.invoke(ItemAction.TrackAction2(track.track))
                activity.getViewModel().onClickCancelModal()
            }
            1 -> {
                val dialog = first as PixBottomSheetVO
                val activity = second as PixChargeByQRActivity
                val reason = activity.chargeData?.reason
                val fragment = EditReasonBottomSheetFragment()
                // Packs the sheet model together with the activity's current reason; when
                // `chargeData` or its reason is null, the bundle holds null under
                // "edit_reason_data".
                fragment.arguments = bundleOf("edit_reason_data_bottom_sheet" to dialog, "edit_reason_data" to reason)
                // Unlike kind 3, which builds the same fragment, this branch wires the QR-charge
                // listeners. The two branches differ only in these listener types and in the
                // activity cast.
                val listener = PixChargeByQrEditReasonListener(activity)
                fragment.reasonPresenter = listener
                val bottomSheet = activity.getBinding().requestParams
                // The margin is set and the fragment is placed before the sheet's
                // collapse-on-back, listener and state are configured.
                bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                bottomSheet.F()
                val supportFragmentManager = activity.getSupportFragmentManager()
                bottomSheet.setContent(supportFragmentManager, fragment, null)
                bottomSheet.setCollapsableOnBack(true)
                val listener2 = PixChargeBottomSheetListener(activity)
                bottomSheet.setBottomSheetListener(listener2)
                // The sheet is asked to expand only after content and listener are in place.
                bottomSheet.setState(AndesBottomSheetState.EXPANDED)
                bottomSheet.D()
            }
            // Shows a caller-built key fragment in the review activity's sheet, with no sheet
            // listener, then hides the soft keyboard.
            2 -> {
                val activity = first as PixChargeByQrReviewActivity
                val fragment = second as PixKeyBottomSheetFragment
                val bottomSheet = activity.getBinding().requestParams
                bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                bottomSheet.F()
                val supportFragmentManager = activity.getSupportFragmentManager()
                bottomSheet.setContent(supportFragmentManager, fragment, null)
                bottomSheet.setCollapsableOnBack(true)
                bottomSheet.setState(AndesBottomSheetState.EXPANDED)
                bottomSheet.D()
                // The keyboard is hidden twice: once through the helper, then directly through the
                // input method service using the binding root's window token with flags 0.
                DateValues.hideKeyboard(activity)
                // "input_method" is the value of `Context.INPUT_METHOD_SERVICE`, so the cast to
                // `InputMethodManager` holds.
                val imm = activity.getSystemService("input_method") as InputMethodManager
                val root = activity.getBinding().root
                imm.hideSoftInputFromWindow(root.getWindowToken(), 0)
            }
            3 -> {
                val dialog = first as PixBottomSheetVO
                val activity = second as PixChargeByQrReviewActivity
                val reason = activity.chargeData?.reason
                val fragment = EditReasonBottomSheetFragment()
                fragment.arguments = bundleOf("edit_reason_data_bottom_sheet" to dialog, "edit_reason_data" to reason)
                // Same sheet setup as kind 1, but with the review activity's reason and its own
                // selection and sheet listeners.
                val listener = ReasonSelectionListener(activity)
                fragment.reasonPresenter = listener
                val bottomSheet = activity.getBinding().requestParams
                bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                bottomSheet.F()
                val supportFragmentManager = activity.getSupportFragmentManager()
                bottomSheet.setContent(supportFragmentManager, fragment, null)
                bottomSheet.setCollapsableOnBack(true)
                val listener2 = ReviewBottomSheetListener(activity)
                bottomSheet.setBottomSheetListener(listener2)
                bottomSheet.setState(AndesBottomSheetState.EXPANDED)
                bottomSheet.D()
            }
            // The amount is read from the field at invoke time, not when this object was built, so
            // each call passes the field's current value.
            4 -> {
                (first as PixCalculatorActivity).getViewModel().onAmountChanged((second as AmountEditText).getAmount())
            }
            // Builds a fresh adapter on every call from the view holder's current coach mark data
            // and view event, with `first` as the step listener.
            5 -> {
                val holder = second as KeyValueViewHolder
                val coachMarkDto = holder.coachMarkDto
                val viewEvent = holder.viewEvent
                return GridItemAdapter(first as CoachmarkStepListener, coachMarkDto, viewEvent)
            }
            6 -> {
                val config = first as PixLatamTransferUI
                val nullable = config.getTrack()
                val activity = second as PixScannerLatamActivity
                // Tracking runs only when the UI config carries a track. It is outside the try
                // block, so a failure while tracking still propagates.
                if (nullable != null) {
                    nullable.track(activity.getFlowId(), activity.getViewModel().getSavedJourneyId(), null)
                }
                val intent = config.getDeeplink()
                try {
                    // Only a non-null, non-empty deeplink is opened. For example, "" skips the
                    // call, and so does null.
                    if (intent != null && intent.length > 0) {
                        // The deeplink first gets the flow's params from the view model, then
                        // opens with a fade-in/fade-out transition.
                        PixScannerLatamActivity.openDeeplink(activity, activity.getViewModel().addParamsToDeeplink(intent, activity.getFlowId()), DaManagementAnimations.fade_in, DaManagementAnimations.fade_out, MultiActionLambda(1))
                    }
                } catch (e: Throwable) {
                    // A deeplink that fails to open is ignored.
                }
            }
            // FAQ button: tracks when a track exists, then starts a view intent for the button's
            // link.
            7 -> {
                val config = first as ScannerHeaderDto.ScannerFaqButton
                val nullable = config.getTrackUi()
                val activity = second as PixScannerLatamActivity
                if (nullable != null) {
                    nullable.track(activity.getFlowId(), activity.getViewModel().getSavedJourneyId(), null)
                }
                // When no intent can be built for the link, nothing is started, but the track
                // above has already been sent.
                val intent2 = ViewIntentFactory.createViewIntent(activity, config.getActionLink())
                if (intent2 != null) {
                    activity.startActivity(intent2)
                }
            }
            // Back button of the scanner header: tracks if possible, then delegates to the
            // activity's back handling.
            8 -> {
                val nullable = (first as ScannerHeaderDto).getBackButton().getTrackUi()
                val activity = second as PixScannerMP3Activity
                if (nullable != null) {
                    nullable.track(activity.getFlowId(), activity.getViewModel().getSavedJourneyId(), null)
                }
                activity.onBackPressed()
            }
            // Kinds 9, 10, 11, 13 and 14 inflate their layout directly into the custom view and
            // bind that same view as the root. This works only when the layout's root is a
            // merge-style tag matching the parent.
            9 -> {
                val from = LayoutInflater.from(first as Context)
                val view = second as PixHomeTransferContentionView?
                if (view == null) {
                    // A null parent fails here with message "parent" before any inflation happens.
                    throw NullPointerException("parent")
                }
                // Passing the parent with no attach flag attaches the inflated views to it.
                from.inflate(LayoutIds.da_management_pix_home_transfer_contention_view, view)
                return PixHomeTransferContentionBinding.bind(view)
            }
            10 -> {
                val from = LayoutInflater.from(first as Context)
                val view = second as PixHomeTransferIconTextView?
                if (view == null) {
                    throw NullPointerException("parent")
                }
                from.inflate(LayoutIds.da_management_pix_home_transfer_icon_text_view, view)
                return PixHomeTransferIconLabelBinding.bind(view)
            }
            11 -> {
                val from = LayoutInflater.from(first as Context)
                val view = second as PixHomeTransferLinkableTitleView?
                if (view == null) {
                    throw NullPointerException("parent")
                }
                from.inflate(LayoutIds.da_management_pix_home_transfer_linkable_title_view, view)
                return PixHomeTransferLinkableTitleBinding.bind(view)
            }
            // Unlike the sibling kinds, the parent is cast as non-null, so a null parent fails in
            // the cast rather than with the "parent" message.
            12 -> {
                val from = LayoutInflater.from(first as Context)
                val layout = LayoutIds.da_management_pix_home_transfer_receive_view
                val group = second as PixHomeTransferReceiveView
                // Inflates with attachToRoot false, so the parent's layout params are applied,
                // then adds the child by hand.
                val inflate = from.inflate(layout, group, false)
                group.addView(inflate)
                // Binds the inflated child, not the parent, because here the layout's root is a
                // real view that was added as a child.
                return PixHomeTransferReceiveViewBinding.bind(inflate)
            }
            13 -> {
                val from = LayoutInflater.from(first as Context)
                val view = second as PixHomeTransferSessionView?
                if (view == null) {
                    throw NullPointerException("parent")
                }
                from.inflate(LayoutIds.da_management_pix_home_transfer_session_view, view)
                return PixHomeTransferIconTextBinding.bind(view)
            }
            14 -> {
                val from = LayoutInflater.from(first as Context)
                val view = second as PixHomeTransferInputTextView?
                if (view == null) {
                    throw NullPointerException("parent")
                }
                from.inflate(LayoutIds.da_management_pix_home_transfer_input_text_view, view)
                return PixHomeTransferLinkableInputBinding.bind(view)
            }
            // Passes the button model to the empty state's action listener. Nothing happens when
            // no listener is set.
            15 -> {
                val actionButtonListener = (first as EmptyStateView).actionButtonListener
                if (actionButtonListener != null) {
                    actionButtonListener.invoke(second as ButtonApiModel)
                }
            }
            // A button without a deeplink emits no event. Otherwise the deeplink is sent to the
            // dashboard as a change-limits event.
            16 -> {
                val invoke = (first as ButtonApiModel).getDeeplink()
                if (invoke != null) {
                    val uiEvent = LimitsDashboardUiEvent.ChangeLimitsUiEvent(invoke)
                    (second as LimitsDashboardFragment).emitUiEvent(uiEvent)
                }
            }
            // Loads the summary page named by the string in `second`.
            17 -> {
                (first as OrderSummaryViewModel).loadPage(second as String)
            }
            // Kinds 18 and 19 follow the same path. Build a URI-based intent from the configured
            // deeplink, wrap it, and launch it only if some activity resolves it. They differ only
            // in the fallback.
            18 -> {
                val config = second as DeeplinkActionConfig
                val customScreenDeeplinkActivity = first as CustomScreenDeeplinkActivity
                val targetIntent = DeeplinkUtils.buildUri(customScreenDeeplinkActivity, config.getActionDeeplink())
                if (targetIntent != null) {
                    val safeIntent = SafeIntent(customScreenDeeplinkActivity, targetIntent)
                    // The resolve check runs before `startActivity`, so an unresolvable deeplink
                    // falls back instead of throwing `ActivityNotFoundException`.
                    if (safeIntent.resolveActivity(customScreenDeeplinkActivity.getPackageManager()) != null) {
                        customScreenDeeplinkActivity.startActivity(safeIntent)
                        // The screen finishes only after a successful launch. Both failure paths
                        // keep it open and hand over to the fallback.
                        customScreenDeeplinkActivity.finishOnce()
                    } else {
                        // Taken both when the intent resolves to no activity and when no intent
                        // could be built.
                        customScreenDeeplinkActivity.redirectToApp()
                    }
                } else {
                    customScreenDeeplinkActivity.redirectToApp()
                }
            }
            19 -> {
                val config = second as DeeplinkActionConfig
                val failureScreenDeeplinkActivity = first as FailureScreenDeeplinkActivity
                val targetIntent = DeeplinkUtils.buildUri(failureScreenDeeplinkActivity, config.getActionDeeplink())
                if (targetIntent != null) {
                    val safeIntent = SafeIntent(failureScreenDeeplinkActivity, targetIntent)
                    if (safeIntent.resolveActivity(failureScreenDeeplinkActivity.getPackageManager()) != null) {
                        failureScreenDeeplinkActivity.startActivity(safeIntent)
                        failureScreenDeeplinkActivity.finishOnce()
                    } else {
                        // This screen's fallback is `redirectOrRelaunch`, where kind 18 uses
                        // `redirectToApp`.
                        failureScreenDeeplinkActivity.redirectOrRelaunch()
                    }
                } else {
                    failureScreenDeeplinkActivity.redirectOrRelaunch()
                }
            }
            // Kinds 20 and 21 run the screen action first and then track the contingency
            // subscription screen. If the action throws, nothing is tracked.
            20 -> {
                (first as ScreenActionHandler).invoke()
                val screen = second as ContingencyStepDelayFailureScreen
                val usSubscription = ErrorVisualType.CONTINGENCY_SUBSCRIPTION
                val companion = ErrorScreenConfig.Companion
                // The primary button tracks this path; kind 21 differs only in tracking the
                // secondary-button path.
                ErrorScreenConfig.Companion.trackScreen(companion, screen.errorContext, usSubscription, screen.screenTrack, "/failure_screen_contingency_button_primary")
            }
            21 -> {
                (first as ScreenActionHandler).invoke()
                val usSubscription = ErrorVisualType.CONTINGENCY_SUBSCRIPTION
                val screen = second as ContingencyStepDelayFailureScreen
                val companion = ErrorScreenConfig.Companion
                val screenTrack = screen.screenTrack
                ErrorScreenConfig.Companion.trackScreen(companion, screen.errorContext, usSubscription, screenTrack, "/failure_screen_contingency_button_secondary")
            }
            // Returns the decoder's result for the given flag holder. `BooleanRef` is a mutable
            // box, so any change made to it during decoding is seen by whoever created the ref.
            22 -> {
                val ref = second as Ref.BooleanRef
                return ImageDecoderDecoder.decodeImage(first as ImageDecoderDecoder, ref)
            }
            // Fires the field's text-layout event on the engine in `second` only when the brick
            // data defines one.
            23 -> {
                val onTextLayout = (first as AndesAmountFieldBrickData).getOnTextLayout()
                if (onTextLayout != null) {
                    val count = second as Flox
                    count.performEvent(onTextLayout)
                }
            }
            // The back event is performed only if the brick data has one. The callback in `second`
            // runs in either case, after that event.
            24 -> {
                val provider = first as FloxAndesBottomSheetContentProvider
                val navigationEvent = provider.brickData.getOnBack()
                if (navigationEvent != null) {
                    provider.flox.performEvent(navigationEvent)
                }
                (second as Function0<*>).invoke()
            }
            // Fires the button's click event on the engine only when the brick data defines one.
            25 -> {
                val onClick = (first as AndesFabXBrickData).getOnClick()
                if (onClick != null) {
                    val count = second as Flox
                    count.performEvent(onClick)
                }
            }
            // Kinds 26, 27, 28 and the fallback each hand the list to a provider's form setup. Any
            // `Exception` it throws is discarded and Unit is returned. `Error` subclasses still
            // propagate.
            26 -> {
                val provider = first as FloxAndesXListCheckboxContentProvider
                val list = second as List<Nothing>
                try {
                    provider.initializeFormValidation(list)
                } catch (e: Exception) {
                }
            }
            // Same as kind 26, but for the checkbox slot provider's form list field.
            27 -> {
                val provider = first as AndesXListCheckboxSlotContentProvider
                val list = second as List<Nothing>
                try {
                    provider.initFormListField(list)
                } catch (e: Exception) {
                }
            }
            // Same as kind 26, but for the pick provider's form list.
            28 -> {
                val provider = first as AndesListPickProvider
                val list = second as List<Nothing>
                try {
                    provider.initializeFormList(list)
                } catch (e: Exception) {
                }
            }
            else -> {
                // Reached for every kind not matched above, not only 29, so a bad kind surfaces as
                // a cast failure on `first` here.
                val provider = first as AndesXListPickSlotContentProvider
                val list = second as List<Nothing>
                try {
                    provider.initializeSelectionInForm(list)
                } catch (e: Exception) {
                }
            }
        }
        // Shared result for every branch that does not return its own value.
        return Unit
    }
}
