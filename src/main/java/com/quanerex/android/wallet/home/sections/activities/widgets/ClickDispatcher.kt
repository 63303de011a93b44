/*
 * Routes one click to one of seventeen behaviours, chosen by the integer actionId given at
 * construction. The other four constructor values are stored without type information. Each branch
 * of onClick casts them to the types that branch needs, so a caller must pair every id with
 * matching objects or the cast throws ClassCastException. Branches cover tooltips with click
 * tracking, deep-link handoff from home sections, adding and removing favourite shortcuts with
 * animation and accessibility announcements, recurrence and debin screens, remittance widgets,
 * withdraw methods and a default modal action. The dispatcher keeps no state of its own, and every
 * effect goes through the objects passed in.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.google.android.gms.internal.mlkit_vision_common.b3
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.activities.model.Tooltip
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.utils.TooltipTracker
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderBalanceView
import com.quanerex.android.wallet.home.sections.bankingv2.inforow.InfoRowView
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view.MainActionsView
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view.item.ActionItemViewHolder
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.info_banner.view.InfoBannerViewHolder
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewHolder
import com.quanerex.android.wallet.home.sections.utils.ViewAnimationUtils2
import com.quanerex.android.wallet.home.tracking.events.FrictionEvent
import com.quanerex.android.wallet.home.tracking.events.HomeViewEvent
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutSheetPresenterImpl
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutAnimationListener
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.moneyin.v2.ColorResources
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerHoursBottomSheetBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.RecurrenceModel
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences.RecurrenceViewHolder
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.DebinAccountViewHolder
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.adapters.ReasonViewHolder
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReviewAndConfirmResponse
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountV2Attrs
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.RemittancesWidgetView
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.HourSelectionSheetListener
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxSection
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.WithdrawMethodsAdapter
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.modal.ModalListener
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import java.util.Locale
import kotlin.text.StringsKt

/**
 * Click listener shared by several screens; [actionId] selects the handler and the
 * other four values are the objects that handler works on.
 */
class ClickDispatcher public constructor(actionId: Int, request: Any?, view: Any?, eventData: Any?, sectionView: Any?) : View.OnClickListener {

    /**
     * Picks the branch in onClick: ids 0 to 15 have their own case, and any other value, including
     * a negative one, falls to the modal branch.
     */
    val actionId: Int
    /**
     * The role of this value and the three after it depends on actionId; the same slot holds a
     * tooltip, a view holder, a button or a tracker depending on the branch.
     */
    val request: Any?
    val view: Any?
    val eventData: Any?
    val sectionView: Any?

    init {
        this.actionId = actionId
        this.request = request
        this.view = view
        this.eventData = eventData
        this.sectionView = sectionView
    }

    /**
     * The parameter named view shadows the stored field, so the branches read the stored values
     * through this.view and this.eventData. Nothing checks a type before casting, and a wrong
     * pairing fails at the first cast in the branch.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // Shows the tooltip anchored to the icon first, then records the click with the
            // see-all view's section id and the tooltip's own event data.
            0 -> {
                val activitiesView = this.sectionView as ShortListActivitiesView
                val tooltip = this.view as ImageView
                val tooltipData = this.eventData as Tooltip
                val tooltipTracker = request as AndesTooltip

                tooltipTracker.show(tooltip)
                val mutableMap = tooltipData.eventData
                val seeAllView = activitiesView.seeAllView
                // The section id is null when the list has no see-all view, and the Elvis in the
                // call below turns that into an empty string before tracking.
                val stringOrEmpty = if (seeAllView != null) seeAllView.sectionId else null
                TooltipTracker.trackClick(
                    tooltip.context,
                    stringOrEmpty ?: "",
                    mutableMap
                )
            }

            // Same show-then-track order as case 0, but the section id comes from the header
            // balance view. After tracking, the header's enable-or-disable callback is invoked
            // with false.
            1 -> {
                val tooltip = this.view as ImageView
                val tooltipData = this.eventData as Map<String, Any>

                (request as AndesTooltip).show(tooltip)
                val headerBalanceView = this.sectionView as HeaderBalanceView
                val sectionId = headerBalanceView.sectionId
                TooltipTracker.trackClick(
                    tooltip.context,
                    sectionId,
                    tooltipData
                )
                headerBalanceView.onListenerEnableOrDisableClick.invoke(false)
            }

            // Forwards to the banking view holder. The link is this.view as a nullable string, the
            // section and component ids come from the info row, and sectionView is the optional
            // event map.
            2 -> {
                val infoRowView = this.eventData as InfoRowView
                val bankingViewHolder = request as BankingViewHolder
                val sectionId = infoRowView.sectionId
                val componentId = infoRowView.componentId
                bankingViewHolder.handleDeepLink(this.view as String?, sectionId, componentId, sectionView as Map<String, Any>?)
            }

            3 -> {
                val actionItemViewHolder = this.eventData as ActionItemViewHolder
                // The component id is read from the root of the item's binding, which this cast
                // requires to be an ActionableComponent.
                val actionId = (actionItemViewHolder.binding?.root as ActionableComponent).componentId
                (request as MainActionsView).handleDeepLink(this.view as String?, actionId, sectionView as Map<String, Any>?)
            }

            // Delegates to the banner holder's handleDeepLink, taking the component id from the
            // sectionView of the holder stored in eventData.
            4 -> {
                val infoBannerViewHolder = request as InfoBannerViewHolder
                val actionId = (this.eventData as com.quanerex.android.wallet.home.sections.info_banner.view.InfoBannerViewHolder)
                    .sectionView.componentId
                infoBannerViewHolder.handleDeepLink(this.view as String?, actionId, sectionView as Map<String, Any>?)
            }

            // Handles a tap on a shortcut. isSelected together with isEditing means remove a
            // favourite, isSelected alone means add one, discountShown enters edit mode, and any
            // other state is a plain tap that is tracked and deep-linked.
            5 -> {
                val shortcutsViewHolder = request as ShortcutsViewHolder
                if (shortcutsViewHolder.listener != null) {
                    val awareText = shortcutsViewHolder.awareText
                    // Zero is View.VISIBLE, so the hint text fades out over 500 ms only while it
                    // is shown. It runs before the listener refresh, and only when a listener
                    // exists.
                    if (awareText.getVisibility() == 0) {
                        ViewAnimationUtils2.animateFade(awareText, 500, false, null)
                    }
                    val listener = shortcutsViewHolder.listener
                    if (listener != null) {
                        listener.refresh()
                    }
                }

                val shared = shortcutsViewHolder.isSelected
                // This local map shadows the eventData field and is used for sheet tracking. The
                // plain-tap branch reads the field separately as the link.
                val eventData = this.view as Map<String, Any>?

                if (shared && shortcutsViewHolder.isEditing) {
                    val sectionView = shortcutsViewHolder.sectionView
                    if (sectionView != null) {
                        sectionView.onSectionAction("WALLET_HOME_SHORTCUTS", "REMOVE_FAVORITE")
                    }

                    val adapter = shortcutsViewHolder.adapter
                    if (adapter != null) {
                        ((adapter.shortcutSheetView as ShortcutsSheetFragment)
                            .presenter as ShortcutSheetPresenterImpl)
                            .trackEvent("shortcuts_sheet/remove", eventData)
                    }

                    val layoutManager = shortcutsViewHolder.accessibilityDelegate
                    if (layoutManager != null) {
                        (layoutManager as ShortcutsSheetFragment).showEditButton()
                    }

                    // The return animation runs only when the favourites adapter exists. The
                    // sibling animation and the announcement after this block run either way.
                    val favoritesAdapter = shortcutsViewHolder.favoritesAdapter
                    if (favoritesAdapter != null) {
                        val itemView = shortcutsViewHolder.itemView
                        val sheetIndex = shortcutsViewHolder.sheetIndex
                        val bindingAdapterPosition = shortcutsViewHolder.bindingAdapterPosition
                        val sections = favoritesAdapter.sections
                        // The removed shortcut is the entry at this holder's binding position in
                        // the sheet at sheetIndex. It is null when that sheet or its shortcut list
                        // is null.
                        val actionType = (sections.get(sheetIndex) as CollectionsSheet?)
                            ?.shortcuts?.get(bindingAdapterPosition) as ShortcutsAction?
                        // The last sheet registered for this action wins; defaults to the first sheet.
                        var targetSheetIndex = 0
                        // Example: removedIndexes {A to 2, B to 1} with actionType B gives
                        // targetSheetIndex 1. An action that is not in the map keeps the default
                        // sheet 0.
                        for (entry in favoritesAdapter.removedIndexes.entries) {
                            val key = entry.key as ShortcutsAction
                            val index = (entry.value as Number).toInt()
                            if (actionType == key) {
                                targetSheetIndex = index
                            }
                        }

                        val shortcutsList = (sections.get(targetSheetIndex) as CollectionsSheet?)?.shortcuts
                        // A target sheet whose list is null or non-empty uses the ordinal search
                        // below. An empty list goes to the else branch, which animates toward a
                        // marker view instead of a neighbour shortcut.
                        if (shortcutsList == null || shortcutsList.size != 0) {
                            val targetSheet = sections.get(targetSheetIndex) as CollectionsSheet?
                            val shortcuts = targetSheet?.shortcuts
                            // Scans the target sheet for shortcuts with a higher localOrdinal than
                            // the removed one. The first such shortcut becomes the animation
                            // anchor. Example with ordinals [1, 3, 5]: removing ordinal 4 anchors
                            // on the shortcut with ordinal 5 and passes false. Removing ordinal 6
                            // finds no higher ordinal, so at the last index it anchors on that
                            // last shortcut and passes true.
                            val foundGreater = if (targetSheet != null && shortcuts != null) {
                                var passed = false
                                var i = 0
                                val size = shortcuts.size
                                while (i < size) {
                                    if (actionType != null) {
                                        val shortcutAction = shortcuts.get(i) as ShortcutsAction
                                        // Only the first higher ordinal calls animateToShortcut,
                                        // but every shortcut with a higher ordinal, including that
                                        // first one, is slid aside below.
                                        if (shortcutAction.localOrdinal > actionType.localOrdinal) {
                                            if (!passed) {
                                                passed = true
                                                val id = shortcutAction.identifier
                                                favoritesAdapter.animateToShortcut(itemView, id ?: "", sheetIndex, bindingAdapterPosition, false, null)
                                            }
                                            val id = shortcutAction.identifier ?: ""
                                            val rv = (favoritesAdapter.shortcutSheetView as ShortcutsSheetFragment)
                                                .binding.walletHomeShortcutsSheetListRv
                                            // The view is found by a tag equal to the shortcut
                                            // identifier inside the sheet's list. A shortcut with
                                            // no bound view is not animated.
                                            val target = ShortcutsSheetFragment.findViewByTag(rv, id)
                                            val screenWidth = (favoritesAdapter.shortcutSheetView as ShortcutsSheetFragment).screenWidth
                                            if (target != null) {
                                                val slide = ViewAnimationUtils2.computeSlideOffset(screenWidth, target)
                                                val path = Path()
                                                path.rLineTo(slide.x, slide.y)
                                                // This ObjectAnimator overload drives translationX
                                                // and translationY together along the path. The path
                                                // is a single relative line from the origin by the
                                                // computed slide offset.
                                                val anim = ObjectAnimator.ofFloat(target, "translationX", "translationY", path)
                                                anim.setDuration(500L)
                                                anim.setRepeatCount(0)
                                                anim.setInterpolator(AccelerateDecelerateInterpolator())
                                                anim.start()
                                            }
                                        } else if (!passed && i == shortcuts.size - 1) {
                                            passed = true
                                            val id = shortcutAction.identifier
                                            favoritesAdapter.animateToShortcut(itemView, id ?: "", sheetIndex, bindingAdapterPosition, true, null)
                                        }
                                    }
                                    i++
                                }
                                passed
                            } else false
                            // passed stays false when the target sheet or its list is null, or
                            // when actionType is null, because the loop then never anchors. The
                            // animation then falls back to the notFoundLocal identifier.
                            if (!foundGreater) {
                                favoritesAdapter.animateToShortcut(itemView, "notFoundLocal", sheetIndex, bindingAdapterPosition, false, null)
                            }
                        } else {
                            // With an empty target sheet, the anchor is the view that
                            // actionIndexes maps to that sheet's id, passed with an empty
                            // identifier.
                            val markerMap = favoritesAdapter.actionIndexes
                            val targetSheet = sections.get(targetSheetIndex) as CollectionsSheet?
                            val sheets = markerMap.get(targetSheet?.id) as View?
                            val animateUp = false
                            favoritesAdapter.animateToShortcut(itemView, "", sheetIndex, bindingAdapterPosition, animateUp, sheets)
                        }
                    }

                    shortcutsViewHolder.animateSiblings()
                    val itemView = shortcutsViewHolder.itemView
                    val string = itemView.getContext().getString(
                        WalletHomeStrings.wallet_home_sections_shortcuts_removed_accessibility
                    )
                    itemView.announceForAccessibility(string)
                } else if (shared) {
                    val sectionView = shortcutsViewHolder.sectionView
                    if (sectionView != null) {
                        sectionView.onSectionAction("WALLET_HOME_SHORTCUTS", "ADD_FAVORITE")
                    }

                    val adapter = shortcutsViewHolder.adapter
                    if (adapter != null) {
                        ((adapter.shortcutSheetView as ShortcutsSheetFragment)
                            .presenter as ShortcutSheetPresenterImpl)
                            .trackEvent("shortcuts_sheet/add", eventData)
                    }

                    val adapter2 = shortcutsViewHolder.adapter
                    // The fly target is the footer's on-screen position when a footer exists.
                    // Otherwise it is the top centre of the sheet, using integer division: a
                    // screenWidth of 1081 gives (540, 0). Without an adapter the target is null.
                    val targetCoords = if (adapter2 != null) {
                        val footer = adapter2.footerView
                        if (footer != null) {
                            val position = IntArray(2)
                            footer.getLocationOnScreen(position)
                            PointF(position.get(0).toFloat(), position.get(1).toFloat())
                        } else {
                            PointF(
                                ((adapter2.shortcutSheetView as ShortcutsSheetFragment).screenWidth / 2).toFloat(),
                                0.0f
                            )
                        }
                    } else null

                    val adapter3 = shortcutsViewHolder.adapter
                    if (adapter3 != null) {
                        val sheet = adapter3.sections.get(0) as CollectionsSheet?
                        val shortcuts = sheet?.shortcuts
                        // Checks the slot just before the extra slots in the first sheet. Example:
                        // 8 shortcuts with extraSlots 2 checks index 5. A placeholder there means
                        // a free favourite slot remains; anything else leads to the limit-reached
                        // branch.
                        val isPlaceholder = if (sheet != null && shortcuts != null) {
                            (shortcuts.get(shortcuts.size - adapter3.extraSlots - 1) as ShortcutsAction)
                                .isPlaceHolder
                        } else false

                        // Limit reached: it scrolls the sheet to the top, sends a
                        // max_favorites_reached friction event carrying the shortcut id, and
                        // announces the limit for accessibility.
                        if (!isPlaceholder) {
                            val sheetFragment = adapter3.shortcutSheetView as ShortcutsSheetFragment
                            sheetFragment.scrollToTop(true)
                            val componentId = (shortcutsViewHolder.itemView as ActionableComponent).componentId
                            val presenter = (sheetFragment.presenter as ShortcutSheetPresenterImpl)
                            val metaMap = HashMap<String, Any?>()
                            metaMap.put("shortcut_id", componentId.toString())
                            val frictionEvent = FrictionEvent(
                                "message",
                                "max_favorites_reached",
                                metaMap,
                                "event",
                                "/wallet_home/shortcuts_sheet/edit"
                            )
                            // The friction event is dispatched only when the conversion returns
                            // non-null and the presenter has a tracker.
                            val trackingEvent = frictionEvent.toFrictionEvent()
                            if (trackingEvent != null) {
                                presenter.tracker?.dispatch(trackingEvent)
                            }
                            val string = shortcutsViewHolder.itemView.getContext().getString(
                                WalletHomeStrings.wallet_home_sections_shortcuts_limit_reached_announcement
                            )
                            shortcutsViewHolder.itemView.announceForAccessibility(string)
                        } else {
                            val layoutManager = shortcutsViewHolder.accessibilityDelegate
                            if (layoutManager != null) {
                                (layoutManager as ShortcutsSheetFragment).showEditButton()
                            }
                            // The fly animation needs known target coordinates and runs only while
                            // the adapter is absent or not saving. The edit button, sibling
                            // animation and announcement happen either way.
                            if (targetCoords != null) {
                                val path = Path()
                                val adapter4 = shortcutsViewHolder.adapter
                                if (adapter4 == null || !adapter4.isSaving) {
                                    val position = intArrayOf(0, 0)
                                    shortcutsViewHolder.itemView.getLocationOnScreen(position)
                                    // The offset is the target minus the item's current screen
                                    // position. Example: target (540, 0) with the item at (200,
                                    // 900) moves it by (340, -900).
                                    path.rLineTo(
                                        targetCoords.x - position.get(0),
                                        targetCoords.y - position.get(1)
                                    )
                                    val anim = ObjectAnimator.ofFloat(
                                        shortcutsViewHolder.itemView,
                                        "translationX",
                                        "translationY",
                                        path
                                    )
                                    anim.setDuration(500L)
                                    anim.setRepeatCount(0)
                                    anim.setInterpolator(AccelerateDecelerateInterpolator())
                                    anim.addListener(ShortcutAnimationListener(shortcutsViewHolder))
                                    anim.start()
                                }
                            }
                            shortcutsViewHolder.animateSiblings()
                            val itemView = shortcutsViewHolder.itemView
                            val string = itemView.getContext().getString(
                                WalletHomeStrings.wallet_home_sections_shortcuts_added_accessibility
                            )
                            itemView.announceForAccessibility(string)
                        }
                    }
                } else if (shortcutsViewHolder.discountShown) {
                    val adapter5 = shortcutsViewHolder.adapter
                    if (adapter5 != null) {
                        adapter5.startEditing()
                    }
                } else {
                    // This reads the eventData field, which here holds the link, and not the local
                    // analytics map. The empty-string fallback is used only for tracking.
                    val link = this.eventData as String?
                    val linkValue = link ?: ""
                    val adapter6 = shortcutsViewHolder.adapter
                    if (adapter6 != null) {
                        val sectionId = (shortcutsViewHolder.itemView as ActionableComponent).sectionId
                        val presenter = (adapter6.shortcutSheetView as ShortcutsSheetFragment)
                            .presenter as ShortcutSheetPresenterImpl
                        val analyticsMap = HashMap<String, Any?>()
                        // The event map is copied first, so the section_id and link written after
                        // it overwrite any same-named keys from the caller.
                        if (eventData != null) {
                            analyticsMap.putAll(eventData)
                        }
                        analyticsMap.put("section_id", sectionId.toString())
                        analyticsMap.put("link", linkValue)

                        // The component id is forwarded only when the map has that key. A key
                        // mapped to null is still forwarded, as the text null.
                        val componentId = if (analyticsMap.containsKey("component_id")) {
                            analyticsMap.get("component_id").toString()
                        } else null

                        val trackingEvent = HomeViewEvent(
                            analyticsMap,
                            "event",
                            "section/tap/shortcuts",
                            "WALLET_HOME_SHORTCUTS",
                            "COMPONENT_TAP",
                            componentId
                        ).toTrackingEvent()
                        presenter.tracker?.dispatch(trackingEvent)
                    }

                    // The deep link receives the original, possibly null link rather than the
                    // empty-string fallback, along with the item's component id and the event map.
                    val deepLinkHandler = this.sectionView as DeepLinkHandler?
                    if (deepLinkHandler != null) {
                        val componentId = (shortcutsViewHolder.itemView as ActionableComponent).componentId
                        deepLinkHandler.handleDeepLink(link, componentId, eventData)
                    }
                }
            }

            // Sends the recurrence deeplink's tracking data before opening its URL, with an
            // ActionHandler2 built from the recurrence view holder.
            6 -> {
                val model = this.view as RecurrenceModel
                val track = model.deeplink.track
                (request as TrackingUtils).sendEvent(track)
                val url = model.deeplink.url
                val context = this.eventData as Context
                val recurrenceViewHolder = this.sectionView as RecurrenceViewHolder
                openDeeplink(context, url, null, ActionHandler2(recurrenceViewHolder, 4))
            }

            // Records two screen views in order, then hands the account deeplink, as text, to
            // b3.b. Any exception from that call is caught and dropped.
            7 -> {
                val context = this.eventData as Context
                val account = this.sectionView as DebinV2Account
                this.request as DebinAccountViewHolder
                val tracking = this.view as TrackingUtils
                tracking.sendScreen("/money_in/debin/hub/select", null)
                tracking.sendScreen("/money_in/debin/hub/select/account_disabled", null)
                try {
                    b3.b(
                        context,
                        account.deeplink.toString()
                    )
                } catch (ignored: Exception) {
                }
            }

            // Marks the chosen reason row in blue and hides its divider. It then copies the
            // reason's content description, description and id to the review activity and
            // dismisses the sheet. A null reason sets all three to null.
            8 -> {
                val reasonViewHolder = this.request as ReasonViewHolder
                reasonViewHolder.binding.reasonItem
                    .setTextColor(
                        reasonViewHolder.binding.reasonItem.getContext()
                            .getColor(ColorResources.andes_blue_mp_500)
                    )
                reasonViewHolder.binding.divider
                    .setBackgroundColor(
                        reasonViewHolder.binding.divider.getContext()
                            .getColor(ColorResources.andes_blue_mp_500)
                    )
                setVisible(reasonViewHolder.binding.divider, false)

                val listener = this.view as DebinV2ReviewAndConfirmActivity
                val reason = this.eventData as DebinV2ReviewAndConfirmResponse.Reason?
                listener.binding.reasonSelector.setContentDescription(reason?.contentDescription)
                listener.binding.reasonDescription.setText(reason?.description)
                listener.transactionId = reason?.id

                (this.sectionView as DebinV2BottomSheet).dismiss()
            }

            // Sets the card background from the themed resource id held in the TypedValue, then
            // passes the account's deeplink attributes to the callback.
            9 -> {
                val deeplinkAttrs = (this.sectionView as AccountV2Attrs).deeplink
                val resourceId = (this.view as TypedValue).resourceId
                (request as AndesCard).setBackgroundResource(resourceId)
                (eventData as (DeeplinkAttrs?) -> Unit).invoke(deeplinkAttrs)
            }

            // Cases 10 and 11 only repack the four stored values into the argument order of
            // RemittancesWidgetView's helpers.
            10 -> {
                RemittancesWidgetView.handleWidgetClick(
                    request as HashMap<String, Any?>,
                    this.view as RemittancesWidgetView,
                    eventData as String?,
                    sectionView as Widget
                )
            }

            11 -> {
                RemittancesWidgetView.handleActionClick(
                    request as RemittancesWidgetView,
                    this.view as String?,
                    eventData as Widget.Action,
                    sectionView as AndesButton
                )
            }

            // Tracks the chosen recurrence frequency, saves its type to preferences and opens its
            // deeplink for a result. An exception at any step is swallowed, and the steps after it
            // are skipped.
            12 -> {
                val trackingUtils = request as TrackingUtils
                val remissionId = this.view as RecurrenceFrequenciesDebinModel.RecurrenceFrequency
                val context = eventData as String?
                val androidContext = sectionView as Context?

                try {
                    // Locale.ROOT keeps the lowercasing independent of the device language, so an
                    // enum constant ABC_DEF is always sent as abc_def.
                    val frequencyType = remissionId.type.name.lowercase(Locale.ROOT)
                    val trackingData = hashMapOf("frequency_type" to frequencyType, "flow_id" to context)
                    trackingUtils.sendScreen("/money_in/recurrent/frequencies/select", trackingData)
                    RecurrencePreferences.setFrequencyType(remissionId.type)
                    // The deeplink opens, with request code 123, only when the stored context is
                    // an Activity. Any other context, or null, leaves only the tracking and the
                    // preference write.
                    val activity = (if (androidContext is Activity) androidContext else null)
                    if (activity != null) {
                        openDeeplinkForResult(activity, 123, remissionId.deeplink)
                    }
                } catch (ignored: Exception) {
                }
            }

            // Rebuilds the hour picker inside the fragment's existing bottom sheet: it clears the
            // old content, inflates the hours layout and builds the adapter. It then configures,
            // fills and expands the sheet, and attaches the listener last.
            13 -> {
                val fragment = request as RecurrenceFullPickerDebinFragment
                val bottomSheet = fragment.binding.datePickerBottomSheet
                bottomSheet.removeContent()

                val binding = RecurrenceDatePickerHoursBottomSheetBinding
                    .inflate(fragment.getLayoutInflater(), fragment.binding.container)

                val hours = fragment.viewModel.selectedHour
                // The preselected hour is the view model's current selection. Only when that is
                // null does it fall back to the default Hours passed in eventData.
                val value = hours?.value ?: (eventData as Hours).value

                val context = fragment.requireContext()
                val availableHours = this.view as List<Hours>
                val adapter = HoursAdapter(
                    availableHours,
                    value,
                    context,
                    bottomSheet,
                    fragment.viewModel.flowId
                )
                val hoursList = binding.hoursList
                hoursList.setHasFixedSize(true)
                // A vertical, non-reversed list. setHasFixedSize above tells the RecyclerView that
                // adapter changes do not alter its own size.
                hoursList.setLayoutManager(LinearLayoutManager(hoursList.getContext(), LinearLayoutManager.VERTICAL, false))
                hoursList.setAdapter(adapter)

                bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                bottomSheet.setFitContent(true)
                bottomSheet.setContent(binding.root)
                bottomSheet.expand()
                bottomSheet.setCollapsableOnBack(true)

                // The listener receives the fragment, the adapter just built and the flow id from
                // sectionView.
                val flowId = sectionView as String?
                bottomSheet.setBottomSheetListener(HourSelectionSheetListener(fragment, adapter, flowId))
            }

            // Forwards the options, the event map and the result callback to ReasonPxSection's
            // options bottom sheet.
            14 -> {
                val callback = this.sectionView as Function1<Any?, Unit>
                val options = this.view as List<Any?>?
                ReasonPxSection.showOptionsBottomSheet(
                    request as ReasonPxSection,
                    options,
                    eventData as Map<String, Any>?,
                    callback
                )
            }

            // On the MLM site, StringsKt.e compares the text with "Dimo", and a positive result
            // stores transfer metadata before the callback. The selected withdraw method is passed
            // to the callback on every site.
            15 -> {
                if (isSiteMLM()) {
                    this.request as WithdrawMethodsAdapter.ItemViewHolder
                    val text = this.view as String?
                    if (StringsKt.e(text, "Dimo")) {
                        TransferMetadataProvider.setMetadata(
                            "transfer-mlm-inter-manual",
                            "phone",
                            emptyMap()
                        )
                    }
                }
                (eventData as Function1<WithDrawMethod, Unit>).invoke(sectionView as WithDrawMethod)
            }

            else -> {
                // The button is made non-clickable before the modal listener runs, so later taps
                // on it are no longer delivered as clicks.
                val button = request as AndesButton
                button.setClickable(false)
                val actions = eventData as Actions
                val moduleModal = sectionView as AndesModal2
                val listener = this.view as ModalListener
                listener.onModalAction(actions, moduleModal, button)
            }
        }
    }
}
