/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer actionId
 * picks a branch, and that branch casts target and payload to the types it expects before acting.
 * Most branches hand an event to a Flox engine; others run carousel collapse animations, cart
 * navigation and popups, or invoke callbacks with tracking attributes. The listener keeps no state
 * beyond its three constructor values, so whoever creates it must pair each id with matching
 * target and payload types, or the click throws ClassCastException.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.google.android.gms.internal.mlkit_vision_face.Y4
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model.AccountInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow.CardActionRowButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoWidgetFlox
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoView3
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardstatus.CardStatusData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CollapseEndListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model.MessageButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model.GamificationButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model.RowHighlightedButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.mapinfo.MapInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner.NfcBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model.NumberSelectorModalData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.model.NumberSelectorData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.roundedButton.RoundedButtonData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.rowbanner.RowBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.staticbanner.StaticBannerData
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow.CardRowBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.CollapseAnimatorListener
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.ShimmerCarouselItemRenderer
import com.quanerex.android.cart.manager.adapters.viewHolders.CartSelectorViewHolder
import com.quanerex.android.cart.manager.model.Action
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.scp.cart.CartActivity
import com.quanerex.android.cart.scp.cart.CartPresenter
import com.quanerex.android.cart.scp.itemviewholder.CartItemViewHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.CartSummaryInfoHolder
import com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow.RedirectRowViewHolder
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.BottomSheet
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.DropdownItem
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.DropdownViewHolder
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.ExpressDropDown
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ButtonAttrs2
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

class AccountInfoClickListener(
    val target: Any?,
    val payload: Any?,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * Takes the payload first and the engine second, then stores them as target = flox and payload
     * = serializable. Kotlin picks this overload over the primary constructor when the arguments
     * match these more specific types.
     */
    constructor(serializable: Serializable, flox: Flox, actionId: Int) : this(flox, serializable, actionId)

    override fun onClick(v: View?) {
        // Any id outside 0 to 28, including a negative one, falls through to the final else
        // branch.
        when (actionId) {
            // Target is the Flox engine and the event comes from a field of the payload data; most
            // later branches follow the same shape.
            0 -> {
                (target as Flox).performEvent((payload as AccountInfoData).button.event)
            }

            1 -> {
                (target as Flox).performEvent((payload as CardActionRowButton).event)
            }

            // Nothing happens if the view has no listener or the button has no event; a listener
            // of any type other than CardInfoWidgetFlox throws.
            2 -> {
                (target as CardInfoView3).listener?.let { callback ->
                    val widget = callback as CardInfoWidgetFlox
                    val event = (payload as CardInfoButton).event
                    if (event != null) {
                        widget.flox.performEvent(event)
                    }
                }
            }

            // Works like branch 2, except that the payload is itself the event and may be null.
            3 -> {
                (target as CardInfoView3).listener?.let { callback ->
                    val widget = callback as CardInfoWidgetFlox
                    val event = payload as FloxEvent<*>?
                    if (event != null) {
                        widget.flox.performEvent(event)
                    }
                }
            }

            // Runs every non-null event of the brick in list order, re-reading the view's listener
            // for each event; a null events list does nothing.
            4 -> {
                (target as ButtonBrickData).events?.forEach { event ->
                    (payload as CardInfoView3).listener?.let { callback ->
                        val widget = callback as CardInfoWidgetFlox
                        if (event != null) {
                            widget.flox.performEvent(event)
                        }
                    }
                }
            }

            5 -> {
                (target as Flox).performEvent((payload as CardStatusData).button.event)
            }

            // Fades the carousel root to transparent and moves it 6 pixels down over 500 ms. The
            // animator listener gets the same root and duration, and the end action is built from
            // the renderer payload.
            6 -> {
                val rootDynamicCarousel =
                    (target as View).findViewById<FrameLayout>(ViewIds.rootDynamicCarousel)
                (payload as CarouselItemRenderer)
                rootDynamicCarousel.animate().setDuration(500)
                    .alpha(0.0F)
                    .translationY(6.0F)
                    .setListener(CollapseEndListener(rootDynamicCarousel, 500))
                    .withEndAction(
                        com.bugsnag.android.c(
                            payload,
                            29,
                        ),
                    )
            }

            7 -> {
                (target as Flox).performEvent((payload as MessageButton).event)
            }

            8 -> {
                (target as Flox).performEvent((payload as GamificationButton).event)
            }

            // A null event makes this click do nothing.
            9 -> {
                (payload as RowHighlightedButton).event?.let { event ->
                    (target as Flox).performEvent(
                        event,
                    )
                }
            }

            10 -> {
                (target as Flox).performEvent((payload as MapInfoData).event)
            }

            11 -> {
                (target as Flox).performEvent((payload as NfcBannerData).event)
            }

            12 -> {
                (target as Flox).performEvent((payload as NumberSelectorData).button.event)
            }

            13 -> {
                (target as Flox).performEvent((payload as NumberSelectorModalData).btCancel.event)
            }

            14 -> {
                (payload as RoundedButtonData).event?.let { event ->
                    (target as Flox).performEvent(
                        event,
                    )
                }
            }

            15 -> {
                (target as Flox).performEvent((payload as RowBannerData).event)
            }

            16 -> {
                (target as Flox).performEvent((payload as StaticBannerData).event)
            }

            // Uses performEvents and passes the brick's event value whole, instead of a single
            // event.
            17 -> {
                (target as Flox).performEvents(
                    (payload as CardRowBrickData).event
                )
            }

            // Runs the same collapse animation as branch 6, but with the wallet module's id
            // resource, animator listener and end-action types.
            18 -> {
                val rootDynamicCarousel =
                    (target as View).findViewById<FrameLayout>(IdResources.rootDynamicCarousel)
                (payload as ShimmerCarouselItemRenderer)
                rootDynamicCarousel.animate().setDuration(500)
                    .alpha(0.0F)
                    .translationY(6.0F)
                    .setListener(CollapseAnimatorListener(rootDynamicCarousel, 500))
                    .withEndAction(
                        DispatchRunnable(
                            payload,
                            1,
                        ),
                    )
            }

            19 -> {
                (target as CartSelectorViewHolder).run {
                    // The popup is dismissed first, so it is gone whichever path follows.
                    popupWindow.dismiss()

                    val uri = Uri.parse(payload as String)

                    // When a callback is present, the cart screen stays open and switches tabs; a
                    // query parameter missing from the URI reaches selectTab as null.
                    if (callback != null) {
                        val flowType = uri.getQueryParameter("flow_type")
                        val title = uri.getQueryParameter("title")
                        uri.getQueryParameter("context")

                        (callback as CartActivity).selectTab(flowType, title)
                    } else {
                        // Without a callback, the URI opens as a view intent.
                        // FLAG_ACTIVITY_NEW_TASK is what Android requires to start an activity
                        // from a context that is not an activity.
                        val intent = SafeIntent(context, uri)
                        intent.action = Intent.ACTION_VIEW
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }

            // Cancels the pending item whose identifier is the payload string, reaching the
            // networking object through the activity's presenter.
            20 -> {
                (((target as CartActivity).presenter as CartPresenter).cartNetworking as CartServiceManager).cancelPendingItem(
                    payload as String,
                )
            }

            21 -> {
                (target as CartItemViewHolder).handleAction(payload as Action)
            }

            // Shows the popup under the benefits text with zero offsets, so it lines up with the
            // anchor's bottom-left corner.
            22 -> {
                (payload as PopupWindow).showAsDropDown(
                    (target as CartSummaryInfoHolder).benefitsText,
                    0,
                    0,
                )
            }

            23 -> {
                (target as RedirectRowViewHolder).itemView.context.run {
                    // Opens the payload URI from the row's own context, as a new task.
                    val intent = SafeIntent(this, Uri.parse(payload as String))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }

            24 -> {
                // The standalone cast smart-casts payload, so the next lines can read its target
                // and tracks fields and pass them to the callback.
                payload as TicketAttrs
                (target as (target: String?, attrs: TrackAttrs?) -> Unit).invoke(
                    payload.target,
                    payload.tracks,
                )
            }

            25 -> {
                // Passes the item's track to Y4.c when present. Only when the item has an id does
                // it report the selection, with a label joining title and description: title
                // "Main" and description "Savings" give "Main | Savings", and a null part prints
                // as "null".
                with(target as DropdownItem) {
                    track?.let { Y4.c(it) }
                    id?.let {
                        (payload as DropdownViewHolder).onItemSelected.invoke(
                            it,
                            "$title | $description",
                        )
                    }
                }
            }

            // The bottom sheet is shown even when it has no track.
            26 -> {
                (target as BottomSheet).track?.let { Y4.c(it) }
                (payload as ExpressDropDown).bottomSheet.show()
            }

            // Branches 27 and 28 both pass the button's track to a callable target and differ only
            // in the target's type.
            27 -> {
                (target as ActionDispatcher).invoke((payload as ButtonAttrs).track)
            }

            28 -> {
                (target as DispatchLambda).invoke((payload as ButtonAttrs).track)
            }

            else -> {
                // Casts like branch 24, but forwards the deeplink instead of the target field.
                payload as ButtonAttrs2
                (target as (target: String?, attrs: TrackAttrs?) -> Unit).invoke(
                    payload.deeplink,
                    payload.tracks,
                )
            }
        }
    }
}
