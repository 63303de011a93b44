/*
 * Routes a click to one of many screen-specific behaviours chosen by the integer actionCode, with
 * the untyped host and payload cast to whatever that code expects. The caller must pair each code
 * with the matching host and payload types, or the cast fails at click time rather than at
 * construction. Most branches read state from the host, such as a component, activity, fragment,
 * view holder or view, then launch an intent, call a deep-link handler, track an event, or return
 * a result. The listener keeps no state of its own beyond its three constructor values, so one
 * instance can be reused for repeated clicks. Any code outside 0 to 28 falls through to the card
 * list branch.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.C3
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.liveness_detection.liveness.webview.presentation.SwitchFunction0
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.Dismiss
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.scheduled.ScheduledComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.MessageComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.ui_sections.StringResourceIds
import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick
import com.quanerex.android.ui_sections.bricks.models.SectionTitleBrickData
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesEmptyHolder
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.NavigationAction
import com.quanerex.android.user_blocker.activities.ShieldActivity
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.holders.BindingViewHolder
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.LinkableNavigator
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.ui.UploaderSnackbars
import com.quanerex.android.variations.ResourceIds
import com.quanerex.android.variations.VariationsActivity
import com.quanerex.android.variations.model.AttributeValueDto
import com.quanerex.android.variations.model.tracking.Tracking
import com.quanerex.android.variations.view.AttributeDialog
import com.quanerex.android.variations.view.ExpandAnimationListener
import com.quanerex.android.variations.view.quantity.QuantityCustomInputFragment
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.sections.activities.adapter.ActivityAdapter
import com.quanerex.android.wallet.home.sections.activities.adapter.viewholder.ActivityViewHolder
import com.quanerex.android.wallet.home.sections.activities.model.ActivitiesContainerResponse
import com.quanerex.android.wallet.home.sections.activities.model.Results
import com.quanerex.android.wallet.home.sections.activities.widgets.ActivitiesViewHolder
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceRowView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.Button
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.view.BenefitView
import com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.view.OpenBankingAccountsView
import com.quanerex.android.wallet.home.sections.loan.model.LoanResponse
import com.quanerex.android.wallet.home.sections.loan.view.LoanSectionViewHolder
import com.quanerex.android.wallet.home.sections.modal.ui.ModalActivity
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AdvancedBannerWidgetView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.BalanceButton
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.BankingBalanceResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.utils.NullableBooleans
import com.quanerex.android.wallet.home.tracking.events.HomeViewEvent
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutSheetPresenterImpl
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.databinding.WalletHomeShortcutsSheetBinding
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.andesui.AndesColorTokens
import com.mercadopago.android.cardslist.detail.core.domain.models.ActionModel
import com.mercadopago.android.cardslist.detail.presentation.dialog.DeleteCardDialog
import com.mercadopago.android.cardslist.detail.presentation.presenter.CardDetailPresenter
import com.mercadopago.android.cardslist.detail.presentation.view.CardDetailActivity
import com.mercadopago.android.cardslist.commons.core.utils.DeeplinkLauncher
import com.mercadopago.android.cardslist.list.core.domain.ActionItem2
import com.mercadopago.android.cardslist.list.core.domain.BannerModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment
import java.io.Serializable

/**
 * The three values are fixed at construction; host and payload are only cast inside onClick, so a
 * mismatch with actionCode surfaces on the first click, not here.
 */
class ActionClickListener(val host: Any?, val payload: Any?, val actionCode: Int) : View.OnClickListener {
    /**
     * The clicked view v may be null; only codes 6, 13, 23, 24 and 25 pass it on, and every other
     * branch ignores it.
     */
    override fun onClick(v: View?) {
        // Every value not listed, including negatives and anything above 28, takes the else
        // branch, which needs a CardListBaseFragment host and an ActionItem2 payload.
        when (actionCode) {
            // The payload is cast to a non-null Frequency, so a null payload throws here instead
            // of reaching openAction.
            0 -> FrequencyComponent.openAction(host as FrequencyComponent, payload as ReviewAndConfirmResponse.Frequency)
            1 -> {
                val calendarComponent = host as ScheduledComponent
                // The calendar payload is nullable; when it or its action is null, the whole block
                // is skipped and nothing is launched or tracked.
                val calendar = payload as ReviewAndConfirmResponse.Calendar?
                calendar?.action?.run {
                    // CLEAR_TOP together with SINGLE_TOP makes Android reuse an existing instance
                    // of the target activity and drop the activities above it, rather than
                    // stacking a new copy.
                    val intent = SafeIntent(calendarComponent.context, Uri.parse(deeplink)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    // The launcher may be null, in which case no screen opens, but the tracking
                    // call below still runs.
                    calendarComponent.launcher?.launch(intent, null)
                    // The event carries the component's rycVersion under the key "version", so
                    // events can be split by screen version.
                    calendarComponent.trackHandler.track(TrackFactory.createEventTrack("/transfer/review_and_confirm/calendar/action", hashMapOf("version" to calendarComponent.rycVersion)))
                }
            }
            // The message payload stays nullable here; showBottomSheet receives null as it is.
            2 -> MessageComponent.showBottomSheet(host as MessageComponent, payload as ReviewAndConfirmResponse.AdditionalMessageCard.Message?)
            3 -> {
                val profilePictureBrickImplementation = host as ProfileHeaderBrick
                // The payload Flox supplies the activity used for the component names and for
                // starting the chooser. The chooser title comes from the host brick's own flox
                // instead.
                val flox = payload as Flox
                val intentList: ArrayList<Intent> = ArrayList<Intent>()
                val cameraIntent: Intent = Intent("com.quanerex.android.ui_sections.intent.action.CAMERA_ACTION")
                // Each option is an explicit intent: a custom action plus a component inside the
                // package of flox.activity.
                cameraIntent.setComponent(ComponentName(flox.activity, "com.quanerex.android.ui_sections.CAMERA"))
                intentList.add(cameraIntent)
                val galleryIntent: Intent = Intent("com.quanerex.android.ui_sections.intent.action.GALLERY_ACTION")
                galleryIntent.setComponent(ComponentName(flox.activity, "com.quanerex.android.ui_sections.GALLERY"))
                intentList.add(galleryIntent)
                // The delete option is offered only while the brick reports a loaded image, so the
                // list holds two or three intents.
                if (profilePictureBrickImplementation.isImageLoaded) {
                    val deleteIntent: Intent = Intent("com.quanerex.android.ui_sections.intent.action.DELETE_ACTION")
                    deleteIntent.setComponent(ComponentName(flox.activity, "com.quanerex.android.ui_sections.DELETE_PHOTO"))
                    intentList.add(deleteIntent)
                }
                if (intentList.isNotEmpty()) {
                    // The last intent is taken out to become the chooser's main target, and the
                    // rest become initial intents, so each option appears once. With an image
                    // loaded, delete is the main target and camera and gallery are extras. Without
                    // one, gallery is the main target and camera the only extra.
                    val chooserIntent =
                        Intent.createChooser(intentList.removeAt(intentList.size - 1), profilePictureBrickImplementation.flox.safeActivity.resources.getString(StringResourceIds.ui_sections_chooser_title))
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                    // Request code 1 is the value that flox.activity receives back in
                    // onActivityResult for this chooser.
                    flox.activity.startActivityForResult(chooserIntent, 1)
                }
            }
            4 -> {
                // A null payload passes null events to performEvents on the host Flox.
                val events = (payload as SectionTitleBrickData?)?.events
                (host as Flox).performEvents(events)
            }
            // The payload is forwarded uncast, so the holder's actionListener decides what it
            // accepts, including null.
            5 -> (host as SortActivitiesEmptyHolder).actionListener.invoke(payload)
            6 -> {
                val navigationAction = host as NavigationAction
                // The action's own listener runs first, if set. Then every toolbar navigation
                // listener runs in list order with the same view.
                navigationAction.onClickListener?.onClick(v)
                for (listener in (payload as MeliToolbar).navigationClickListeners) {
                    listener.onClick(v)
                }
            }
            7 -> {
                // This cast smart-casts payload to Action for the rest of the branch.
                payload as Action

                val shieldActivity = host as ShieldActivity
                val builder = Linkable.Builder(payload.type, payload.link).apply {
                    // isFinish is set and the shield's extras are copied into the link, so
                    // closeWithLink gets both the target and the original bundle.
                    isFinish = true
                    setBundleExtra(shieldActivity.extras)
                }

                shieldActivity.closeWithLink(builder.build())
            }
            8 -> {
                // The holder's listener must actually be a ShieldActivity; its tracking flow, type
                // and extras feed both the event and the link.
                val linkListener = (host as BindingViewHolder).listener
                val action = payload as Action
                val type = action.type
                val link = action.link
                val shieldActivity = linkListener as ShieldActivity
                // Tracking happens before navigation, with the raw link under "deeplink", so the
                // event is sent even if navigation then fails.
                UserBlockerTracker.instance.trackEvent(
                    "SHIELD/LINK_ACTION",
                    shieldActivity.trackingFlow,
                    shieldActivity.trackingType,
                    null,
                    null,
                    mapOf("deeplink" to link)
                )
                val builder = Linkable.Builder(type, link).apply {
                    // Unlike code 7, this marks the link as a link action and navigates through
                    // LinkableNavigator instead of closing the shield.
                    isLinkAction = true
                    setBundleExtra(shieldActivity.extras)
                }
                LinkableNavigator.navigate(builder.build(), shieldActivity)
            }
            // The dispatcher runs first; afterwards the uploader's snackBars are cleared to null.
            9 -> {
                (host as ActionDispatcher).invoke()
                (payload as UploaderSnackbars).snackBars = null
            }
            10 -> {
                val variationsActivity = host as VariationsActivity
                // Each item must report allAttributesSelected before any result is built.
                val items = variationsActivity.items

                // Scrolls to the first incomplete item, but keeps checking every item
                var headFlag = true
                // allFlag records whether every item is complete, and headFlag ensures only the
                // first incomplete item triggers a scroll.
                var allFlag = true
                for (item in items) {
                    if(!item.allAttributesSelected()) {
                        allFlag = false
                        // The scroll view is looked up only for incomplete items, and again for
                        // each one.
                        val scrollView: ScrollView = variationsActivity.findViewById(ResourceIds.scroll)
                        if (headFlag) {
                            headFlag = false
                            // The scroll targets the item's top offset. For items [A done, B
                            // missing, C missing], the view scrolls to B.top, allFlag ends false
                            // and the activity stays open.
                            scrollView.smoothScrollTo(0, item.top)
                        }
                    }
                }
                // A result is built only when every item is complete. An empty items list also
                // counts as complete and returns an empty list.
                if ( allFlag ) {
                    // Selected variations are collected in item order, so the receiver can match
                    // them by position.
                    val selectedVariations: ArrayList<Any?> = ArrayList()
                    for (item in items) {
                        selectedVariations.add(item.selectedVariation)
                    }
                    // Tracking is optional; a null payload skips the track call but not the
                    // result.
                    val tracking = payload as Tracking?
                    tracking?.run {
                        variationsActivity.tracker.track(selectEvent, melidataEventData)
                    }
                    val data = Intent()
                    data.putExtra("VARIATIONS_RESULT", selectedVariations)
                    // The callback id from the launch bundle is echoed back, so the caller can
                    // tell which request this result answers.
                    data.putExtra("CALLBACK_ID_RESULT",
                        variationsActivity.bundle
                            .getString("CALLBACK_ID_KEY")
                    )
                    // The launch payload is copied into the result only when the bundle holds one.
                    val serializablePayload: Serializable? = variationsActivity.bundle.getSerializable("PAYLOAD_KEY")
                    serializablePayload?.run { data.putExtra("PAYLOAD_RESULT", this) }
                    // RESULT_OK is set before finish, so the caller receives the selections.
                    variationsActivity.setResult(Activity.RESULT_OK, data)
                    variationsActivity.finish()
                }
            }
            11 -> {
                val attributeDialog = host as AttributeDialog
                // The item id and attribute id must both be present, or no item is changed.
                if (
                    null != attributeDialog.itemVariationsPicker.item?.id
                    && null != attributeDialog.variationAttribute.attributeId)
                {
                    // The listener is assumed to be the VariationsActivity. If it is null, no item
                    // changes, but the dialog still closes.
                    attributeDialog.listener?.apply {
                        val id = attributeDialog.itemVariationsPicker.item?.id!!
                        val attributeId = attributeDialog.variationAttribute.attributeId!!
                        val attributeValueDto = payload as AttributeValueDto
                        for (item in (this as VariationsActivity).items) {
                            // Every item matching the id gets the chosen value, not just the first
                            // match.
                            if (item.matchesItem(id)) {
                                item.setAttribute(attributeId, attributeValueDto)
                            }
                        }
                    }
                }
                // The dialog is dismissed in every case, even when nothing was applied.
                attributeDialog.dismiss()
            }
            12 -> {
                val targetView = payload as View
                (host as AttributeDialog).let {
                    // The chevron is looked up inside the clicked row passed as payload, not in
                    // the dialog's own layout.
                    val chevron = targetView.findViewById<ImageView>(ResourceIds.vip_reviews_attribute_chevron)
                    // The rotation target is read from expanded before animating: 180 degrees when
                    // collapsed, 0 when expanded. ExpandAnimationListener receives the dialog.
                    chevron.animate()
                        .rotation(if (it.expanded) 0f else 180f)
                        .setListener(ExpandAnimationListener(it))
                        .start()
                }
            }
            13 -> (host as QuantityCustomInputFragment).let {
                // The keyboard is hidden before the text is parsed.
                it.hideKeyboard(v)
                // toInt throws on empty, non-numeric or out-of-range text, so returnResult only
                // runs for a valid whole number such as "3".
                it.selectedQuantity = (payload as EditText).text.toString().toInt()
                // returnResult runs after selectedQuantity is assigned, so it sees the new value.
                it.returnResult()
            }
            14 -> (host as ActivityViewHolder).let {
                // Each step of listener, widget, view and handler may be null, and a null anywhere
                // leaves deepLinkHandler null.
                val widgetListener = it.listener as ActivityAdapter?
                val widget = widgetListener?.widget
                val view = widget?.view
                val deepLinkHandler = view?.deepLinkHandler

                val result = (payload as Results?)

                // Without a handler but with a view, the link opens as a plain activity from the
                // view's context. With neither, nothing happens.
                if (deepLinkHandler == null) {
                    view?.let {
                        val intent = com.quanerex.android.commons.core.intent.SafeIntent(it.context, Uri.parse(result?.link))
                        ContextCompat.startActivity(it.context, intent, null)
                    }
                } else {
                    // The handler gets the result's link and id, and both may be null when the
                    // payload is null.
                    deepLinkHandler.handleDeepLink(result?.link, result?.id)
                }
            }
            15 -> {
                // The footer link may be null. The fixed label and a null last argument go to
                // openLink unchanged.
                val response = payload as ActivitiesContainerResponse?
                (host as ActivitiesViewHolder).openLink(response?.footer?.link, "user_activities_see_more_button", null)
            }
            // The host's event data, section id and component id travel with the link, so the
            // handler can attribute the tap.
            16 -> (host as BalanceRowView).let {
                val eventAbstractProvider = it.eventData
                // A null link skips the handler entirely.
                val link = payload as String?
                link?.let { value -> it.tapDeepLinkHandler.handleDeepLink(value, it.sectionId, it.componentId, eventAbstractProvider) }
            }
            // The host is itself a callback taking a Button, and it is invoked directly with the
            // payload.
            17 -> (host as (Button) -> Unit).invoke(payload as Button)
            // The view's sectionContext serves as the deep-link handler; when it is null, the tap
            // does nothing.
            18 -> (host as BenefitView).let {
                val deepLinkHandler = it.sectionContext
                val deeplink = payload as String?
                deepLinkHandler?.handleDeepLink(deeplink, it.sectionId, it.componentId, it.eventData)
            }
            // The dismiss runs first, then a runnable is posted to the view's queue, then the
            // click callback runs.
            19 -> (host as DismissContentButtonView).let {
                val dismiss = payload as Dismiss
                it.viewModel.doDismiss(dismiss, SwitchFunction0(it, 19))
                // Because post only queues the runnable, it runs after this handler returns, and
                // so after callbackButtonClick.
                it.post(SwitchActionRunnable(it, 26))
                it.callbackButtonClick?.handle()
            }
            // Same pattern as code 18, with currentSection as the handler, skipped when null.
            20 -> (host as OpenBankingAccountsView).let {
                val handler = it.currentSection
                val deeplink = payload as String?
                handler?.handleDeepLink(deeplink, it.sectionId, it.componentId, it.eventData)
            }
            21 -> {
                // This cast smart-casts payload to LoanResponse, so its link and data are read
                // directly below.
                payload as LoanResponse
                (host as LoanSectionViewHolder).let {
                    // The host's section id goes with the link, a null fills the third argument,
                    // and the loan data is passed as extras.
                    it.openLinkWithExtras(payload.link, it.sectionId, null, payload.data)
                }
            }
            22 -> (host as ModalActivity).let {
                // Navigation uses the application context with two empty strings and null, then
                // the screen tracks "/tap".
                DeepLinkNavigator.navigate(it.applicationContext, (payload as com.quanerex.android.wallet.home.sections.modal.model.Action).link, String(), String(), null)
                it.trackScreenEvent("/tap")
            }
            // Here the roles are swapped: the host is the Button and the payload is the banner
            // view.
            23 -> AdvancedBannerWidgetView.onButtonClick(host as com.quanerex.android.wallet.home.sections.commons.domain.Button, payload as AdvancedBannerWidgetView, v)
            // The host view receives the tapped balance button and the clicked view.
            24 -> BankingBalanceView.onRightItemClick(host as BankingBalanceView, payload as BalanceButton, v)
            // The host view receives the whole balance response and the clicked view.
            25 -> BankingBalanceView.onContainerClick(host as BankingBalanceView, payload as BankingBalanceResponse, v)
            // In edit mode, a click saves favourites from the first sheet. Otherwise isEmpty
            // switches between cancelling and starting to edit.
            26 -> (host as ShortcutsSheetFragment).let {
                if (it.isEditMode) {
                    it.sheetSubtitle = "sheet"
                    val adapter = it.shortcutsAdapter

                    adapter.trackSaveClick()
                    // Only the first sheet's shortcut ids are collected and saved; the save click
                    // is tracked first.
                    adapter.saveFavorites(ShortcutsSheetAdapter.collectActionIds(adapter.sheets[0]?.shortcuts))
                } else {
                    // isEmpty is read before it is flipped at the end, so consecutive clicks
                    // alternate between the cancel path and the start-editing path.
                    val wasEmpty = it.isEmpty
                    payload as WalletHomeShortcutsSheetBinding

                    val editionButton = payload.editionButton
                    val headerTitle = payload.headerTitle

                    // Cancel path: hide the header and edit button, restore the title, and rebuild
                    // the first sheet without editing additions.
                    if (wasEmpty) {
                        headerTitle.visibility = View.GONE
                        editionButton.visibility = View.GONE
                        headerTitle.text = it.sheetTitle
                        val shortcutsSheetAdapter = it.shortcutsAdapter
                        val sheets = shortcutsSheetAdapter.sheets
                        val shortcuts = sheets[0]?.shortcuts

                        if (shortcuts != null) {
                            // The loop walks backwards so that removing an entry never shifts an
                            // index not yet visited. For [a, placeholder, b], i=2 keeps b, i=1
                            // removes the placeholder, i=0 keeps a, leaving [a, b].
                            for (i in (shortcuts.size - 1).downTo(0)) {
                                if (shortcuts[i].isPlaceHolder || shortcuts[i].isBusinessShortcut) {
                                    sheets[0]?.shortcuts?.remove(shortcuts[i])
                                }
                            }
                        }
                        // Editing is switched off on the adapter before removed shortcuts are
                        // restored.
                        shortcutsSheetAdapter.setSheetsEditing(false, false)

                        // removedIndexes maps each removed shortcut to its sheet index. A shortcut
                        // is appended back to that sheet only if it is missing, so nothing is
                        // duplicated.
                        for (entry in shortcutsSheetAdapter.removedIndexes.entries) {
                            val shortcut = entry.key as ShortcutsAction
                            val index = entry.value as Int

                            // A missing sheet or list yields null, which unboxOrFalse turns into
                            // false, so nothing is added there.
                            if (NullableBooleans.instance.unboxOrFalse(sheets[index]?.shortcuts?.contains(shortcut)?.not())) {
                                sheets[index]?.shortcuts?.add(shortcut)
                            }
                        }
                        // One full refresh covers both the removals and the re-additions.
                        shortcutsSheetAdapter.notifyDataSetChanged()

                        // The cancel event goes through the presenter's tracker and is skipped
                        // when the tracker is null. The list then scrolls back to the top.
                        val view = shortcutsSheetAdapter.shortcutSheetView as ShortcutsSheetFragment
                        view.run {
                            val sheetPresenter = presenter as ShortcutSheetPresenterImpl
                            sheetPresenter.run {
                                val trackingEvent = HomeViewEvent(
                                    HashMap<String, String>(),
                                    "event",
                                    "shortcuts_sheet/cancel",
                                    "WALLET_HOME_SHORTCUTS",
                                    "SHEET_FAVORITES_CANCEL",
                                    "CLICK"
                                ).toTrackingEvent()

                                tracker?.track(trackingEvent)
                            }
                            scrollToTop(true)
                        }
                    } else {
                        // Start-editing path: the header shows the cancel text and the button
                        // shows the edition text.
                        headerTitle.text = it.cancelText
                        editionButton.text = it.editionText
                        val context = it.context
                        // The button background and accent text colour are applied only while the
                        // fragment has a context.
                        if (context != null) {
                            editionButton.background =
                                ContextCompat.getDrawable(
                                    context,
                                    WalletHomeSectionsDrawables.wallet_home_sections_cancel_button_background_shape
                                )
                            BannerRightImageUtils.setTextColorFromRes(
                                ColorTokenResolver,
                                context,
                                AndesColorTokens.andesColorAccent,
                                editionButton
                            )
                        }

                        // Editing starts before the shadows swap, so the pinned shadow shows and
                        // the top shadow hides.
                        it.shortcutsAdapter.startEditing()
                        payload.topSheetShadowBelowPin.visibility = View.VISIBLE
                        payload.topSheetShadow.visibility = View.GONE
                    }
                    // Only this path flips isEmpty; the save path in edit mode leaves it
                    // unchanged.
                    it.isEmpty = !it.isEmpty
                }
            }
            27 -> (host as ActionModel).let { action ->
                val dialog = payload as DeleteCardDialog
                // A "dismiss" link skips everything but the dismissal at the end.
                if (action.link != "dismiss") {
                    val modalListener = dialog.modalListener
                    if (modalListener != null) {
                        val link = action.link
                        // The modal listener must be the CardDetailActivity, whose presenter
                        // handles the action.
                        val presenter = (modalListener as CardDetailActivity).presenter as CardDetailPresenter
                        // "confirm_delete_card" deletes the card; any other link opens as a deep
                        // link, but only while the presenter still has a view.
                        if (link == "confirm_delete_card") {
                            presenter.deleteCard()
                        } else {
                            val detailView = presenter.view as CardDetailActivity?
                            if (detailView != null) {
                                DeeplinkLauncher.instance.openDeeplink(link, detailView, null)
                            }
                        }
                    }
                }
                // The dialog closes on every path, including a null modal listener.
                dialog.dismiss()
            }
            // The list fragment's presenter handles the banner's action with null as its second
            // argument, after the call that receives the banner path.
            28 -> (host as BannerModel).let { banner ->
                C3.e("/wallet/cards/banner_tap", banner.path)
                (payload as CardListBaseFragment).presenter.handleAction(banner.action, null)
            }
            else -> (host as CardListBaseFragment).let { listFragment ->
                listFragment.presenter.handleAction((payload as ActionItem2).action, null)
            }
        }
    }
}
