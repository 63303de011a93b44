/*
 * Packs many unrelated two-argument callbacks into one function object: each instance holds a
 * receiver and a dispatch number, and invoke casts the receiver and both arguments to the types
 * that number expects before running that branch. A caller builds an instance with the number that
 * matches the receiver it passes, then hands it wherever a (Any?, Any?) -> Any? is wanted. A wrong
 * pairing shows up only as a cast failure when the callback runs. The branches cover fragment
 * navigation, dropdown and date selection, tracking, intents, accessibility text and adapter
 * updates. Most branches return Unit; branches 3, 4, 12 and 22 return what their call yields, and
 * the else branch takes every number not listed, negatives included.
 */
package com.quanerex.android.addresses.core.presentation.floxrender

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.input.pointer.PointerInputChange
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.n3
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.OverlayBrickViewBuilder
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.presentation.base.BaseCallbackDispatcher
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.DropdownBottomSheet
import com.quanerex.android.cash_rails.map.presentation.stores.StoreListFragment
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent
import com.quanerex.android.cash_rails.ui_component.DemoActivity
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.store.detaillist.model.StoreDetailListAttrs
import com.quanerex.android.cashout.presentation.express.customview.dropdown.ExpressDropDownSheet
import com.quanerex.android.congrats.communication.CongratsCommunication
import com.quanerex.android.congrats.communication.CongratsCommunicationEvent
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel
import com.quanerex.android.creditcard.duedate.components.views.DateSelectorBucketList
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.behaviours.FloxHeaderBehaviour
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.fuji.printer.FujiPrinter2
import com.quanerex.android.fuji.printer.FujiSubcomponentsTracks2
import com.quanerex.android.fuji.printer.subcomponent.PrintableSubcomponent
import com.quanerex.android.instore.commons.mask.MaskRules
import com.quanerex.android.instore.commons.mask.RuleMasker
import com.quanerex.android.instore.commons.retry.RetryInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.TrackBatch
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.ThrowableUtils
import com.quanerex.android.instore.framework.ui.activities.amountscreen.ISOpenAmountActivity
import com.quanerex.android.instore.framework.ui.viewmodels.ISOpenAmountViewModel
import com.quanerex.android.instore.vending.payment.ISVendingPaymentRepositoryAdapter
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp.banking.presentation.retry.GsonHolder
import com.quanerex.android.mp.banking.presentation.retry.OpenFinanceRetry
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionHomeCongrats
import com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsActivity
import com.quanerex.android.mp_home.home.presentation.ui.HomeFragment
import com.quanerex.android.nfcpayments.core.core.HCEService
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.ui_v2.components.SwitchAccountView
import com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateField
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.bottomSheet.presentation.BottomSheetDeeplinkActivity
import com.quanerex.android.user_blocker.activities.ShieldActivity
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.wishlists.ui.giftRegistry.GiftRegistryActivity
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.ConfirmAccountAdapter
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two-argument callback that runs one of several actions on [receiver], chosen by [dispatchId].
 */
class ActionDispatcher(
    val receiver: Any?,
    val dispatchId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes the dispatch number at 13, so the printer becomes the receiver of the
     * subcomponent-track branch.
     */
    constructor(printer: FujiPrinter2, tracks: FujiSubcomponentsTracks2) : this(printer, 13)

    /**
     * A non-nullable cast of a null argument throws, so only the branches that cast p1 or p2 to a
     * nullable type accept null there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                val floxId = p1 as String
                val brickId = p2 as String
                val activity = receiver as BaseRenderViewActivity
                val manager = BaseRenderViewActivity.currentFragmentManager(activity)
                // The result of c4.a is kept only when it is a FloxFragment; a null manager or any
                // other type leaves fragment null, and that null later makes the new fragment the
                // root.
                val fragment = if (manager != null) c4.a(manager, -1) as? FloxFragment else null
                if (fragment != null) {
                    // The overlay is built from the activity's flox and added to the fragment
                    // being covered before the new one is pushed.
                    val overlay = OverlayBrickViewBuilder().build(activity.flox)
                    overlay.tag = "GRAY_OVERLAY_TAG"
                    fragment.addOverlay(overlay)
                }
                // Only the first fragment pushed is created as the root one
                val newFragment = FloxFragment.newInstance(floxId, brickId, fragment == null)
                // Only the first brick id ever pushed is kept as the initial one; later pushes
                // leave it unchanged.
                activity.initialBrickId = activity.initialBrickId ?: brickId
                val transactionManager = BaseRenderViewActivity.currentFragmentManager(activity)
                if (transactionManager != null) {
                    val transaction = transactionManager.beginTransaction()
                    // The slide animation applies only when the back stack already has an entry,
                    // so the first fragment appears without it; the pop animations are 0, meaning
                    // none.
                    if ((BaseRenderViewActivity.currentFragmentManager(activity)?.backStackEntryCount ?: 0) > 0) {
                        transaction.setCustomAnimations(R.anim.flox_slide_in_right, R.anim.flox_slide_out_left, 0, 0)
                    }
                    // brickId serves as both the fragment tag and the back-stack entry name, so
                    // this state can be found or popped by that name later.
                    transaction.add(activity.binding.fragmentContainer.id, newFragment, brickId)
                    transaction.addToBackStack(brickId)
                    transaction.commit()
                }
                // Runs even when no fragment manager was found and nothing was committed.
                activity.onFloxFragmentAdded()
                Unit
            }
            // Wraps the string in an Action.DeepLink and passes it, the optional list and a no-op
            // callback to the dispatcher.
            1 -> {
                (receiver as BaseCallbackDispatcher).invoke(
                    Action.DeepLink(
                        p1 as String
                    ), p2 as List<*>?,
                    { Unit })
                Unit
            }
            2 -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Float
                // The change is marked consumed so handlers that check consumption skip it; the
                // drag amount then overwrites the shared FloatRef, so only the latest value is
                // kept.
                change.consume()
                (receiver as Ref.FloatRef).element = dragAmount
                Unit
            }
            3 -> {
                // Searches by id from the parent of p1, one level up; the result is null when no
                // view has that id, and the cast throws if the parent is not a View.
                val parentView = p1 as View
                (parentView.parent as View).findViewById<AndesTextView>(p2 as Int)
            }
            4 -> {
                // Same lookup as branch 3, but it starts two levels above p1.
                val parentView = p1 as View
                (parentView.parent.parent as View).findViewById<AndesTextView>(p2 as Int)
            }
            5 -> {
                val itemId = p1 as String
                val fullname = p2 as String
                val dropdown = receiver as DropdownBottomSheet
                // The listener hears of the selection before the label changes to the full name.
                dropdown.onItemSelected.invoke(itemId, fullname)
                dropdown.selectedItemLabel.text = fullname
                Unit
            }
            6 -> {
                (receiver as StoreListFragment).storeListViewModel.processUiEvent(
                    StoresUiEvent.SeeStoreDetailUiEvent(
                        p1 as CustomActionBase, p2 as TrackAttrs
                    )
                )
                Unit
            }
            7 -> {
                // p1 may be null, and the toast then shows the text null in its place.
                Toast.makeText(
                    receiver as DemoActivity,
                    "storeDetailListAttrs id: ${p1 as CustomActionBase?}",
                    Toast.LENGTH_LONG,
                ).show()
                Unit
            }
            8 -> {
                (receiver as StoreDetailListAttrs).onCustomActionClick.invoke(
                    p1 as CustomActionBase,
                    p2 as TrackAttrs,
                )
                Unit
            }
            9 -> {
                val itemId = p1 as String
                val fullname = p2 as String
                val dropdown = receiver as ExpressDropDownSheet
                // Same order as branch 5, applied to the ExpressDropDownSheet.
                dropdown.onItemSelected.invoke(itemId, fullname)
                dropdown.selectedItemLabel.text = fullname
                Unit
            }
            10 -> {
                // Here the receiver is the tracked element type, and p1 supplies the activity that
                // opens the congrats flow.
                val activity = p1 as AppCompatActivity
                CongratsCommunication.open(
                    activity,
                    CongratsCommunicationEvent.CongratsTrackEvent(receiver as TrackableElementType),
                )
                Unit
            }
            11 -> {
                val selectedIndex = p1 as Int
                val date = p2 as DateSelectorBucketModel
                val bucketList = receiver as DateSelectorBucketList
                // For example, with states [SELECTED, IDLE, IDLE] and selectedIndex 2 the result
                // is [IDLE, IDLE, SELECTED]; the SELECTED check runs first, so picking the bucket
                // that is already selected turns it IDLE and leaves none selected.
                val updatedBuckets = bucketList.list.mapIndexed { index, bucket ->
                    when {
                        bucket.state == "SELECTED" -> bucket.copy(state = "IDLE")
                        selectedIndex == index -> bucket.copy(state = "SELECTED")
                        else -> bucket
                    }
                }
                // The list is reassigned before the callback runs, and the callback gets only the
                // date.
                bucketList.list = updatedBuckets
                bucketList.onDateSelected.invoke(date)
                Unit
            }
            12 -> {
                // Returns whatever configureStatusBarAction returns, not Unit.
                FloxHeaderBehaviour.configureStatusBarAction(receiver as FloxHeaderBehaviour, p1 as Flox, p2 as StandardHeader)
            }
            13 -> {
                // A tag with no entry in the printer's map, or a null entry, returns Unit.
                val tag = p1 as PrintableSubcomponent
                val printer = receiver as FujiPrinter2
                // A track registered for the tag never has the expected type
                if (printer.mapSubcomponentTrack[tag] != null) {
                    throw ClassCastException()
                }
                Unit
            }
            14 -> {
                val activity = receiver as ISOpenAmountActivity
                (activity.viewModel as ISOpenAmountViewModel).trackFTUUnderstood()
                val modal = activity.ftuModal
                // Each modal type is closed with the call it supports; a null modal or one of
                // another type stays open.
                if (modal != null) {
                    if (modal is AndesDialogFragment) {
                        modal.dismiss()
                    } else if (modal is AndesModalBaseFragment) {
                        modal.closeModal(false)
                    }
                }
                Unit
            }
            15 -> {
                val error = p1 as Throwable
                val retryInfo = p2 as RetryInfo
                val repository = receiver as ISVendingPaymentRepositoryAdapter
                // Builds a single payment_error event. For example, a 500 error while retrying
                // with 2 attempts left yields status_code 500, the masked message, retrying true,
                // remaining_attempts 2 and the session id.
                val statusCode = ErrorUtils.getStatusCode(error)
                val errorMessage: String = ThrowableUtils.getErrorMessage(error)
                val tracks = ArrayList<Track2>()
                val data = HashMap<String, Any?>()
                // status_code is left out, not stored as null, when no code can be read from the
                // error.
                if (statusCode != null) {
                    data["status_code"] = statusCode
                }
                // The error message may carry personal data, so it is masked before tracking
                val maskedError = if (errorMessage != null) {
                    RuleMasker(MaskRules.defaultRules(), true).mask(errorMessage)
                } else {
                    null
                }
                // The error key is always present and holds null when there is no message.
                data["error"] = maskedError
                data["retrying"] = retryInfo.retrying
                data["remaining_attempts"] = retryInfo.remainingAttempts
                val session = repository.sessionInfo
                data["session_id"] = session.sessionId
                // new_session is added only for a new session; an existing one omits the key
                // instead of storing false.
                if (session.isNewSession) {
                    data["new_session"] = true
                }
                val journeyData = ConcurrentHashMap<String, Any?>()
                val additionalInfo = repository.trackAdditionalInfo
                // Journey keys are gathered apart and merged only when hasJourney() is true.
                if (additionalInfo.hasJourney()) {
                    journeyData["journey_id"] = additionalInfo.journeyId
                    journeyData["checkout_sub_flow_id"] = additionalInfo.checkoutSubFlowId
                }
                data.putAll(journeyData)
                // The batch carries just this one track and goes out through the orchestrator.
                tracks.add(MelidataTrack2("/instore/payment_error", "event", null, data))
                (repository.trackOrchestrator as TrackOrchestrator).send(TrackBatch(tracks))
                Unit
            }
            16 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(p1 as String, p2)
                Unit
            }
            17 -> {
                val action = p1 as String?
                val payload = p2 as Map<String, Any?>
                // Only the open_finance action is handled; any other action, or a null one,
                // returns Unit with nothing changed.
                if (action == "open_finance") {
                    val gson = GsonHolder.gson
                    val element = gson.toJsonTree(payload)
                    // Parse failures are caught by runCatching and become null, so a payload
                    // without usable items returns early.
                    val retry = runCatching { gson.fromJson(element, OpenFinanceRetry::class.java) }.getOrNull()
                    val items = retry?.params?.items ?: return Unit
                    // Each item is copied with isLoading set to true and published through the
                    // state flow.
                    val updatedItems = items.map { it.copy(isLoading = true) }
                    val viewModel = receiver as BankingViewModel
                    (viewModel._openFinanceItems as MutableStateFlow<List<DetailedAmountGroupItem>?>).value = updatedItems
                    // The unchanged items and the retry flag are stored on BankingViewModel
                    // itself, so every instance shares them.
                    BankingViewModel.lastUpdatedItems = items
                    BankingViewModel.hasRetriedOpenFinance = true
                }
                Unit
            }
            18 -> {
                (receiver as AnalyticsTracker).trackEvent(p1 as String, null, p2 as Map<String, Any?>)
                Unit
            }
            19 -> {
                (receiver as ImageView).setImageDrawable(p1 as Drawable?)
                Unit
            }
            20 -> {
                val congrats = p1 as ActionHomeCongrats
                val eventData = p2 as Map<String, Any?>
                val fragment = receiver as HomeFragment
                val intent = Intent(fragment.context, HomeCongratsActivity::class.java)
                intent.putExtra("webViewPath", congrats.webViewPath)
                intent.putExtra("closeButtonDelay", congrats.closeButtonDelay)
                intent.putExtra("screenId", congrats.screenId)
                // eventData is copied into a HashMap so it can travel as a Serializable extra.
                intent.putExtra("eventData", HashMap(eventData))
                fragment.context?.startActivity(intent)
                Unit
            }
            21 -> {
                (receiver as Navigator).goTo(
                    path = p1 as String,
                    payload = p2 as Map<String, Any?>,
                )
                Unit
            }
            22 -> {
                // Returns the response that superProcessCommandApdu produces for the command
                // bytes.
                HCEService.superProcessCommandApdu(receiver as HCEService, p1 as ByteArray, p2 as Bundle)
            }
            23 -> {
                val index = p1 as Int
                val item = p2 as ActionData
                val view = receiver as SwitchAccountView
                val adapter = view.adapterPortableWidgetAdapterSwitchAccount
                // A negative index skips removal, but the item is still reported and the list
                // still saved.
                if (index >= 0) {
                    // The accounts are copied and the item at index is dropped from the copy, then
                    // the adapter's list is refilled from it; an index past the end throws.
                    val updatedAccounts = adapter.accounts
                        .toMutableList()
                        .apply { removeAt(index) }
                    adapter.accounts.clear()
                    adapter.accounts.addAll(updatedAccounts)
                    adapter.notifyDataSetChanged()
                }
                view.unlikedAction.invoke(item)
                // The list read back after the unliked callback is what gets stored.
                val newAccounts = view.adapterPortableWidgetAdapterSwitchAccount.accounts
                view.updateLocalStorage.invoke(newAccounts)
                Unit
            }
            24 -> {
                val view = p1 as View?
                val info = p2 as AccessibilityNodeInfo?
                val formattedDate = j5.c((receiver as ExpirationDateField).textField.input)
                // view must be a TextInputEditText; its hint becomes the spoken text when no date
                // is entered.
                val hint = (view as TextInputEditText).hint
                // Reads the date as "month / year" instead of the raw "month/year"
                if (formattedDate.isNotEmpty()) {
                    if (info != null) {
                        // For example, 12/27 becomes 12 / 27; text without a slash stays as it is,
                        // and only the first two parts are kept.
                        info.text?.takeIf { it.contains('/', ignoreCase = false) }
                            ?.split("/")
                            ?.let {
                                info.text = "${it[0]} / ${it[1]}"
                            }
                    }
                } else if (info != null) {
                    info.text = hint
                }
                Unit
            }
            25 -> {
                (receiver as AndesTooltip).dismiss()
                Unit
            }
            26 -> {
                val url = p1 as String
                val track = p2 as Track?
                (receiver as BottomSheetDeeplinkActivity).openDeepLink(url)
                track?.send()
                Unit
            }
            27 -> {
                // The builder gets isFinish and the activity's extras before build, and the
                // activity then closes with the finished link.
                val data = Linkable.Builder(p1 as String, p2 as String)
                data.isFinish = true
                (receiver as ShieldActivity).run {
                    data.bundleExtra = extras
                    closeWithLink(data.build())
                }
                Unit
            }
            28 -> {
                n3.b(
                    receiver as GiftRegistryActivity,
                    p1 as String,
                )
                Unit
            }
            else -> {
                (receiver as ConfirmAccountAdapter).onNavigateWithDeeplink.invoke(
                    p1 as String,
                    p2 as com.mercadopago.android.digital_accounts_components.track_handler.model.Track?,
                )
                Unit
            }
        }
    }
}
