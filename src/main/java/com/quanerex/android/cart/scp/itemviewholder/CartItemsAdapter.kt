/*
 * Drives a RecyclerView of cart rows: an optional disclaimer header, a free shipping progress row,
 * cart item cards and informational rows (progress bar, separator and redirect rows).
 * getItemViewType turns each position into a numeric type code based on the header flag, the
 * model's class and the footer position. onCreateViewHolder inflates a holder for the non-item
 * codes, and onBindViewHolder passes every holder to bindItem, which attaches the holder's view to
 * its presenter and fills it from the matching model. The header and footer flags and counts, the
 * items list and the installments flag are shared state that all of these methods read. bindItem
 * also adds cart item presenters to callbacks, and the shipping, cart and path callbacks
 * implemented here, apart from onShippingInfoReceived, are passed on to that list in order until
 * onViewRecycled detaches the presenter.
 */
package com.quanerex.android.cart.scp.itemviewholder

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.cart.manager.model.Action
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.Disclaimer
import com.quanerex.android.cart.manager.model.FreeShippingProgress
import com.quanerex.android.cart.manager.model.Help
import com.quanerex.android.cart.manager.model.item.ActionLabel
import com.quanerex.android.cart.manager.model.item.CartItemModel
import com.quanerex.android.cart.manager.model.item.EpigraphModel
import com.quanerex.android.cart.manager.model.item.FragmentText
import com.quanerex.android.cart.manager.model.item.InformationItem
import com.quanerex.android.cart.manager.model.item.InformationTexts
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.model.item.Label
import com.quanerex.android.cart.manager.model.item.Origin
import com.quanerex.android.cart.manager.model.item.PictureUrl
import com.quanerex.android.cart.manager.model.item.Price
import com.quanerex.android.cart.manager.model.item.ProgressBarItem
import com.quanerex.android.cart.manager.model.item.Promotion
import com.quanerex.android.cart.manager.model.item.Quantity
import com.quanerex.android.cart.manager.model.item.RedirectItem
import com.quanerex.android.cart.manager.model.shipping.Shipping
import com.quanerex.android.cart.manager.model.tracking.TrackEvent
import com.quanerex.android.cart.manager.networking.callbacks.ShippingCallback
import com.quanerex.android.cart.layout.R
import com.quanerex.android.cart.scp.base.CallbackRegistry
import com.quanerex.android.cart.scp.cart.ui.ProgressBarWidget
import com.quanerex.android.cart.scp.itemviewholder.cartitem.CartSummaryInfoHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.NoStockSectionHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.OriginInfoHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.SupermarketSectionHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.TextSectionHolder
import com.quanerex.android.cart.scp.itemviewholder.cartitem.TooltipCloseListener
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarPresenter
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarViewHolder
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.Command
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.factory.FragmentTextFactory
import com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow.RedirectRowPresenter
import com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow.RedirectRowView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow.RedirectRowViewHolder
import com.quanerex.android.cart.scp.itemviewholder.informationrow.separatoritem.SeparatorItemPresenter
import com.quanerex.android.cart.scp.itemviewholder.informationrow.separatoritem.SeparatorItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.separatoritem.SeparatorItemViewHolder
import com.quanerex.android.cart.scp.utils.CartPriceFormatter
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cart.scp.utils.HtmlUtils
import com.quanerex.android.cart.scp.utils.ShippingIcons
import com.quanerex.android.cart.scp.utils.pricing.PricingEpigraphSection
import com.quanerex.android.cart.scp.utils.pricing.PricingLabel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.lang.ref.WeakReference
import okhttp3.Request

/**
 * The adapter is also a ShippingCallback, so one instance gets network results and fans them out
 * to the presenters in callbacks.list. The forwarding methods are final, which keeps subclasses
 * from breaking that fan-out.
 */
abstract class CartItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ShippingCallback {

    /**
     * Read on every bind and passed to the price formatter and the epigraph renderer. Setting it
     * does not trigger a notify, so it only affects rows bound after the change.
     */
    var showInstallments: Boolean = false
    /**
     * When true, position 0 has view type 3 (disclaimer) and getItemCount adds headerCount.
     * removeDisclaimer clears it.
     */
    var hasHeader: Boolean = false
    /**
     * The model for the disclaimer row. While it is null, the disclaimer branch of bindItem binds
     * nothing.
     */
    var disclaimer: Disclaimer? = null
    /**
     * Gates footerCount in getItemCount and the view type 4 position check in getItemViewType.
     */
    var hasFooter: Boolean = false
    /**
     * The model for the ItemListViewHolder row. When it is null, that row is left unbound.
     */
    var freeShippingProgress: FreeShippingProgress? = null
    /**
     * bindItem subtracts headerCount and footerCount from the adapter position without checking
     * hasHeader or hasFooter. The cart item offset therefore only matches getItemCount when each
     * count is zero while its flag is off.
     */
    var headerCount: Int = 0
    /**
     * Counted in getItemCount only while hasFooter is true, but it is always subtracted from the
     * cart item position in bindItem.
     */
    var footerCount: Int = 0
    /**
     * Holds the listeners that receive forwarded shipping events. bindItem adds each cart item
     * presenter once, guarded by a contains check, so a presenter reused across binds does not get
     * events twice.
     */
    val callbacks: CallbackRegistry = CallbackRegistry()
    /**
     * The backing models. getItemViewType and the informational branches of bindItem index it with
     * the raw adapter position, while the cart item branch subtracts the header and footer counts
     * first.
     */
    val items: MutableList<CartItemModel> = ArrayList()

    /**
     * A non-empty pendingId takes precedence: only elementId is compared and itemId is ignored.
     * The loops do not break early, so if two elements match, the later one in items is returned.
     * If both ids are null or empty, the result is null.
     */
    fun findItem(itemId: String?, pendingId: String?): Item? {
        var item: Item? = null
        // Only Item entries with a non-null elementId equal to pendingId can match. Other
        // CartItemModel kinds are skipped.
        if (pendingId != null && pendingId.isNotEmpty()) {
            for (cartItem: CartItemModel in items) {
                if (cartItem is Item && cartItem.elementId != null && cartItem.elementId == pendingId) {
                    item = cartItem
                }
            }
            // Returns here even when nothing matched, so itemId is never checked once a non-empty
            // pendingId is given.
            return item
        }
        // Falls back to matching by id, which is only reached when pendingId is null or empty.
        if (itemId != null && itemId.isNotEmpty()) {
            for (cartItem: CartItemModel in items) {
                if (cartItem is Item && cartItem.id == itemId) {
                    item = cartItem
                }
            }
        }
        return item
    }

    /**
     * Drops the disclaimer model and, if the header was showing, tells RecyclerView that position
     * 0 went away so the row is removed with an animation instead of a full refresh.
     */
    fun removeDisclaimer() {
        disclaimer = null
        // When there was no header, nothing is notified, because position 0 belongs to another
        // row.
        if (hasHeader) {
            headerCount = 0
            // headerCount is zeroed before the notify so that getItemCount already reports one row
            // fewer when RecyclerView asks. Only position 0 is reported as removed.
            notifyItemRemoved(0)
        }
        hasHeader = false
    }

    /**
     * Attaches the presenter's view, then branches on the holder's concrete type: cart item card,
     * disclaimer, free shipping progress row, progress bar information row, separator row or
     * redirect row. Each branch reads its model from adapter state or items and writes straight
     * into the holder's views. Every view whose visibility depends on the model is set again here
     * because holders are recycled.
     */
    open fun bindItem(holder: BaseMvpViewHolder, position: Int) {
        val presenter = holder.presenterHolder.presenter
        val mvpView = holder.getMvpView()
        // Attaching first is what makes presenter.view and isViewAttached non-null and true in the
        // branches below. onViewRecycled detaches it again.
        presenter.attachView(mvpView)
        if (holder is CartItemViewHolder) {
            val cartItemViewHolder: CartItemViewHolder = holder
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the width and sizes
            // its height to its content.
            cartItemViewHolder.itemView.layoutParams =
                LinearLayout.LayoutParams(-1, -2)
            val cartItemPresenter: ItemPresenter =
                cartItemViewHolder.presenterHolder.presenter as ItemPresenter
            // The same presenter comes back on every rebind of this holder, and the contains check
            // keeps it from being registered twice in the shipping fan-out.
            if (!callbacks.list.contains(cartItemPresenter)) {
                callbacks.list.add(cartItemPresenter)
            }
            // Cart items come after the disclaimer header and the free shipping row
            val itemPosition: Int = position - (headerCount + footerCount)
            val cartItemPresenter2: ItemPresenter =
                cartItemViewHolder.presenterHolder.presenter as ItemPresenter
            // With headerCount 1, footerCount 1 and adapter position 5, this reads items[3]. The
            // entry there has to be an Item, because any other CartItemModel makes the cast throw.
            val model: Item? = items[itemPosition] as Item?
            val shouldShowInstallments: Boolean = showInstallments
            // Null when the presenter has no attached view, in which case the whole card binding
            // below is skipped.
            val view: ExpandableItemMvpView? = cartItemPresenter2.view as ExpandableItemMvpView?
            if (view != null && model != null) {
                cartItemPresenter2.item = model
                // A non-null disabledLabel is the only out-of-stock signal. It greys the title,
                // hides shipping and price, dims the options and image, and shows the no-stock
                // section.
                val isNoStock: Boolean = model.disabledLabel != null
                val itemViewHolder: CartItemViewHolder = view as CartItemViewHolder
                itemViewHolder.item = model
                itemViewHolder.cartItemId = model.id
                itemViewHolder.expanded = false
                itemViewHolder.pendingId = model.elementId
                val textHolder: TextSectionHolder = itemViewHolder.textSection
                val subtitleText: TextView = textHolder.subtitleText
                val titleText: TextView = textHolder.titleText
                val resources: Resources = itemViewHolder.resources
                // Only the title color differs between the two states. The subtitle uses the same
                // color resource either way.
                if (isNoStock) {
                    titleText.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.andes_gray_250, null)
                    )
                    subtitleText.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.cart_item_subtitle_text_color, null)
                    )
                } else {
                    titleText.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.cart_item_title_text_color, null)
                    )
                    subtitleText.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.cart_item_subtitle_text_color, null)
                    )
                }
                val shippingHolder: CartSummaryInfoHolder = itemViewHolder.cartSummaryInfo
                // The shipping summary and price section are hidden for out-of-stock items, so the
                // later else branch that fills them is only reached when they are visible.
                shippingHolder.shippingContainer.setVisibility(
                    if (isNoStock) GONE else VISIBLE
                )
                val priceHolder: PriceSectionHolder = itemViewHolder.priceSection
                priceHolder.view.setVisibility(
                    if (isNoStock) GONE else VISIBLE
                )
                val quantityAndVariationContainer: View = itemViewHolder.optionsContainer
                val canvasImageView: CanvasImageView? = itemViewHolder.canvasImage
                // Alpha 0.15 plus disabling keeps the quantity and variation area visible but
                // unresponsive for out-of-stock items. Both values are reset to 1.0 and enabled in
                // the other branch because holders are reused.
                if (isNoStock) {
                    quantityAndVariationContainer.isEnabled = false
                    quantityAndVariationContainer.alpha = 0.15f
                    canvasImageView?.alpha = 0.15f
                } else {
                    quantityAndVariationContainer.isEnabled = true
                    quantityAndVariationContainer.alpha = 1.0f
                    canvasImageView?.alpha = 1.0f
                }
                val noStockHolder: NoStockSectionHolder = itemViewHolder.noStockSection
                noStockHolder.noStockContainer.setVisibility(
                    if (isNoStock) VISIBLE else GONE
                )
                titleText.text = model.title
                val subtitle: String? = model.subtitle
                val variationsTable: View = textHolder.variationsTable
                val subtitleView: TextView = textHolder.subtitleText
                // An empty or null subtitle hides the variations table as well. The note block
                // below can make the table visible again, so the order of these two blocks
                // matters.
                if (TextUtils.isEmpty(subtitle)) {
                    variationsTable.setVisibility(GONE)
                    subtitleView.setVisibility(GONE)
                    subtitleView.text = ""
                } else {
                    variationsTable.setVisibility(VISIBLE)
                    subtitleView.setVisibility(VISIBLE)
                    // trim with it <= ' ' strips leading and trailing spaces and control
                    // characters, not only plain spaces.
                    subtitleView.text = subtitle!!.trim { it <= ' ' }
                }
                val noteTitle: String? = model.noteTitle
                val noteDescription: String? = model.note
                val noteView: TextView = textHolder.noteText
                // The note is shown only when both title and description are present. For title
                // "Gift" and note "Wrap", the text becomes "Gift: Wrap" and the bold span covers
                // indexes 0 to 5, which is "Gift:" including the colon.
                if (!TextUtils.isEmpty(noteTitle) && !TextUtils.isEmpty(noteDescription)) {
                    val noteText: String = noteTitle + ": " + noteDescription
                    val styledNote: SpannableStringBuilder = SpannableStringBuilder(noteText)
                    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the colon would
                    // also be bold. Text inserted before index 0 would not.
                    styledNote.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        noteTitle!!.length + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    noteView.text = styledNote
                    noteView.setVisibility(VISIBLE)
                    // Forces the variations table back on even when the subtitle block above hid
                    // it.
                    variationsTable.setVisibility(VISIBLE)
                } else {
                    noteView.setVisibility(GONE)
                }
                val pictureUrl: PictureUrl? = model.pictureUrl
                // The image view is made visible, but a source or placeholder is only set when the
                // image context builds successfully.
                if (canvasImageView != null) {
                    canvasImageView.setVisibility(VISIBLE)
                    val placeholder: Drawable? = ContextCompat.getDrawable(
                        itemViewHolder.itemView.context,
                        R.drawable.cart_item_no_image
                    )
                    // The builder returns a Result instead of throwing, so a failed build just
                    // skips image loading for this bind.
                    val canvasContextResult: Result<CanvasContext> = CanvasContext.Builder()
                        .withContext("ItemViewHolder")
                        .withProject("fury_cart_android")
                        .build()
                    if (canvasContextResult.isSuccess) {
                        val canvasContext: CanvasContext = canvasContextResult.getOrThrow()
                        if (pictureUrl != null) {
                            val imageUrl: String? = pictureUrl.x1
                            // A null picture model or a null or empty URL both fall back to the
                            // no-image placeholder drawable.
                            if (imageUrl != null && imageUrl.length != 0) {
                                canvasImageView.setImageSource(pictureUrl.x1)
                                canvasImageView.loadImage(canvasContext)
                            } else {
                                canvasImageView.setImageDrawable(placeholder)
                            }
                        } else {
                            canvasImageView.setImageDrawable(placeholder)
                        }
                    }
                }
                // The card has exactly three fixed secondary action text views, looked up by id on
                // every bind.
                val secondaryActions: List<Action> = model.secondaryActions
                val secondaryContainer: LinearLayout =
                    itemViewHolder.itemView.findViewById(R.id.secondary_actions_container)
                val firstSecondaryAction: TextView =
                    itemViewHolder.itemView.findViewById(R.id.cart_item_first_secondary_action_text_view)
                val secondSecondaryAction: TextView =
                    itemViewHolder.itemView.findViewById(R.id.cart_item_second_secondary_action_text_view)
                val thirdSecondaryAction: TextView =
                    itemViewHolder.itemView.findViewById(R.id.cart_item_third_secondary_action_text_view)
                val dummy: TextView = TextView(itemViewHolder.itemView.context)
                val secondaryActionViews: Array<TextView> =
                    arrayOf(firstSecondaryAction, secondSecondaryAction, thirdSecondaryAction)
                // All three are hidden first, so a recycled card never keeps actions from an
                // earlier item beyond the ones set below.
                for (actionView: TextView in secondaryActionViews) {
                    actionView.visibility = GONE
                }
                if (secondaryActions.isEmpty()) {
                    secondaryContainer.visibility = GONE
                } else {
                    secondaryContainer.visibility = VISIBLE
                    val actionViews: Array<TextView> =
                        arrayOf(firstSecondaryAction, secondSecondaryAction, thirdSecondaryAction)
                    // At most three actions are shown. With five actions, only the first three get
                    // a view, and the rest are not displayed.
                    val actionsToDisplay: Int =
                        if (secondaryActions.size > 3) 3 else secondaryActions.size
                    for (i in 0 until actionsToDisplay) {
                        val target: TextView = actionViews[i]
                        val action: Action = secondaryActions[i]
                        target.text = action.label
                        target.setOnClickListener(
                            AccountInfoClickListener(itemViewHolder, action, 21)
                        )
                        target.visibility = VISIBLE
                        // The tooltip link is only bound when the action reports a more-sellers
                        // tooltip and the presenter currently has an attached view.
                        if (action.hasMoreSellersItemsTooltip()) {
                            val attachedPresenter: ItemPresenter =
                                itemViewHolder.presenterHolder.presenter as ItemPresenter
                            if (attachedPresenter.isViewAttached()) {
                                val tooltipView: CartItemViewHolder =
                                    attachedPresenter.view as CartItemViewHolder
                                if (action.hasMoreSellersItemsTooltip()) {
                                    tooltipView.bindActionLink(target, action)
                                }
                            }
                        }
                    }
                }
                val stockLabel: Label? = model.stockLabel
                val stockLabelView: TextView = itemViewHolder.stockSection.stockLabelText
                // The stock label needs a non-null, non-empty label string to be shown. Otherwise
                // the view is hidden.
                if (stockLabel != null && stockLabel.label != null && stockLabel.label!!.isNotEmpty()) {
                    stockLabelView.text = stockLabel.label
                    stockLabelView.visibility = VISIBLE
                } else {
                    stockLabelView.visibility = GONE
                }
                // Pills, price description and epigraphs are only rebuilt when the item has a
                // price.
                if (model.price != null) {
                    val priceModel: Price = model.price!!
                    val pills: List<Label>? = priceModel.pills
                    val pillsContainer: LinearLayout = priceHolder.pillsContainer
                    // A null or empty pill list hides the container without clearing its children.
                    if (pills == null || pills.isEmpty()) {
                        pillsContainer.visibility = GONE
                    } else {
                        val pillContext: Context = itemViewHolder.itemView.context
                        // Clearing first keeps pill index i equal to child index i, which
                        // getChildAt below depends on.
                        pillsContainer.removeAllViews()
                        pillsContainer.visibility = VISIBLE
                        val helper: ViewHolderUtils = ViewHolderUtils()
                        val inflater: LayoutInflater = LayoutInflater.from(pillContext)
                        for (pillIndex: Int in pills.indices) {
                            val pill: Label = pills[pillIndex]
                            val pillStyle: String? = pill.style
                            // inflate with attachToRoot true adds the new pill to the container
                            // and returns the container, not the pill. That is why the pill is
                            // then fetched with getChildAt.
                            inflater.inflate(R.layout.cart_item_pill, pillsContainer, true)
                            val pillView: TextView = pillsContainer.getChildAt(pillIndex) as TextView
                            // Style keys green, red and orange choose success, error and warning
                            // backgrounds. Any other value, including null, falls back to the
                            // highlight background.
                            val pillBackground: Int = when (pillStyle) {
                                "green" -> R.drawable.cart_item_pill_quiet_success_background
                                "red" -> R.drawable.cart_item_pill_quiet_error_background
                                "orange" -> R.drawable.cart_item_pill_quiet_warning_background
                                else -> R.drawable.cart_item_pill_quiet_highlight_background
                            }
                            pillView.setBackgroundResource(pillBackground)
                            pillView.text = pill.label
                            val pillResources: Resources = pillContext.resources
                            // The text color comes from the price section's color mapper using the
                            // same style key as the background.
                            pillView.setTextColor(
                                pillResources.getColor(priceHolder.colorMapper.toColorRes(pillStyle))
                            )
                        }
                    }
                    val priceDescription: String? = priceModel.description
                    val priceLabelSection: PricingLabel = PricingLabel(priceHolder.descriptionText)
                    val descriptionView: TextView = priceLabelSection.textView
                    // isBlank treats null, empty and whitespace-only descriptions alike and hides
                    // the view. The text is cleared in both branches before being set again.
                    if (org.apache.commons.lang3.StringUtils.isBlank(priceDescription)) {
                        descriptionView.text = ""
                        descriptionView.visibility = GONE
                    } else {
                        descriptionView.text = ""
                        descriptionView.visibility = VISIBLE
                        descriptionView.text = priceDescription
                    }
                    // The epigraph section renders every epigraph model and gets the installments
                    // flag, so its output follows showInstallments as well.
                    val epigraphs: List<EpigraphModel> = priceModel.epigraph
                    PricingEpigraphSection(priceHolder.epigraphContainer)
                        .renderEpigraphs(epigraphs, shouldShowInstallments)
                }
                // A non-empty quantity tooltip message creates a light-style tooltip with a TOP
                // location in the no-stock container's context, tied to that container.
                val availableQuantityMessage: String? = model.quantityTooltipMessage
                if (availableQuantityMessage != null &&
                    availableQuantityMessage.isNotEmpty() &&
                    availableQuantityMessage.isNotEmpty()
                ) {
                    val noStockContainer: View = noStockHolder.noStockContainer
                    AndesTooltip(
                        noStockContainer.context,
                        AndesTooltipStyle.LIGHT,
                        null,
                        availableQuantityMessage,
                        true,
                        AndesTooltipLocation.TOP
                    )
                        .u(noStockContainer)
                }
                // Out-of-stock cards only show the disabled label text and hide the quantity
                // selector. All the payment, shipping, price and origin binding in the else branch
                // is skipped for them.
                if (isNoStock) {
                    val disabledLabelValue: String? = model.disabledLabel
                    val disabledLabel: TextView = noStockHolder.disabledLabel
                    if (TextUtils.isEmpty(disabledLabelValue)) {
                        disabledLabel.visibility = GONE
                    } else {
                        disabledLabel.text = disabledLabelValue
                        disabledLabel.visibility = VISIBLE
                    }
                    // This hides the quantity selector for out-of-stock items regardless of the
                    // item's quantity model.
                    priceHolder.quantityContainer.visibility = GONE
                } else {
                    val mainActions: List<Action>? = model.mainActions
                    // Without main actions, the whole quantity and variation area is hidden. With
                    // them, a tap on the area opens them through MainActionsClickListener.
                    if (mainActions == null || mainActions.isEmpty()) {
                        quantityAndVariationContainer.visibility = GONE
                    } else {
                        quantityAndVariationContainer.setOnClickListener(
                            MainActionsClickListener(itemViewHolder, mainActions)
                        )
                    }
                    // With no notifications, the icon is hidden and the button is made
                    // non-clickable. Otherwise, the panel text is built and the button is wired to
                    // open it.
                    val notifications: List<String> = model.notifications
                    val notificationPresenter: ItemPresenter =
                        itemViewHolder.presenterHolder.presenter as ItemPresenter
                    val notificationItemId: String? = itemViewHolder.cartItemId
                    val notificationIcon: ImageView = priceHolder.notificationIcon
                    val notificationButton: View = priceHolder.notificationButton
                    if (notifications.isEmpty()) {
                        notificationIcon.visibility = GONE
                        notificationButton.isClickable = false
                    } else {
                        notificationIcon.visibility = VISIBLE
                        val notificationPanel: View = priceHolder.notificationPanel
                        val panelContentView: TextView =
                            notificationPanel.findViewById(R.id.cart_item_card_notification_text_content)
                        val notificationText: StringBuilder = StringBuilder()
                        var i: Int = 0
                        // Each notification gets a bullet prefix and a newline between entries,
                        // with none after the last. For example, ["Price changed", "Stock low"]
                        // becomes "• Price changed\n• Stock low".
                        while (i < notifications.size) {
                            notificationText.append("• ")
                            notificationText.append(notifications[i])
                            if (i < notifications.size - 1) {
                                notificationText.append('\n')
                            }
                            i++
                        }
                        panelContentView.text = notificationText.toString()
                        notificationButton.isClickable = true
                        // A WeakReference lets the panel be garbage collected even though the
                        // click listener still holds a reference to it.
                        val notificationWrapper: WeakReference<View> =
                            WeakReference(notificationPanel)
                        // The close action is built first because the open action receives it as
                        // an argument. Both get the price section, the presenter and their own
                        // tracking path.
                        val closeNotification: CartItemDeleteAction = CartItemDeleteAction(
                            priceHolder,
                            "CART",
                            "CLOSE_CHANGE_NOTIFICATION",
                            "/cart/my_cart/close_change_notification",
                            notificationPresenter,
                            notificationItemId
                        )
                        // The button listener gets the tracking path for opening the notification,
                        // the weak panel reference and the close action built above.
                        notificationButton
                            .setOnClickListener(
                                CartItemCollapseAction(
                                    priceHolder,
                                    "CART",
                                    "TRACKING_OPEN_NOTIFICATION",
                                    "/cart/my_cart/open_change_notification",
                                    notificationWrapper,
                                    closeNotification,
                                    notificationPresenter
                                )
                            )
                    }
                    val paymentLabel: Label? = model.paymentLabel
                    val paymentView: TextView = shippingHolder.paymentText
                    // The payment line is shown only when a label exists and reports that it has
                    // text.
                    if (paymentLabel != null && paymentLabel.hasLabel()) {
                        paymentView.text = paymentLabel.label
                        paymentView.visibility = VISIBLE
                    } else {
                        paymentView.visibility = GONE
                    }
                    val shippingLabel: Label? = model.shippingLabel
                    val itemContext: Context = itemViewHolder.itemView.context
                    val shippingView: TextView = shippingHolder.shippingText
                    // The text is cleared before the branches so that the benefits padding check
                    // below sees an empty string whenever no shipping text was set.
                    shippingView.text = ""
                    // Four cases: no label hides the view; a label with text shows text, a spacing
                    // dimension and the icon; a label with only an icon shows the icon with zero
                    // padding; a label with neither hides the view.
                    if (shippingLabel == null) {
                        shippingView.visibility = GONE
                    } else if (shippingLabel.hasLabel()) {
                        shippingView.text = shippingLabel.label
                        shippingView.visibility = VISIBLE
                        // The drawable padding separates the shipping icon from its text, so it is
                        // only needed when text is present.
                        shippingView.compoundDrawablePadding = itemContext.resources.getDimensionPixelSize(
                            R.dimen.cart_item_card_shipping_label_margin_left
                        )
                        shippingHolder.setShippingIcon(itemContext, shippingLabel.icon)
                    } else if (shippingLabel.hasIcon()) {
                        shippingView.visibility = VISIBLE
                        shippingView.compoundDrawablePadding = 0
                        shippingHolder.setShippingIcon(itemContext, shippingLabel.icon)
                    } else {
                        shippingView.visibility = GONE
                    }
                    val benefitsLabel: ActionLabel? = model.benefitsLabel
                    val benefitsView: TextView = shippingHolder.benefitsText
                    // A missing label or an empty message hides the benefits line. The help popup
                    // setup below only runs when there is something to show.
                    if (benefitsLabel == null || TextUtils.isEmpty(benefitsLabel.message)) {
                        benefitsView.visibility = GONE
                    } else {
                        benefitsView.text = benefitsLabel.message
                        benefitsView.visibility = VISIBLE
                        // The padding values are raw pixels. Benefits get no offset when they are
                        // the only line, and a small left and top offset of 2 and 12 when payment
                        // or shipping text sits above them.
                        if (TextUtils.isEmpty(paymentView.text) && TextUtils.isEmpty(shippingView.text)) {
                            benefitsView.setPadding(0, 0, 0, 0)
                        } else {
                            benefitsView.setPadding(2, 12, 0, 0)
                        }
                        // Both an action and help content are needed for the icon and popup. A
                        // warning display adds an end-side warning icon, and any other display
                        // clears the compound drawables.
                        if (benefitsLabel.action != null && benefitsLabel.help != null) {
                            if ("warning" == benefitsLabel.display) {
                                benefitsView.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.cart_card_benefits_warning_icon,
                                    0
                                )
                            } else {
                                benefitsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                            val helpData: Help? = benefitsLabel.help
                            if (helpData != null) {
                                // A new tooltip layout and PopupWindow are built on every bind.
                                // Width -1 and height -2 are match parent and wrap content, and
                                // true makes the popup focusable.
                                val tooltipLayout: View = View.inflate(
                                    benefitsView.context,
                                    R.layout.cart_tooltip,
                                    null
                                )
                                val tooltipPopup: PopupWindow = PopupWindow(
                                    tooltipLayout,
                                    -1,
                                    -2,
                                    true
                                )
                                val bodyText: TextView =
                                    tooltipLayout.findViewById(R.id.cart_tooltip_body)
                                if (TextUtils.isEmpty(helpData.body)) {
                                    bodyText.visibility = GONE
                                } else {
                                    bodyText.text = helpData.body
                                    bodyText.visibility = VISIBLE
                                }
                                val footerText: TextView =
                                    tooltipLayout.findViewById(R.id.cart_tooltip_footer)
                                if (TextUtils.isEmpty(helpData.footer)) {
                                    footerText.visibility = GONE
                                } else {
                                    footerText.text = helpData.footer
                                    footerText.visibility = VISIBLE
                                }
                                // The close button listener holds the popup instance built in this
                                // bind, and the benefits line gets a listener holding the same
                                // popup.
                                tooltipLayout.findViewById<FrameLayout>(R.id.cart_tooltip_close)
                                    .setOnClickListener(TooltipCloseListener(tooltipPopup, 1))
                                // Uses the platform dialog animation for showing and hiding the
                                // popup.
                                tooltipPopup.animationStyle = android.R.style.Animation_Dialog
                                benefitsView.setOnClickListener(
                                    AccountInfoClickListener(shippingHolder, tooltipPopup, 22)
                                )
                            }
                        } else {
                            benefitsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                    // The main price is formatted with the installments flag, so the same model
                    // can render differently once showInstallments changes.
                    val formattedPrice: SpannableString = CartPriceFormatter.formatPrice(
                        model.price,
                        shouldShowInstallments
                    )
                    priceHolder.priceText.text = formattedPrice
                    val originalPrice: Price? = model.originalPrice
                    val originalPriceView: TextView = priceHolder.originalPriceText
                    val discountBlock: View = priceHolder.discountOriginalPriceBlock
                    // The original price block, holding the struck-through price and discount
                    // rate, only appears when an originalPrice model exists.
                    if (originalPrice == null) {
                        discountBlock.visibility = GONE
                    } else {
                        originalPriceView.text = CartPriceFormatter.formatPrice(
                            originalPrice,
                            shouldShowInstallments
                        )
                        discountBlock.visibility = VISIBLE
                    }
                    val originInfo: Origin? = model.origin
                    val originViewHolder: OriginInfoHolder = itemViewHolder.originInfo
                    // The container, label and icon are all shown when an origin exists and all
                    // hidden when it does not. The icon can still be hidden afterwards if its key
                    // is unknown.
                    originViewHolder.originContainer.visibility = if (originInfo != null) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    originViewHolder.originLabel.visibility = if (originInfo != null) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    originViewHolder.originIcon.visibility = if (originInfo != null) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    // The icon is hidden when the key is null, empty or missing from the holder's
                    // icon map. Only mapped keys set an image resource.
                    if (originInfo != null) {
                        val icon: String? = originInfo.icon
                        if (icon.isNullOrEmpty()) {
                            originViewHolder.originIcon.visibility = GONE
                        } else {
                            val iconMap = originViewHolder.iconMap
                            if (iconMap.containsKey(icon)) {
                                val iconResource: Int = iconMap[originInfo.icon]!!
                                originViewHolder.originIcon.setImageResource(iconResource)
                            } else {
                                originViewHolder.originIcon.visibility = GONE
                            }
                        }
                    }
                    if (originInfo != null) {
                        originViewHolder.originLabel.text = originInfo.text
                        originViewHolder.originLabel.contentDescription = originInfo.text
                        val originResources: Resources = originViewHolder.originLabel.resources
                        // The label color is resolved by mapping the origin type through a new
                        // ColorMapper.
                        originViewHolder.originLabel.setTextColor(
                            ResourcesCompat.getColor(
                                originResources,
                                ColorMapper().toColorRes(originInfo.type),
                                null
                            )
                        )
                    }
                    val discountRate: Int = model.discountRate
                    val discountRateView: TextView = priceHolder.discountRateText
                    // A rate above zero fills the discount string resource with the integer. For
                    // example, 15 is substituted into the format, and the original price gets
                    // strikethrough added by OR-ing the paint flag, which keeps its other flags.
                    if (discountRate > 0) {
                        discountRateView.text = String.format(
                            resources.getString(R.string.cart_item_card_discount_rate),
                            discountRate
                        )
                        discountRateView.visibility = VISIBLE
                        originalPriceView.paintFlags =
                            originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        discountRateView.visibility = GONE
                    }
                    val cashBackLabel: Label? = model.cashBackLabel
                    val cashBackView: TextView = priceHolder.cashBackLabel
                    // The cashback view is reset to hidden, empty and without drawables before
                    // being filled, so a recycled card does not show an earlier item's cashback.
                    cashBackView.visibility = GONE
                    cashBackView.text = ""
                    cashBackView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    if (cashBackLabel != null) {
                        cashBackView.visibility = VISIBLE
                        cashBackView.text = cashBackLabel.label
                        if (!TextUtils.isEmpty(cashBackLabel.icon)) {
                            // Only this one icon key adds the coin drawable at the end of the
                            // text. Any other key leaves the text without an icon.
                            if ("cart_list_mercadocoin" == cashBackLabel.icon) {
                                cashBackView.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    AppCompatResources.getDrawable(
                                        cashBackView.context,
                                        R.drawable.cart_ic_meli_coin
                                    ),
                                    null
                                )
                            }
                        }
                    }
                    // A null quantity or a max of 0 hides the selector. The inner null check
                    // repeats the same condition on the same field.
                    if (model.quantity == null || model.quantity!!.max == 0) {
                        priceHolder.quantityContainer.visibility = GONE
                    } else {
                        val itemQuantity: Quantity? = model.quantity
                        val quantityContainer: View = priceHolder.quantityContainer
                        if (itemQuantity == null) {
                            quantityContainer.visibility = GONE
                        } else {
                            val isWeighable: Boolean? = model.isWeighable
                            // Weighable items use the attribute-based label and others use the
                            // plain quantity label. Both wrap the same model and supply the
                            // quantity text.
                            val quantityLabel: ItemProvider = if (isWeighable != null && isWeighable) {
                                ItemAttributeLabel(model)
                            } else {
                                ItemQuantityLabel(model)
                            }
                            // The selector is only shown when the chosen label's item still has a
                            // quantity.
                            val label: Quantity? = quantityLabel.getItem().quantity
                            if (label != null) {
                                val quantityClickListener: QuantityClickListener =
                                    QuantityClickListener(priceHolder, itemViewHolder)
                                priceHolder.quantityText.text = quantityLabel.getQuantityText()
                                quantityContainer.visibility = VISIBLE
                                val maxQuantity: Int = label.max
                                val arrowView: ImageView = priceHolder.quantityArrow
                                // With max 1, the tap listener is removed and the arrow is hidden
                                // so the selector is display-only. With max 5, the listener and
                                // arrow are set.
                                if (maxQuantity == 1) {
                                    quantityContainer.setOnClickListener(null)
                                    arrowView.visibility = GONE
                                } else {
                                    quantityContainer.setOnClickListener(quantityClickListener)
                                    arrowView.visibility = VISIBLE
                                }
                            }
                        }
                    }
                }
                val supermarketLabel: Label? = model.supermarketLabel
                val supermarketViewHolder: SupermarketSectionHolder =
                    itemViewHolder.supermarketSection
                // The supermarket icon key is resolved through ShippingIcons. A missing label, an
                // empty key or an unmapped key all hide the icon. This runs for both stock states.
                if (supermarketLabel != null) {
                    val supermarketIconKey: String? = model.supermarketLabel!!.icon
                    if (TextUtils.isEmpty(supermarketIconKey)) {
                        supermarketViewHolder.supermarketIcon.visibility = GONE
                    } else {
                        val shippingIconRes: Int? =
                            ShippingIcons.getShippingIcon(supermarketIconKey!!)
                        val iconView: ImageView = supermarketViewHolder.supermarketIcon
                        if (shippingIconRes != null) {
                            iconView.setImageResource(shippingIconRes)
                            iconView.visibility = VISIBLE
                        } else {
                            iconView.visibility = GONE
                        }
                    }
                } else {
                    supermarketViewHolder.supermarketIcon.visibility = GONE
                }
                val promotions: List<Promotion>? = model.promotions
                val promotionsContainer: LinearLayout = supermarketViewHolder.promotionsContainer
                // Promotion rows are cleared and rebuilt on every bind, one inflated row per
                // promotion, in list order.
                promotionsContainer.removeAllViews()
                if (promotions != null) {
                    for (promotion: Promotion in promotions) {
                        val promotionView: View = supermarketViewHolder.inflater.inflate(
                            R.layout.cart_item_card_supermarket_promotion,
                            promotionsContainer,
                            false
                        )
                        promotionsContainer.addView(promotionView)
                        val promotionTextView: TextView =
                            promotionView.findViewById(R.id.promotion_text)
                        promotionTextView.text = promotion.label
                        val promotionTextColor: String = promotion.color as String
                        var textColor: Int =
                            ContextCompat.getColor(promotionView.context, R.color.andes_gray_450)
                        // Color.parseColor throws IllegalArgumentException for unrecognized color
                        // strings. In that case the value is logged and the gray default color is
                        // kept.
                        try {
                            textColor = Color.parseColor(promotionTextColor)
                        } catch (e: IllegalArgumentException) {
                            Log.c(promotionTextColor)
                        }
                        promotionTextView.setTextColor(textColor)
                    }
                }
                // The promotions container is left visible even when it has no children.
                promotionsContainer.visibility = VISIBLE
                // The loading spinner is hidden at the end of every card bind.
                // onViewAttachedToWindow checks the same visibility.
                itemViewHolder.loadingSpinner.visibility = GONE
            }
        } else if (holder is DisclaimerViewHolder) {
            // The disclaimer row reads the adapter's disclaimer field, not items, so it does not
            // depend on the item offset.
            val disclaimerViewHolder: DisclaimerViewHolder = holder
            val disclaimerPresenter: DisclaimerPresenter =
                disclaimerViewHolder.presenterHolder.presenter as DisclaimerPresenter
            val disclaimerModel: Disclaimer? = disclaimer
            // Binding needs both an attached view and a non-null disclaimer model.
            // removeDisclaimer nulls the model, so a rebind after that leaves the row untouched.
            if (disclaimerPresenter.isViewAttached() && disclaimerModel != null) {
                val disclaimerView: DisclaimerViewHolder =
                    disclaimerPresenter.view as DisclaimerViewHolder
                // A background color string, when present, is parsed with Color.parseColor and
                // applied to the disclaimer container.
                if (!TextUtils.isEmpty(disclaimerModel.backgroundColor)) {
                    disclaimerView.itemView.findViewById<View>(R.id.disclaimerContainer)
                        .setBackgroundColor(Color.parseColor(disclaimerModel.backgroundColor))
                }
                if (!TextUtils.isEmpty(disclaimerModel.icon)) {
                    val context: Context = disclaimerView.itemView.context
                    // The drawable is looked up by name, with cart_ prefixed to the icon value, in
                    // the app's own package. For example, the icon value "info" would look up
                    // cart_info. The icon is only replaced when a drawable comes back.
                    val iconResId: Int = context
                        .resources
                        .getIdentifier("cart_" + disclaimerModel.icon, "drawable", context.packageName)
                    val icon: Drawable? = AppCompatResources.getDrawable(context, iconResId)
                    if (icon != null) {
                        disclaimerView.itemView.findViewById<ImageView>(R.id.disclaimerIcon)
                            .setImageDrawable(icon)
                    }
                }
                val messageView: TextView =
                    disclaimerView.itemView.findViewById(R.id.cart_disclaimer_text)
                // The message is parsed as HTML. When the action has a label, the text is parsed
                // again with the label appended after a space.
                messageView.text = HtmlUtils.fromHtml(disclaimerModel.message)
                val action: Action? = disclaimerModel.action
                if (action != null) {
                    if (!TextUtils.isEmpty(action.label)) {
                        messageView.text = HtmlUtils.fromHtml(disclaimerModel.message + " " + action.label)
                    }
                    // A non-empty action target makes the message a link. Otherwise, only an
                    // action with id show-help and help content gets the help listener and a popup
                    // stored on the holder.
                    if (!TextUtils.isEmpty(action.target)) {
                        messageView.setOnClickListener(ActionLinkClickListener(disclaimerView, action))
                    } else if ("show-help" == action.id && disclaimerModel.help != null) {
                        messageView.setOnClickListener(DisclaimerShowListener(disclaimerView))
                        val helpPresenter: DisclaimerPresenter =
                            disclaimerView.presenterHolder.presenter as DisclaimerPresenter
                        val help: Help? = disclaimerModel.help
                        if (helpPresenter.isViewAttached()) {
                            val viewHolder: DisclaimerViewHolder = helpPresenter.view as DisclaimerViewHolder
                            val tooltipLayout: View = View.inflate(
                                viewHolder.itemView.context,
                                R.layout.cart_tooltip,
                                null
                            )
                            // The popup is stored in disclaimerPopup, so the show and dismiss
                            // listeners, which only get the holder, can reach it.
                            viewHolder.disclaimerPopup = PopupWindow(tooltipLayout, -1, -2, true)
                            val bodyView: TextView =
                                tooltipLayout.findViewById(R.id.cart_tooltip_body)
                            if (TextUtils.isEmpty(help!!.body)) {
                                bodyView.visibility = GONE
                            } else {
                                bodyView.text = help.body
                                bodyView.visibility = VISIBLE
                            }
                            val footerView: TextView =
                                tooltipLayout.findViewById(R.id.cart_tooltip_footer)
                            if (TextUtils.isEmpty(help.footer)) {
                                footerView.visibility = GONE
                            } else {
                                footerView.text = help.footer
                                footerView.visibility = VISIBLE
                            }
                            // The dismiss listener also only gets the holder, so it depends on
                            // disclaimerPopup set just above.
                            tooltipLayout
                                .findViewById<FrameLayout>(R.id.cart_tooltip_close)
                                .setOnClickListener(DisclaimerDismissListener(viewHolder))
                            viewHolder.disclaimerPopup!!.animationStyle = android.R.style.Animation_Dialog
                        }
                    }
                }
            }
        } else if (holder is ItemListViewHolder) {
            // This row reads the adapter's freeShippingProgress field and binds only when the view
            // is attached and the model is non-null.
            val itemListViewHolder: ItemListViewHolder = holder
            val progressPresenter: FreeShippingProgressPresenter =
                itemListViewHolder.presenterHolder.presenter as FreeShippingProgressPresenter
            val freeShippingModel: FreeShippingProgress? = freeShippingProgress
            if (progressPresenter.isViewAttached() && freeShippingModel != null) {
                val shippingView: ItemListViewHolder = progressPresenter.view as ItemListViewHolder
                // The progress widget is found by id and given the whole progress model.
                shippingView.itemView
                    .findViewById<ProgressBarWidget>(R.id.cart_free_shipping_progress)
                    .setProgress(freeShippingModel)
                val track: TrackEvent = freeShippingModel.track
                shippingView.itemView.context
                // The model's tracking event is sent on every bind of this row, so scrolling the
                // row back in sends it again.
                CartTracker.sendTrackEvent(track)
            }
        } else if (holder is FreeShippingProgressBarViewHolder) {
            // This branch handles the progress bar information row built from a ProgressBarItem in
            // items.
            val progressHolder: FreeShippingProgressBarViewHolder = holder
            val progressPresenter: FreeShippingProgressBarPresenter =
                progressHolder.presenterHolder.presenter as FreeShippingProgressBarPresenter
            // Like getItemViewType, this indexes items with the raw adapter position, without the
            // header and footer offset used for cart cards.
            val progressModel: ProgressBarItem = items[position] as ProgressBarItem
            val progressView: FreeShippingProgressBarItemView? =
                progressPresenter.view as FreeShippingProgressBarItemView?
            var fulfillmentIcon: Int? = null
            // All three texts and both images are cleared and hidden first, so the binding below
            // only has to show what the current model needs.
            if (progressView != null) {
                val viewHolder: FreeShippingProgressBarViewHolder =
                    progressView as FreeShippingProgressBarViewHolder
                val textViews: List<TextView?> = listOf(
                    viewHolder.textBeforeFirstImage,
                    viewHolder.textAfterFirstImage,
                    viewHolder.textAfterSecondImage
                )
                for (textView: TextView? in textViews) {
                    if (textView != null) {
                        textView.text = null
                        textView.visibility = GONE
                    }
                }
                val firstImage: ImageView? = viewHolder.firstImage
                if (firstImage != null) {
                    firstImage.visibility = GONE
                }
                val secondImage: ImageView? = viewHolder.secondImage
                if (secondImage != null) {
                    secondImage.visibility = GONE
                }
            }
            // A list of title fragments takes precedence. When it is present, the single title and
            // its asset image are not used.
            val titles: List<FragmentText>? = progressModel.titles
            if (titles != null) {
                val fragmentTextView: FreeShippingProgressBarItemView? =
                    progressPresenter.view as FreeShippingProgressBarItemView?
                if (fragmentTextView != null &&
                    fragmentTextView is FreeShippingProgressBarViewHolder
                ) {
                    // The factory turns the fragments into commands that write into the holder.
                    // They run in list order, and nothing is done when the view is not a
                    // FreeShippingProgressBarViewHolder.
                    val commands: List<Command> = FragmentTextFactory(
                        fragmentTextView,
                        titles
                    ).commands.value
                    for (command: Command in commands) {
                        command.execute()
                    }
                }
            } else {
                val title: InformationTexts? = progressModel.title
                if (title != null) {
                    // The single title's texts are bound through the presenter before any icon is
                    // chosen.
                    progressPresenter.bindTexts(title)
                    val assetImage: String? = title.assetImage
                    // Only the asset names supermarket and fulfillment are looked up in the
                    // shipping icon map. Supermarket goes to the second image and fulfillment to
                    // the first. Any other name leaves both images hidden.
                    if (assetImage != null) {
                        // Only known asset names are resolved to an icon
                        val supermarketIcon: Int? = if ("supermarket" == assetImage) {
                            ShippingIcons.shippingIcons[assetImage] as Int?
                        } else {
                            null
                        }
                        if (supermarketIcon != null) {
                            val imageRes: Int = supermarketIcon
                            val imageView: FreeShippingProgressBarItemView? =
                                progressPresenter.view as FreeShippingProgressBarItemView?
                            if (imageView != null) {
                                val secondImage: ImageView? =
                                    (imageView as FreeShippingProgressBarViewHolder).secondImage
                                if (secondImage != null) {
                                    secondImage.setImageResource(imageRes)
                                    secondImage.visibility = VISIBLE
                                }
                            }
                        }
                        if ("fulfillment" == assetImage) {
                            fulfillmentIcon = ShippingIcons.shippingIcons[assetImage] as Int?
                        }
                        if (fulfillmentIcon != null) {
                            val imageRes: Int = fulfillmentIcon
                            val imageView: FreeShippingProgressBarItemView? =
                                progressPresenter.view as FreeShippingProgressBarItemView?
                            if (imageView != null) {
                                val viewHolder: FreeShippingProgressBarViewHolder =
                                    imageView as FreeShippingProgressBarViewHolder
                                // showFirstImage receives the resolved resource, and the reset
                                // above has already hidden the first image.
                                viewHolder.showFirstImage(imageRes)
                            }
                        }
                    }
                } else {
                    // With neither title fragments nor a title, the title include is hidden
                    // entirely.
                    val imageView: FreeShippingProgressBarItemView? =
                        progressPresenter.view as FreeShippingProgressBarItemView?
                    if (imageView != null) {
                        val titleInclude: View? =
                            (imageView as FreeShippingProgressBarViewHolder).titleInclude
                        if (titleInclude != null) {
                            titleInclude.visibility = GONE
                        }
                    }
                }
            }
            // The progress bar and the leading epigraph text are bound in every case, after the
            // title handling.
            progressPresenter.bindProgressBar(progressModel.progressBar)
            progressPresenter.bindFirstText(progressModel.epigraph)
        } else if (holder is SeparatorItemViewHolder) {
            // The separator row text comes from an InformationItem at the raw adapter position.
            val separatorHolder: SeparatorItemViewHolder = holder
            val separatorPresenter: SeparatorItemPresenter =
                separatorHolder.presenterHolder.presenter as SeparatorItemPresenter
            val separatorModel: InformationItem = items[position] as InformationItem
            // The title is required, and a null title makes the non-null assertion throw.
            val separatorTitle: InformationTexts = separatorModel.title!!
            val separatorView: SeparatorItemView? = separatorPresenter.view as SeparatorItemView?
            if (separatorView != null) {
                val firstText: String? = separatorTitle.firstText
                val viewHolder: SeparatorItemViewHolder = separatorView as SeparatorItemViewHolder
                // firstText goes into the slot before the image and lastText into the slot after
                // it, both through the presenter's showText.
                val firstTextView: TextView? = viewHolder.textBeforeFirstImage
                if (firstTextView != null) {
                    (viewHolder.presenterHolder.presenter as SeparatorItemPresenter)
                        .showText(firstTextView, firstText)
                }
            }
            val secondaryTextView: SeparatorItemView? = separatorPresenter.view as SeparatorItemView?
            if (secondaryTextView != null) {
                val secondText: String? = separatorTitle.lastText
                val viewHolder: SeparatorItemViewHolder = secondaryTextView as SeparatorItemViewHolder
                val secondTextView: TextView? = viewHolder.textAfterFirstImage
                if (secondTextView != null) {
                    (viewHolder.presenterHolder.presenter as SeparatorItemPresenter)
                        .showText(secondTextView, secondText)
                }
            }
            // The asset name selects an icon from the presenter's iconsByType map. A known name
            // sets and shows the first image, and an unknown or missing name hides it.
            val assetImage: String? = separatorModel.title.assetImage
            if (assetImage != null) {
                val iconMap = separatorPresenter.iconsByType
                if (iconMap[assetImage] != null) {
                    val shippingIcon: Int? = iconMap[assetImage] as Int?
                    if (shippingIcon != null) {
                        val imageRes: Int = shippingIcon
                        val imageView: SeparatorItemView? =
                            separatorPresenter.view as SeparatorItemView?
                        if (imageView != null) {
                            val viewHolder: SeparatorItemViewHolder =
                                imageView as SeparatorItemViewHolder
                            val firstImage: ImageView? = viewHolder.firstImage
                            if (firstImage != null) {
                                firstImage.setImageResource(imageRes)
                            }
                            val shownImage: ImageView? = viewHolder.firstImage
                            if (shownImage != null) {
                                shownImage.visibility = VISIBLE
                            }
                        }
                    }
                } else {
                    // An unknown asset name hides the image so a recycled separator does not keep
                    // an earlier icon.
                    val viewHolder: SeparatorItemView? =
                        separatorPresenter.view as SeparatorItemView?
                    if (viewHolder != null) {
                        val firstImage: ImageView? = (viewHolder as SeparatorItemViewHolder).firstImage
                        if (firstImage != null) {
                            firstImage.visibility = GONE
                        }
                    }
                }
            } else {
                // With no asset name at all, the image is hidden too.
                val viewHolder: SeparatorItemView? = separatorPresenter.view as SeparatorItemView?
                if (viewHolder != null) {
                    val firstImage: ImageView? = (viewHolder as SeparatorItemViewHolder).firstImage
                    if (firstImage != null) {
                        firstImage.visibility = GONE
                    }
                }
            }
        } else if (holder is RedirectRowViewHolder) {
            // The redirect row rebuilds its title from fragments and optionally wires an action
            // button.
            val redirectHolder: RedirectRowViewHolder = holder
            val redirectPresenter: RedirectRowPresenter =
                redirectHolder.presenterHolder.presenter as RedirectRowPresenter
            val redirectModel: RedirectItem = items[position] as RedirectItem
            val redirectView: RedirectRowView? = redirectPresenter.view as RedirectRowView?
            if (redirectView != null) {
                val titles: List<FragmentText> = redirectModel.titles
                val viewHolder: RedirectRowViewHolder = redirectView as RedirectRowViewHolder
                val contentLayout: ViewGroup = viewHolder.titleContainer
                // The container is cleared so each bind lays out only the current model's
                // fragments, in order.
                contentLayout.removeAllViews()
                for (fragment: FragmentText in titles) {
                    val fragmentType: String? = fragment.type
                    // Text fragments inflate a text view. Image fragments inflate an image view
                    // only when the value maps to a shipping icon. Fragments of any other type are
                    // skipped.
                    if ("text" == fragmentType) {
                        val textValue: String? = fragment.value
                        val fragmentView: View = LayoutInflater.from(viewHolder.itemView.context)
                            .inflate(R.layout.cart_redirect_text, contentLayout, false)
                        val fragmentLabel: TextView = fragmentView as TextView
                        fragmentLabel.text = textValue
                        contentLayout.addView(fragmentLabel)
                    } else if ("image" == fragmentType) {
                        // An image fragment needs a non-null value, because the assertion throws
                        // otherwise.
                        val shippingIcon: Int? = ShippingIcons.getShippingIcon(fragment.value!!)
                        if (shippingIcon != null) {
                            val imageResId: Int = shippingIcon
                            val fragmentView: View = LayoutInflater.from(viewHolder.itemView.context)
                                .inflate(R.layout.cart_redirect_image, contentLayout, false)
                            val fragmentImage: ImageView = fragmentView as ImageView
                            fragmentImage.setImageResource(imageResId)
                            contentLayout.addView(fragmentImage)
                        }
                    }
                }
                // When an action title is set, the deeplink has to be set too or the assertion
                // throws. The button then shows the title and gets a listener holding the
                // deeplink.
                if (redirectModel.actionTitle != null) {
                    val buttonTitle: String = redirectModel.actionTitle!!
                    val actionDeeplink: String = redirectModel.actionDeeplink!!
                    val actionButton: AndesButton = viewHolder.actionButton
                    actionButton.text = buttonTitle
                    actionButton.setOnClickListener(
                        AccountInfoClickListener(viewHolder, actionDeeplink, 23)
                    )
                }
                if (redirectModel.items != null) {
                    val redirectItems: List<String> = redirectModel.items!!
                    val separatorDeeplink: String = redirectModel.actionDeeplink!!
                }
            }
        }
    }

    /**
     * Maps the type codes returned by getItemViewType to holders with their layouts. Any other
     * code, including the default cart item type, gives null here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMvpViewHolder? {
        val context: Context = parent.context
        // Codes 3 and 4 match the header and footer positions. The 1000xx codes match the
        // RedirectItem, ProgressBarItem and InformationItem model classes.
        return when (viewType) {
            3 -> DisclaimerViewHolder(inflateView(context, parent, R.layout.cart_disclaimer))
            4 -> ItemListViewHolder(inflateView(context, parent, R.layout.cart_free_shipping_progress))
            100088 -> RedirectRowViewHolder(inflateView(context, parent, R.layout.cart_redirect_row))
            100099 -> FreeShippingProgressBarViewHolder(inflateView(context, parent, R.layout.cart_information_row_free_shipping_container))
            100334 -> SeparatorItemViewHolder(inflateView(context, parent, R.layout.cart_information_row_separator))
            else -> null
        }
    }

    /**
     * Passes the result to every registered callback in the order they were added.
     */
    final override fun onShippingSuccess(shipping: Shipping) {
        for (callback: ShippingCallback in callbacks.list) {
            callback.onShippingSuccess(shipping)
        }
    }

    /**
     * For example, 10 items with hasHeader, headerCount 1, hasFooter and footerCount 1 give 12. A
     * count whose flag is false adds nothing.
     */
    override fun getItemCount(): Int {
        val headerItems: Int = if (hasHeader) headerCount else 0
        val footerItems: Int = if (hasFooter) footerCount else 0
        return items.size + headerItems + footerItems
    }

    /**
     * The header check comes first, then the model class, then the footer position. If none match,
     * the base adapter's default of 0 is kept.
     */
    override fun getItemViewType(position: Int): Int {
        var type: Int = super.getItemViewType(position)
        // With a header, position 0 is always the disclaimer and items is not read for it.
        if (hasHeader && position == 0) {
            type = 3
        } else {
            // Other positions read items at the raw position, which is the same indexing the
            // informational branches of bindItem use.
            val baseModel: CartItemModel = items[position]
            if (baseModel is RedirectItem) {
                type = 100088
            } else if (baseModel is ProgressBarItem) {
                type = 100099
            } else if (baseModel is InformationItem) {
                type = 100334
            } else if (hasHeader && hasFooter && position == 1 || !hasHeader && hasFooter && position == 0) {
                // The footer row is at position 1 when there is a header and at 0 when there is
                // not. A model of one of the three informational classes at that position keeps
                // its own type instead.
                type = 4
            }
        }
        // Plain cart items fall through to the default type from the base adapter.
        return type
    }

    /**
     * Forwards the failed request and its exception unchanged to every registered callback.
     */
    final override fun onShippingFailure(
        exception: RequestException,
        request: Request
    ) {
        for (callback: ShippingCallback in callbacks.list) {
            callback.onShippingFailure(exception, request)
        }
    }

    /**
     * Forwards the retrieved cart to every registered callback in order.
     */
    final override fun onCartRetrieved(cart: Cart) {
        for (callback: ShippingCallback in callbacks.list) {
            callback.onCartRetrieved(cart)
        }
    }

    /**
     * Forwards the message, request, status code and error code unchanged, in list order.
     */
    final override fun onPathFailure(
        errorMessage: String,
        request: Request,
        statusCode: Int,
        errorCode: Int
    ) {
        for (callback: ShippingCallback in callbacks.list) {
            callback.onPathFailure(errorMessage, request, statusCode, errorCode)
        }
    }

    /**
     * Every holder is cast to BaseMvpViewHolder, so each holder type this adapter receives has to
     * extend it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseMvpViewHolder, position)
    }

    /**
     * Only cart cards are checked, and only a spinner still visible when the card attaches is
     * acted on. bindItem normally hides it.
     */
    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CartItemViewHolder) {
            val indeterminate: AndesProgressIndicatorIndeterminate = holder.loadingSpinner
            // A spinner hidden by bindItem is left alone here.
            if (indeterminate.visibility == VISIBLE) {
                indeterminate.y0()
            }
        }
    }

    /**
     * Calls the holder's onBind each time its view leaves the window.
     */
    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as BaseMvpViewHolder
        holder.onBind()
    }

    /**
     * Detaching here pairs with attachView in bindItem, so a recycled holder's presenter is not
     * tied to a view that is about to show another row.
     */
    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder: BaseMvpViewHolder = holder as BaseMvpViewHolder
        // The presenter stays in callbacks.list after detaching, because nothing here removes it.
        viewHolder.presenterHolder.presenter.detachView(false)
    }

    /**
     * Forwards the updated cart to every registered callback in order.
     */
    final override fun onCartUpdated(cart: Cart) {
        for (callback: ShippingCallback in callbacks.list) {
            callback.onCartUpdated(cart)
        }
    }

    /**
     * Unlike the other callbacks implemented here, this one is not forwarded to callbacks.list,
     * and being final, subclasses cannot change that.
     */
    final override fun onShippingInfoReceived(
        uniqueCode: String,
        zipCode: String,
        warehouseName: String
    ) {
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView adds the holder's view to the
         * parent itself. The parent is still passed so its layout params apply.
         */
        @JvmStatic
        fun inflateView(context: Context, group: ViewGroup, layoutRes: Int): View {
            return LayoutInflater.from(context).inflate(layoutRes, group, false)
        }
    }
}
