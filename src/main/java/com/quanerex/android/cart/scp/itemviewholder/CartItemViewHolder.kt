/*
 * Binds one cart item row: an abstract view holder that wraps the row's child views in section
 * holders at construction, sets the image and description toggle listeners, and turns item actions
 * into either URL launches or events published through DataDispatcher. Subclasses supply the item
 * position, the saved-for-later flag, how action links are bound and the concrete ItemActionEvent,
 * which handleAction fills with the current item and a type. Expand heights live in spacing, which
 * the collapse animation reads whenever a bind hides an open action panel.
 */
package com.quanerex.android.cart.scp.itemviewholder

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.StringResourceIds
import com.quanerex.android.cart.scp.base.events.ItemActionEvent
import com.quanerex.android.cart.scp.base.events.ItemActionEvent.Type
import com.quanerex.android.cart.scp.itemviewholder.cartitem.CartItemTextHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.CartSummaryInfoHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.NoStockHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.NoteListener
import com.quanerex.android.cart.scp.itemviewholder.cartitem.OriginInfoViewHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.StockTextHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.SupermarketViewHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.VariationsListener
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cart.scp.utils.UrlIntentLauncher
import com.quanerex.android.cart.manager.model.Action
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.commons.core.preferences.SitePreferences
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

/**
 * The base (abstract) CartItemViewHolder class
 *
 * BaseMvpViewHolder<ItemPresenter> -> CartItemViewHolder <- ExpandableItemMvpView
 *                                                         <- NoteListener
 *                                                         <- VariationsListener
 */
internal abstract class CartItemViewHolder(view: View) : BaseMvpViewHolder<ItemPresenter>(view), ExpandableItemMvpView, NoteListener, VariationsListener {

    internal var pendingTarget: String? = null
    internal var pendingId: String? = null
    private val resources: Resources = itemView.context.resources
    /**
     * Nullable because the layout may lack this view; the init block sets its click listener only
     * when it is found.
     */
    private val canvasImage: CanvasImageView? = itemView.findViewById(CartViewIds.cart_item_image_view_canvas)
    val textSection = CartItemTextHolder(itemView, this, this)
    private val supermarketSection = SupermarketViewHolder.create(itemView)
    protected val optionsSection = CartSummaryInfoHolder(itemView)
    val actionOverlay = CartItemViewHolderViews(itemView)
    private val priceSection = NoStockHolder(itemView)
    private val originSection = OriginInfoViewHolder.create(itemView)
    private val optionsContainer: FrameLayout = itemView.findViewById(CartViewIds.cart_item_options)
    /**
     * Has no initializer here; the init block assigns it, and as a val it must be set exactly once
     * during construction.
     */
    private val stockTextHolder: StockTextHolder

    private val spinner = itemView.findViewById<AndesProgressIndicatorIndeterminate>(CartViewIds.spinner)

    /**
     * Holds the start and target heights that hideActionPanel hands to CollapseAnimation.
     */
    protected val spacing = ExpandState()
    /**
     * Set to true when a change-list action is dispatched; this class never clears it.
     */
    protected var changingList = false
    protected abstract val itemPosition: Int
    /**
     * handleAction's more-seller-items branch dereferences this with !!, so it must be set before
     * such an action arrives; the event path passes it on even when null.
     */
    protected var item: Item? = null

    override val mvpView: ExpandableItemMvpView
        get() = this

    init {
        stockTextHolder = StockTextHolder.create(itemView)
        // The constant tells the shared SubtitleToggleListener that the image, not the description
        // toggle, was clicked.
        canvasImage?.setOnClickListener(SubtitleToggleListener(this, ON_CANVAS_IMAGE_CLICKED))
    }

    override fun createPresenter(): ItemPresenter {
        return ItemPresenter(CartServiceManager.getInstance())
    }

    /**
     * Each bind collapses a panel left open on a recycled row but keeps its notification icon,
     * since hideIcon is false.
     */
    override fun onBind() {
        hideActionPanel(false)
    }

    /**
     * Does nothing unless the notification panel is visible. The row animates for 200 ms over
     * targetHeight minus startHeight, so start 120 and target 200 collapse by 80. The options
     * container is re-enabled, the price container loses its click listener, and hideIcon also
     * hides the icon.
     */
    private fun hideActionPanel(hideIcon: Boolean) {
        val actionPanel = actionOverlay
        if (actionPanel.notificationPanel.visibility == View.VISIBLE) {
            val cartItem = itemView
            val animation = CollapseAnimation(spacing, actionPanel.notificationPanel, cartItem,
                    spacing.targetHeight - spacing.startHeight)
            animation.duration = 200
            cartItem.startAnimation(animation)
            optionsContainer.isEnabled = true
            if (hideIcon) {
                actionPanel.notificationIcon?.visibility = View.GONE
            }
            actionPanel.cardPriceContainer?.setOnClickListener(null)
        }
    }

    /**
     * A non-null target always opens that URL, with tracking first for more-seller-items actions;
     * without a target the action id picks an event type and the event is published. A null action
     * or an unlisted id does nothing.
     */
    protected fun handleAction(action: Action?) {
        // No action, so do nothing
        if (action == null) {
            return
        }

        if (action.target != null) {
            val context = itemView.context
            if (action.moreSellerItems()) {
                val category = context.getString(StringResourceIds.cart_track_ga_more_seller_items_category)
                val actionEvent = context.getString(StringResourceIds.cart_track_ga_more_seller_items_action)
                val label = context.getString(StringResourceIds.cart_track_ga_more_seller_items_label)
                val path = context.getString(StringResourceIds.cart_track_meli_more_seller_items)
                val isSavedForLater = isSavedForLater
                // Throws if item is still null when a more-seller-items action is handled.
                val trackingInfo = item!!.trackingInfo
                var attrs = trackingInfo?.action

                val siteId = SitePreferences(context).siteId
                val userId = AuthenticationFacade.getUserId()

                // Only the path, the item's tracking attributes and the saved-for-later flag reach
                // the tracker.
                CartTracker.sendMelidataPath(path, attrs, isSavedForLater)
            }
            UrlIntentLauncher.openUrl(context, action.target)
        } else {
            val id = action.id
            var type: ItemActionEvent.Type? = null

            // Ids not listed here leave type null, so the method returns before publishing
            // anything.
            when (id) {
                "quantity" -> type = Type.QUANTITY

                "change-list" -> {
                    type = Type.MOVE_ITEM
                    changingList = true
                    spinner.visibility = View.VISIBLE
                    // Moves and deletes show the spinner before the event goes out.
                    spinner.y0()
                }

                "delete" -> {
                    var path = "/cart/saved_for_later/delete_item"
                    // Saved-for-later items keep the path above; cart items pick a prefix by the
                    // default payment method, so any value other than the compared one tracks
                    // /CART/MY_CART/delete_item.
                    if (!isSavedForLater) {
                        path = (if (CartServiceManager.getInstance().defaultPaymentMethod == "mercadopago") "/proximity/delivery/cart/my_cart/" else "/CART/MY_CART/") + "delete_item"
                    }
                    var attrs = item?.trackingInfo?.action
                    CartTracker.trackEventWithUser(itemView.context, path, isSavedForLater, attrs)

                    spinner.visibility = View.VISIBLE
                    spinner.y0()
                    type = Type.DELETE
                }

                "variation-update" -> type = Type.VARIATION
            }

            if (type == null) {
                return
            }

            // The subclass builds the event; this holder copies its current item and the chosen
            // type into it.
            val itemActionEvent = createActionEvent().apply {
                this.item = this@CartItemViewHolder.item
                eventType = type
            }

            val bundle = Bundle().apply {
                // Subscribers to the Action topic read the event from the bundle under this key.
                putParcelable("item_event_key_dispatcher", itemActionEvent)
            }
            DataDispatcher.publish("Action", bundle)
        }
    }

    // Whether or not item is "saved for later" item or not
    protected abstract val isSavedForLater: Boolean
    abstract override fun bindActionLink(textView: TextView, action: Action)

    internal abstract fun createActionEvent(): ItemActionEvent

    /**
     * Shows the description as the toggle text and hides the toggle when the description is null
     * or empty. Whichever state is drawn, the toggle's listener carries the matching constant so
     * the next click switches state.
     */
    private fun setDescription(description: String?, expanded: Boolean) {
        val isEmpty = TextUtils.isEmpty(description)
        if (isEmpty) {
            textSection.expandActionText.visibility = View.GONE
        } else {
            val subtitleText = textSection.subtitleText
            val noteText = textSection.noteText
            // Expanded lifts line limits and shows the note only when it has text.
            if (expanded) {
                subtitleText.maxLines = Integer.MAX_VALUE
                if (noteText.text != null && noteText.text != "") {
                    noteText.visibility = View.VISIBLE
                    noteText.maxLines = Integer.MAX_VALUE
                }
                textSection.expandActionText.setOnClickListener(SubtitleToggleListener(this, ON_DESCRIPTION_EXPAND))
            } else {
                // Collapsed clamps the subtitle to two ellipsized lines and hides the note; with
                // no subtitle the note is clamped instead.
                if (subtitleText.text != null && subtitleText.text != "") {
                    subtitleText.maxLines = 2
                    subtitleText.ellipsize = TextUtils.TruncateAt.END
                    noteText.visibility = View.GONE
                } else {
                    noteText.maxLines = 2
                    noteText.ellipsize = TextUtils.TruncateAt.END
                }
                textSection.expandActionText.setOnClickListener(SubtitleToggleListener(this, ON_DESCRIPTION_COLLAPSE))
            }
            textSection.variationsTable.visibility = View.VISIBLE
            textSection.expandActionText.visibility = View.VISIBLE
            textSection.expandActionText.text = description
        }
    }

    /**
     * Click codes passed to SubtitleToggleListener to tell it which control fired.
     */
    private companion object {

        private const val ON_CANVAS_IMAGE_CLICKED = 0

        private const val ON_DESCRIPTION_EXPAND = 1

        private const val ON_DESCRIPTION_COLLAPSE = 2

        const val DEFAULT_TAG = 0
    }
}
