/*
 * Routes every click through one View.OnClickListener whose integer action id picks one branch of
 * a single when block. The constructor fixes the target, payload and action id, and onClick only
 * reads them, so a listener always runs the same branch. Each branch casts target and payload to
 * the types that branch expects and then calls a view model, a listener, a navigator or a modal.
 * The casts are unchecked, so whoever creates the listener must pair the id with objects of
 * exactly those types, or the click throws.
 */
package com.quanerex.android.security.security_ui.securitysettings.ml

import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.q
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.security.security_ui.securitysettings.mp.ScreenLockSettingsActivity as MpScreenLockSettingsActivity
import com.quanerex.android.singleplayer.billpayments.adhesion.AdhesionActivity
import com.quanerex.android.singleplayer.billpayments.adhesion.AdhesionViewModel
import com.quanerex.android.singleplayer.billpayments.adhesion.detail.AdhesionPreferenceView
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionItem
import com.quanerex.android.singleplayer.billpayments.automaticdebits.OptInListActivity
import com.quanerex.android.singleplayer.billpayments.automaticdebits.OptInListViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputActivity
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.PermissionsInfoActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.BarcodeScannerActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomActionsItem
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.UnifiedScannerActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.UnifiedScannerViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.BottomActionViewHolder
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Action2
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FtuDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.ui.DetailsRowView
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container.ContainerView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.ftu.FtuComponentView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar.SearchBarView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.selectbutton.SelectButtonView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.congrats.GenericCongratActivity
import com.quanerex.android.singleplayer.billpayments.detail.DetailActivity
import com.quanerex.android.singleplayer.billpayments.detail.DetailViewModel
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialog
import com.quanerex.android.singleplayer.billpayments.entitysearch.DiscoveryViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EmptyStateViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.HorizontalItemViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.NewSearchItemViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems
import com.quanerex.android.singleplayer.billpayments.feedback.FeedbackActivity
import com.quanerex.android.singleplayer.billpayments.feedback.FeedbackViewModel
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.HistoryItemViewHolder
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker2
import kotlin.jvm.functions.Function0

/**
 * Click listener shared by several screens; [actionId] selects which behaviour runs,
 * [target] is usually the owning view or activity and [payload] the clicked data.
 */
class DispatchingClickListener(target: Any?, payload: Any?, actionId: Int) : View.OnClickListener {

    @JvmField
    val target: Any? = target
    @JvmField
    val payload: Any? = payload
    @JvmField
    val actionId: Int = actionId

    /**
     * Two-function form that always selects branch 10; the first function may be null, and the
     * second is required and runs after the first.
     */
    constructor(function: Function0<*>?, function1: Function0<*>) : this(function, function1, 10)

    /**
     * Reads nothing from the clicked view v; the result depends only on the three fields, and
     * unknown ids fall through to the final else branch.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // The target must be the ScreenLockSettingsActivity of this package; the mp
                // variant is imported under an alias and is handled by branch 1.
                val navigator = (target as ScreenLockSettingsActivity).navigator
                val intent = navigator.intentFactory.createIntent()
                if (intent != null) {
                    // Starts with request code 2 only when the factory returns an intent, but the
                    // modal below is dismissed in either case.
                    navigator.activity.startActivityForResult(intent, 2, null)
                }
                (payload as AndesModal2).dismiss()
            }
            1 -> {
                (target as MpScreenLockSettingsActivity).presenter.onModalAction("ENABLE_PPP")
                (payload as AndesModal2).dismiss()
            }
            // The activity's viewModel is cast down to AdhesionViewModel, so a different model
            // type there throws at click time.
            2 -> {
                val model = (target as AdhesionActivity).viewModel as AdhesionViewModel
                val button = payload as Button
                model.itemClicked(button.trackId, button.deepLink)
            }
            // Does nothing when the preference view has no listener; otherwise the button's
            // component type, track id and deep link travel together as one ClickAction.
            3 -> {
                val listener = (target as AdhesionPreferenceView).listener
                if (listener != null) {
                    val button = payload as Button
                    listener.onAction(ClickAction(button.componentType, button.trackId, button.deepLink))
                }
            }
            // Records the tracking call with the button id before navigating, so tracking still
            // runs even if opening the deep link fails.
            4 -> {
                val activity = target as OptInListActivity
                val model = activity.viewModel as OptInListViewModel
                val button = payload as Button
                model.clickButtonTrack(button.id)
                DeeplinkNavigator.open(activity, button.deepLink)
            }
            // Pastes clipboard text into the field; the system service is looked up through the
            // application context, and a failed lookup leaves the manager null.
            5 -> {
                val activity = target as BarcodeManualInputActivity
                val manager = activity.applicationContext?.getSystemService("clipboard") as? ClipboardManager
                // If the manager, clip or item is null, the chain yields null and Kotlin's
                // nullable toString turns it into the text null, which the digit filter below
                // reduces to an empty string.
                val pasted = manager?.primaryClip?.getItemAt(0)?.text.toString()
                (activity.viewModel as BarcodeManualInputViewModel).trackPasteButton(pasted)
                (activity.viewModel as BarcodeManualInputViewModel).textChange(q.a(pasted))
                // Strips every non-digit, for example 12.345-6 becomes 123456, so only digits
                // reach the text field while the raw text goes to tracking.
                val digits = Regex("[^0-9]").replace(pasted, "")
                (payload as AndesTextfield).text = digits
            }
            // Here the roles swap: target is the button and may be null, and payload is the
            // activity.
            6 -> {
                val button = target as Button?
                val activity = payload as BarcodeManualInputActivity
                // A null button and a button with an empty deep link both lead to onBackPressed;
                // only a non-empty link goes to handleButton.
                if (button != null) {
                    if (button.deepLink.isNotEmpty()) {
                        activity.handleButton(button)
                    } else {
                        activity.onBackPressed()
                    }
                } else {
                    activity.onBackPressed()
                }
            }
            7 -> {
                // Parses the deep link into a Uri first because createIntent takes a Uri, whereas
                // branch 8 passes a string to open.
                val uri = Uri.parse((payload as Button).deepLink)
                val activity = target as PermissionsInfoActivity
                activity.startActivity(DeeplinkNavigator.createIntent(activity, uri))
            }
            8 -> {
                val activity = target as BarcodeScannerActivity
                (activity.viewModel as AbstractBarcodeScannerViewModel).trackButtonEvent("typeBarcode")
                val deepLink = (payload as BarcodeScannerScreen).primaryButton.deepLink
                // The screen's primary deep link goes through the activity's buildDeepLink before
                // opening, unlike the raw links used in the other branches.
                DeeplinkNavigator.open(activity, activity.buildDeepLink(deepLink).toString())
            }
            9 -> {
                // The holder's listener is assumed to be the UnifiedScannerActivity itself, so any
                // other listener type throws on the cast.
                val listener = (target as BottomActionViewHolder).listener
                if (listener != null) {
                    val activity = listener as UnifiedScannerActivity
                    (activity.viewModel as UnifiedScannerViewModel).onActionItemTapped(payload as BottomActionsItem)
                }
            }
            // Runs the optional first function, then the required second; a null target is
            // skipped, but a null payload throws.
            10 -> {
                (target as Function0<*>?)?.invoke()
                (payload as Function0<*>).invoke()
            }
            // Target is the screen data and payload the row view; each part of modalContent may be
            // null.
            11 -> {
                val screen = target as SimpleScreen
                val modal = DetailModal(
                    screen.modalContent?.title,
                    screen.modalContent?.description,
                    image = screen.modalContent?.image
                )
                val rowView = payload as DetailsRowView
                // Only title and description reach the modal content, so the image copied into
                // DetailModal is not shown.
                val content = AndesModalContent(modal.title, modal.description)
                val fragment = AndesModalFactory.builder(content).build()
                // The row view's context must be a FragmentActivity; a wrapped context would fail
                // this cast.
                fragment.show(rowView.context as FragmentActivity)
            }
            // A null listener in target skips the action without error.
            12 -> {
                val item = payload as AdhesionItem
                (target as EventListener2?)?.onAction(ClickAction(item.componentType, item.trackId, item.deeplink))
            }
            // Unlike branch 12, the listener is cast as non-null, so a null target throws.
            13 -> {
                val dto = payload as RowButtonDTO
                (target as EventListener2).onAction(ClickAction(dto.componentType, dto.trackId, dto.deeplink))
            }
            14 -> {
                val listener = (target as ContainerView).listener
                if (listener != null) {
                    val button = payload as Button
                    listener.onAction(ClickAction(button.componentType, button.trackId, button.deepLink))
                }
            }
            15 -> {
                val listener = (target as ContainerView).listener
                if (listener != null) {
                    val dto = payload as FooterButtonDTO
                    listener.onAction(ClickAction(dto.componentType, dto.trackId, dto.deepLink))
                }
            }
            // FTU clicks take the deep link from the DTO's nested button, while branch 17 uses the
            // footer's own deep link.
            16 -> {
                val listener = (target as FtuComponentView).listener
                if (listener != null) {
                    val dto = payload as FtuDTO
                    listener.onAction(ClickAction(dto.componentType, dto.trackId, dto.button.deepLink))
                }
            }
            17 -> {
                val listener = (target as FtuComponentView).listener
                if (listener != null) {
                    val dto = payload as FooterButtonDTO
                    listener.onAction(ClickAction(dto.componentType, dto.trackId, dto.deepLink))
                }
            }
            // Tracking is optional and the search callback is not: onSearchClicked runs whenever a
            // listener exists, even if searchBar, trackContext or trackId is null.
            18 -> {
                val searchBarView = target as SearchBarView
                val listener = searchBarView.listener
                if (listener != null) {
                    val trackId = (payload as Button).trackId
                    val tracker = BillPaymentsDependencies.instance.tracker
                    val searchBar = searchBarView.searchBar
                    if (searchBar != null) {
                        val trackContext = searchBar.trackContext
                        if (trackContext != null && trackId != null) {
                            Tracker2.trackEvent(tracker, trackContext, trackId)
                        }
                    }
                    listener.onSearchClicked()
                }
            }
            // Target is the card DTO and payload the button view, the reverse of most branches.
            19 -> {
                val dto = target as SelectFlowCardDTO
                val footerButton = dto.footerButton
                val selectButtonView = payload as SelectButtonView
                // The footer action fires only when there is no bottom sheet. With a sheet, only
                // the sheet's action below can fire, so at most one ClickAction is sent per click.
                if (footerButton != null && dto.bottomSheet == null) {
                    selectButtonView.listener?.onAction(
                        ClickAction(footerButton.componentType, footerButton.trackId, footerButton.deepLink)
                    )
                }
                val bottomSheet = dto.bottomSheet
                // The bottom sheet action carries a null deep link and needs a non-null component
                // type.
                if (bottomSheet?.componentType != null) {
                    selectButtonView.listener?.onAction(
                        ClickAction(bottomSheet.componentType, bottomSheet.trackId, null)
                    )
                }
            }
            20 -> (target as GenericCongratActivity).onPrimaryButtonClicked((payload as Message).buttonPrimary)
            21 -> {
                val model = (target as DetailActivity).viewModel as DetailViewModel
                val message = payload as Message
                model.clickButton(message.buttonPrimary.id, message.buttonPrimary.deepLink)
            }
            // The URL is opened while the dialog is still attached, because requireContext throws
            // once the fragment is detached. The button id is then passed to the listener, and the
            // dialog is dismissed last.
            22 -> {
                val button = payload as Button
                val deepLink = button.deepLink
                val id = button.id
                val dialog = target as GenericAlertDialog
                // A null or empty deep link skips navigation, but the listener still gets the id
                // and the dialog still closes.
                if (deepLink != null && deepLink.isNotEmpty()) {
                    DeeplinkNavigator.openUrl(dialog.requireContext(), deepLink, false)
                }
                dialog.listener?.onButtonClicked(id)
                dialog.dismiss()
            }
            23 -> {
                val listener = (target as EmptyStateViewHolder).listener
                if (listener != null) {
                    val button = payload as Button
                    // Action2 is built here from deep link, id and label in that order; branch 26
                    // passes a different argument set.
                    listener.onActionSelected(Action2(button.deepLink, button.id, button.label))
                }
            }
            24 -> (target as EntityViewHolder).listener.onEntitySelected(payload as Entities)
            25 -> (target as DiscoveryViewHolder).listener?.onEntitySelected(payload as Entities)
            // Target is the entity and payload the holder. An id equal to see_all turns the click
            // into an action that uses the holder's seeAllDeepLink, with the label given as two
            // arguments. Any other id selects the entity directly.
            26 -> {
                val entities = target as Entities
                val holder = payload as HorizontalItemViewHolder
                if (entities.id == "see_all") {
                    holder.listener.onActionSelected(
                        Action2(holder.seeAllDeepLink, entities.label, entities.label, entities.id)
                    )
                } else {
                    holder.listener.onEntitySelected(entities)
                }
            }
            // The holder's listener is called without a null check, so it must be set before
            // clicks arrive.
            27 -> (target as NewSearchItemViewHolder).listener.onPopularEntitySelected(payload as PopularEntitiesItems)
            // The payload button is passed whole to the view model rather than split into a
            // ClickAction.
            28 -> ((target as FeedbackActivity).viewModel as FeedbackViewModel).onButtonClicked(payload as Button)
            else -> (target as HistoryItemViewHolder).listener?.onAction(payload as GenericListItem)
        }
    }
}
