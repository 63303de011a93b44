/*
 * Routes a view click to one of many unrelated actions, picked by an integer code fixed at
 * construction. The listener keeps only two values: the target object and the code. On a click,
 * onClick switches on the code, casts the target to the one type that code expects, and then calls
 * into that object. Those calls toggle widgets, launch screens or deep links, finish activities,
 * fire flox events or forward the click. If the code and the target's type do not match, the cast
 * throws, so whoever builds the listener must pair them correctly.
 */
package com.quanerex.android.andesui.switchandes

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventsInvoker
import com.quanerex.android.andesui.DimenResourceIds
import com.quanerex.android.andesui.StringResourceIds2
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.andesui.tag.AndesTagChoice
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestActivity
import com.quanerex.android.business_config_ui.presentation.components.card.CardViewHolder2
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronTitleBadgeViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronTitleViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.RowChevronBadgeViewHolder
import com.quanerex.android.business_config_ui.presentation.screen.landing.BusinessConfigSectionActivity
import com.quanerex.android.cardform.presentation.ui.CardFormScanCardActivity
import com.quanerex.android.cardform.presentation.ui.custom.CardCvvHelpView
import com.quanerex.android.cardform.presentation.ui.formentry.CardNumberInputFragment
import com.quanerex.android.cardform.presentation.ui.formentry.IssuersFragment
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackActivity
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardActivity
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselFloxHolder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CarouselBrickBinding
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.CarouselNfcItemRenderer
import com.quanerex.android.cart.manager.model.Action
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView
import com.quanerex.android.cart.scp.cart.ui.checkoutbutton.ButtonConfig2
import com.quanerex.android.cart.scp.itemviewholder.CartItemViewHolder
import com.quanerex.android.cart.scp.itemviewholder.ItemPresenter2
import com.quanerex.android.cart.scp.itemviewholder.cartitem.NoteListener
import com.quanerex.android.cart.scp.modal.ErrorModalDialog
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cash_rails.commons.errorHandler.ChainValidationErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.AmountEditText
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogFragment
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.instore_ui_components.core.internal.tracking.dto.TrackingEvent
import com.quanerex.android.melidata.TrackType

/**
 * Click listener shared by several views; [kind] selects which action runs on [target].
 */
class DispatchingClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view v is used only by codes 3 and 21, which pass it on, and code 26, which
     * takes its context. Any code outside 0..28, negatives included, falls through to the else
     * branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Passes the click on to the inner switch component, so whatever listener that
            // component has handles it.
            0 -> with(target as AndesSwitch) { (switchComponent.performClick()) }
            1 -> {
                val component = target as AndesSwitchComponent
                // A disabled switch ignores the click: its status, thumb, background and callbacks
                // all stay unchanged.
                if (component.type != AndesSwitchType.DISABLED) {
                    val thumbTranslation: Float
                    // Flips the status and picks where the thumb ends up. Checked goes to
                    // unchecked with the thumb at 0, and unchecked goes to checked with the thumb
                    // at the translation dimension.
                    if (component.status == AndesSwitchStatus.CHECKED) {
                        component.status = AndesSwitchStatus.UNCHECKED
                        thumbTranslation = 0.0F
                    } else {
                        component.status = AndesSwitchStatus.CHECKED
                        thumbTranslation = component.resources.getDimension(DimenResourceIds.andes_switch_translation_x)
                    }
                    // Animates translationX from where the thumb is now to the chosen end over 200
                    // ms. The status was set first, so the background rebuilt below reflects the
                    // new state.
                    val animator = ObjectAnimator.ofFloat(component.thumb, "translationX", thumbTranslation)
                    animator.duration = 200L
                    animator.start()
                    component.background = component.buildBackground(
                        component.backgroundStyle,
                        component.status,
                        component.type,
                        component.context
                    )
                    // Changes reach the outer switch only when a listener is set. That listener
                    // must be a SwitchStatusForwarder, or the cast throws.
                    val listener = component.statusChangeListener
                    if (listener != null) {
                        val status = component.status
                        val andesSwitch = (listener as SwitchStatusForwarder).andesSwitch
                        // The outer callback gets the new status before the accessibility
                        // announcement and before the outer switch's own status is updated.
                        andesSwitch.onStatusChangeListener?.onStatusChange(status)
                        // Read for its initialization check; the announcement below is the dispatcher's work.
                        andesSwitch.a11yEventDispatcher
                        val resources = andesSwitch.context.resources
                        // The spoken text follows the new status. After checking the switch, the
                        // checked string is announced.
                        val announcement = if (status == AndesSwitchStatus.CHECKED) {
                            resources.getString(StringResourceIds2.andes_switch_status_checked)
                        } else {
                            resources.getString(StringResourceIds2.andes_switch_status_unchecked)
                        }
                        andesSwitch.announceForAccessibility(announcement)
                        // The outer switch's status is set last, so it matches the inner
                        // component's status.
                        andesSwitch.status = status
                    }
                }
            }
            2 -> {
                val choice = target as AndesTagChoice
                // Without a callback the tag always toggles.
                if (choice.callback?.shouldToggle(choice) ?: true) {
                    // Any state other than SELECTED becomes SELECTED, and SELECTED goes back to
                    // IDLE.
                    choice.state = if (choice.state == AndesTagChoiceState.SELECTED) {
                        AndesTagChoiceState.IDLE
                    } else {
                        AndesTagChoiceState.SELECTED
                    }
                }
            }
            // The safe cast makes a null target a no-op here.
            3 -> (target as ClickDispatcher?)?.onClick(v)
            4 -> {
                val textfield = target as AndesTextfield
                // The text is cleared only in the IDLE or ERROR state; the click does nothing in
                // any other state.
                if (textfield.state == AndesTextfieldState.IDLE || textfield.state == AndesTextfieldState.ERROR) {
                    val text = textfield.textComponent.text
                    if (text != null) {
                        // The text is copied to a String before clear() empties the Editable, so
                        // the callback gets the removed content. For example, "abc" is cleared and
                        // then onTextCleared("abc") is called.
                        val clearedText = text.toString()
                        text.clear()
                        textfield.onTextCleared?.invoke(clearedText)
                    }
                }
            }
            5 -> {
                // Opens a fixed deep link, using the activity as the intent's context.
                val uri = Uri.parse("meli://photo-kit-media-uploader")
                val activity: AbstractActivity = target as AutosuggestActivity
                activity.startActivity(SafeIntent(activity, uri))
            }
            6 -> {
                val holder = target as CardViewHolder2
                // Passes the holder's card to its footer callback.
                holder.onFooterClickListener.invoke(holder.card)
            }
            7 -> {
                val holder = target as RowChevronBadgeViewHolder
                // Sends the row and the holder's adapter position as read at click time.
                holder.onClickListener.invoke(holder.row, holder.adapterPosition)
            }
            8 -> {
                val holder = target as ChevronTitleBadgeViewHolder
                holder.onClickListener.invoke(holder.row, holder.adapterPosition)
            }
            9 -> {
                val holder = target as ChevronTitleViewHolder
                holder.onClickListener.invoke(holder.row, holder.adapterPosition)
            }
            // Hides the snack bar view.
            10 -> (target as BusinessConfigSectionActivity).snackBarView.isVisible = false
            11 -> {
                val helpView = target as CardCvvHelpView
                val helpMessage = helpView.helpMessage
                // A tooltip is built only when a help message exists; with no message, the click
                // shows nothing.
                var tooltip: AndesTooltip? = null
                if (helpMessage != null) {
                    tooltip = AndesTooltip(
                        helpView.context,
                        AndesTooltipStyle.HIGHLIGHT,
                        "",
                        helpMessage,
                        true,
                        AndesTooltipLocation.BOTTOM,
                        null,
                        AndesTooltipSize.FULL_SIZE
                    )
                }
                if (tooltip != null) {
                    // Anchors the tooltip, placed at the bottom, to the CVV help image.
                    tooltip.show(helpView.binding.cardformCvvHelpImageview)
                }
            }
            12 -> {
                val fragment = target as CardNumberInputFragment
                // Tracks the scan button before launching the scanner; the result comes back
                // through scanCardLauncher.
                fragment.viewModel.trackScanCardButton()
                val intent = Intent(fragment.requireContext(), CardFormScanCardActivity::class.java)
                fragment.scanCardLauncher.launch(intent, null)
            }
            13 -> {
                val fragment = target as IssuersFragment
                // With no issuer selected, the click does nothing.
                val issuer = fragment.selectedIssuer
                if (issuer != null) {
                    fragment.viewModel.updateIssuer(issuer)
                }
            }
            14 -> (target as FeedbackActivity).onBackPressed()
            15 -> (target as EventsInvoker).invoke()
            // Codes 16 to 18 each just finish their activity.
            16 -> (target as ChangePinActivity).finish()
            17 -> (target as PinActivity).finish()
            18 -> (target as ReissueCardActivity).finish()
            // Sends a back press to the activity held by the Flox instance.
            19 -> (target as Flox).activity.onBackPressed()
            20 -> {
                val renderer = target as CarouselItemRenderer
                val itemClickListener = renderer.itemClickListener
                if (itemClickListener != null) {
                    val holder = itemClickListener as CarouselFloxHolder
                    // Looks up the item at the renderer's position; a position outside the items
                    // list throws. Items with no event ignore the click.
                    val event = holder.data.items[renderer.position].event
                    if (event != null) {
                        holder.flox.performEvent(event)
                    }
                }
            }
            // Forwards the click with the same view, and does nothing when the target is null.
            21 -> (target as View.OnClickListener?)?.onClick(v)
            22 -> {
                val renderer = target as CarouselNfcItemRenderer
                val itemClickListener = renderer.itemClickListener
                if (itemClickListener != null) {
                    val binding = itemClickListener as CarouselBrickBinding
                    // Works like code 20, but the event comes from the carousel brick binding's
                    // data.
                    val event = binding.data.items[renderer.position].event
                    if (event != null) {
                        binding.flox.performEvent(event)
                    }
                }
            }
            23 -> {
                val clickHandler = (target as ButtonConfig2).clickHandler
                if (clickHandler != null) {
                    // The handler's K_2 must be a CartSummaryView. While a carousel is pending,
                    // the first click opens the items carousel, tracks a view event and clears the
                    // flag, so the next click navigates instead.
                    val summaryView = clickHandler.K_2 as CartSummaryView
                    if (summaryView.pendingItemsCarousel) {
                        val itemsCarouselView = summaryView.itemsCarouselViewImp
                        itemsCarouselView.itemsCarousel.open()
                        val tracker = itemsCarouselView.tracker
                        val event = TrackingEvent(TrackType.VIEW, "/proximity/delivery/cart/items_carousel/open")
                        tracker.trackingHandler.track(event)
                        summaryView.pendingItemsCarousel = false
                    } else {
                        // Navigates to the target of the handler's L, which must be an Action.
                        summaryView.navigator.navigate((clickHandler.L as Action).target)
                    }
                }
            }
            // The target must be a CartItemViewHolder whose presenter is an ItemPresenter2; the
            // click then opens the item detail.
            24 -> (((target as NoteListener) as CartItemViewHolder).presenterHolder.presenter as ItemPresenter2).openItemDetail()
            25 -> {
                val dialog = target as ErrorModalDialog
                // With no dismiss listener, the click does nothing.
                if (dialog.dismissListener != null) {
                    dialog.dismissListener!!.onDismiss()
                }
            }
            26 -> {
                // Tracks the event first, then opens the Action's target as a VIEW intent through
                // the clicked view's context.
                CartTracker.track(v.context, "/cart/my_cart/dont_know_cp", null, null)
                val uri = Uri.parse((target as Action).target)
                val intent = Intent("android.intent.action.VIEW", uri)
                v.context.startActivity(intent)
            }
            // Opens a fixed deep link from the handler's context.
            27 -> (target as ChainValidationErrorHandler).context.openDeepLink("mercadopago://home?should_clear_navigation=true")
            // Moves focus to the amount input.
            28 -> (target as AmountEditText).binding.amountInput.requestFocus()
            else -> {
                // Every other code finishes the fragment's host activity. requireActivity throws
                // if the fragment is not attached, and the host must be an AppCompatActivity.
                val activity: Activity = (target as LoadingManagerDialogFragment).requireActivity() as AppCompatActivity
                activity.finish()
            }
        }
    }
}
