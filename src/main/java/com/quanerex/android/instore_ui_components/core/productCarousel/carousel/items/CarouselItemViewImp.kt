/*
 * A ConstraintLayout cell that shows one catalog item inside a product carousel. The CarouselType
 * given at construction picks the layout to inflate, and so which optional views exist in the
 * ItemViews binding. bindItem then applies type-specific sizing, creates a fresh presenter, fills
 * every view from the model and wires the stepper and action button. Quantity changes go through
 * the companion's onQuantityChanged and onItemRemoved, which send tracking and push the change to
 * the presenter's delegate. Quantity, limit, default, firstBind, hasLinkAction and catalogItem
 * live on the view across binds, and updateQuantityState re-reads the cart quantity from the
 * delegate whenever the window visibility changes.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.google.android.gms.internal.mlkit_vision_common.J4
import com.google.android.gms.internal.mlkit_vision_common.N4
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.font.applyAmbientShadow
import com.quanerex.android.andesui.font.applySpotShadow
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.amountView.AmountView
import com.quanerex.android.instore_ui_components.core.databinding.AmountViewAccessoryBinding
import com.quanerex.android.instore_ui_components.core.databinding.AmountViewBinding
import com.quanerex.android.instore_ui_components.core.databinding.CardProductLargeBinding
import com.quanerex.android.instore_ui_components.core.databinding.CardProductSmallBinding
import com.quanerex.android.instore_ui_components.core.databinding.CarouselCorridorItemRowBinding
import com.quanerex.android.instore_ui_components.core.databinding.CarouselItemBinding
import com.quanerex.android.instore_ui_components.core.databinding.CarouselItemLargeRowBinding
import com.quanerex.android.instore_ui_components.core.databinding.CarouselItemRowBinding
import com.quanerex.android.instore_ui_components.core.databinding.CarouselItemStoresRowBinding
import com.quanerex.android.instore_ui_components.core.databinding.CarouselMarketItemRowBinding
import com.quanerex.android.instore_ui_components.core.databinding.ProductCardItemListRowBinding
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.adapter.CarouselItemViewHolder
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.adapter.ItemViews
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.mappers.CatalogMapper
import com.quanerex.android.instore_ui_components.core.productCarousel.mappers.DiscountGrouperMapper
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogAmountModel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItemInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.StepperType
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.row.model.Badge
import com.quanerex.android.instore_ui_components.core.row.model.SubItem
import com.quanerex.android.instore_ui_components.core.row.rating.RowBadgeView
import com.quanerex.android.instore_ui_components.core.stepper.StepperView
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewMessageDelegate
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils
import com.quanerex.android.instore_ui_components.core.utils.AndesValueParser
import com.quanerex.android.instore_ui_components.core.utils.DeepLinkLauncher
import java.util.HashMap
import com.quanerex.android.instore_ui_components.core.extension.setMargins

/**
 * The View to represent a element from the catalog
 * According to the type of carousel, we inflate a proper layout into constructor
 */
class CarouselItemViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var carouselType: CarouselType = CarouselType.VSP,
) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr,
    ),
    CarouselCellView {
    /**
     * Inflated during construction from carouselType, which as a constructor property is already
     * set. Every view reference in ItemViews is nullable, because each layout holds only some of
     * them, so callers reach views through safe calls.
     */
    private val binding: ItemViews = getBinding()
    /**
     * quantity, initialQuantity and defaultQuantity all start from getInitialQuantity. quantity
     * then follows stepper and cart changes, defaultQuantity is overwritten from the presenter's
     * stepper in bindItem, and initialQuantity never changes after construction.
     */
    private var quantity: Int = getInitialQuantity()
    private val initialQuantity: Int = getInitialQuantity()
    private var defaultQuantity: Int = getInitialQuantity()
    /**
     * Upper bound handed to every Stepper built in updateStepper. bindItem replaces it with the
     * presenter's stepper limit after the stepper views are set up, so the value here applies only
     * until the first bind with a button.
     */
    private var limitQuantity: Int = 99
    private var firstBind = true // Use the model's quantity only on the first bind
    /**
     * Set in bindItem when the model's button type is "link". showStepperControls reads it to make
     * the stepper's link forward to a card click.
     */
    private var hasLinkAction: Boolean = false
    /**
     * Consumed in updateStepper. When true, a dynamic button found in loading state is cleared
     * without setting the stepper up again from initialQuantity, and the flag is reset to false.
     */
    private var pendingLoadingSkip: Boolean = false
    /**
     * Assigned anew on every bindItem call. Anything that reads it, such as the link click
     * handlers, the tracking helpers and the companion quantity callbacks, must run after the
     * first bind.
     */
    lateinit var presenter: CarouselItemPresenter
    /**
     * Set only as the last step of bindItem. Until then it is null, which lets updateQuantityState
     * and getCartQuantity skip any use of the still uninitialized presenter.
     */
    private var catalogItem: CatalogSubItemInterface? = null
    var listener: CarouselItemCallback? = null
    /**
     * Kept from bindItem and handed to the stepper as its snack bar delegate in the MARKET,
     * MARKET_CORRIDOR and card product branches.
     */
    var itemQuantityLimitDelegate: CarouselDelegateCallback? = null

    /**
     * Chooses the layout in getBinding, the amount binding in getAmount, the starting quantity,
     * the sizing applied in bindItem and the tracking context used when an item is first added.
     */
    enum class CarouselType {
        HOME,
        VSP,

        MARKET,
        MARKET_CORRIDOR,

        LARGE,
        HUB,

        BIG_CAROUSEL,
        BIG_CAROUSEL_SINGLE_ITEM,

        STORES_CAROUSEL,

        PRODUCTS_CARDS_LARGE,
        PRODUCTS_CARDS_LARGE_SINGLE_ITEM,
        PRODUCTS_CARDS_ITEM_ROW,
        PRODUCTS_CARDS_SMALL,
    }

    /**
     * Declared after binding on purpose: property initializers run in order, so getAmount can read
     * binding.amountRoot here, while a declaration above binding would see it still unset.
     */
    private val amountBinding: CarouselItemViewHolder? = getAmount()

    /**
     * Two inflation styles are used. Row layouts are inflated with attachToRoot false, added as a
     * single child and bound to that child. The big carousel and card product layouts are inflated
     * straight into this view, so their binding is bound to this.
     */
    private fun getBinding(): ItemViews {
        val inflater = LayoutInflater.from(context)

        return when (carouselType) {
            CarouselType.VSP -> {
                val view: View =
                    inflater.inflate(
                        InstoreLayoutIds.instore_ui_components_core_carousel_item_row,
                        this,
                        false,
                    )
                // Adding the view by hand keeps the layout params read from the row's own root
                // element, which are used when it becomes a child of this ConstraintLayout.
                addView(view)
                ItemViews(rowBinding = CarouselItemRowBinding.bind(view))
            }
            CarouselType.MARKET -> {
                val view: View =
                    inflater.inflate(
                        InstoreLayoutIds.instore_ui_components_core_carousel_market_item_row,
                        this,
                        false,
                    )
                addView(view)
                ItemViews(marketBinding = CarouselMarketItemRowBinding.bind(view))
            }
            CarouselType.MARKET_CORRIDOR -> {
                val view: View =
                    inflater.inflate(
                        InstoreLayoutIds.instore_ui_components_core_carousel_corridor_item_row,
                        this,
                        false,
                    )
                addView(view)
                ItemViews(corridorBinding = CarouselCorridorItemRowBinding.bind(view))
            }
            CarouselType.LARGE -> {
                val view: View =
                    inflater.inflate(
                        InstoreLayoutIds.instore_ui_components_core_carousel_item_large_row,
                        this,
                        false,
                    )
                addView(view)
                ItemViews(largeBinding = CarouselItemLargeRowBinding.bind(view))
            }
            CarouselType.BIG_CAROUSEL, CarouselType.BIG_CAROUSEL_SINGLE_ITEM -> {
                // Passing this as root with no attach flag attaches the inflated views to this
                // view, so no addView call follows and the binding must be taken from this rather
                // than from a returned child.
                inflater.inflate(
                    InstoreLayoutIds.instore_ui_components_core_carousel_item_big_row,
                    this,
                )
                ItemViews(bigCarouselBinding = CarouselItemBinding.bind(this))
            }
            CarouselType.STORES_CAROUSEL -> {
                val view: View =
                    inflater.inflate(
                        InstoreLayoutIds.instore_ui_components_core_carousel_item_stores_row,
                        this,
                        false,
                    )
                addView(view)
                ItemViews(storesRowBinding = CarouselItemStoresRowBinding.bind(view))
            }
            CarouselType.PRODUCTS_CARDS_LARGE, CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM -> {
                inflater.inflate(
                    InstoreLayoutIds.instore_ui_components_core_card_product_large,
                    this,
                )
                ItemViews(largeCardBinding = CardProductLargeBinding.bind(this))
            }
            CarouselType.PRODUCTS_CARDS_ITEM_ROW -> {
                inflater.inflate(
                    InstoreLayoutIds.instore_ui_components_core_product_card_item_list_row,
                    this,
                )
                ItemViews(itemListRowBinding = ProductCardItemListRowBinding.bind(this))
            }
            CarouselType.PRODUCTS_CARDS_SMALL -> {
                inflater.inflate(
                    InstoreLayoutIds.instore_ui_components_core_card_product_small,
                    this,
                )
                ItemViews(smallCardBinding = CardProductSmallBinding.bind(this))
            }
            else -> {
                // HOME, HUB and any other type not listed above use the same row layout as VSP.
                val view: View =
                    inflater.inflate(
                        InstoreLayoutIds.instore_ui_components_core_carousel_item_row,
                        this,
                        false,
                    )
                addView(view)
                ItemViews(rowBinding = CarouselItemRowBinding.bind(view))
            }
        }
    }

    // Carousels with cart steppers start empty, the others start with one unit
    private fun getInitialQuantity(): Int =
        if (
            carouselType != CarouselType.MARKET &&
            carouselType != CarouselType.MARKET_CORRIDOR &&
            carouselType != CarouselType.BIG_CAROUSEL &&
            carouselType != CarouselType.STORES_CAROUSEL &&
            carouselType != CarouselType.PRODUCTS_CARDS_LARGE &&
            carouselType != CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM &&
            carouselType != CarouselType.PRODUCTS_CARDS_ITEM_ROW &&
            carouselType != CarouselType.PRODUCTS_CARDS_SMALL
        ) {
            // Works out to 1 for HOME, VSP, LARGE, HUB and BIG_CAROUSEL_SINGLE_ITEM, and to 0 for
            // the eight other types named in the condition.
            1
        } else {
            0
        }

    /**
     * Binds the amount area found in the chosen layout. VSP and every type not listed use the
     * plain amount binding, MARKET uses the accessory variant, and the four card product types get
     * a holder with both parts null. If amountRoot is missing, the matching part is null as well.
     */
    private fun getAmount(): CarouselItemViewHolder {
        return when (carouselType) {
            CarouselType.VSP -> {
                CarouselItemViewHolder(
                    binding.amountRoot?.let { AmountViewBinding.bind(it) },
                    null,
                )
            }
            CarouselType.MARKET -> {
                CarouselItemViewHolder(
                    null,
                    binding.amountRoot?.let { AmountViewAccessoryBinding.bind(it) },
                )
            }
            // Card product layouts get no amount binding, so amountBinding.titleView is null for
            // them and applyCardStyle skips its text size step.
            CarouselType.PRODUCTS_CARDS_LARGE, CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM, CarouselType.PRODUCTS_CARDS_ITEM_ROW, CarouselType.PRODUCTS_CARDS_SMALL -> {
                CarouselItemViewHolder(null, null)
            }
            else -> {
                CarouselItemViewHolder(
                    binding.amountRoot?.let { AmountViewBinding.bind(it) },
                    null,
                )
            }
        }
    }

    /**
     * Has an effect only for the four card product types, and only when isFirstBind is true, when
     * the footer is set back to WRAP_CONTENT. On later binds any fixed height already on the
     * footer, such as one set by matchFooterHeights, stays in place.
     */
    fun applyWrapContentHeight(stepperContainer: LinearLayout, isFirstBind: Boolean) {
        if (carouselType != CarouselType.PRODUCTS_CARDS_LARGE && carouselType != CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM && carouselType != CarouselType.PRODUCTS_CARDS_ITEM_ROW && carouselType != CarouselType.PRODUCTS_CARDS_SMALL) {
            return
        }
        if (isFirstBind) {
            // Reassigning the same params object is what makes the view apply the new height.
            // Changing the field alone would not trigger a new layout.
            val params = stepperContainer.layoutParams
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            stepperContainer.layoutParams = params
        }
    }

    /**
     * Inside this class, LayoutParams is ConstraintLayout.LayoutParams, so the cell's own params
     * are replaced with wrap-content ones. The card gets the same four margin dimensions as the
     * small card.
     */
    private fun setCardProductLargeLayout(shouldUseWrapContentHeight: Boolean) {
        layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )

        binding.card?.let { card ->
            setMargins(
                card,
                context.resources.getDimensionPixelSize(DimenRes.ui_075m),
                context.resources.getDimensionPixelSize(DimenRes.ui_050m),
                context.resources.getDimensionPixelSize(DimenRes.ui_075m),
                context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
            )
        }

        binding.footer?.let { stepperContainer ->
            applyWrapContentHeight(stepperContainer, shouldUseWrapContentHeight)
        }
    }

    /**
     * Same sizing and margins as the large card. It then also schedules footer height matching
     * with the neighbouring card, because heights can only be measured once the views have widths.
     */
    private fun setCardProductSmallLayout(shouldUseWrapContentHeight: Boolean) {
        layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )

        binding.card?.let { card ->
            setMargins(
                card,
                context.resources.getDimensionPixelSize(DimenRes.ui_075m),
                context.resources.getDimensionPixelSize(DimenRes.ui_050m),
                context.resources.getDimensionPixelSize(DimenRes.ui_075m),
                context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
            )
        }

        binding.footer?.let { stepperContainer ->
            applyWrapContentHeight(stepperContainer, shouldUseWrapContentHeight)
        }

        // Equalize the footer height with the neighbouring card once laid out
        post {
            // Matching is skipped when the cell is not a direct child of a RecyclerView.
            val recyclerView = parent as? RecyclerView ?: return@post
            val position = recyclerView.getChildAdapterPosition(this)
            // XOR with 1 pairs neighbouring positions: 0 with 1, 2 with 3, and 5 with 4. Both
            // cards of a pair therefore end up with the same footer height whichever of them is
            // laid out last.
            matchFooterHeights(recyclerView, position, position xor 1)
        }
    }

    /**
     * A non-empty URL shows the logo, loaded resized to 48 by 48, together with its divider. A
     * null or empty URL hides both, so a rebind clears a logo left over from an earlier model.
     */
    private fun setupHeaderLogo(logoUrl: String?) {
        if (!logoUrl.isNullOrEmpty()) {
            binding.logoView?.let { logo ->
                logo.visibility = View.VISIBLE
                logo.canvasLoadImage(logoUrl, { resize(48, 48) })
            }
            binding.logoDivider?.visibility = View.VISIBLE
            return
        }
        binding.logoView?.visibility = View.GONE
        binding.logoDivider?.visibility = View.GONE
    }

    /**
     * Sets up the header link.
     *
     * @param deepLinkItemHeader: The link sent by the backend.
     */
    private fun setupHeaderLink(deepLinkItemHeader: String?) {
        if (!deepLinkItemHeader.isNullOrEmpty()) {
            binding.headerView?.isClickable = true
            // The handler reads the link from presenter.catalogItem when the header is tapped, not
            // from the parameter, so it opens the header link of whatever model is bound at that
            // moment.
            binding.headerView?.setOnClickListener {
                presenter.catalogItem?.header?.link?.let { openLink(it) }
            }
            return
        }
        binding.headerView?.isClickable = false
    }

    /**
     * Default card style: minimum height, padding, elevation, stroke and amount typeface.
     */
    fun applyCardStyle() {
        // Called for HOME and STORES_CAROUSEL from bindItem. Each step is skipped when the layout
        // has no card, because every card access uses a safe call.
        binding.card?.minimumHeight =
            context.resources.getDimensionPixelSize(
                DimenRes.instore_ui_components_core_carousel_height,
            )
        val card = binding.card
        card?.setPadding(0, 0, 0, 0)
        card?.let {
            setMargins(
                it,
                this.context.resources.getDimensionPixelSize(DimenRes.ui_075m),
                0x0,
                this.context.resources.getDimensionPixelSize(DimenRes.ui_075m),
                this.context.resources.getDimensionPixelSize(DimenRes.ui_025m),
            )
        }
        card?.cardElevation =
            this.context.resources.getDimension(DimenRes.instore_ui_components_core_shadow_default)
        card?.strokeWidth =
            this.context.resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_border_default)
        card?.setStrokeColor(
            ContextCompat.getColor(
                this.context,
                ColorResources.andes_gray_040,
            ),
        )

        // The ambient and spot shadow helpers are called only on Android P (API 28) and above,
        // where the platform supports separate outline shadow colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            card?.applyAmbientShadow()
            card?.applySpotShadow()
        }
        // The amount view is cast to AmountView to set the regular Andes font, falling back to
        // Typeface.DEFAULT when the font resource cannot be loaded.
        binding.amountView?.let { amountView ->
            (amountView as AmountView).setTypeface(
                ResourcesCompat.getFont(context, FontResourceIds.andes_font_regular) ?: Typeface.DEFAULT,
            )
            // The size is applied in raw pixels taken from the dimension, so the dimension
            // resource alone decides the final size.
            amountBinding?.titleView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.context.resources.getDimension(DimenRes.instore_ui_components_core_carousel_small_size),
            )
        }
    }

    /**
     * Adds ui_1m padding above and below and makes the cell span the parent's width with
     * wrap-content height, replacing any params the parent assigned.
     */
    fun applyBigCarouselPadding() {
        this.setPadding(
            0,
            this.context.resources.getDimensionPixelSize(DimenRes.ui_1m),
            0,
            this.context.resources.getDimensionPixelSize(DimenRes.ui_1m),
        )
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Enables or disables clicks on the card.
     */
    fun setClickCardEnabled(isEnabled: Boolean) {
        binding.card?.isClickable = isEnabled
    }

    fun setDividerVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so hiding it does not move
        // neighbouring views.
        binding.divider?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun showPlaceholder() {
        (binding.amountView as? ViewGroup)?.visibility = View.GONE
        binding.placeholder?.visibility = View.VISIBLE
    }

    fun showStepperControls() {
        (binding.stepper as StepperView?)?.reset()

        // Only card product types keep the stepper visible
        if (carouselType == CarouselType.PRODUCTS_CARDS_LARGE || carouselType == CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM || carouselType == CarouselType.PRODUCTS_CARDS_ITEM_ROW || carouselType == CarouselType.PRODUCTS_CARDS_SMALL) {
            (binding.stepper as? View)?.visibility = View.VISIBLE
            // With a link action, the stepper's link triggers a click on the card, which runs the
            // card's click handler set in bindItem, sending item tracking, unless tapping was
            // disabled.
            if (hasLinkAction) {
                (binding.stepper as StepperView?)?.setupLink { binding.card?.performClick() }
            }
        } else {
            (binding.stepper as? View)?.visibility = View.GONE
        }
        // The action button is shown for every carousel type. updateStepper hides it again once
        // the quantity is above zero.
        binding.actionButton?.visibility = View.VISIBLE
    }

    fun sendTracking(trackingContent: TrackingContentInterface) {
        // Tracking goes through the carousel's tracker, so listener must be a CarouselViewImp.
        // Nothing is sent when listener or its tracker is null.
        listener?.let { (it as CarouselViewImp).tracker?.trackContent(trackingContent) }
    }

    /**
     * Returns 0 before the first bind, since catalogItem is still null. After that it asks the
     * presenter's delegate by item id.
     */
    fun getCartQuantity(): Int = catalogItem?.let { presenter.delegate.getItemQuantity(it.id) } ?: 0

    /**
     * Sets up the stepper quantity state for this item.
     * A dynamic item already in the cart updates the stepper with its cart quantity.
     * An item that is not in the cart resets the stepper (quantity = 0) and, outside
     * MARKET and MARKET_CORRIDOR, shows the stepper controls again.
     * @return The item's quantity in the cart.
     */
    fun updateQuantityState(): Int {
        // Holds the cart quantity and is the return value. It stays 0 when no item has been bound
        // yet.
        var index = 0
        catalogItem?.let { item ->
            index = presenter.delegate.getItemQuantity(item.id)
            // Only a "dynamic" button with a positive cart quantity takes the else branch. For
            // example, a "link" item with 3 in the cart enters this branch, fails the inner check
            // and leaves the stepper untouched.
            if (index == 0 || presenter.catalogItem?.button?.type != "dynamic") {
                // Here the cart holds nothing, so the local quantity is cleared and the stepper is
                // rebuilt before the controls are shown again.
                if (presenter.delegate.getItemQuantity(item.id) <= 0) {
                    quantity = 0
                    updateStepper()
                    if (carouselType != CarouselType.MARKET && carouselType != CarouselType.MARKET_CORRIDOR) {
                        showStepperControls()
                    }
                }
            } else { // The dynamic item is already in the cart, so the stepper shows its quantity
                quantity = index
                updateStepper()
            }

            // If the carousel type is not MARKET or MARKET_CORRIDOR, and the link button is present show the stepper controls
            if (carouselType != CarouselType.MARKET && carouselType != CarouselType.MARKET_CORRIDOR) {
                // Runs after either branch above, so a "link" item outside MARKET and
                // MARKET_CORRIDOR has its stepper controls reset and shown on every call, even
                // when the cart already holds it.
                if (presenter.catalogItem?.button?.type == "link") {
                    showStepperControls()
                }
            }
        }
        return index
    }

    /**
     * Update de Stepper view in the current item
     */
    fun updateStepper() {
        // MARKET and MARKET_CORRIDOR steppers are never rebuilt here; they only get restore().
        // Other types are rebuilt from quantity, limitQuantity and defaultQuantity, and the card
        // product types add the image stepper style and their analytics context.
        if (carouselType != CarouselType.MARKET && carouselType != CarouselType.MARKET_CORRIDOR) {
            when (carouselType) {
                CarouselType.PRODUCTS_CARDS_LARGE, CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM, CarouselType.PRODUCTS_CARDS_ITEM_ROW, CarouselType.PRODUCTS_CARDS_SMALL -> {
                    (binding.stepper as StepperView?)?.setup(
                        Stepper(
                            quantity,
                            limitQuantity,
                            defaultQuantity,
                            analyticsContext = "proximity_buyers_add_to_cart",
                            stepperType = StepperType.IMAGE,
                        ),
                    )
                }
                else -> {
                    (binding.stepper as StepperView?)?.setup(Stepper(quantity, limitQuantity, defaultQuantity))
                }
            }

            // The item is in the cart: show the stepper instead of the action button
            if (quantity > 0) {
                // Reads the button type from catalogItem, the model of the most recently completed
                // bind.
                val isDynamic = catalogItem?.button?.type == "dynamic"
                if (isDynamic) {
                    // Reset a dynamic action button left in loading state
                    binding.actionButton?.let { button ->
                        if (button.isLoading) {
                            // When no skip is pending, the stepper is set up again from
                            // initialQuantity, replacing the setup just made from quantity. In
                            // both cases the button then leaves its loading state.
                            if (pendingLoadingSkip) {
                                pendingLoadingSkip = false
                            } else {
                                (binding.stepper as StepperView?)?.setup(
                                    Stepper(initialQuantity, limitQuantity, defaultQuantity),
                                )
                            }
                            button.isLoading = false
                        }
                    }
                }

                (binding.stepper as? View)?.visibility = View.VISIBLE
                (binding.stepper as StepperView?)?.show()
                // When quantity is above zero the stepper takes the place of the action button.
                // When it is zero, visibility is left as earlier calls such as showStepperControls
                // set it.
                binding.actionButton?.visibility = View.GONE
                (binding.stepper as StepperView?)?.restore()
            }
        } else {
            (binding.stepper as StepperView?)?.restore()
        }
    }

    /**
     * Opens the given deep link from the hosting activity.
     */
    fun openLink(link: String) {
        // The cast requires this view to have been inflated with an Activity context. The result
        // request code is the companion's DEEP_LINK_REQUEST_CODE.
        val activity: Activity = this.context as Activity

        // Any exception from building or starting the intent is caught and passed along with the
        // link, so a bad link does not reach the caller.
        try {
            activity.startActivityForResult(
                DeepLinkLauncher.buildDeepLinkIntent(activity, link),
                DEEP_LINK_REQUEST_CODE,
            )
        } catch (e: Exception) {
            N4.d(e, link)
        }
    }

    fun getItemTracking(): TrackingContentInterface? = presenter.catalogItem?.tracking

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Re-syncs the stepper with the delegate's cart quantity each time the window visibility
        // changes. Before the first bind this does nothing, because catalogItem is null.
        this.updateQuantityState()
    }

    fun bindItem(
        model: CatalogSubItemInterface,
        carouselItemDelegate: CarouselActionDelegate,
        disableItemTapping: Boolean,
        itemLimitDelegate: CarouselDelegateCallback?,
        hasHeader: Boolean,
        isFirstBind: Boolean,
    ) {
        // Stored before the views are bound, because the stepper branches below hand it on as
        // their snack bar delegate.
        itemQuantityLimitDelegate = itemLimitDelegate

        // Applies the sizing specific to each carousel type before any content is bound. Types
        // with no branch here, such as LARGE, HUB and MARKET, keep their inflated layout as it is.
        when (carouselType) {
            CarouselType.HOME -> {
                applyCardStyle()
            }
            // Store cards wrap their width and fill the parent's height.
            CarouselType.STORES_CAROUSEL -> {
                applyCardStyle()
                this.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

                // When the carousel has a header, the title gets the small button height as its
                // minimum height.
                if (hasHeader) {
                    binding.titleView?.minHeight =
                        this.context.resources.getDimensionPixelSize(
                            DimenRes.ui_small_button_height,
                        )
                }
            }
            // Adds ui_1m bottom padding with no top or side padding.
            CarouselType.VSP, CarouselType.BIG_CAROUSEL -> {
                this.setPadding(
                    0,
                    0,
                    0,
                    this.context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                )
            }
            CarouselType.BIG_CAROUSEL -> {
                applyBigCarouselPadding()
            }
            // Uses the big carousel padding, then writes 0 to the card's constraint parameter P.
            // The params are reassigned so the change takes effect, and the cast requires
            // ConstraintLayout params on the card.
            CarouselType.BIG_CAROUSEL_SINGLE_ITEM -> {
                applyBigCarouselPadding()
                val cardParams = binding.card?.layoutParams as LayoutParams
                cardParams.P = 0
                binding.card!!.layoutParams = cardParams
            }
            // The single large card spans the full width with wider ui_2m margins. Its footer is
            // reset to wrap content on every bind, not only the first one.
            CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM -> {
                // Force card to fill full width
                val cardParams = binding.card?.layoutParams
                cardParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.card?.layoutParams = cardParams

                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )

                binding.card?.let { card ->
                    setMargins(
                        card,
                        context.resources.getDimensionPixelSize(DimenRes.ui_2m),
                        context.resources.getDimensionPixelSize(DimenRes.ui_050m),
                        context.resources.getDimensionPixelSize(DimenRes.ui_2m),
                        context.resources.getDimensionPixelSize(
                            DimenRes.ui_1_5m,
                        ),
                    )
                }

                binding.footer?.let { stepperContainer ->
                    applyWrapContentHeight(stepperContainer, true)
                }
            }
            CarouselType.PRODUCTS_CARDS_LARGE -> {
                // Both card product layouts reset the footer height only when the caller marks
                // this as the first bind.
                setCardProductLargeLayout(isFirstBind)
            }
            CarouselType.PRODUCTS_CARDS_SMALL -> {
                setCardProductSmallLayout(isFirstBind)
            }
            // Item rows fill the width, with all four values passed to setMargins set to 0.
            CarouselType.PRODUCTS_CARDS_ITEM_ROW -> {
                val cardParams = binding.card?.layoutParams
                cardParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.card?.layoutParams = cardParams

                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )

                binding.card?.let { card -> setMargins(card, 0, 0, 0, 0) }
            }
            else -> {}
        }
        // LARGE, BIG_CAROUSEL, BIG_CAROUSEL_SINGLE_ITEM and STORES_CAROUSEL count as horizontal
        // for the mapper. Every other type passes false.
        val isHorizontalCarousel = carouselType == CarouselType.LARGE ||
            carouselType == CarouselType.BIG_CAROUSEL ||
            carouselType == CarouselType.BIG_CAROUSEL_SINGLE_ITEM ||
            carouselType == CarouselType.STORES_CAROUSEL
        val mapper = CatalogMapper(isHorizontalCarousel)
        // A new presenter is built on each bind, holding this view, the mapper and the action
        // delegate. Anything stored on the previous presenter, including its stepper, is dropped.
        presenter = CarouselItemPresenter(this, mapper, carouselItemDelegate)
        // When tapping is disabled the card is only made non-clickable, so any listener left from
        // an earlier bind stays attached. Otherwise a new listener sends the item's tracking on
        // tap.
        if (disableItemTapping) {
            binding.card?.isClickable = false
        } else {
            binding.card?.setOnClickListener {
                getItemTracking()?.let { sendTracking(it) }
            }
        }
        // Set on the presenter before binding starts, so header clicks and getItemTracking read
        // the new model. The view's own catalogItem is updated only at the end.
        presenter.catalogItem = model
        // The presenter was built with this view, and the casts below rely on its view being a
        // CarouselItemViewImp.
        val cellView = presenter.view
        if (model.isValid()) {
            // Only a positive maximum replaces the presenter's stepper. For example, maxQuantity
            // 12 gives Stepper(1, 12, 0), and later steps give limit 12 and default 0. A missing,
            // zero or negative maximum keeps the presenter's own stepper.
            val maxItems = model.maxQuantity?.toInt()
            if (maxItems != null && maxItems > 0) {
                presenter.stepper = Stepper(1, maxItems, 0)
            }

            val itemView = cellView as CarouselItemViewImp
            val views = itemView.binding

            // Show card content immediately (synchronously)
            views.apply {
                placeholder?.visibility = View.GONE
                skeleton1?.visibility = View.GONE
                skeleton2?.visibility = View.GONE
                skeleton3?.visibility = View.GONE
            }

            // Process text fields with valid content only (skip empty strings)
            val title = model.title?.takeIf { !it.text.isNullOrEmpty() }
            // A title whose text is null or empty is treated like a missing title and hides the
            // view, so stale text from an earlier bind never shows.
            if (title != null) {
                views.titleView?.visibility = View.VISIBLE
                views.titleView?.let { J4.c(it, title) }
            } else {
                views.titleView?.visibility = View.GONE
            }

            val subtitle = model.subtitle?.takeIf { !it.text.isNullOrEmpty() }
            if (subtitle != null) {
                views.subtitleView?.visibility = View.VISIBLE
                views.subtitleView?.let { J4.c(it, subtitle) }
            } else {
                views.subtitleView?.visibility = View.GONE
            }

            // Runs after the title is set because setBoldText builds on the title view's current
            // text.
            model.boldText?.let {
                cellView.setBoldText(it)
            }

            if (model.hasAmount) {
                // priceTitle is passed only when the mapper reports the amount alone on the
                // carousel. Otherwise the first field is null, and the next two fields are always
                // null.
                val amountViewModel =
                    CatalogAmountModel(
                        if (presenter.mapper.isAmountAloneOnCarousel) model.priceTitle else null,
                        null,
                        null,
                        model.price,
                        model.priceSuffix,
                        model.originalPrice,
                        model.discountText,
                    )
                views.placeholder?.visibility = View.GONE

                views.amountView?.let { amountView ->
                    amountView.visibility = View.VISIBLE
                    (amountView as AmountView).bind(amountViewModel)
                    amountView.setTypeface(
                        ResourcesCompat.getFont(itemView.context, FontResourceIds.andes_font_regular) ?: Typeface.DEFAULT,
                    )
                    // The TextView textSize setter uses scaled pixels, so this label gets 16sp,
                    // unlike the pixel size set in applyCardStyle.
                    itemView.findViewById<TextView>(
                        ResourceIds.instore_ui_components_core_amount_view_left_secondary_label,
                    )?.textSize = 16f
                }
            } else {
                itemView.showPlaceholder()
            }

            val imageUrl = model.imageUrl
            // A null URL hides the image for every type except STORES_CAROUSEL, whose image keeps
            // whatever visibility it had before.
            if (imageUrl != null) {
                views.image?.let { image ->
                    image.visibility = View.VISIBLE
                    image.canvasLoadImage(imageUrl)
                }
            } else if (cellView.carouselType != CarouselType.STORES_CAROUSEL) {
                itemView.binding.image?.visibility = View.GONE
            }

            val stepper = presenter.stepper
            if (model.button != null) {
                // Recomputed on each bind with a button, so a model whose button changes from
                // "link" to another type also clears the flag.
                itemView.hasLinkAction = model.button?.type == "link"
                val stepperView = views.stepper

                when (itemView.carouselType) {
                    // Market steppers start at the model's quantity, or defaultQuantity when it is
                    // null, and also receive the item id. The snack bar delegate is set whether or
                    // not a stepper view exists.
                    CarouselType.MARKET, CarouselType.MARKET_CORRIDOR -> {
                        if (stepperView != null) {
                            (stepperView as StepperView).setup(
                                Stepper(
                                    model.quantity ?: itemView.defaultQuantity,
                                    stepper.limit,
                                    stepper.defaultQuantity,
                                    model.id,
                                ),
                            )
                        }
                        (stepperView as StepperViewMessageDelegate).setSnackBarDelegate(itemView.itemQuantityLimitDelegate)
                    }
                    CarouselType.PRODUCTS_CARDS_LARGE, CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM, CarouselType.PRODUCTS_CARDS_ITEM_ROW, CarouselType.PRODUCTS_CARDS_SMALL -> {
                        // The model quantity is used only on this view's first bind. For example,
                        // a first bind with model quantity 2 shows 2; if the user then steps to 3,
                        // a later bind keeps 3 even if the model still says 2.
                        val currentQuantity =
                            if (itemView.firstBind) {
                                itemView.firstBind = false
                                model.quantity ?: itemView.defaultQuantity
                            } else {
                                itemView.quantity
                            }
                        itemView.quantity = currentQuantity

                        if (stepperView != null) {
                            (stepperView as StepperView).setup(
                                Stepper(
                                    currentQuantity,
                                    stepper.limit,
                                    stepper.defaultQuantity,
                                    analyticsContext = "proximity_buyers_add_to_cart",
                                    stepperType = StepperType.IMAGE,
                                ),
                            )
                        }
                        (stepperView as StepperViewMessageDelegate).setSnackBarDelegate(itemView.itemQuantityLimitDelegate)
                    }
                    else -> {
                        // Other types start the stepper from the view's current quantity rather
                        // than the model's.
                        if (stepperView != null) {
                            (stepperView as StepperView).setup(
                                Stepper(itemView.quantity, stepper.limit, stepper.defaultQuantity),
                            )
                        }
                    }
                }
                if (stepperView != null) {
                    (stepperView as StepperView).setListener(CarouselItemStepperListener(itemView, model))
                }
                val actionButton = views.actionButton
                actionButton?.text = model.button?.text
                // A tap on the action button reports a quantity of 1. With an empty cart,
                // onQuantityChanged turns this into addItem(1, id, context).
                actionButton?.setOnClickListener {
                    onQuantityChanged(itemView, model, 1)
                }
                // These are stored only after the steppers above were set up, so they apply to
                // later updateStepper calls, not to the setups just made.
                itemView.limitQuantity = stepper.limit
                itemView.defaultQuantity = stepper.defaultQuantity
                views.actionContainer?.visibility = View.VISIBLE
            } else {
                // Without a button, the whole action area is hidden and the stepper is reset, so
                // stepper state from an earlier model does not carry over.
                views.actionContainer?.visibility = View.GONE
                (views.stepper as StepperView?)?.reset()
            }

            // Reads the logo from the presenter's model, which is the same model assigned just
            // above. It is loaded resized to 58 by 58 into the store image.
            val logoUrl = presenter.catalogItem?.logoUrl
            if (logoUrl != null) {
                views.storeImage?.let { storeImage ->
                    storeImage.visibility = View.VISIBLE
                    storeImage.canvasLoadImage(logoUrl, { resize(58, 58) })
                }
                views.imageContainer?.visibility = View.VISIBLE
                // For store cards, both branches give the title the same margins, so its spacing
                // does not depend on whether a logo is present.
                if (itemView.carouselType == CarouselType.STORES_CAROUSEL) {
                    views.titleView?.let { titleView ->
                        setMargins(
                            titleView,
                            titleView.context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
                            titleView.context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
                            titleView.context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
                            titleView.context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                        )
                    }
                }
            } else {
                views.storeImage?.visibility = View.GONE
                views.imageContainer?.visibility = View.GONE
                if (itemView.carouselType == CarouselType.STORES_CAROUSEL) {
                    views.titleView?.let { titleView ->
                        setMargins(
                            titleView,
                            itemView.context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
                            itemView.context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
                            itemView.context.resources.getDimensionPixelSize(DimenRes.ui_1_5m),
                            itemView.context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                        )
                    }
                }
            }

            // A multi-part description replaces the placeholder, so the placeholder is hidden even
            // if the amount branch above showed it.
            presenter.catalogItem?.multipleDescription?.let { section ->
                views.mainDescription?.bind(section)
                views.mainDescription?.visibility = View.VISIBLE
                views.placeholder?.visibility = View.GONE
            }

            // An empty tag list is treated like a missing one and hides the container.
            val itemTags = model.itemTags?.takeIf { it.isNotEmpty() }
            if (itemTags != null) {
                views.itemTagContainer?.visibility = View.VISIBLE
                views.itemTagContainer?.bind(itemTags, false)
            } else {
                views.itemTagContainer?.visibility = View.GONE
            }

            val badges = model.badges
            if (badges != null) {
                val badgeContainer = views.badgeContainer
                // The container is emptied first so that rebinding adds the badge rows again
                // instead of stacking them on rows from the previous bind.
                badgeContainer?.removeAllViews()
                badgeContainer?.visibility = View.VISIBLE

                badges.forEachIndexed { index, badge ->
                    val row = RowBadgeView(itemView.context)
                    row.bind(badge)
                    badgeContainer?.addView(row)
                    val subItem = badge.subItems?.get(index)
                    // Set content description to the badge
                    subItem?.accessibilityText?.let {
                        AccessibilityLabelUtils.applyContentDescription(itemView.context, row, it)
                    }
                }
            } else {
                views.badgeContainer?.visibility = View.GONE
            }

            val pill = model.bottomPill
            if (pill != null) {
                // The pill is wrapped as a single-item Badge of type "text", with a null pill text
                // turned into an empty string, so it can reuse the badge view's bind.
                val badge =
                    Badge(
                        pill.backgroundColor,
                        listOf(
                            SubItem("text", pill.text ?: "", pill.textColor, null, null, null),
                        ),
                        null,
                    )
                views.bottomPill?.bind(badge)
                views.bottomPill?.visibility = View.VISIBLE

                // When a pill is shown on a store card, the title switches to the semibold font
                // and is limited to one line. A fallback to Typeface.DEFAULT is used if the font
                // cannot be loaded.
                if (itemView.carouselType == CarouselType.STORES_CAROUSEL) {
                    views.titleView?.let { titleView ->
                        titleView.typeface = ResourcesCompat.getFont(titleView.context, FontResourceIds.andes_font_semibold) ?: Typeface.DEFAULT
                        titleView.maxLines = 1
                    }
                }
            } else {
                views.bottomPill?.visibility = View.GONE
            }

            // The discount grouper and the main badge below go through the same mapper type, and
            // each view is hidden when its source is null.
            val discountGrouper = model.discountGrouper
            if (discountGrouper != null) {
                val grouper = DiscountGrouperMapper().toDiscountGrouper(discountGrouper)
                views.discountBadge?.let { discountBadge ->
                    discountBadge.visibility = View.VISIBLE
                    discountBadge.bind(grouper)
                }
            } else {
                views.discountBadge?.visibility = View.GONE
            }

            val mainBadgeResponse = model.mainBadge
            if (mainBadgeResponse != null) {
                val grouper = DiscountGrouperMapper().toDiscountGrouper(mainBadgeResponse)
                views.mainBadge?.let { mainBadge ->
                    mainBadge.visibility = View.VISIBLE
                    mainBadge.bind(grouper)
                }
            } else {
                views.mainBadge?.visibility = View.GONE
            }

            // Each string field of the amount model is turned into its Andes value through
            // AndesValueParser before it is assigned.
            val mainAmountModel = model.mainMoneyAmount
            if (mainAmountModel != null) {
                views.mainAmount?.apply {
                    setAmount(mainAmountModel.amount)
                    currency = AndesValueParser.parseCurrency(mainAmountModel.currency)
                    showZerosDecimal = mainAmountModel.showZerosDecimal
                    size = AndesValueParser.parseSize(mainAmountModel.size)
                    type = AndesValueParser.parseType(mainAmountModel.type)
                    decimalsStyle = AndesValueParser.parseDecimalsStyle(mainAmountModel.decimalsStyle)
                    country = AndesValueParser.parseCountry(mainAmountModel.country)
                }
            } else {
                views.mainAmount?.visibility = View.GONE
            }

            val secondaryAmountModel = model.secondaryMoneyAmount
            if (secondaryAmountModel != null) {
                views.secondaryAmount?.apply {
                    setAmount(secondaryAmountModel.amount)
                    currency = AndesValueParser.parseCurrency(secondaryAmountModel.currency)
                    showZerosDecimal = secondaryAmountModel.showZerosDecimal
                    size = AndesValueParser.parseSize(secondaryAmountModel.size)
                    type = AndesValueParser.parseType(secondaryAmountModel.type)
                    decimalsStyle = AndesValueParser.parseDecimalsStyle(secondaryAmountModel.decimalsStyle)
                    country = AndesValueParser.parseCountry(secondaryAmountModel.country)
                }
            } else {
                views.secondaryAmount?.visibility = View.GONE
            }

            // The outer check decides whether the header is shown at all. The inner non-null copy
            // lets the compiler treat header as non-null inside the block.
            if (model.header != null) {
                val header = model.header
                if (header != null) {
                    views.headerView?.visibility = View.VISIBLE
                    val headerTitle = header.title
                    val headerTitleView = views.headerTitle
                    if (!headerTitle.isNullOrEmpty()) {
                        if (headerTitleView != null) {
                            headerTitleView.visibility = View.VISIBLE
                            headerTitleView.text = headerTitle
                            val titleParams = headerTitleView.layoutParams as? LayoutParams
                            // When badges are present, the header title's constraint parameters v
                            // and u are rewritten and it is anchored against the stores rating
                            // container, with ui_050m end margin and ui_075m top margin.
                            if (titleParams != null && model.badges != null) {
                                titleParams.v = -1
                                titleParams.u = ResourceIds.instore_ui_components_core_carousel_item_stores_rating_container
                                titleParams.marginEnd = headerTitleView.resources.getDimensionPixelSize(DimenRes.ui_050m)
                                titleParams.topMargin = headerTitleView.resources.getDimensionPixelSize(DimenRes.ui_075m)
                                headerTitleView.layoutParams = titleParams
                            }
                        }
                    } else {
                        headerTitleView?.visibility = View.GONE
                    }
                    // The logo and the link are handled by the helpers above, and each of them
                    // hides or disables its part when its value is null or empty.
                    itemView.setupHeaderLogo(header.logoUrl)
                    val backgroundUrl = header.backgroundUrl
                    if (!backgroundUrl.isNullOrEmpty()) {
                        views.headerImage?.visibility = View.VISIBLE
                        views.headerImage?.canvasLoadImage(backgroundUrl, { resize(56, 0) })
                    } else {
                        views.headerImage?.visibility = View.GONE
                    }
                    itemView.setupHeaderLink(header.link)
                }
            } else {
                views.headerView?.visibility = View.GONE
            }

            if (model.enabled) {
                cellView.setCardEnabled()
            } else {
                cellView.setCardDisabled()
            }
        } else {
            // An invalid model shows the placeholder and all three skeletons instead of content,
            // and skips every content step above.
            val itemView = cellView as CarouselItemViewImp
            itemView.binding.apply {
                placeholder?.visibility = View.VISIBLE
                skeleton1?.visibility = View.VISIBLE
                skeleton2?.visibility = View.VISIBLE
                skeleton3?.visibility = View.VISIBLE
            }
            itemView.showPlaceholder()
            // Disabling is posted to the card's message queue, so it takes effect after work
            // already queued on the card.
            itemView.binding.card?.let { card ->
                card.post {
                    card.isEnabled = false
                }
            }
        }

        // Stored last, after all views are bound, so updateQuantityState and getCartQuantity only
        // see a model whose views are fully set.
        catalogItem = model
    }

    /**
     * Clears the card and action button listeners as well as disabling them. bindItem attaches new
     * listeners before it calls setCardEnabled on a later bind.
     */
    override fun setCardDisabled() {
        binding.card?.isEnabled = false
        binding.card?.isClickable = false
        binding.card?.setOnClickListener(null)
        binding.actionButton?.isEnabled = false
        binding.actionButton?.setOnClickListener(null)
        (binding.stepper as StepperView?)?.disable()
    }

    /**
     * Only re-enables the card itself. Clickability, listeners, the action button and the stepper
     * are left as bindItem and earlier calls set them.
     */
    override fun setCardEnabled() {
        binding.card?.isEnabled = true
    }

    /**
     * Reads the text already in the title, so it only has an effect after the title has been
     * bound. Nothing happens for layouts without a title view.
     */
    override fun setBoldText(boldText: String) {
        val titleView = binding.titleView
        if (titleView != null) {
            val currentText: CharSequence? = titleView.text
            titleView.text = I4.b(currentText.toString(), boldText)
        }
    }

    companion object {
        const val EMPTY_QUANTITY = 0
        /**
         * Request code passed to startActivityForResult in openLink.
         */
        private const val DEEP_LINK_REQUEST_CODE = 16060

        /**
         * Measures the natural height of the small card footer inside [view], or 0 when it is not laid out.
         */
        @JvmStatic
        fun measureFooterHeight(view: View): Int {
            // A footer missing from the view, or one not laid out yet (width 0), gives 0.
            val footer = view.findViewById<View>(ResourceIds.instore_ui_components_card_product_small_footer_container)
            // Measuring at the exact current width with an unspecified height yields the content's
            // natural height, even when a fixed height was set on the footer earlier.
            if (footer != null && footer.width > 0) {
                footer.measure(
                    View.MeasureSpec.makeMeasureSpec(footer.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                return footer.measuredHeight
            }
            return 0
        }

        /**
         * Gives the footers of the two cards at the given adapter positions the same height.
         */
        @JvmStatic
        fun matchFooterHeights(recyclerView: RecyclerView, firstPosition: Int, secondPosition: Int) {
            // Both positions must have a bound view holder. If either one is off screen or not yet
            // laid out, nothing changes.
            val firstView = recyclerView.findViewHolderForAdapterPosition(firstPosition)?.itemView
            val secondView = recyclerView.findViewHolderForAdapterPosition(secondPosition)?.itemView
            if (firstView != null && secondView != null) {
                // Both footers receive the taller of the two heights; for example, footers
                // measuring 40 and 56 pixels both become 56. A maximum of 0 leaves both unchanged.
                val maxHeight = maxOf(measureFooterHeight(firstView), measureFooterHeight(secondView))
                if (maxHeight > 0) {
                    firstView.findViewById<View>(ResourceIds.instore_ui_components_card_product_small_footer_container)?.let { footer ->
                        val params = footer.layoutParams
                        params?.height = maxHeight
                        footer.layoutParams = params
                    }
                    secondView.findViewById<View>(ResourceIds.instore_ui_components_card_product_small_footer_container)?.let { footer ->
                        val params = footer.layoutParams
                        params?.height = maxHeight
                        footer.layoutParams = params
                    }
                }
            }
        }

        @JvmStatic
        fun onItemRemoved(view: CarouselItemViewImp, item: CatalogSubItemInterface, quantity: Int) {
            // Requires the view to have been bound, since presenter is read directly and is not
            // checked.
            val presenter = view.presenter
            val id = item.id
            // Removal tracking is built with a quantity of 0 and sent before the delegate is told.
            val tracking = presenter.buildTracking(0)
            (presenter.view as CarouselItemViewImp).sendTracking(tracking)
            val delegate = presenter.delegate
            // The quantity handed to removeItem is the view's initialQuantity, not the cart
            // quantity, together with the delegate's stored context for the id.
            delegate.removeItem(view.initialQuantity, id, delegate.getItemContext(id))
            view.quantity = quantity
            val trackingData = HashMap<String, String>()
            trackingData["id"] = item.id
            // The removal event carries the item id, plus the carousel context when the listener
            // is a CarouselViewImp. Nothing is sent without a listener.
            view.listener?.let { listener ->
                val carouselView = listener as CarouselViewImp
                trackingData["context"] = carouselView.carouselContext.toString()
                carouselView.tracker?.trackEvent(trackingData)
            }
        }

        @JvmStatic
        fun onQuantityChanged(view: CarouselItemViewImp, item: CatalogSubItemInterface, quantity: Int) {
            val presenter = view.presenter
            val id = item.id
            // Tracking is built from the new quantity and sent before any cart change.
            val tracking = presenter.buildTracking(quantity)
            val cellView = presenter.view
            (cellView as CarouselItemViewImp).sendTracking(tracking)
            val delegate = presenter.delegate
            val cartQuantity = delegate.getItemQuantity(id)
            // Picks the cart action by comparing the new quantity with the delegate's current one.
            // A new quantity of 0 removes the item, an empty cart adds it, and anything else
            // updates it; for example, cart 2 stepping to 3 calls updateItem(3, id, context).
            if (quantity == 0) {
                delegate.removeItem(cartQuantity, id, delegate.getItemContext(id))
            } else if (cartQuantity == 0) {
                // Only a first add chooses a context from the carousel type. List-like types share
                // one value, small cards and item rows have their own, and HOME, HUB, LARGE,
                // MARKET and MARKET_CORRIDOR use the generic one.
                val trackingContext =
                    when (cellView.carouselType) {
                        CarouselType.VSP,
                        CarouselType.BIG_CAROUSEL,
                        CarouselType.BIG_CAROUSEL_SINGLE_ITEM,
                        CarouselType.STORES_CAROUSEL,
                        CarouselType.PRODUCTS_CARDS_LARGE,
                        CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM,
                        -> "proximity_vsp_list_carousel"
                        CarouselType.PRODUCTS_CARDS_SMALL -> "proximity_vsp_grid_carousel"
                        CarouselType.PRODUCTS_CARDS_ITEM_ROW -> "proximity_vsp_item_row"
                        else -> "proximity"
                    }
                delegate.addItem(quantity, id, trackingContext)
            } else {
                // Removals and updates reuse the context the delegate stored for this id.
                delegate.updateItem(quantity, id, delegate.getItemContext(id))
            }
            // The view's local quantity is updated after the delegate call. updateStepper and
            // later binds of card product types read this value.
            view.quantity = quantity
        }
    }
}
