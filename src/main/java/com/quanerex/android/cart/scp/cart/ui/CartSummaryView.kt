/*
 * Renders the cart's summary block: a ConstraintLayout that inflates its layout once, looks up its
 * child views, and on each bindCart call fills the title, payment total, shipping, product
 * subtotal, collapsable rows, promotions, discount, coupons, service fee, minimum order and
 * checkout button from a Cart model. bindCart calls the setX helpers in a fixed order, so later
 * steps see visibility set by earlier ones; the service fee tooltip, for example, depends on the
 * icon state set just before it. State kept across binds includes the last payment amount in
 * priceAnimationHelper, which decides whether the total animates, and carouselAdded, which limits
 * adding the items carousel to the host CartActivity to once. Clicks go to the ActionsListener, to
 * the coupons listener, which must be a CartActivity, or to checkout controllers built in
 * setAction.
 */
package com.quanerex.android.cart.scp.cart.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.view.v
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.common.annotation.KeepName
import com.google.android.gms.internal.mlkit_vision_common.H4
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.switchandes.DispatchingClickListener
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.app_monitoring.core.services.errortracking.SwitchedFunction0
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.cart.manager.model.Action
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartSummaryItem
import com.quanerex.android.cart.manager.model.CollapsableInformation
import com.quanerex.android.cart.manager.model.Icon
import com.quanerex.android.cart.manager.model.Payment
import com.quanerex.android.cart.manager.model.RowTitle
import com.quanerex.android.cart.manager.model.SubtotalComment
import com.quanerex.android.cart.manager.model.actions.OnClickSnackbarActionDto
import com.quanerex.android.cart.manager.model.item.Label
import com.quanerex.android.cart.manager.model.item.Price
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.layout.CartColors
import com.quanerex.android.cart.layout.CartDrawables
import com.quanerex.android.cart.layout.CartLayouts
import com.quanerex.android.cart.layout.CartStyles
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.scp.cart.CartActivity
import com.quanerex.android.cart.scp.cart.CartCallbacks
import com.quanerex.android.cart.scp.cart.CartItemsCarouselListener
import com.quanerex.android.cart.scp.cart.CartMarker
import com.quanerex.android.cart.scp.cart.animations.CounterPriceAnimation
import com.quanerex.android.cart.scp.cart.animations.DefaultPriceAnimation
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.PromotionsContainer
import com.quanerex.android.cart.scp.cart.ui.checkoutbutton.ButtonClickListener
import com.quanerex.android.cart.scp.cart.ui.checkoutbutton.ButtonConfig
import com.quanerex.android.cart.scp.cart.ui.checkoutbutton.CartSummaryButtonHolder
import com.quanerex.android.cart.scp.cart.ui.checkoutbutton.CheckoutButtonController
import com.quanerex.android.cart.scp.itemviewholder.ColorMapper
import com.quanerex.android.cart.scp.itemviewholder.ImageLoader2
import com.quanerex.android.cart.scp.utils.CartPriceFormatter
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cart.scp.utils.OdrImageLoader
import com.quanerex.android.cart.scp.utils.pricing.PricingEpigraphSection
import com.quanerex.android.cart.scp.utils.pricing.PricingLabel
import com.quanerex.android.cart.scp.webview.WebviewDeeplinkActivity
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda
import com.quanerex.android.instore_ui_components.core.itemsCarousel.ItemsCarouselView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel
import java.math.BigDecimal

/**
 * This component is a summary block of Cart view. Contents a summary of payment and shipping
 * information.
 */
class CartSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This callback when implemented allow receive events from CartSummaryView.
     *
     * @see ActionsListener.onShippingActionClick
     */
    @JvmField
    var listener: ActionsListener? = null

    /**
     * Receives the coupons section; the click handler set in setCouponsActionLabelListener casts
     * it to CartActivity, so any other implementation throws ClassCastException when the coupons
     * row is tapped.
     */
    @JvmField
    var cartCouponsListener: CartMarker? = null

    @JvmField
    var animationManager: AnimationManager? = null

    /**
     * Holds the carousel view created by setItemsCarousel, copied from the host activity after it
     * is added; itemsCarouselViewImp exposes it.
     */
    @JvmField
    var itemsCarousel: ItemsCarouselView? = null

    /**
     * Created in bindCart only when the service fee icon is visible and a non-empty tooltip label
     * exists; it is replaced on each such bind and is not cleared otherwise.
     */
    @JvmField
    var tooltip: AndesTooltip? = null

    /**
     * Written by setupCollapsableInformationInitialVisibility from the collapsable information's
     * initStatus; it defaults to false.
     */
    @JvmField
    var collapsed = false

    @JvmField
    var couponsCount = 0

    /**
     * Guards setItemsCarousel so the carousel is created and added to the activity at most once;
     * it is a nullable Boolean and is dereferenced with !!, so assigning null makes the next
     * setItemsCarousel call with a carousel throw.
     */
    @JvmField
    var carouselAdded: Boolean? = false

    // XML Container Views
    @JvmField
    val titleContainer: LinearLayout

    @JvmField
    val titleImage: CanvasImageView

    @JvmField
    val titleLabel: TextView

    @JvmField
    val titleSeparator: View

    @JvmField
    val paddingSeparator: View

    @JvmField
    val productsQtyPriceContainer: LinearLayout

    @JvmField
    val productsActionLabel: TextView

    @JvmField
    val additionalInfoLabel: TextView

    @JvmField
    val productsCostText: TextView

    @JvmField
    val productsDiscountLabel: TextView

    @JvmField
    val shippingActionLabel: TextView

    @JvmField
    val shippingCostText: TextView

    @JvmField
    val priceLabel: TextView

    @JvmField
    val priceText: TextView

    @JvmField
    val continueButton: Button

    @JvmField
    val shippingDiscountIcon: CanvasImageView

    @JvmField
    val shippingDiscountText: TextView

    @JvmField
    val shippingPill: AndesBadgePill

    @JvmField
    val priceDescription: TextView

    @JvmField
    val priceEpigraph: TextView

    @JvmField
    val cashBackLabel: TextView

    @JvmField
    val collapsableContainer: LinearLayout

    @JvmField
    val collapsableArrow: ImageView

    @JvmField
    val promotionsMainContainer: LinearLayout

    @JvmField
    val promotionsContainer: LinearLayout

    @JvmField
    val additionalInfoContainer: LinearLayout

    @JvmField
    val discountContainer: LinearLayout

    @JvmField
    val couponsContainer: LinearLayout

    @JvmField
    val couponsDiscount: TextView

    @JvmField
    val couponsLabel: TextView

    @JvmField
    val couponsIcon: CanvasImageView

    @JvmField
    val couponsArrowIcon: CanvasImageView

    @JvmField
    val serviceFeeContainer: LinearLayout

    @JvmField
    val serviceFeeLabel: TextView

    @JvmField
    val serviceFeeCostText: TextView

    @JvmField
    val minimumOrderContainer: LinearLayout

    @JvmField
    val minimumOrderLabel: TextView

    @JvmField
    val serviceFeeDiscountText: TextView

    @JvmField
    val serviceFeeIcon: ImageView

    /**
     * Kept for the lifetime of the view so its lastAmount survives between bindCart calls;
     * setPaymentInformation compares the new total with it to decide whether to animate.
     */
    @JvmField
    val priceAnimationHelper: CartCallbacks

    init {
        // Inflating with this view as the root attaches the layout's children directly, so every
        // findViewById below searches this view's own subtree and must succeed before the non-null
        // vals are used.
        LayoutInflater.from(context).inflate(CartLayouts.cart_summary_view, this)

        val summaryContainer: ConstraintLayout = findViewById(CartViewIds.cart_summary_container)
        titleContainer = findViewById(CartViewIds.cart_product_title_container)
        titleImage = findViewById(CartViewIds.cart_product_title_image)
        titleLabel = findViewById(CartViewIds.cart_product_title_label)
        titleSeparator = findViewById(CartViewIds.cart_product_padding_title_separator)
        paddingSeparator = findViewById(CartViewIds.cart_product_padding_separator)
        productsQtyPriceContainer = findViewById(CartViewIds.cart_product_qty_price_container)
        productsActionLabel = findViewById(CartViewIds.cart_confirmation_block_products_action_label)
        additionalInfoLabel = findViewById(CartViewIds.cart_product_additional_information_label)
        productsCostText = findViewById(CartViewIds.cart_confirmation_block_products_cost_text)
        productsDiscountLabel = findViewById(CartViewIds.cart_confirmation_block_products_discount_text_label)
        shippingActionLabel = findViewById(CartViewIds.cart_confirmation_block_shipping_action_label)
        shippingCostText = findViewById(CartViewIds.cart_confirmation_block_shipping_cost_text)
        priceLabel = findViewById(CartViewIds.cart_confirmation_block_price_label)
        priceText = findViewById(CartViewIds.cart_confirmation_block_price)
        continueButton = findViewById(CartViewIds.cart_confirmation_block_continue_button)
        shippingDiscountIcon = findViewById(CartViewIds.cart_confirmation_block_shipping_discount_icon)
        shippingDiscountText = findViewById(CartViewIds.cart_confirmation_block_shipping_discount_text)
        shippingPill = findViewById(CartViewIds.cart_product_shipping_pill)
        priceDescription = findViewById(CartViewIds.cart_confirmation_block_price_description)
        priceEpigraph = findViewById(CartViewIds.cart_confirmation_block_price_epigraph)
        cashBackLabel = findViewById(CartViewIds.cart_confirmation_cash_back_label)

        collapsableContainer = findViewById(CartViewIds.cart_collapsable_information_container)
        collapsableArrow = findViewById(CartViewIds.cart_collapsable_information_image_arrow)

        promotionsMainContainer = findViewById(CartViewIds.cart_promotions_main_container)
        promotionsContainer = findViewById(CartViewIds.cart_promotions_container)

        additionalInfoContainer = findViewById(CartViewIds.cart_product_additional_information_container)
        discountContainer = findViewById(CartViewIds.cart_product_discount_container)
        couponsContainer = findViewById(CartViewIds.cart_coupons_main_container)
        couponsDiscount = findViewById(CartViewIds.cart_coupons_discount)
        couponsLabel = findViewById(CartViewIds.cart_coupons_label)
        couponsIcon = findViewById(CartViewIds.cart_coupons_icon)
        couponsArrowIcon = findViewById(CartViewIds.cart_coupons_arrow_icon)

        serviceFeeContainer = findViewById(CartViewIds.cart_service_fee_container)
        serviceFeeLabel = findViewById(CartViewIds.cart_service_fee_label)
        serviceFeeCostText = findViewById(CartViewIds.cart_service_fee_cost_text)
        minimumOrderContainer = findViewById(CartViewIds.cart_minimum_order_value_container)
        minimumOrderLabel = findViewById(CartViewIds.cart_minimum_order_value_label)
        serviceFeeDiscountText = findViewById(CartViewIds.cart_service_fee_label_discount_text)
        serviceFeeIcon = findViewById(CartViewIds.cart_service_fee_label_icon)

        priceAnimationHelper = CartCallbacks()
    }

    /** MARKER: OdrUpdateListener ****************************************************************/

    /**
     * No-op.
     */
    @Deprecated(message = "This method is not implemented", level = DeprecationLevel.WARNING)
    fun setOdrUpdateListener(listener: Any?) {
    }

    /** IMPLEMENTATION: ActionsListener **********************************************************/

    /**
     * This callback is interface to define a communication to usr actions.
     */
    @KeepName
    interface ActionsListener {

        /**
         * Called when the shipping label of the summary is clicked.
         */
        fun onShippingActionClick()

        fun onDeeplinkClick(deeplink: String?)
    }

    /** IMPLEMENTATION **************************************************************************/

    /**
     * This method do binding with CartSummaryView to paint all elements.
     *
     * @param item Cart to used in binding
     * @param type price animation type, "counter" selects the counter animation
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun bindCart(item: Cart, type: String?) {
        // Order matters here: the title, payment, shipping and products rows are set first, then
        // the epigraph, cash back, collapsable rows, promotions, discount, coupons, service fee,
        // minimum order and action, and finally the footer carousel and the app-specific styling,
        // which overrides text appearances set earlier.
        val summary = item.summary
        val items = item.activeItems
        // Decimals are shown only when the cart has active items with isShowDecimal set; a cart
        // without active items formats every price with isDecimalEnabled false.
        val isDecimalEnabled = items != null && items.isShowDecimal
        setTitleSection(summary.titleRow)
        setPaymentInformation(summary.payment, isDecimalEnabled, type)
        setShippingInformation(summary.shipping, isDecimalEnabled)
        setProductsInformation(summary.subtotal, isDecimalEnabled)
        setProductsAdditionalInformation(summary.subtotalComment)
        setPriceDescription(summary.payment.total)

        val total = summary.payment.total
        PricingEpigraphSection(priceEpigraph)
            .renderEpigraphs(total.epigraph, isDecimalEnabled)
        setCashBackLabel(summary.payment.total.cashBackLabel)

        val info = summary.collapsableInformation
        // The holder wraps this view and is used only by the task posted after the collapsable
        // section has been rebuilt.
        val arrowHolder = ArrowHolder(this)
        // The collapsable section is built only when rows exist and the list is not empty; a null
        // info, null rows or an empty list all take the else branch, which hides the arrow and
        // container and clears old rows.
        if (info != null && info.rows != null && !info.rows.isEmpty()) {
            setupCollapsableInformationInitialVisibility(info)
            collapsableArrow.visibility = View.VISIBLE
            paddingSeparator.visibility = View.GONE
            collapsableContainer.removeAllViews()
            collapsableContainer.visibility = View.VISIBLE

            // Inflates one row per collapsable information entry
            val adapter = CollapsableInformationAdapter(info, isDecimalEnabled)
            adapter.parentView = collapsableContainer
            val inflater = LayoutInflater.from(collapsableContainer.context)
            adapter.parentView.removeAllViews()
            val rows = adapter.information?.rows
            if (rows != null) {
                for (row in rows) {
                    // Inflated with attachToRoot false so the row gets layout params from the
                    // parent but is filled before it is added below.
                    val rowView = inflater.inflate(
                        CartLayouts.cart_summary_collapsable_information_row,
                        adapter.parentView,
                        false
                    )
                    // A row without a label leaves the label view as the row layout defines it;
                    // the label is only filled and shown when present.
                    val label = row.label
                    if (label != null) {
                        val labelView = rowView.findViewById<TextView>(CartViewIds.cart_collapsable_information_row_label)
                        labelView.text = label
                        labelView.visibility = View.VISIBLE
                    }
                    val rowDiscount = row.discount
                    if (rowDiscount != null) {
                        val discountView = rowView.findViewById<View>(CartViewIds.cart_collapsable_information_row_discount) as TextView
                        adapter.setPrice(discountView, rowDiscount.promotedAmount)
                        val amount = rowDiscount.promotedAmount.amount
                        // The discount is struck through only when its promoted amount is above
                        // zero; for 0 the paint flags are reset to 0, which also clears any other
                        // paint flags on that view.
                        if (amount.compareTo(BigDecimal.ZERO) > 0) {
                            discountView.paintFlags = discountView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            discountView.paintFlags = 0
                        }
                    }
                    // Every row gets its total formatted, whether or not it has a label or
                    // discount.
                    val totalView = rowView.findViewById<TextView>(CartViewIds.cart_collapsable_information_row_total)
                    adapter.setPrice(totalView, row.total)
                    adapter.parentView.addView(rowView)
                }
            }
            // The arrow is only clickable in this branch; in the else branch it is hidden and
            // keeps whatever listener it had.
            collapsableArrow.setOnClickListener(SummaryClickListener(this, 1))
        } else {
            collapsableArrow.visibility = View.GONE
            paddingSeparator.visibility = View.GONE
            collapsableContainer.removeAllViews()
            collapsableContainer.visibility = View.GONE
        }
        // post runs the task on the UI thread after this method returns, so it sees the
        // collapsable rows and the visibility set above.
        arrowHolder.summaryView.collapsableContainer.post(DispatchRunnable(arrowHolder, 2))

        val promotions = summary.promotions
        // The outer promotions container is shown only for a non-null, non-empty promotion list.
        if (promotions != null && !promotions.isEmpty()) {
            promotionsMainContainer.visibility = View.VISIBLE
        } else {
            promotionsMainContainer.visibility = View.GONE
        }

        // Clearing first keeps rows from piling up when bindCart runs again with a new cart.
        promotionsContainer.removeAllViews()
        val promotionsRenderer = PromotionsContainer(promotionsContainer, promotions)
        promotionsRenderer.showDecimal = isDecimalEnabled
        val container = promotionsRenderer.container
        val promotionList = promotionsRenderer.promotions
        if (promotionList != null) {
            // Each promotion gets one inflated row whose label, price and colour come from that
            // promotion; the price colour is resolved from promotion.color through ColorMapper.
            promotionList.forEachIndexed { index, promotion ->
                val rowView = LayoutInflater.from(container.context)
                    .inflate(CartLayouts.cart_pricebox_discount_row, container, false)
                container.addView(rowView)
                if (rowView != null) {
                    val promotionLabel = rowView.findViewById<TextView>(CartViewIds.cart_pricebox_discount_label)
                    val promotionPrice = rowView.findViewById<TextView>(CartViewIds.cart_pricebox_discount_price)
                    promotionLabel.text = promotion.label
                    promotionLabel.visibility = View.VISIBLE
                    promotionPrice.text = CartPriceFormatter.formatPrice(promotion.price, promotionsRenderer.showDecimal)
                    val resources = container.resources
                    ColorMapper()
                    promotionPrice.setTextColor(
                        ResourcesCompat.getColor(resources, ColorMapper.getColorRes(promotion.color), null)
                    )
                    // Rows after the first get 8 pixels of top padding on the price, so the first
                    // price sits flush and later ones are spaced; for three promotions, indexes 1
                    // and 2 are padded.
                    if (index != 0) {
                        promotionPrice.setPadding(0, 8, 0, 0)
                    }
                    promotionPrice.visibility = View.VISIBLE
                }
            }
        }
        // The inner container is shown only when at least one row was added, so a null or empty
        // list hides it.
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE

        val discount = summary.discount
        val discountSection = DiscountSummarySection(discountContainer, discount)
        discountSection.showDecimal = isDecimalEnabled
        val sectionView = discountSection.view
        val discountSummary = discountSection.discountSummary
        // When a discount summary exists, its title is shown, the label only when non-null, and
        // the price is prefixed with a minus sign; a total formatted as "$ 50" is shown as "-$
        // 50".
        if (discountSummary != null) {
            val discountTitle = sectionView.findViewById<TextView>(CartViewIds.cart_summary_discount_title)
            val discountLabel = sectionView.findViewById<TextView>(CartViewIds.cart_summary_discount_label)
            val discountPrice = sectionView.findViewById<TextView>(CartViewIds.cart_summary_discount_price)
            val title = discountSummary.title
            discountTitle.visibility = View.VISIBLE
            CartServiceManager.getInstance()
            val titleApp = CartServiceManager.currentApp
            // The black style is applied only when the current app name reported by
            // CartServiceManager equals the string literal; otherwise the layout's default text
            // appearance stays.
            if (titleApp != null && "mercadopago" == titleApp) {
                discountTitle.setTextAppearance(CartStyles.cart_product_proximity_label_summary_black_style)
            }
            discountTitle.text = title
            val label = discountSummary.label
            if (label != null) {
                discountLabel.visibility = View.VISIBLE
                CartServiceManager.getInstance()
                val labelApp = CartServiceManager.currentApp
                if (labelApp != null && "mercadopago" == labelApp) {
                    discountLabel.setTextAppearance(CartStyles.cart_product_proximity_label_summary_black_style)
                }
                discountLabel.text = label
            }
            discountPrice.text = "-" + CartPriceFormatter.formatPrice(discountSummary.total, discountSection.showDecimal)
            discountPrice.visibility = View.VISIBLE
        }
        // The discount section is visible only when a discount summary exists and has a non-null
        // title; a summary without a title fills its views but keeps the section hidden.
        sectionView.visibility = if (discountSummary?.title != null) View.VISIBLE else View.GONE

        setCoupons(summary.coupons, isDecimalEnabled)

        val serviceFee = summary.serviceFee
        // The service fee row is filled only when both the fee and its total are present;
        // otherwise the container is hidden.
        if (serviceFee != null && serviceFee.total != null) {
            serviceFeeLabel.text = serviceFee.label
            setPriceText(serviceFee, isDecimalEnabled, serviceFeeCostText)
            serviceFeeLabel.visibility = View.VISIBLE
            serviceFeeCostText.visibility = View.VISIBLE
            // The icon is set before the tooltip check below because that check reads the icon's
            // visibility; swapping these calls would base the tooltip on the previous bind's icon
            // state.
            setServiceFeeIcon(serviceFee.icon)
            showStrikethroughDiscount(serviceFee, isDecimalEnabled, serviceFeeDiscountText)
            val serviceFeeTooltipLabel = serviceFee.tooltipLabel
            val feeIcon: View? = serviceFeeIcon
            // A tooltip is created only when the icon is visible and the tooltip label is
            // non-empty; it uses the dark style, shows the label as its body and is placed above
            // the icon, and the icon's click listener is set to open it.
            if (feeIcon != null && feeIcon.visibility == View.VISIBLE &&
                serviceFeeTooltipLabel != null && !serviceFeeTooltipLabel.isEmpty()
            ) {
                tooltip = AndesTooltip(
                    feeIcon.context,
                    AndesTooltipStyle.DARK,
                    null,
                    serviceFeeTooltipLabel,
                    true,
                    AndesTooltipLocation.TOP
                )
                feeIcon.setOnClickListener(SummaryClickListener(this, 0))
            } else if (feeIcon != null) {
                feeIcon.isClickable = false
                feeIcon.setOnClickListener(null)
            }
        } else {
            serviceFeeContainer.visibility = View.GONE
        }

        setMinimumOrderValue(summary.minimumOrderValue)
        setAction(summary.action)

        // The carousel is set up only when the host is a CartActivity that has no carousel yet;
        // setItemsCarousel also checks carouselAdded.
        if (cartActivity != null && cartActivity!!.itemsCarousel == null) {
            setItemsCarousel(item.carousel, summary.action)
        }

        if (context is CartActivity) {
            val activity = cartActivity!!
            // The footer quantity is the sum of the selected quantity of every item; items with
            // selected quantities 2 and 3 show "5".
            var quantity = 0
            for (cartItem in items.items) {
                quantity += cartItem.quantity.selected
            }
            // Falls back to zero when the summary has no payment.
            val pricesTotal: BigDecimal = if (summary.payment != null) {
                summary.payment.total.amount
            } else {
                BigDecimal(0)
            }
            activity.trackingActionBarButton?.invoke()
            val carouselView = activity.itemsCarousel
            if (carouselView != null) {
                val footerView = carouselView.footerView
                footerView.binding.quantityText.text = quantity.toString()
                val customButton = footerView.binding.priceButton
                val currentAmount = customButton.amount
                // With no previous amount, the new total is stored without animation; with a
                // different amount the price animates when the custom action has a target amount,
                // and the new total is stored either way.
                if (currentAmount != null) {
                    if (currentAmount != pricesTotal) {
                        val customAction = customButton.customAction
                        if (customAction != null) {
                            val targetAmount = customAction.amount
                            if (targetAmount != null) {
                                val step = H4.c(pricesTotal, targetAmount).component2() as Int?
                                val fromValue = currentAmount.toFloat()
                                val toValue = pricesTotal.toFloat()
                                // The updater gets the target amount, the price button and the
                                // step value, and is attached to the animator as its update
                                // listener below.
                                val updaterCustomPrice = SwitchLambda(3, targetAmount, customButton, step)
                                // Animates the footer button price from the old amount to the new one
                                val animator = ValueAnimator.ofFloat(fromValue, toValue)
                                // A 400 ms linear animation from the old to the new amount, for
                                // example from 100.0 to 120.0, as floats.
                                animator.duration = 400L
                                animator.interpolator = LinearInterpolator()
                                animator.addUpdateListener(v(updaterCustomPrice, 19))
                                animator.start()
                            }
                        }
                        customButton.amount = pricesTotal
                    }
                } else {
                    customButton.amount = pricesTotal
                }
            }
        }

        // Color code to service mercadopago
        CartServiceManager.getInstance()
        // The styling below runs last so it overrides the text appearances of the product,
        // shipping, discount and service fee labels set earlier in this method.
        val appName = CartServiceManager.currentApp
        if (appName != null && "mercadopago" == appName) {
            val discountTitle = findViewById<TextView>(CartViewIds.cart_summary_discount_title)
            productsActionLabel.setTextAppearance(CartStyles.cart_product_proximity_label_summary_black_style)
            shippingActionLabel.setTextAppearance(CartStyles.cart_product_proximity_label_summary_black_style)
            val discountStyle = CartStyles.cart_product_proximity_label_summary_discount_style
            shippingDiscountText.setTextAppearance(discountStyle)
            // isShown is false when the icon or any ancestor is not visible, so the discount text
            // loses its padding whenever the icon is not shown.
            if (!shippingDiscountIcon.isShown) {
                shippingDiscountText.setPadding(0, 0, 0, 0)
            }
            discountTitle.setTextAppearance(CartStyles.cart_product_proximity_label_summary_black_style)
            serviceFeeLabel.setTextAppearance(CartStyles.cart_product_proximity_label_summary_black_style)
            paddingSeparator.visibility = View.GONE
        }
    }

    /**
     * Returns the hosting activity only when this view's context is a CartActivity; any other
     * context, such as a wrapped one, yields null.
     */
    val cartActivity: CartActivity?
        get() = if (context is CartActivity) {
            context as CartActivity
        } else {
            null
        }

    val itemsCarouselViewImp: ItemsCarouselView?
        get() = itemsCarousel

    /**
     * This method allow add a footer button from layout, configure from model data and have a
     * event binding again each change.
     *
     * @param subject Action describe information for the button, this object is created from JSON.
     */
    fun setAction(subject: Action?) {
        // Binds the checkout button: a null action disables the button and removes its listener,
        // while a non-null action sets the label and builds a controller that decides how the
        // button behaves.
        val button = continueButton
        if (subject != null) {
            button.text = subject.label

            // The holder pairs this view with the button and keeps the checkout event, which is
            // read back below to decide whether any click handling is installed.
            val holder = CartSummaryButtonHolder(this, button)
            val checkoutButtonEvent = androidx.camera.camera2.interop.f(this, subject, 27)
            holder.checkoutButtonEvent = checkoutButtonEvent
            val behaviour = subject.behaviour
            val controller = CheckoutButtonController(holder.summaryView, holder.button, behaviour)
            // The config links the button to the action's target, and the controller keeps it for
            // the no-behaviour branch below.
            val config = ButtonConfig(holder.button, subject.target)
            controller.actionWith = config

            val event = holder.checkoutButtonEvent
            if (event != null) {
                val controllerBehaviour = controller.behaviour
                // With a behaviour, the button shows a snackbar and takes colours from the
                // behaviour's style; without one, the button is enabled and wired to the target
                // only when a target exists.
                if (controllerBehaviour != null) {
                    // The behaviour's click action is cast to OnClickSnackbarActionDto, so any
                    // other action type throws ClassCastException here.
                    val data = (controllerBehaviour.onClickAction as OnClickSnackbarActionDto).data
                    val anchor = controller.summaryView
                    // An empty or null action text builds a snackbar without an action button;
                    // otherwise the snackbar carries an action whose click goes to the controller.
                    // Both are anchored on the summary container and take their type and duration
                    // from the data.
                    if (TextUtils.isEmpty(data.actionText)) {
                        controller.snackbar = AndesSnackbar(
                            anchor.context,
                            anchor.findViewById<View>(CartViewIds.cart_summary_container),
                            CheckoutButtonController.snackbarType(data.type),
                            data.title,
                            CheckoutButtonController.snackbarDuration(data.duration)
                        )
                    } else {
                        val snackbarAction = AndesSnackbarAction(data.actionText, ButtonClickListener(controller, 0))
                        controller.snackbar = AndesSnackbar(
                            anchor.context,
                            anchor.findViewById<View>(CartViewIds.cart_summary_container),
                            CheckoutButtonController.snackbarType(data.type),
                            data.title,
                            CheckoutButtonController.snackbarDuration(data.duration),
                            snackbarAction
                        )
                    }
                    val style = controllerBehaviour.style
                    val styledButton = controller.button
                    // Colours are looked up by style in the controller's maps; a style missing
                    // from a map leaves that colour as it was.
                    if (style != null) {
                        val backgroundColor = controller.backgroundColors[style]
                        if (backgroundColor != null) {
                            styledButton.setBackgroundColor(styledButton.resources.getColor(backgroundColor, null))
                        }
                        val textColor = controller.textColors[style]
                        if (textColor != null) {
                            styledButton.setTextColor(styledButton.resources.getColor(textColor, null))
                        }
                    }
                    styledButton.setOnClickListener(ButtonClickListener(controller, 1))
                } else {
                    val actionWith = controller.actionWith
                    if (actionWith != null) {
                        actionWith.checkoutButtonEvent = event
                        val configView = actionWith.view
                        // An empty or null target disables the button; a non-empty one enables it
                        // and installs a click listener that dispatches through the config.
                        if (TextUtils.isEmpty(actionWith.target)) {
                            configView.isEnabled = false
                        } else {
                            configView.isEnabled = true
                            configView.setOnClickListener(DispatchingClickListener(actionWith, 23))
                        }
                    }
                }
            }
        } else {
            button.isEnabled = false
            button.setOnClickListener(null)
        }
    }

    /**
     * Opens the coupon action target in a webview when the coupons section is clicked.
     *
     * @param item CartSummaryItem
     */
    private fun setCouponsActionLabelListener(item: CartSummaryItem) {
        // On click, nothing happens without an action; with one, the track event is sent when
        // present and the action target is opened in WebviewDeeplinkActivity through the
        // "deeplink" extra, started from the coupons listener cast to CartActivity.
        couponsContainer.setOnClickListener {
            if (item.action != null) {
                if (item.track != null) {
                    CartTracker.sendTrackEvent(item.track)
                }
                val target = item.action.target
                val activity: AbstractActivity = cartCouponsListener as CartActivity
                val bundle = Bundle()
                bundle.putString("deeplink", target)
                val intent = Intent(activity, WebviewDeeplinkActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * This method allow change listener for coupons section
     */
    fun setCartCouponsListener(listener: CartMarker?) {
        this.cartCouponsListener = listener
    }

    fun setCartSummaryViewListener(listener: ActionsListener?) {
        this.listener = listener
    }

    /**
     * This method allow setup coupons to current instance
     * @param item CartSummaryItem
     */
    fun setCoupons(item: CartSummaryItem?, type: Boolean) {
        // A null item hides the whole coupons section; otherwise the section is shown and its
        // label, icons, discount and click handler are filled from the item.
        if (item != null) {
            couponsContainer.visibility = View.VISIBLE
            setCouponLabelAction(item)
            setCouponIcons(item)
            val discount = item.discount
            // The discount is shown only when both the discount and its promoted amount are
            // present; otherwise it is hidden.
            if (discount != null && item.discount.promotedAmount != null) {
                couponsDiscount.text =
                    CartPriceFormatter.formatPrice(item.discount.promotedAmount, type)
                couponsDiscount.visibility = View.VISIBLE
            } else {
                couponsDiscount.visibility = View.GONE
            }
            setCouponsActionLabelListener(item)
        } else {
            couponsContainer.visibility = View.GONE
        }
    }

    /**
     * This method shows the coupon label when item.label is not null.
     * @param item CartSummaryItem
     */
    private fun setCouponLabelAction(item: CartSummaryItem) {
        // When the label is null, the label view keeps the text and visibility it had before.
        if (item.label != null) {
            val couponTextLabel = item.label
            couponsLabel.text = couponTextLabel
            couponsLabel.visibility = View.VISIBLE
        }
    }

    /**
     * This method setup couponsIcon and couponsArrowIcon
     * check if item.icons is not null and len equals to 2
     * get left icon from index 0
     * get right icon from index 1
     * @param item CartSummaryItem
     */
    private fun setCouponIcons(item: CartSummaryItem) {
        // Icons are applied only when there are exactly two; any other count, or null, leaves both
        // icon views as they were.
        if (item.icons != null && item.icons.size == 2) {
            val leftIcon = item.icons[0] as Icon
            val rightIcon = item.icons[1] as Icon

            loadIcon(leftIcon, couponsIcon)
            // The right icon is skipped when its id equals the literal, and the arrow icon keeps
            // its earlier state.
            if (rightIcon.id != "no-coupon-id") {
                loadIcon(rightIcon, couponsArrowIcon)
            }
        }
    }

    /**
     * This method setup metadata information in items carousel summary section.
     *
     * @param items Carousel object used to paint carousel items
     */
    fun setItemsCarousel(items: Carousel?, action: Action?) {
        // Runs only when a carousel model exists, the context is a CartActivity and no carousel
        // has been added yet; the carousel is stored on the activity before being rendered and
        // added.
        if (items != null && context is CartActivity && !carouselAdded!!) {
            val activity = cartActivity!!
            val addToCarouselHandler = SwitchedFunction0(this, action, 17)
            val carouselView = ItemsCarouselView(activity)
            activity.itemsCarousel = carouselView
            carouselView.renderCarousel(items, CartItemsCarouselListener(activity, addToCarouselHandler))
            // A translationZ of 10 draws the carousel above sibling views in the same parent that
            // have a lower elevation.
            activity.itemsCarousel!!.translationZ = 10f
            // Both -1 arguments are MATCH_PARENT, so the carousel fills its CoordinatorLayout
            // parent.
            activity.itemsCarousel!!.layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
            // The carousel is added to the parent of the activity's cart layout; if there is no
            // parent, it is not attached, yet carouselAdded is still set and no later call
            // retries.
            val parent = activity.cartLayout.parent as ViewGroup?
            if (parent != null) {
                parent.addView(activity.itemsCarousel)
            }
            itemsCarousel = cartActivity!!.itemsCarousel
            carouselAdded = true
        }
    }

    /**
     * This method allow setup payment information.
     *
     * @param payment Payment object used as datasource
     */
    fun setPaymentInformation(payment: Payment?, isDecimalEnabled: Boolean, type: String?) {
        // The payment label is always written, and it is null when payment is null.
        val paymentText = payment?.label
        priceLabel.text = paymentText
        val view = priceText
        if (payment != null && payment.total != null) {
            val total = payment.total
            CartPriceFormatter.formatPrice(total, isDecimalEnabled)
            view.visibility = View.VISIBLE
            val helper = priceAnimationHelper
            val amount = total.amount
            // A null amount leaves the price text and lastAmount unchanged; this path only chooses
            // the animation and updates lastAmount when the amount exists.
            if (amount != null) {
                // "counter" picks the counter animation; any other value, including null, picks
                // the default one.
                helper.cartPriceAnimation = if (type == "counter") {
                    CounterPriceAnimation()
                } else {
                    DefaultPriceAnimation()
                }
                // An animation runs only when there is a previous non-zero amount that differs
                // from the new one. The first bind, with lastAmount 0, sets the text directly; a
                // change from 150.00 to 120.00 animates. A previous amount below 1 truncates to 0
                // through toInt and is also set directly.
                if (helper.lastAmount.toInt() != 0 && amount != helper.lastAmount) {
                    helper.cartPriceAnimation.animate(view, helper.lastAmount, total, isDecimalEnabled)
                } else {
                    view.text = CartPriceFormatter.formatAmount(total.symbol, total.amount, isDecimalEnabled)
                }
                helper.lastAmount = total.amount
            }
        } else {
            view.text = null
        }
    }

    /**
     * This method allow setup product information.
     *
     * @param products CartSummaryItem object used as datasource
     */
    fun setProductsInformation(products: CartSummaryItem?, isDecimalEnabled: Boolean) {
        // The label, cost and row container share one visibility, which is VISIBLE only when the
        // item has a non-empty label or a total.
        val productsCostText = productsCostText
        var visibility = View.GONE
        if (products != null) {
            productsActionLabel.text = products.label
            if (products.total != null) {
                setPriceText(products, isDecimalEnabled, productsCostText)
                // The strike-through label is hidden only when a discount exists without a
                // promoted amount; with no discount at all, it keeps its earlier state.
                if (products.discount != null) {
                    val promotedAmount = products.discount.promotedAmount
                    if (promotedAmount == null) {
                        productsDiscountLabel.visibility = View.GONE
                    } else {
                        showStrikethroughDiscount(products, isDecimalEnabled, productsDiscountLabel)
                    }
                }
            }
        }
        if (products != null && (!TextUtils.isEmpty(products.label) || products.total != null)) {
            visibility = View.VISIBLE
        }
        productsActionLabel.visibility = visibility
        productsCostText.visibility = visibility
        productsQtyPriceContainer.visibility = visibility
    }

    /**
     * This method allow setup additional's row.
     *
     * @param comment SubtotalComment object used as datasource
     */
    fun setProductsAdditionalInformation(comment: SubtotalComment?) {
        // The label and its container are both hidden for a null comment or an empty label.
        val visibility = if (comment != null && !TextUtils.isEmpty(comment.label)) {
            additionalInfoLabel.text = comment.label
            View.VISIBLE
        } else {
            View.GONE
        }
        additionalInfoLabel.visibility = visibility
        additionalInfoContainer.visibility = visibility
    }

    /**
     * This method allow setup shipping information.
     *
     * @param shipping CartSummaryItem object used as datasource
     */
    fun setShippingInformation(shipping: CartSummaryItem?, isDecimalEnabled: Boolean) {
        val shippingCostText = shippingCostText
        // The shipping row is hidden when shipping is null or when both its label and the
        // resulting cost text are empty; otherwise it is shown.
        var visibility = View.VISIBLE
        if (shipping != null) {
            shippingActionLabel.text = shipping.label

            // The label is clickable only when it is non-empty and the cart allows the shipping
            // action; the click is forwarded to the listener if one is set. Otherwise the label is
            // only coloured black and any listener set earlier stays.
            if (!TextUtils.isEmpty(shipping.label) && shipping.cartShippingActionEnabled) {
                shippingActionLabel.setOnClickListener {
                    if (listener != null) {
                        shipping.id
                        listener!!.onShippingActionClick()
                    }
                }
            } else {
                shippingActionLabel.setTextColor(context.resources.getColor(CartColors.ui_meli_black))
            }

            setPriceText(shipping, isDecimalEnabled, shippingCostText)

            val discount = shipping.discount
            // A discount with a promoted amount is shown struck through, and its icon comes from
            // the URL when one is given, otherwise from the local cup drawable when the icon name
            // matches case-insensitively, otherwise the icon is hidden.
            if (discount != null && shipping.discount.promotedAmount != null) {
                shippingDiscountText.text =
                    CartPriceFormatter.formatPrice(shipping.discount.promotedAmount, isDecimalEnabled)
                shippingDiscountText.paintFlags =
                    shippingDiscountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                shippingDiscountText.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(shipping.discount.iconUrl)) {
                    ImageLoader2.loadImage(shippingDiscountIcon, shipping.discount.iconUrl, "CartSummaryView")
                    shippingDiscountIcon.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(shipping.discount.icon) &&
                    "icon_loyalty_green".equals(shipping.discount.icon, ignoreCase = true)
                ) {
                    shippingDiscountIcon.setImageResource(CartDrawables.cart_loyalty_cup)
                    shippingDiscountIcon.visibility = View.VISIBLE
                } else {
                    shippingDiscountIcon.visibility = View.GONE
                }
            } else {
                shippingDiscountText.visibility = View.GONE
                shippingDiscountIcon.visibility = View.GONE
            }

            setShippingDiscountPill(shipping.pill)
        }

        // && binds tighter than ||, so this reads: shipping is null, or both the label and the
        // cost text are empty.
        if (shipping == null || TextUtils.isEmpty(shipping.label) && TextUtils.isEmpty(shippingCostText.text)) {
            visibility = View.GONE
        }
        shippingActionLabel.visibility = visibility
        shippingCostText.visibility = visibility
    }

    /**
     * Used for the products, shipping and service fee rows despite the parameter names. With a
     * total and no pill, the price goes through formatPriceOrFree, which receives the resources to
     * build its text; with a pill or without a total, plain formatPrice is used.
     */
    fun setPriceText(shipping: CartSummaryItem, isDecimalEnabled: Boolean, shippingCostText: TextView) {
        shippingCostText.text = if (shipping.total != null && shipping.pill == null) {
            CartPriceFormatter.formatPriceOrFree(shipping.total, isDecimalEnabled, resources)
        } else {
            CartPriceFormatter.formatPrice(shipping.total, isDecimalEnabled)
        }
    }

    /**
     * This method allows you to place the shipping percentage discount in the pill below the
     * freight value.
     *
     * @param pill Pill description label
     */
    private fun setShippingDiscountPill(pill: String?) {
        // isNotEmpty is false for null and "", so both hide the pill.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(pill)) {
            shippingPill.visibility = View.VISIBLE
            shippingPill.text = pill
        } else {
            shippingPill.visibility = View.GONE
        }
    }

    /**
     * Shows the cash back label, with the coin icon when the label asks for it.
     *
     * @param label cash back label
     */
    private fun setCashBackLabel(label: Label?) {
        // The view is reset first so text and a drawable from an earlier bind do not stay when the
        // new label is null or has no icon.
        val view = cashBackLabel
        view.visibility = View.GONE
        view.text = ""
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (label != null) {
            view.visibility = View.VISIBLE
            // A trailing space is appended to the label text; a label "Cash back" becomes "Cash
            // back ".
            view.text = "${label.label} "
            // The coin drawable goes in the end (right) slot only for that exact icon name; any
            // other icon shows text alone.
            if (!TextUtils.isEmpty(label.icon) && label.icon == "cart_list_mercadocoin") {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(view.context, CartDrawables.cart_ic_meli_coin),
                    null
                )
            }
        }
    }

    /**
     * This method allow setup priceDescription information.
     *
     * @param price Price object used as datasource
     */
    private fun setPriceDescription(price: Price) {
        val pricingLabel = PricingLabel(priceDescription)
        val description = price.description
        val textView = pricingLabel.textView
        // A null, empty or whitespace-only description hides the view; otherwise the view is shown
        // with the description.
        if (org.apache.commons.lang3.StringUtils.isBlank(description)) {
            textView.text = ""
            textView.visibility = View.GONE
        } else {
            textView.text = ""
            textView.visibility = View.VISIBLE
            textView.text = description
        }
    }

    private fun setMinimumOrderValue(item: CartSummaryItem?) {
        // Both the label and its container are shown only for a non-null item with a non-empty
        // label.
        if (item != null && !TextUtils.isEmpty(item.label)) {
            setMinimumOrderValueLabel(item.label)
            minimumOrderLabel.visibility = View.VISIBLE
            minimumOrderContainer.visibility = View.VISIBLE
        } else {
            minimumOrderLabel.visibility = View.GONE
            minimumOrderContainer.visibility = View.GONE
        }
    }

    private fun setMinimumOrderValueLabel(label: String?) {
        minimumOrderLabel.text = label
        // The label text is also used as the accessibility description.
        minimumOrderLabel.contentDescription = label
    }

    private fun setServiceFeeIcon(icon: String?) {
        // The icon is loaded and shown only for a non-empty icon value; bindCart reads the
        // resulting visibility to decide whether to attach the tooltip.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(icon)) {
            OdrImageLoader.load(serviceFeeIcon, icon)
            serviceFeeIcon.visibility = View.VISIBLE
        } else {
            serviceFeeIcon.visibility = View.GONE
        }
    }

    private fun setTextTitleRow(title: String?) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(title)) {
            titleLabel.visibility = View.VISIBLE
            titleLabel.text = title
        } else {
            titleLabel.visibility = View.GONE
        }
    }

    private fun setTitleRowIcon(icon: String?) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(icon)) {
            ImageLoader2.loadImage(titleImage, icon, "CartSummaryView")
            titleImage.visibility = View.VISIBLE
        } else {
            titleImage.visibility = View.GONE
        }
    }

    /**
     * A null title hides the title container and separator; otherwise the icon and text are set
     * first, and the container and separator are shown only when at least one of them ended up
     * visible.
     */
    private fun setTitleSection(title: RowTitle?) {
        if (title == null) {
            titleContainer.visibility = View.GONE
            titleSeparator.visibility = View.GONE
            return
        }
        setTitleRowIcon(title.icon)
        setTextTitleRow(title.title)
        if (titleLabel.visibility != View.VISIBLE && titleImage.visibility != View.VISIBLE) {
            titleContainer.visibility = View.GONE
            titleSeparator.visibility = View.GONE
        } else {
            titleContainer.visibility = View.VISIBLE
            titleSeparator.visibility = View.VISIBLE
        }
    }

    /**
     * A blank initStatus sets collapsed to false; a value other than the two literals checked here
     * leaves collapsed as it was.
     */
    private fun setupCollapsableInformationInitialVisibility(information: CollapsableInformation) {
        if (org.apache.commons.lang3.StringUtils.isBlank(information.initStatus)) {
            collapsed = false
        } else if (information.initStatus == "collapsed") {
            collapsed = false
        } else if (information.initStatus == "expanded") {
            collapsed = true
        }
    }

    companion object {

        @JvmStatic
        fun loadIcon(icon: Icon?, view: CanvasImageView) {
            // Shows the view with an image loaded from the icon id when the icon has a non-empty
            // id; a null icon or empty id hides the view.
            if (icon != null && !TextUtils.isEmpty(icon.id)) {
                ImageLoader2.loadImage(view, icon.id, "CartSummaryView")
                view.visibility = View.VISIBLE
                return
            }
            view.visibility = View.GONE
        }

        @JvmStatic
        fun showStrikethroughDiscount(item: CartSummaryItem?, isDecimalEnabled: Boolean, view: TextView) {
            // Without a discount promoted amount, nothing changes, so the view keeps its earlier
            // text and visibility and the caller must hide it if needed; with one, the amount is
            // formatted, struck through and shown.
            if (item != null && item.discount != null && item.discount.promotedAmount != null) {
                view.text = CartPriceFormatter.formatPrice(item.discount.promotedAmount, isDecimalEnabled)
                view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.visibility = View.VISIBLE
            }
        }
    }
}
