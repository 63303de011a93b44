/*
 * Routes one View.OnClickListener to one of thirty behaviors chosen by the integer kind. Each
 * branch casts first and second to the holder, view, DTO or callback it needs, then acts on the
 * tap: it invokes a stored callback, fires flox events, opens a deeplink, records a dismissed
 * alert, or animates a view. The three fields are fixed at construction, and the listener keeps no
 * other state. Mutable state such as the transfer view's last click time lives on the objects it
 * points to. Nothing is checked until onClick, so a wrong pairing of kind and objects only
 * surfaces as a ClassCastException on tap.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.U2
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.securecontacts.home.dto.Action
import com.quanerex.android.da_management.features.securecontacts.home.dto.ActionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactButtonDto
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.components.pixlatam.PixLatamTransferView
import com.quanerex.android.da_management.homediagonal.components.session.PixHomeTransferSessionUI
import com.quanerex.android.da_management.homediagonal.components.session.PixHomeTransferSessionView
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.PixHomeTransferFragment
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage
import com.quanerex.android.dami_ui_components.alert_message.model.AlertMessageResponse
import com.quanerex.android.dami_ui_components.alert_message.model.MessageInfo2
import com.quanerex.android.dami_ui_components.alert_message.storage.AlertMessageStorage
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.grouping_cards_view.BaseGroupingCardView
import com.quanerex.android.dami_ui_components.grouping_cards_view.GroupPath
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.debit_credit_cards_eng.components.ElementClickHandler
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesEmptyViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesFooterViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesItemViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SpendingFooterViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoFloxHolder
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoView3
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoButton
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_.SelectorMessageAnimator
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.BaseCarouselRenderer
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.HeightAnimatorListener
import com.quanerex.android.discounts.payers.checkout.models.BannerItem
import com.quanerex.android.discounts.payers.checkout.ui.CustomCongratsRowFragment
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.AccessoryImage
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.DiscountFooter
import com.quanerex.android.discounts.payers.detail.view.sections.carousel.CarouselSectionView
import com.quanerex.android.discounts.payers.detail.view.sections.comment.CommentView
import com.quanerex.android.discounts.payers.detail.view.sections.discount.CollapseAnimation
import com.quanerex.android.discounts.payers.detail.view.sections.discount.DiscountSectionView
import com.quanerex.android.discounts.payers.detail.view.sections.discount.ExpandAnimation
import com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderSectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.highlight.HighlightSectionView
import com.quanerex.android.discounts.payers.detail.view.sections.hybrid_carousel.HybridCarouselSection
import com.quanerex.android.discounts.payers.detail.view.sections.ratingTopSellerBadge.RatingBadgeSectionView
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Click listener shared by several screens: [kind] selects the handled element,
 * [first] and [second] carry the objects that handler works on.
 */
class ViewClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own branch, and every other value,
     * including negatives, falls to the rating-badge branch.
     */
    val kind: Int
    /**
     * Holds the second object the chosen branch casts. Its role swaps between branches: for some
     * it is the holder, for others the DTO, event or deeplink string.
     */
    val second: Any?
    val first: Any?

    constructor(holder: ButtonViewHolder, dto: ActionDto) {
        // This constructor stores the holder in second and the dto in first, which matches the
        // casts in the kind 1 branch.
        kind = 1
        second = holder
        first = dto
    }

    /**
     * The caller must pass first and second of the exact types that kind's branch casts. A
     * mismatch is not detected here but throws when the view is clicked.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The view argument is only dereferenced by kinds 4 and 23, which throw a NullPointerException
     * if it is null. Every other kind ignores it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dto = first as ActionDto
                // A null type makes the tap a no-op. The link and track fields are forwarded as
                // they are, even when null.
                if (dto.type != null) {
                    val listener = (second as ActionViewHolder).viewAction
                    val type = dto.type
                    val link = dto.link
                    val track = dto.track
                    // The action carries the dto's type as data so the receiver can tell action
                    // kinds apart. Kind 1 below sends no data at all.
                    listener(ViewAction(link, track, data = type))
                }
            }
            1 -> {
                // Kind 1 has no null check and forwards only link and track, leaving data at its
                // default.
                val dto = first as ActionDto
                (second as ButtonViewHolder).viewAction(ViewAction(dto.link, dto.track))
            }
            2 -> {
                // Here the order is reversed, with first as the holder and second as the contact.
                // The whole ContactDto travels as data, with no link.
                val listener = (first as ContactViewHolder).viewAction
                val dto = second as ContactDto
                listener(ViewAction(track = dto.track, data = dto))
            }
            3 -> {
                val listener = (first as SecureContactButtonViewHolder).viewAction
                // The type is always DEEPLINK for this button, and the dto's deeplink goes into
                // the link slot of the ViewAction.
                val type = Action.Type.DEEPLINK
                val dto = second as SecureContactButtonDto
                val deeplink = dto.deeplink
                val track = dto.track
                listener(ViewAction(deeplink, track, data = type))
            }
            4 -> {
                // The keyboard is hidden before the debounce check, so even a tap that gets
                // ignored still closes it.
                val systemService = (first as Button).context.getSystemService("input_method")
                (systemService as InputMethodManager).hideSoftInputFromWindow(view!!.windowToken, 0)
                val transferView = second as PixLatamTransferView
                // Uses the monotonic clock, so changes to the wall clock cannot open or close the
                // debounce window.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Taps within one second of the last one are ignored while debouncing is enabled
                if (!transferView.debounceEnabled || elapsedRealtime - transferView.lastClickTime >= 1000L) {
                    // If onButtonClick is null nothing runs, but the time below is still recorded.
                    // Only accepted taps update lastClickTime, so ignored taps do not extend the
                    // window. For example, taps at 5000, 5600 and 6000 ms fire at 5000 and 6000,
                    // because 600 is less than 1000 and 1000 is not.
                    transferView.onButtonClick?.invoke()
                    transferView.lastClickTime = elapsedRealtime
                }
            }
            5 -> {
                // A null type, or a null listener, makes the tap a no-op. A non-null listener must
                // be a PixHomeTransferFragment.
                val type = (first as ActionUi).type
                if (type != null) {
                    val listener = second as ItemActionListener?
                    if (listener != null) {
                        (listener as PixHomeTransferFragment).onItemAction(type)
                    }
                }
            }
            6 -> {
                // The tap is forwarded only if the session has an action, that action has a type,
                // and the view has a listener. Any null along that chain ends the branch silently.
                val action = (first as PixHomeTransferSessionUI).action
                if (action != null) {
                    val type = action.type
                    if (type != null) {
                        val listener = (second as PixHomeTransferSessionView).itemActionListener
                        if (listener != null) {
                            (listener as PixHomeTransferFragment).onItemAction(type)
                        }
                    }
                }
            }
            7 -> {
                // Records the tapped alert as dismissed so it can be filtered later, then tracks
                // the dismissal.
                val message = first as AlertMessage
                AlertMessageStorage()
                val storedMessages = AlertMessageStorage.getStoredMessages()
                // A missing stored map is treated as empty. Whatever is stored under this key must
                // be a mutable list of MessageInfo2 for the cast and the later add to work.
                var dismissed = (storedMessages ?: emptyMap())[U2.a_4] as MutableList<MessageInfo2>?
                if (dismissed == null) {
                    // With no earlier dismissals, the record starts a fresh list.
                    dismissed = ArrayList()
                }
                val response = second as AlertMessageResponse
                // Appends the id and expiration date without checking for an existing entry, so
                // repeated taps on the same alert add repeated records.
                dismissed.add(MessageInfo2(response.id, response.expirationDate))
                AlertMessageStorage()
                // Writes the whole list back under the same key it was read from, which keeps the
                // earlier dismissals.
                AlertMessageStorage.storeMessages(U2.a_4, dismissed)
                // Tracking happens after the record is stored, with the response passed as the
                // event payload.
                message.trackEvent("/alert_news/message/dismiss", response)
            }
            8 -> {
                (first as (ModalConfiguration.Button) -> Unit).invoke(second as ModalConfiguration.Button)
            }
            9 -> {
                (first as BaseGroupingCardView).onCellClickListener?.invoke(second as GroupPath)
            }
            10 -> {
                (first as (AmountPreset) -> Unit).invoke(second as AmountPreset)
            }
            11 -> {
                (first as ElementClickHandler?)?.onElementClick(second as String)
            }
            12 -> {
                (first as SortActivitiesEmptyViewHolder).onItemClick.invoke(second)
            }
            13 -> {
                (first as SortActivitiesFooterViewHolder).onItemClick.invoke(second)
            }
            14 -> {
                (first as SortActivitiesItemViewHolder).onItemClick.invoke(second)
            }
            15 -> {
                (first as SpendingFooterViewHolder).onItemClick.invoke(second)
            }
            16 -> {
                // The event listener must be a CardInfoFloxHolder. A button with no event performs
                // nothing.
                val listener = (first as CardInfoView3).eventListener
                if (listener != null) {
                    val holder = listener as CardInfoFloxHolder
                    val button = second as CardInfoButton
                    val event = button.event
                    if (event != null) {
                        holder.flox.performEvent(event)
                    }
                }
            }
            17 -> {
                // Like kind 16, except second is the flox event itself rather than a button, and
                // it may be null.
                val listener = (first as CardInfoView3).eventListener
                if (listener != null) {
                    val holder = listener as CardInfoFloxHolder
                    val event = second as FloxEvent<*>?
                    if (event != null) {
                        holder.flox.performEvent(event)
                    }
                }
            }
            18 -> {
                // Performs every non-null event in list order. Nothing is performed while the view
                // has no event listener, and a null events list ends the branch.
                val events = (first as ButtonBrickData).events
                if (events != null) {
                    for (event in events) {
                        val listener = (second as CardInfoView3).eventListener
                        if (listener != null) {
                            val holder = listener as CardInfoFloxHolder
                            if (event != null) {
                                holder.flox.performEvent(event)
                            }
                        }
                    }
                }
            }
            19 -> {
                // The binding is read before anything else, so an uninitialized selector throws
                // before the handler is notified.
                val selector = first as SelectorMessageAnimator
                // Fails when the binding has not been initialized yet
                selector.binding
                (second as ElementClickHandler?)?.onElementClick("close_button")
                // The close_button element click is reported first, then the message is hidden.
                selector.hide()
            }
            20 -> {
                // The root view must contain this FrameLayout, otherwise the assertion throws.
                val layout = (first as View).findViewById<FrameLayout>(ViewIds.rootDynamicCarousel)!!
                val renderer = second as BaseCarouselRenderer
                // Fades the carousel to alpha 0 and moves it down 6 px over 500 ms. The height
                // listener gets the same 500 ms, so both animations finish together before the
                // renderer's end action runs.
                layout.animate().setDuration(500L).alpha(0.0f).translationY(6.0f)
                    .setListener(HeightAnimatorListener(layout, 500L))
                    .withEndAction(DispatchRunnable(renderer, 23))
            }
            21 -> {
                // Link and tracking are passed to the fragment unchanged, even when null.
                val item = second as BannerItem
                val link = item.link
                val tracking = item.tracking
                (first as CustomCongratsRowFragment).onBannerClick(link, tracking)
            }
            22 -> {
                // Kinds 22, 27 and 28 open second as a deeplink, using the tapped section's
                // context.
                ActionLauncher.openDeeplink((first as CarouselSectionView).context, second as String)
            }
            23 -> {
                // Kind 23 runs when a comment text area is tapped. It clears the helper text and
                // resets the state to IDLE, notifies the section listener, then shows the keyboard
                // for the tapped view. In this kind, second must be a Context.
                val focusedView = view!!
                val section = first as CommentView
                val textarea = section.binding.root.textarea
                textarea.helper = ""
                textarea.state = AndesTextfieldState.IDLE
                section.textInputSectionListener?.onTextInputFocus(section)
                val manager = (second as Context).getSystemService("input_method") as InputMethodManager
                manager.showSoftInput(focusedView, 2)
            }
            24 -> {
                val section = first as DiscountSectionView
                // A null footer does nothing. A non-empty link with no detail content opens the
                // link. Anything else toggles the expandable container: for example, a null link
                // or an empty link toggles, while link "x" with detail null opens.
                val footer = second as DiscountFooter?
                if (footer != null) {
                    if (footer.link != null && !footer.link!!.isEmpty() &&
                        (footer.detail == null || footer.detail != null && footer.detail!!.content == null)
                    ) {
                        ActionLauncher.openDeeplink(section.context, footer.link!!)
                    } else {
                        val binding = section.binding
                        val visibility = binding.expandableContainer.visibility
                        val toggleLabel = binding.toggleLabel
                        val toggleArrow = binding.toggleArrow
                        val container = binding.expandableContainer
                        // Expands from height 1 up to the target height. The view is made visible
                        // at 1 px first, so the animation starts from a tiny visible box. The
                        // duration is the height in dp, used as milliseconds: 600 px at density
                        // 3.0 gives 200 ms.
                        if (visibility == View.GONE) {
                            val targetHeight = t3.b(container)
                            container.layoutParams.height = 1
                            container.visibility = View.VISIBLE
                            val animation: Animation = ExpandAnimation(container, targetHeight)
                            animation.duration =
                                (targetHeight / container.context.resources.displayMetrics.density).toInt().toLong()
                            container.startAnimation(animation)
                            // Fades from 0.2 to full opacity over 500 ms, in parallel with the
                            // height animation.
                            container.alpha = 0.2f
                            container.animate().alpha(1.0f).setDuration(500L).setListener(null)
                            // The arrow and label change only when the detail has a non-empty
                            // expanded label; otherwise they keep their collapsed look.
                            if (footer.detail != null && footer.detail!!.expandedLabel != null &&
                                !footer.detail!!.expandedLabel!!.isEmpty()
                            ) {
                                val text = footer.detail!!.expandedLabel
                                toggleArrow.rotation = 180.0f
                                toggleLabel.text = text
                            }
                        } else if (container.visibility == View.VISIBLE) {
                            // Collapses from the current measured height, using the same
                            // dp-to-milliseconds duration rule as the expand path.
                            val measuredHeight = container.measuredHeight
                            val animation: Animation = CollapseAnimation(container, measuredHeight)
                            animation.duration =
                                (measuredHeight / container.context.resources.displayMetrics.density).toInt().toLong()
                            container.startAnimation(animation)
                            container.alpha = 1.0f
                            container.animate().alpha(0.2f).setDuration(500L).setListener(null)
                            // The arrow is reset and the collapsed label restored only when that
                            // label is non-empty.
                            if (!footer.label.isEmpty()) {
                                val text = footer.label
                                toggleArrow.rotation = 0.0f
                                toggleLabel.text = text
                            }
                        }
                    }
                }
            }
            25 -> {
                val section: View = first as DiscountSectionView
                // A null image, or a null or empty link, makes the tap a no-op.
                val image = second as AccessoryImage?
                if (image != null && image.link != null && !image.link!!.isEmpty()) {
                    ActionLauncher.openDeeplink(section.context, image.link!!)
                }
            }
            26 -> {
                val header = first as HeaderSectionView2
                // The deeplink is opened before tracking. Tracking happens only when a tracking
                // listener exists, and that listener must be a StoreActivity whose view model is a
                // StoreViewModel.
                ActionLauncher.openDeeplink(header.context, second as String)
                val trackingListener = header.trackingListener
                val headerData = header.headerData
                if (trackingListener != null) {
                    val id = headerData.id
                    val activity = trackingListener as StoreActivity
                    (activity.provideViewModel() as StoreViewModel).trackRatingTap(id)
                    activity.applyStatusBarColor(-16777216)
                }
            }
            27 -> {
                ActionLauncher.openDeeplink((first as HighlightSectionView).context, second as String)
            }
            28 -> {
                ActionLauncher.openDeeplink((first as HybridCarouselSection).context, second as String)
            }
            else -> {
                // Every kind outside 0 to 28 lands here. It opens second with null extras, then
                // tracks the badge id the same way kind 26 tracks the header id.
                val section = first as RatingBadgeSectionView
                val context = section.context
                ActionLauncher.openDeeplinkWithExtras(context, second as String, null)
                val trackingListener = section.trackingListener
                val badgeData = section.badgeData
                if (trackingListener != null) {
                    val id = badgeData.id
                    val activity = trackingListener as StoreActivity
                    (activity.provideViewModel() as StoreViewModel).trackRatingTap(id)
                    activity.applyStatusBarColor(-16777216)
                }
            }
        }
    }
}
