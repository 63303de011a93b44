/*
 * Routes every tap to one of many screen-specific behaviours, chosen by the integer code in type,
 * with the three untyped slots first, second and third holding that behaviour's arguments. Codes 0
 * through 28 each have their own branch, and any other code runs the dashboard group-header branch
 * at the end. Each branch casts the slots to the types it expects only when the click happens, so
 * a listener built with the wrong objects fails with ClassCastException on tap, not when it is
 * created. The listener keeps no mutable state of its own. The two secondary constructors fix the
 * code and slot order for branches 11 and 2.
 */
package com.quanerex.android.remedy.adapters

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.O
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remedy.challenges.fragments.InputFormFragment
import com.quanerex.android.remedy.challenges.fragments.UploadFileFragment
import com.quanerex.android.remedy.databinding.UploadFileFragmentBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.widgets.RadioItemView
import com.quanerex.android.request.clean.domain.entities.Body
import com.quanerex.android.request.clean.domain.entities.Button
import com.quanerex.android.request.clean.presentation.review.CardReviewActivity
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Button as BillPaymentsButton
import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import com.quanerex.android.singleplayer.billpayments.common.dto.SearchBar
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar.SearchBarView
import com.quanerex.android.singleplayer.billpayments.detail.DetailConfirmationActivity
import com.quanerex.android.singleplayer.billpayments.detail.DetailConfirmationViewModel
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialog
import com.quanerex.android.singleplayer.billpayments.home.HomeActivity
import com.quanerex.android.singleplayer.billpayments.home.HomeViewModel
import com.quanerex.android.singleplayer.billpayments.home.invoices.FloatMenuView
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesActivity
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesPopUpListener
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesViewModel
import com.quanerex.android.singleplayer.billpayments.home.invoices.MenuAdapter
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtActivity
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtsViewModel
import com.quanerex.android.singleplayer.billpayments.homev2.delete.PopUpClickListener
import com.quanerex.android.singleplayer.billpayments.info.InfoActivity
import com.quanerex.android.singleplayer.billpayments.pxselector.BpSelectorActivity
import com.quanerex.android.singleplayer.billpayments.pxselector.SelectorViewModel
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.core.commons.DeeplinkBuilder
import com.quanerex.android.transfers_components.core.model.ActionUI
import com.quanerex.android.transfers_components.core.presentation.adapter.viewholder.DeeplinkItemViewHolder
import com.quanerex.android.transfers_components.core.utils.TransfersUtilsCompanion
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.RemoveViewRunnable
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.ui_sections.bricks.builders.ChevronRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.models.ChevronRowBrickData
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences
import com.quanerex.android.user_blocker.activities.ShieldActivity
import com.quanerex.android.user_blocker.dtos.Action as BlockerAction
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.LinkableNavigator
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.header.WalletHomeHeaderView
import com.quanerex.android.wallet.home.sections.carousel.view.CarouselItemView
import com.quanerex.android.wallet.home.sections.commons.domain.SectionHeaderButton
import com.quanerex.android.wallet.home.sections.discounts_benefits.view.DiscountBenefitsViewHolder
import com.quanerex.android.wallet.home.sections.discounts_benefits.view.items.DiscountBenefitsItemViewHolder
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import com.quanerex.android.wallet.home.sections.multiwidget.view.MultiWidgetViewHolder
import com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.view.ScoringWidgetView
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu.FtuItemView
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.TenenciaItemView
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.events.ContextEvent
import com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments.BottomSheetFragment
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountActivity
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountViewModel
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track as AccountTrack
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.GroupHeaderAction
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.DashboardErrorAction
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.DebinV2DashboardGroupView

/**
 * Click listener whose [type] selects the handler that runs; [first], [second] and [third]
 * hold that handler's arguments.
 */
@Suppress("UNCHECKED_CAST")
public final class DispatchingClickListener(
    public val type: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : View.OnClickListener {

    /**
     * Stores the bundle in second and the uri in third, the reverse of the parameter order,
     * because branch 11 reads third as the Uri and second as the Bundle before calling
     * runMobileAction.
     */
    public constructor(activity: InfoActivity, uri: Uri, bundle: Bundle) : this(11, activity, bundle, uri)

    /**
     * Puts the action in first and the callback in second, swapping the parameter order, to match
     * the casts in branch 2; the modal always goes in third.
     */
    public constructor(callback: (Action) -> Unit, action: Action, modal: AndesModal2) :
        this(2, action, callback, modal)

    /**
     * The view argument is used by branch 5, which forwards it to the delegate, by branch 16,
     * which asserts it is non-null, and by branch 23, which passes it to trackAction; every other
     * branch ignores it.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Only an action whose type is exactly "dismiss-file" does anything; any other
                // action type makes this tap a no-op. The uri is removed from the adapter's list
                // and the whole list is redrawn with notifyDataSetChanged.
                if ("dismiss-file" == (first as Action).type) {
                    val adapter = second as FileUploadAdapter
                    val uri = third as Uri
                    adapter.uris.remove(uri)
                    adapter.notifyDataSetChanged()
                    // The adapter's fileUpdater is cast to UploadFileFragment, and the emptiness
                    // and size checks below read that fragment's selectedFiles after the adapter
                    // has been updated.
                    val fragment = adapter.fileUpdater as UploadFileFragment
                    val selectedFiles = fragment.selectedFiles
                    // When no file is left, the file list is hidden, the upload event is passed to
                    // manageEventCounter with false, and the continue button is enabled only if
                    // areRequiredEventsCompleted still reports true.
                    if (selectedFiles.isEmpty()) {
                        fragment.recycler.visibility = View.GONE
                        val eventManager = fragment.enableActionEventManager
                        eventManager.manageEventCounter("event_user_upload_file", false)
                        (fragment.getBinding() as UploadFileFragmentBinding).continueButton.isEnabled =
                            eventManager.areRequiredEventsCompleted()
                    }
                    // Let the user pick files again while below the allowed amount
                    if (selectedFiles.size < fragment.getMaxFiles().value) {
                        // For example, with a maximum of 3 and 2 files left, 2 < 3 shows the
                        // uploader and its hint again; with 3 files left both keep their current
                        // visibility.
                        fragment.uploader.visibility = View.VISIBLE
                        (fragment.getBinding() as UploadFileFragmentBinding).uploadHint.visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                // The popup's primary button is passed to a callback that accepts Action?, so a
                // popup without a primary button still reaches the callback, with null. The modal
                // is dismissed only after the callback returns.
                val primaryButton = (second as PopUp).primaryButton
                (first as (Action?) -> Unit).invoke(primaryButton)
                (third as AndesModal2).dismiss()
            }
            2 -> {
                // The callback runs before dismiss, so it executes while the modal is still on
                // screen.
                val action = first as Action
                (second as (Action) -> Unit).invoke(action)
                (third as AndesModal2).dismiss()
            }
            3 -> {
                val radioItemView = second as RadioItemView
                val inputModel = first as InputModel
                // The checked state is stored twice: setChecked gets the nullable Boolean, and
                // setValue gets its string form, "true" or "false", or "null" when the radio view
                // has no compound button.
                inputModel.setChecked(radioItemView.compoundButton?.isChecked)
                inputModel.setValue(radioItemView.compoundButton?.isChecked.toString())
                val onItemSelectList = inputModel.onItemSelectItems
                // Unlike the values stored above, this flag treats a missing compound button as
                // unchecked.
                val isChecked = radioItemView.compoundButton?.isChecked == true
                val fragment = third as InputFormFragment
                // The adapter's itemOffset is reset to 0 before any onItemSelect handler runs.
                fragment.adapter.itemOffset = 0
                for (onItemSelect in onItemSelectList) {
                    // Each configured onItemSelect entry is handled with the "on" trigger and the
                    // current checked flag, in list order.
                    fragment.handleOnItemSelect(onItemSelect.id, "on", onItemSelect.actionMap, isChecked)
                }
                // Uncheck every other radio button of the form
                for (index in 0 until fragment.inputs.size) {
                    // Each form input is cast to InputModel. Other radio-button inputs whose type
                    // differs, ignoring case, from the tapped one are cleared; inputs with the
                    // same type, including the tapped one, are left alone.
                    val other = fragment.inputs[index] as InputModel
                    if (other.viewType?.equals("radio_button", ignoreCase = true) == true &&
                        !inputModel.type.equals(other.type, ignoreCase = true)
                    ) {
                        // The view and its model are cleared only when the object returned for
                        // that index is a RadioItemView; otherwise that input's stored value is
                        // left as it was.
                        val child = fragment.recyclerView.layoutManager!!.C(index)
                        if (child is RadioItemView) {
                            child.radioButton.isChecked = false
                            other.setValue(false.toString())
                            other.setChecked(false)
                        }
                    }
                }
            }
            4 -> {
                // The button's track is sent only when it exists; the address expansion below runs
                // either way.
                val trackModel = (first as Button).track
                val activity = second as CardReviewActivity
                if (trackModel != null) {
                    activity.reviewTracker.trackEvent(activity, trackModel)
                }
                val addressAdapter = activity.reviewState
                val body = third as Body
                // When the review adapter exists and there are hidden addresses, they are appended
                // to its list, an insertion is announced from position addressesAverage with a
                // count equal to the whole list size, and showingAll is set.
                if (addressAdapter != null) {
                    val hiddenAddresses = activity.hiddenAddresses
                    val position = body.addressesAverage
                    if (hiddenAddresses != null) {
                        addressAdapter.addresses.addAll(hiddenAddresses)
                        addressAdapter.notifyItemRangeInserted(position, addressAdapter.addresses.size)
                        addressAdapter.showingAll = true
                    }
                }
                // splitAddresses and hiding the show-more control run even when the adapter or the
                // hidden addresses are null.
                activity.splitAddresses(body.addressesAverage, body.addresses)
                activity.setShowMoreAddressesVisible(false)
            }
            5 -> {
                // With a null delegate the tap does nothing, not even tracking.
                val listener = first as View.OnClickListener?
                if (listener != null) {
                    val trackId = (third as SearchBar).filters.trackId
                    val searchBarView = second as SearchBarView
                    val tracker = BillPaymentsDependencies.instance.tracker
                    val searchBar = searchBarView.searchBar
                    if (searchBar != null) {
                        val trackContext = searchBar.trackContext
                        // The tap is tracked only when the view has a search bar, that bar has a
                        // track context and the filters carry a track id; the delegate then
                        // receives the same view that was tapped.
                        if (trackContext != null && trackId != null) {
                            tracker.trackTap(trackContext, trackId)
                        }
                    }
                    listener.onClick(view)
                }
            }
            6 -> {
                val button = first as BillPaymentsButton
                val deepLink = button.deepLink
                // An empty deep link skips the view model call, but the modal is dismissed in both
                // cases.
                if (deepLink.isNotEmpty()) {
                    ((second as DetailConfirmationActivity).viewModel as DetailConfirmationViewModel)
                        .clickButtonWithOpenDeeplink(button)
                }
                (third as AndesModal2).dismiss()
            }
            // The pay click is sent with the string from second before the snackbar in third is
            // dismissed.
            7 -> {
                ((first as HomeActivity).viewModel as HomeViewModel).clickPay(second as String)
                (third as AndesSnackbar).dismiss()
            }
            8 -> {
                (third as MenuAdapter.MenuItemViewHolder).adapterPosition
                // The menu tap is tracked only when the item has an id.
                val floatMenuView = first as FloatMenuView
                val menuItem = second as MenuItem
                val id = menuItem.id
                if (id != null) {
                    BillPaymentsDependencies.instance.tracker.track(EventFactory.create("menu", id))
                }
                // A showing popup is dismissed, and the reference is set to null whether or not it
                // was showing, all before the menu listener is told which item was chosen.
                val popupWindow = floatMenuView.popupWindow
                if (popupWindow != null) {
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                    floatMenuView.popupWindow = null
                }
                floatMenuView.listener?.onMenuItemClick(menuItem)
            }
            9 -> {
                // The delete click is reported by the button's id first; the confirmation dialog,
                // tagged "dialog", is shown only when the activity has a query parameter for it,
                // with a listener built from the activity and the MenuScreenInfo in third.
                val invoicesActivity = first as InvoicesActivity
                val viewModel = invoicesActivity.viewModel as InvoicesViewModel
                viewModel.clickButtonDelete((second as BillPaymentsButton).id)
                val queryParam = invoicesActivity.genericAlertDialogQueryParam
                if (queryParam != null) {
                    val listener = InvoicesPopUpListener(invoicesActivity, third as MenuScreenInfo)
                    GenericAlertDialog.newInstanceWithListener(queryParam, listener)
                        .show(invoicesActivity.supportFragmentManager, "dialog")
                }
            }
            10 -> {
                // Follows the same steps as branch 9 for the delete-debt screen: report the delete
                // by button id, then show the alert only when alertDialogQueryParam is set.
                val deleteDebtActivity = first as DeleteDebtActivity
                val viewModel = deleteDebtActivity.viewModel as DeleteDebtsViewModel
                viewModel.clickButtonDelete((second as BillPaymentsButton).id)
                val queryParam = deleteDebtActivity.alertDialogQueryParam
                if (queryParam != null) {
                    val listener = PopUpClickListener(deleteDebtActivity, third as MenuScreenInfo)
                    GenericAlertDialog.newInstanceWithListener(queryParam, listener)
                        .show(deleteDebtActivity.supportFragmentManager, "dialog")
                }
            }
            11 -> {
                (first as InfoActivity).runMobileAction(third as Uri, second as Bundle)
            }
            12 -> {
                // When the alias dialog has no button, trackClick receives null; the modal is
                // dismissed after tracking in every case.
                val viewModel = (first as BpSelectorActivity).viewModel as SelectorViewModel
                val button = (second as AliasDialog).button
                viewModel.trackClick(button?.trackId)
                (third as AndesModal2).dismiss()
            }
            13 -> {
                // Tracking and navigation each depend on the action being non-null; tracking also
                // needs the action's track, and navigation needs its value.
                val actionUI = first as ActionUI?
                val deeplinkItemViewHolder = second as DeeplinkItemViewHolder

                if (actionUI != null) {
                    actionUI.track?.let { track ->
                        O.a(deeplinkItemViewHolder.deferredItem.value as TransfersUtilsCompanion, track)
                    }
                }

                if (actionUI != null) {
                    val value = actionUI.value
                    if (value != null) {
                        val context = (third as ConstraintLayout).context
                        // The view holder's deeplink parameters are appended to the action value,
                        // and the link is opened with the context of the layout in third.
                        val link = DeeplinkBuilder.appendParameters(
                            value,
                            deeplinkItemViewHolder.deeplinkParameters
                        )
                        openDeepLink(context, link)
                    }
                }
            }
            14 -> {
                (first as () -> Unit).invoke()
                val frameLayout = third as FrameLayout
                val viewGroup = second as ViewGroup
                viewGroup.post(RemoveViewRunnable(viewGroup, frameLayout, 0))
            }
            15 -> {
                // The frequency's track is always sent; a launch follows only when the recurrence
                // limit has an action with a deeplink.
                val track = (second as FrequencyResponse.Frequency).track
                val frequencyActivity = first as FrequencyActivity
                frequencyActivity.trackEvent(track)
                val action = (third as FrequencyResponse.RecurrenceLimit).action
                if (action != null) {
                    val deeplink = action.deeplink
                    if (deeplink != null) {
                        // The deeplink is passed through the view model's getActualDeeplink before
                        // it is parsed into the launched intent.
                        val intent = SafeIntent(frequencyActivity, Uri.parse(frequencyActivity.frequencyViewModel.getActualDeeplink(deeplink)))
                        frequencyActivity.deeplinkLauncher.launch(intent, null)
                    }
                }
            }
            16 -> {
                val flox = second as Flox
                // The tapped view is asserted non-null because its context is needed for the
                // preferences below.
                val clickedView = view!!
                val builder = first as ChevronRowBrickBuilder
                val data = third as ChevronRowBrickData
                val badge = data.badge
                // Only a badge with an id is handled: its view is hidden and false is written
                // under that id in the navigation settings preferences, applied asynchronously.
                if (badge != null) {
                    val badgeId = badge.id
                    if (badgeId != null) {
                        builder.badgeView?.visibility = View.GONE
                        val editor = NavSettingsPreferences.getNavSettings(clickedView.context).edit()
                        editor.putBoolean(badgeId, false)
                        editor.apply()
                    }
                }
                // Only the first event's id is tracked. With pageId "main", for example, the path
                // is "/navigation_sections/main/tap". No tap is tracked when there are no events
                // or the first one has no id.
                val floxEvent = data.events.firstOrNull()
                if (floxEvent != null) {
                    val id = floxEvent.id
                    if (id != null) {
                        MeliDataTracker.trackEvent("/navigation_sections/" + data.pageId + "/tap")
                            .withData("id", id)
                            .send()
                    }
                }

                // All events are performed, not just the first; an ActivityNotFoundException from
                // them is caught and dropped, so the tap ends without further effect.
                try {
                    flox.performEvents(data.events)
                } catch (e: ActivityNotFoundException) {
                }
            }
            17 -> {
                // The event name comes from first and is sent with the activity's flow id and
                // apply status, two null arguments and the action link under "deeplink".
                // Navigation then uses a Linkable built from the action's type and link, carrying
                // the shield activity's extras.
                val shieldActivity = second as ShieldActivity
                val flowId = shieldActivity.flowId
                val applyStatus = shieldActivity.applyStatus
                val action = third as BlockerAction
                UserBlockerTracker.sendEvent(
                    first as String,
                    flowId,
                    applyStatus,
                    null,
                    null,
                    mapOf("deeplink" to action.link)
                )

                val builder = Linkable.Builder(action.type, action.link)
                builder.setBundleExtra(shieldActivity.extras)
                LinkableNavigator.navigate(builder.build(), shieldActivity)
            }
            18 -> {
                // The profile tap is dispatched only when the header state has both event data and
                // a tracking dispatcher; the context uses path "/wallet_home" and is prepared
                // before dispatch.
                val walletHomeHeaderView = first as WalletHomeHeaderView
                val viewState = walletHomeHeaderView.viewState
                val eventData = viewState.eventData
                if (eventData != null) {
                    val trackingDispatcher = viewState.trackingDispatcher
                    if (trackingDispatcher != null) {
                        val event = ContextEvent(eventData, "HEADER_PROFILE/TAP", "event")
                        val trackingContext = TrackingContext("/wallet_home", event.name, event.data, null, event.type)
                        trackingContext.prepare()
                        trackingDispatcher.dispatch(trackingContext)
                    }
                }
                val context = (second as LinearLayout).context
                val state = walletHomeHeaderView.viewState
                // The as? cast yields null when the built extras are missing or not a Map, and
                // navigation to the link in third then proceeds without extras.
                val extras = state.trackingDispatcher?.buildExtras(state.eventData)
                DeepLinkNavigator.navigateWithExtras(
                    context,
                    third as String,
                    null,
                    extras as? Map<String, Any>,
                    null
                )
            }
            // 19. CarouselSection
            19 -> {
                // With a handler, the link is handled with the carousel item's component id and
                // event data; without one, the app navigates directly, passing empty strings
                // instead of tracking values.
                val dh = first as DeepLinkHandler?
                val cv = second as CarouselItemView
                val link = third as String
                if (dh != null) {
                    dh.handleDeepLink(link, cv.componentId, cv.eventData)
                } else {
                    DeepLinkNavigator.navigate(cv.context, link, "", "", null)
                }
            }
            // 20. SectionHeader
            20 -> {
                (second as SectionHeaderButton).let {
                    // The handler in first is required here. The string in third is passed between
                    // the link and the component id.
                    val link = it.link
                    val componentId = it.componentId
                    val eventData = it.eventData
                    (first as DeepLinkHandler)
                        .handleDeepLink(
                            link,
                            third as String,
                            componentId,
                            eventData
                        )
                }
            }
            // 21. Discounts&Benefits
            21 -> {
                // The item view holder in third supplies the component id and event data from its
                // actionable layout, and the outer view holder in first handles the link from
                // second.
                val dh = third as DiscountBenefitsItemViewHolder
                val componentId = dh.actionableLayout.componentId
                val eventData = dh.actionableLayout.eventData
                (first as DiscountBenefitsViewHolder).handleDeepLink(
                    second as String,
                    componentId,
                    eventData
                )
            }
            22 -> {
                // The link from second is opened with the view holder's section id, a null third
                // argument and the response's data as extras.
                val multiWidgetViewHolder = first as MultiWidgetViewHolder
                val sectionId = multiWidgetViewHolder.sectionId
                val multiWidgetResponse = third as MultiWidgetResponse
                multiWidgetViewHolder.openLinkWithExtras(
                    second as String,
                    sectionId,
                    null,
                    multiWidgetResponse.data
                )
            }
            // The action name, an optional tracking map and the tapped view go to trackAction.
            23 -> {
                (first as ScoringWidgetView).trackAction(second as String, third as Map<String, Any>?, view)
            }
            24 -> {
                // With a null handler the tap does nothing; otherwise the FTU item view supplies
                // the section id, component id and event data for the link in second.
                val deepLinkHandler = first as DeepLinkHandler?
                if (deepLinkHandler != null) {
                    val layout: ActionableRelativeLayout = third as FtuItemView
                    deepLinkHandler.handleDeepLink(
                        second as String,
                        layout.sectionId,
                        layout.componentId,
                        layout.eventData
                    )
                }
            }
            25 -> {
                // Same as branch 24, with the ids taken from a TenenciaItemView instead.
                val deepLinkHandler = first as DeepLinkHandler?
                if (deepLinkHandler != null) {
                    val layout: ActionableRelativeLayout = third as TenenciaItemView
                    deepLinkHandler.handleDeepLink(
                        second as String,
                        layout.sectionId,
                        layout.componentId,
                        layout.eventData
                    )
                }
            }
            // The item's map and its track are forwarded to the bottom sheet's shared view model.
            26 -> {
                ((first as BottomSheetFragment).sharedViewModel as BottomSheetSharedViewModel)
                    .onItemClicked(second as HashMap<String, String?>, third as AccountTrack)
            }
            27 -> {
                // The input type is saved only when it is non-null; navigation with the button's
                // deeplink and track happens either way.
                val inputType = first as String?
                val confirmAccountActivity = second as ConfirmAccountActivity
                if (inputType != null) {
                    (confirmAccountActivity.viewModel as ConfirmAccountViewModel).saveInputTypeMetadata(inputType)
                }
                val metadata = third as AccountConfirmItem.ButtonInformationWithMetadata
                confirmAccountActivity.navigateWithDeeplink(metadata.deeplink, metadata.track)
            }
            28 -> {
                val modalButton = first as ModalConfiguration.Button
                // The button's progress is configured and started only when a progress bar is set,
                // and each setting is applied only when non-null, with the indicator values
                // converted by toInt and the duration by toLong.
                val progressBar = modalButton.progressBar
                if (progressBar != null) {
                    with(third as AndesButton) {
                        progressBar.loadingText?.also {
                            setProgressLoadingText(it)
                        }
                        progressBar.indicatorTo?.also {
                            setProgressIndicatorTo(it.toInt())
                        }
                        progressBar.indicatorFrom?.also {
                            setProgressIndicatorFrom(it.toInt())
                        }
                        progressBar.indicatorDuration?.also {
                            setProgressIndicatorDuration(it.toLong())
                        }
                        // START is set after every available setting, so the run begins with the
                        // configured text, range and duration.
                        setProgressStatus(AndesButtonProgressAction.START)
                    }
                }
                (second as (ModalConfiguration.Button) -> Unit).invoke(modalButton)
            }
            else -> {
                // Any code outside 0 to 28 reaches this branch. The deeplink is opened with a
                // DashboardErrorAction for the group view, and the action's track is sent after
                // the open call.
                val context = (first as AndesButton).context
                val action = second as GroupHeaderAction
                val url = action.deeplink.url
                val groupView = third as DebinV2DashboardGroupView
                openDeeplink(context, url, null, DashboardErrorAction(groupView, 4))
                TrackingUtils.create().send(action.track)
            }
        }
    }
}
