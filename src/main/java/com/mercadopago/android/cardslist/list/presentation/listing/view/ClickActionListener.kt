/*
 * Turns a view click into one of many unrelated actions, chosen by the integer actionId fixed at
 * construction. Each branch casts target and payload to the types it expects, then forwards to a
 * callback or presenter, starts or finishes an activity, stores data, or sends tracking. No state
 * is kept between clicks, so one instance can be reused for repeated taps. Callers must pair each
 * actionId with matching target and payload types, because a mismatched pair only fails, with
 * ClassCastException, when the click happens. Any id outside 0..28 runs the final chooser-option
 * branch.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.E3
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.mercadopago.android.cardslist.list.core.domain.ActionModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.domain.OptionRowModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsListener
import com.mercadopago.android.digital_accounts_components.alert_message.AlertMessage
import com.mercadopago.android.digital_accounts_components.alert_message.model.AlertMessageResponse
import com.mercadopago.android.digital_accounts_components.alert_message.model.MessageInfo
import com.mercadopago.android.digital_accounts_components.alert_message.storage.AlertsLocalStorageHelper
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AccountItemAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ActionsSectionAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ButtonAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.AccountItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.ActionItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.ButtonItem
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ActionUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TrackUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component.ButtonDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.CloseClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.ClipboardListenerEvent
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.OnTapDeeplink
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountActivity
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.ConfirmAccountAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.ConfirmAccountItemsAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountActionItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.ConfirmAccountCardItem
import com.mercadopago.android.digital_accounts_components.dialog.DialogConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.ftu.DaGenericFtu
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.digital_accounts_components.dialog.full.DaFullDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaModalActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.interceptor.HeaderAdapter
import com.mercadopago.android.digital_accounts_components.interceptor.model.HeaderToIntercept
import com.mercadopago.android.digital_accounts_components.places_autocomplete.PlacesAutocompleteFragment
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceAutocomplete
import com.mercadopago.android.digital_accounts_components.utils.DialogTrackUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.isp.point.commons.R
import com.mercadopago.android.isp.point.commons.databinding.EnableCashManagementBinding
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.RegistersListAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters.PosCashActivitiesAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.PosSelectionListener
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.SavedPosAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionPresenter
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselActivityHolder
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselEnums
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter.ProductCarouselAdapter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.cardtype.SoftposCardType
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.CarouselProductPrice
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.Item
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype.SoftposCardTypeActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype.SoftposCardTypePresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserOption
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.JsonUtils
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.util.Calendar

/**
 * Click listener shared by several views; [actionId] selects the action that runs with
 * [target] and [payload].
 */
class ClickActionListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read; target, payload and actionId decide everything.
     */
    override fun onClick(v: View) {
        when (actionId) {
            // Id 0 hands the ActionModel to the fragment's presenter, with null as the second
            // argument.
            0 -> {
                (target as CardListBaseFragment).presenter.handleAction(payload as ActionModel, null)
            }
            1 -> {
                // The nullable cast makes a null target a no-op, but a non-null target of another
                // type still throws.
                val sheetOptionViewHolder = target as SheetOptionsListener?
                sheetOptionViewHolder?.let {
                    val sheetOptionsModel = payload as OptionRowModel
                    val action = sheetOptionsModel.action
                    // The listener must be a CardListSheetOptionsListener, because only that type
                    // exposes both the fragment whose presenter runs the action and the sheet to
                    // close.
                    val optionsListener = it as CardListSheetOptionsListener
                    optionsListener.fragment.presenter.handleAction(action, null)
                    // The sheet is closed only after handleAction returns, so the action starts
                    // while the sheet is still showing.
                    optionsListener.sheet.close()
                }
            }
            2 -> {
                // The result of this cast is unused; it only asserts that the target is an
                // AlertMessage and throws otherwise.
                target as AlertMessage
                val storedMessages = AlertsLocalStorageHelper().getDismissedMessages()
                // With no stored map, or no list under the key, a fresh empty ArrayList is used;
                // otherwise the stored list for that key is appended to.
                val dismissedMessages = (storedMessages ?: emptyMap())[E3.a] ?: ArrayList()
                val alertMessageResponse = payload as AlertMessageResponse
                // The dismissed entry keeps the message id together with its expiration date.
                dismissedMessages.add(
                    MessageInfo(alertMessageResponse.id, alertMessageResponse.expirationDate)
                )
                // The list is saved under the same key it was read from, before the dismiss track
                // is sent.
                AlertsLocalStorageHelper().saveDismissedMessages(E3.a, dismissedMessages)
                AlertMessage.sendTrack("/alert_news/message/dismiss", alertMessageResponse)
            }
            3 -> {
                // Ids 3, 4 and 5 share one shape: the adapter's onItemClick function receives the
                // item's data and track fields.
                val onItemClick = (target as AccountItemAdapter).onItemClick
                val data = payload as AccountItem
                onItemClick(data.data, data.track)
            }
            4 -> {
                val onItemClick = (target as ActionsSectionAdapter).onItemClick
                val data = payload as ActionItem
                onItemClick(data.data, data.track)
            }
            5 -> {
                val onItemClick = (target as ButtonAdapter).onItemClick
                val data = payload as ButtonItem
                onItemClick(data.data, data.track)
            }
            6 -> {
                // A null target ends the branch without tracking or an event.
                val action = target as ActionUi?
                action?.let {
                    // Only a DEEPLINK action yields OnTapDeeplink carrying its deeplink; every
                    // other type becomes CloseClipboardListener.
                    val event: ClipboardListenerEvent = if (it.type == ActionUi.Type.DEEPLINK) {
                        OnTapDeeplink(it.deeplink)
                    } else CloseClipboardListener
                    // The action's track is sent, if present, before the event reaches the
                    // delegate's listener; a null listener drops the event after tracking.
                    action.track?.let { track ->
                        TrackUi.sendTrack(track)
                    }
                    (payload as ButtonDelegate).listener?.handleClipboardStatus(event)
                }
            }
            7 -> {
                val buttonInformation = target as AccountConfirmItem.ButtonInformation
                // A null or empty deeplink tracks and finishes the activity; otherwise
                // navigateWithDeeplink receives both deeplink and track and tracking is left to
                // it.
                if (buttonInformation.deeplink.isNullOrEmpty()) {
                    (payload as ConfirmAccountActivity).trackEvent(buttonInformation.track)
                    (payload as ConfirmAccountActivity).finish()
                } else {
                    (payload as ConfirmAccountActivity).navigateWithDeeplink(
                        buttonInformation.deeplink,
                        buttonInformation.track
                    )
                }
            }
            // Ids 8 and 9 both call onDeeplink with null as the second argument; id 8 passes null
            // when the card item has no action.
            8 -> {
                (target as ConfirmAccountAdapter.ConfirmAccountViewHolder).onDeeplink.invoke(
                    (payload as ConfirmAccountCardItem).action?.deeplink, null
                )
            }
            // Here the payload itself may be null, which passes a null deeplink.
            9 -> {
                (target as ConfirmAccountAdapter.ConfirmAccountViewHolder).onDeeplink.invoke(
                    (payload as ConfirmAccountActionItem?)?.deeplink, null
                )
            }
            // Id 10 passes the whole item to the view holder's action callback rather than a
            // single field.
            10 -> {
                (target as ConfirmAccountItemsAdapter.ConfirmAccountItemsViewHolder).onActionClick.invoke(
                    payload as ConfirmAccountItem
                )
            }
            11 -> {
                // Order: send the track if present, open the deeplink if present, then finish the
                // FTU whether or not either existed.
                val actionButton = target as FtuConfigurator.ActionButton
                val thisContext = payload as DaGenericFtu
                actionButton.track?.also(thisContext::sendTrack)
                // The deeplink string is parsed into a Uri and wrapped in a SafeIntent started
                // from the FTU itself.
                actionButton.deeplink?.let { thisContext.startActivity(SafeIntent(thisContext, Uri.parse(it))) }
                thisContext.finish()
            }
            12 -> {
                val daGenericFtu = target as DaGenericFtu
                // finish only requests closing, so the exit track below still runs afterwards.
                daGenericFtu.finish()
                (payload as FtuConfigurator).exitButton.track?.let(daGenericFtu::sendTrack)
            }
            13 -> {
                // Precedence is deeplink, then share, then finish; the track, when present, is
                // dispatched first in every case.
                val action = target as DialogConfiguration.DialogAction
                val activity = payload as DaFullDialogActivity
                action.track?.also { DialogTrackUtils.dispatchTrack(activity.tracker, it) }
                val deeplink = action.deeplink
                if (deeplink != null) {
                    // After opening a deeplink the activity is not finished here.
                    activity.startActivity(SafeIntent(activity, Uri.parse(deeplink)))
                } else {
                    val share = action.share
                    if (share != null) {
                        // Both texts and textKeys may fire on one click, each using only its first
                        // entry; for example texts ["a","b"] passes just "a" to Q3.k.
                        share.texts?.first()?.let { Q3.k(activity, it) }
                        share.textKeys?.first()?.let { key ->
                            activity.getStaticText(key)?.let { Q3.k(activity, it) }
                        }
                    } else {
                        activity.finish()
                    }
                }
            }
            14 -> {
                // Id 14 closes the full dialog: dispatch the close button's track if any, then
                // finish.
                val dialogConfiguration = target as DialogConfiguration
                val activity = payload as DaFullDialogActivity
                dialogConfiguration.closeButton.track?.also {
                    DialogTrackUtils.dispatchTrack(activity.tracker, it)
                }
                activity.finish()
            }
            15 -> {
                // Id 15 does not finish the activity itself; it tracks the exit button, broadcasts
                // an empty Bundle on BUTTON_TRACK_TOPIC, and leaves the rest to the view model.
                val modalConfiguration = payload as ModalConfiguration
                val activity = target as DaCardModalDialogActivity
                activity.trackEvent(modalConfiguration.exitButton.track)
                DataDispatcher.dispatch(BUTTON_TRACK_TOPIC, Bundle())
                activity.viewModel.handleActionsExitButton(modalConfiguration.exitButton)
            }
            16 -> {
                // The footer label must carry a non-null deeplink; the activity is finished right
                // after starting it.
                val deeplink = (payload as ModalConfiguration.Footer.FooterLabel).deeplink!!
                val activity = target as DaCardModalDialogActivity
                activity.startActivity(SafeIntent(activity, Uri.parse(deeplink)))
                activity.finish()
            }
            17 -> {
                // Id 17 mirrors id 13 for DaModalActivity but has no share path and always
                // finishes after the optional deeplink.
                val action = target as DialogConfiguration.DialogAction
                val activity = payload as DaModalActivity
                action.track?.also { DialogTrackUtils.dispatchTrack(activity.tracker, it) }
                action.deeplink?.let { activity.startActivity(SafeIntent(activity, Uri.parse(it))) }
                activity.finish()
            }
            18 -> {
                // Id 18 mirrors id 14 for DaModalActivity: optional close track, then finish.
                val dialogConfiguration = target as DialogConfiguration
                val activity = payload as DaModalActivity
                dialogConfiguration.closeButton.track?.let {
                    DialogTrackUtils.dispatchTrack(activity.tracker, it)
                }
                activity.finish()
            }
            19 -> {
                // The item is looked up by bindingAdapterPosition at click time, so it reflects
                // where the holder sits now, and it must be a HeaderToIntercept.
                val viewHolder = target as HeaderAdapter.HeaderViewHolder
                viewHolder.onHeaderClick(
                    (payload as HeaderAdapter).getItem(viewHolder.bindingAdapterPosition) as HeaderToIntercept
                )
            }
            20 -> {
                val fragment = (target as PlacesAutocompleteFragment.Callback).fragment
                // The autocomplete card is hidden before the view model completes details for the
                // chosen place.
                ViewUtils.setVisible(fragment.binding.cvAutocomplete, false)
                fragment.viewModel.completePlaceInformation(payload as PlaceAutocomplete)
            }
            21 -> {
                val activity = (target as RegistersListAdapter.RegisterViewHolder).adapter.activity
                // A null shift skips tracking, but the detail screen still opens with a null
                // pos_shift extra.
                val posShift = payload as PosShift?
                if (posShift != null) {
                    val presenter = activity.presenter
                    // The tracked pos_id falls back to 0L when the presenter has no saved POS or
                    // its storeId is null.
                    val posId = presenter.savedPos?.storeId ?: 0L
                    val tracker = presenter.tracker
                    tracker.setPath("pos_management/closes/dates_list/select_close")
                    // Tracking requires the register to have an end date.
                    val endDate = posShift.register.endDate!!
                    val calendar = Calendar.getInstance()
                    calendar.time = endDate
                    // Calendar.getInstance uses the device's default time zone, so an end date at
                    // 14:30 local time gives the hour string "14".
                    val hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
                    val eventData = EventData()
                    eventData.set("pos_id", posId)
                    // date_selected holds the Date object itself, while hour is sent as a string.
                    eventData.set("date_selected", endDate)
                    eventData.set("hour", hour)
                    tracker.setEventData(eventData)
                    tracker.trackEvent()
                }
                val intent = Intent(activity, RegisterDetailActivity::class.java)
                intent.putExtra("pos_shift", posShift)
                // Store description and POS name come from the activity's savedPos, not the
                // presenter's, and are only added when it is non-null.
                val savedPos = activity.savedPos
                if (savedPos != null) {
                    intent.putExtra(RegistersListActivity.EXTRA_STORE_DESCRIPTION, savedPos.storeDescription)
                    intent.putExtra(RegistersListActivity.EXTRA_POS_NAME, savedPos.posName)
                }
                // The detail screen is always opened with actionables set to false.
                intent.putExtra("actionables", false)
                activity.startActivity(intent)
            }
            // Id 22 forwards the clicked PosActivity to the listener held by the view holder's
            // adapter.
            22 -> {
                (target as PosCashActivitiesAdapter.ActivityViewHolder).adapter
                    .listener
                    .onActivityClick(payload as PosActivity)
            }
            23 -> {
                // Each click builds a new non-dismissible, full-size tooltip below its anchor,
                // with a loud button wired to an ActionHandler for the activity.
                val binding = payload as EnableCashManagementBinding
                val activity = target as OptinStoreActivity
                val cashManagementAction = ActionHandler(activity, 0)
                val cashManagementTooltip = AndesTooltip(
                    context = activity,
                    style = AndesTooltipStyle.LIGHT,
                    text = activity.getString(R.string.commons_pre_init_software_cash_management_tooltip_message),
                    isDismissible = false,
                    location = AndesTooltipLocation.BOTTOM,
                    action = AndesTooltipAction(
                        activity.getString(R.string.commons_pre_init_software_cash_management_tooltip_button),
                        AndesButtonHierarchy.LOUD,
                        cashManagementAction
                    ),
                    size = AndesTooltipSize.FULL_SIZE
                )
                // The tooltip receives the cash-management container from the binding as its
                // anchor view.
                cashManagementTooltip.u(binding.pointEnableCashManagementContainer)
            }
            24 -> {
                // Ids 24 and 25 route a point of sale or a store to the matching
                // PosSelectionListener callback.
                val pos = payload as PointOfSale
                (target as PosSelectionListener).onPosClick(pos)
            }
            25 -> {
                val store = payload as Store
                (target as PosSelectionListener).onStoreClick(store)
            }
            26 -> {
                // A null adapter listener makes the click a no-op; a non-null one must be a
                // StorePosSelectionFragment.
                val listener = (target as SavedPosAdapter.SavedPosViewHolder).adapter.listener
                if (listener != null) {
                    val fragment = listener as StorePosSelectionFragment
                    val pos = payload as SavedPos
                    val context = fragment.context
                    // The fragment's context may be null, in which case the tracker is built with
                    // a null application context.
                    PosSellerTracker2(context?.applicationContext)
                        .track("pos_management", "change_pos/select", null)
                    val presenter = fragment.presenter as StorePosSelectionPresenter
                    // The selected SavedPos and the presenter are wrapped in an
                    // InputDataDispatcher that the presenter runs.
                    presenter.runView(InputDataDispatcher(pos, presenter, 28))
                }
            }
            27 -> {
                val adapter = target as ProductCarouselAdapter
                // Reading the lateinit view holder fails while it is not bound yet
                adapter.viewHolder
                // item.data is serialized to JSON and parsed back as CarouselProductPrice, turning
                // whatever shape it holds into that model.
                val item = payload as Item
                val listener = adapter.listener
                val gson = JsonUtils.gson
                val json = gson.toJson(item.data)
                val productPrice = gson.fromJson(json, CarouselProductPrice::class.java)
                // Without an event, or later without a deeplink, the click does nothing, not even
                // tracking.
                val event = productPrice.event
                if (event != null) {
                    val deviceModel = productPrice.title?.text
                    val carouselListener = listener as CarouselActivityHolder
                    // The parsed event's type is overwritten with DEEPLINK, so handleEvent always
                    // receives that type.
                    event.type = CarouselEnums.EventType.DEEPLINK
                    val deeplink = event.deeplink
                    if (deeplink != null) {
                        val presenter = carouselListener.activity.presenter
                        // Tracking needs the title text as device_model, but handleEvent runs
                        // whether or not that text exists.
                        if (deviceModel != null) {
                            val tracker = presenter.tracker
                            tracker.setPath("ttp/no_nfc/devices/carousel/card")
                            val eventData =
                                SharedHelpers.createTrackingEvent("payment_method", "ttp")
                            eventData.set("device_model", deviceModel)
                            tracker.setEventData(eventData)
                            tracker.trackEvent()
                        }
                        presenter.handleEvent(event.type, deeplink)
                    }
                }
            }
            28 -> {
                val activity = payload as SoftposCardTypeActivity
                val firstCardType =
                    (activity.presenter as SoftposCardTypePresenter).cardTypes.firstOrNull()
                val cardType = target as SoftposCardType
                // The choice counts as the selected option only when it equals the first card type
                // in the presenter's list, and a null first entry never matches.
                val selectedOption = cardType == firstCardType
                val cardTypeId = cardType.cardType.id.toString()
                // For cards [A, B], tapping A tracks "one_installment_credit" with selectedOption
                // true, while tapping B tracks B's id string with selectedOption false.
                val term =
                    (if (selectedOption) "one_installment_credit" else cardTypeId)
                val presenter = activity.presenter as SoftposCardTypePresenter
                val sellerId = presenter.sellerRepository.getSellerId()
                // Tracking is skipped when no seller id is stored, but the selection is still
                // handed to the presenter.
                if (sellerId != null) {
                    presenter.tracker.cardTypeSelected(term, sellerId, "none").trackEvent()
                }
                (activity.presenter as SoftposCardTypePresenter)
                    .onCardTypeSelected(CardType.valueOf(cardTypeId), selectedOption)
            }
            else -> {
                // The chooser option's id serves as both the tracked term and the CardType name,
                // and selectedOption is always false here.
                val option = payload as ChooserOption
                val activity = target as SoftposCardTypeActivity
                val id = option.id
                val presenter = activity.presenter as SoftposCardTypePresenter
                val sellerId = presenter.sellerRepository.getSellerId()
                if (sellerId != null) {
                    presenter.tracker.cardTypeSelected(id, sellerId, "none").trackEvent()
                }
                (activity.presenter as SoftposCardTypePresenter)
                    .onCardTypeSelected(CardType.valueOf(id), false)
            }
        }
    }

    companion object {
        /**
         * Topic on which branch 15 broadcasts an empty Bundle when a modal's exit button is
         * tapped.
         */
        private const val BUTTON_TRACK_TOPIC = "da_modal_exit_button_click_topic"
    }
}
