/*
 * Builds a feed ad card for a DCA template that shows a logo, an optional store name with an
 * official badge, and up to two product items. The skin string picks one of two layouts at
 * construction, and render later uses the same flag to choose the binding cast and the item
 * binder. Construction inflates the layout, adds it and calls render, and render runs again on
 * every attach, so each binder resets its placeholders before binding them. A click on the card
 * reports the template link and tracking list through onClick, while each item root reports its
 * own link; detaching clears the container and item listeners.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.google.android.gms.internal.mlkit_vision_face.y0
import com.quanerex.android.advertising.adn.PromotedTagSize
import com.quanerex.android.advertising.adn.PromotedTagUtils
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.DcaResizeBinding
import com.quanerex.android.advertising.adn.databinding.DcaResizeItemBinding
import com.quanerex.android.advertising.adn.databinding.DcaResizeV2Binding
import com.quanerex.android.advertising.adn.databinding.DcaResizeV2ItemBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateDCAChild
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageUtils

/**
 * ViewConstructor is suppressed because the constructor requires adnTemplate and onClick, which
 * the layout inflater cannot supply.
 */
@SuppressLint("ViewConstructor")
internal class DCAFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val adnTemplate: AdnTemplate,
    val onClick: (String, List<String>) -> Unit,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inner container with WRAP_CONTENT height; both layouts are inflated into it, and it is the
     * only child added to this view.
     */
    private val layout = ConstraintLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * True only when the skin equals "resize-small-v2"; any other value falls back to the resize
     * layout.
     */
    internal val shouldShowResizeSmallV2 = adnTemplate.skin == SKIN_RESIZE_SMALL_V2

    /**
     * Inflating with layout as root attaches the views to it, so bind(layout) finds them there;
     * the chosen factory type is what render casts back to.
     */
    internal val binding = if (shouldShowResizeSmallV2) {
        LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_dca_rh_container_resize_v2, layout)
        DcaResizeV2Binding.bind(layout).let { ResizeV2Factory(it) }
    } else {
        LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_dca_rh_container_resize, layout)
        DcaResizeBinding.bind(layout).let { ResizeFactory(it) }
    }

    /**
     * Children of other types are dropped and at most RESIZE_ITEMS_LENGTH (2) are kept; for
     * example, five items whose first is of another type yield the next two DCA children.
     */
    private val boundItems = adnTemplate.items
        .filterIsInstance<AdnTemplateDCAChild>().take(
            RESIZE_ITEMS_LENGTH
        )

    /**
     * These fields are read once here, so a re-render on attach shows the same values.
     */
    internal val logo = g0.f(adnTemplate, "primary_logo")
    internal val storeName = g0.h(adnTemplate, "store_name")
    private val promotedTag = g0.h(adnTemplate, "promoted_tag")
    internal val officialStore = g0.h(adnTemplate, "official_store")

    /**
     * Property initializers run in declaration order before this block, so logo, storeName and
     * boundItems are set when render runs; moving this block above them would render with
     * uninitialized fields.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(layout)
        render()
    }

    // Falls back to the first item when there is no second one.
    private fun getBoundItemsOrNull(): Pair<AdnTemplateDCAChild, AdnTemplateDCAChild?>?{
        // With no DCA children, the whole item section of render is skipped, but the logo, the
        // store group and the card click are still set up.
        val firstItem = boundItems.firstOrNull() ?: return null
        val secondItem = boundItems.getOrNull(1) ?: firstItem
        return Pair(firstItem, secondItem)
    }

    fun render() {
        ImageUtils.loadImage(
            imageView =  binding.logo,
            imageUrl = logo,
            listener = { binding.logo.visibility = View.GONE }
        )

        binding.storeGroup().apply {
            // Only an empty name hides the group; a whitespace-only name is still shown.
            if (storeName.isNotEmpty()){
                visibility = View.VISIBLE
                binding.storeNameText().text = storeName
            } else visibility = View.GONE
        }

        binding.officialStoreBadge().apply {
            // The badge needs both values, so an official store with no store name keeps the badge
            // hidden.
            if (officialStore.isNotEmpty() && storeName.isNotEmpty()){
                visibility = View.VISIBLE
                ImageUtils.loadUrl(
                    binding.officialStoreBadge(),
                    OFFICIAL_STORE_CUCARDA
                )
            } else visibility = View.GONE
        }

        getBoundItemsOrNull()?.let {
            val (firstItem, secondItem) = it

            // The cast matches the type that the same flag chose for binding at construction.
            if (shouldShowResizeSmallV2) {
                (binding as ResizeV2Factory).let {
                    // The separator's top is anchored under the first item's root and its bottom
                    // constraint is removed, then the params are reassigned so the change is
                    // applied.
                    val param = (it.separator.layoutParams as LayoutParams).apply {
                        topToBottom = binding.firstItem().binding.root.id
                        bottomToTop = LayoutParams.UNSET
                    }
                    it.separator.layoutParams = param

                    y0.g(binding.firstItem().binding.root)
                    bindResizeV2Item(
                        item = firstItem,
                        holder = binding.firstItem()
                    )
                    if (secondItem != null){
                        y0.g(binding.secondItem().binding.root)
                        bindResizeV2Item(
                            item = secondItem,
                            holder = binding.secondItem()
                        )

                    } else {
                        y0.e(binding.secondItem().binding.root)
                        y0.e(binding.separator)
                    }

                    // The promoted tag is attached to the whole card at medium size, with legal
                    // text from the "legal" field and a left margin of 60; the other branch uses
                    // the same call.
                    PromotedTagUtils.addPromotedTag(
                        movableView = this,
                        tag = promotedTag,
                        size = PromotedTagSize.MEDIUM,
                        legalText = g0.h(adnTemplate, "legal"),
                        tagLeftMargin = 60
                    )
                }
            } else {
                (binding as ResizeFactory).let {
                    bindResizeItem(
                        item = firstItem,
                        holder = binding.firstItem()
                    )
                    if (secondItem != null){
                        bindResizeItem(
                            item = secondItem,
                            holder = binding.secondItem()
                        )
                    } else {
                        y0.e(binding.secondItem().binding.root)
                        y0.e(binding.separator)
                    }

                    PromotedTagUtils.addPromotedTag(
                        movableView = this,
                        tag = promotedTag,
                        size = PromotedTagSize.MEDIUM,
                        legalText = g0.h(adnTemplate, "legal"),
                        tagLeftMargin = 60
                    )
                }
            }
        }

        // The card-wide click sends the template link, separately from the per-item clicks set in
        // the binders.
        setOnClickListener { onClick(adnTemplate.link, adnTemplate.clickTracking) }
    }

    /**
     * True only when no bound item has dod text, a positive rating or sold text, and also true
     * when there are no bound items. For example, one item rated 4.5 makes it false for both
     * items, because both binders read this to widen their image.
     */
    fun isWithoutExtraInfo() = boundItems.none { item ->
        (item.dod?.text?.length ?: 0) > 0 ||
        (item.reviews?.ratingAverage ?: 0f) > 0f ||
        (item.soldQuantity?.text?.length ?: 0) > 0
    }

    /**
     * Re-rendering on attach restores the click listeners that onDetachedFromWindow clears.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        render()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        with(binding) {
            containerBinding().root.setOnClickListener(null)
            firstItem().binding.root.setOnClickListener(null)
            secondItem().binding.root.setOnClickListener(null)
        }

    }

    fun bindResizeItem(item: AdnTemplateDCAChild, holder: ResizeItemFactory) =
        with(holder) {
            val dod = item.dod
            val image = g0.g(item)
            val ratingAverage = item.reviews?.ratingAverage
            val soldQuantity = item.soldQuantity?.text?.trim()

            val placeHolderHeart = holder.binding.firstPlaceHolder
            val placeHolderBadge = holder.binding.secondPlaceHolder
            val placeHolderShipping = holder.binding.thirdPlaceHolder

            // A null or empty map both count as unbound, and such items take the dod, rating and
            // sold path below.
            val isBindedPlaceholder: Boolean = (item.placeholder != null && item.placeholder.isNotEmpty())

            // With placeholders, the image's bottom is tied to the first slot and its end to the
            // third slot.
            if (isBindedPlaceholder) {
                (imageView.layoutParams as LayoutParams).apply {
                    bottomToTop = placeHolderHeart.id
                    endToStart = placeHolderShipping.id
                }
                // Each slot is reset before binding (not bound, no children, hidden), because the
                // same holder is bound again when render runs on attach.
                placeHolderHeart.apply {
                    isBound = false
                    removeAllViews()
                    visibility = View.GONE
                    bind(
                        PlaceholderViewType.fromKey(item.placeholder?.get("first")),
                        item
                    )
                }

                placeHolderBadge.apply {
                    isBound = false
                    removeAllViews()
                    visibility = View.GONE
                    bind(
                        PlaceholderViewType.fromKey(item.placeholder?.get("second")),
                        item
                    )
                }

                placeHolderShipping.apply {
                    isBound = false
                    removeAllViews()
                    visibility = View.GONE
                    // The start margin passed through y0.d is 5 for SHIPPING and 10 for any other
                    // type; the params are reassigned so the new margin is applied.
                    val shippingType = PlaceholderViewType.fromKey(item.placeholder?.get("third"))
                    bind(
                        shippingType,
                        item
                    )
                    (layoutParams as? LayoutParams)?.apply {
                        marginStart = y0.d(
                            if (shippingType == PlaceholderViewType.SHIPPING) 5 else 10
                        )
                        layoutParams = this
                    }
                }
            }else {
                y0.e(placeHolderHeart)
                y0.e(placeHolderBadge)
                y0.e(placeHolderShipping)
            }

            // The dod, rating and sold containers are only set up when the item has no placeholder
            // map.
            if(!isBindedPlaceholder){
                val dodVisibility = (dod?.text?.length ?: 0) > 0
                dodContainer.apply {
                    if (dodVisibility) {
                        visibility = View.VISIBLE
                        // dodVisibility already implies dod is non-null, and requireNotNull lets
                        // the compiler treat it as non-null for the lines below.
                        requireNotNull(dod)
                        dodText.text = dod.text
                        A0.e(dod.textColor) {
                            dodText.setTextColor(it)
                        }

                        // The container's background must be a GradientDrawable or this cast
                        // throws; it gets a 1-pixel stroke in the given color with a transparent
                        // fill.
                        A0.e(dod.background) { bg ->
                            (dodContainer.background as GradientDrawable).run {
                                setStroke(1, bg)
                                color = ColorStateList.valueOf(Color.TRANSPARENT)
                            }

                        }
                    } else visibility = View.GONE
                }

                // A null or 0 rating hides the container; 4.5 shows it and sets the bar to 4.5.
                val ratingVisibility = (ratingAverage ?: 0f) > 0f
                ratingContainer.apply {
                    if (ratingVisibility) {
                        visibility = View.VISIBLE
                        ratingBar.rating = requireNotNull(ratingAverage)
                    } else visibility = View.GONE
                }

                // soldQuantity was trimmed above, so a text of only spaces becomes empty and stays
                // hidden.
                val soldQuantityVisibility = !soldQuantity.isNullOrEmpty()
                soldQuantityContainer.apply {
                    if (soldQuantityVisibility) {
                        visibility = View.VISIBLE
                        soldQuantityText.text = soldQuantity
                    } else visibility = View.GONE
                }

                // Only rating and sold quantity decide this; a visible dod does not keep
                // infoContainer.
                if (
                    ratingContainer.visibility == View.GONE &&
                    soldQuantityContainer.visibility == View.GONE
                ) {
                    y0.e(infoContainer)
                }

                // The image takes the full percent width only when no bound item on the card has
                // extra info.
                if (isWithoutExtraInfo()){
                    (imageView.layoutParams as LayoutParams).apply {
                        matchConstraintPercentWidth = 1f
                    }
                }
            }
            // The image loads in both the placeholder and non-placeholder paths.
            ImageUtils.loadUrl(imageView, image)

            (holder.binding as DcaResizeItemBinding).root.setOnClickListener {
                onClick(item.link, item.clickTracking)
            }
        }

    /**
     * Binds one item in the V2 layout: two placeholder slots are resolved with data fallbacks,
     * then a ConstraintSet rearranges the image, divider and slots based on which slots stayed
     * visible.
     */
    fun bindResizeV2Item(item: AdnTemplateDCAChild, holder: ResizeV2ItemFactory) {
        val image = g0.g(item)

        with(holder.firstPlaceHolder) {
            isBound = false
            removeAllViews()
            visibility = View.GONE
            val firstPlaceholderType = PlaceholderViewType.fromKey(item.placeholder?.get("first"))
            // An explicit key wins; for UNKNOW, the slot falls back to RATING when the rating is
            // positive, else to SOLD_QUANTITY when sold text exists. For example, no key, rating 0
            // and sold "+50" gives SOLD_QUANTITY.
            val finalFirstPlaceholderType = when(firstPlaceholderType) {
                PlaceholderViewType.UNKNOW -> {
                    when {
                        (item.reviews?.ratingAverage ?: 0f) > 0f -> PlaceholderViewType.RATING
                        (item.soldQuantity?.text?.length ?: 0) > 0 -> PlaceholderViewType.SOLD_QUANTITY
                        else -> PlaceholderViewType.UNKNOW
                    }
                }
                else -> firstPlaceholderType
            }

            bind(
                finalFirstPlaceholderType,
                item
            )
        }

        // The second slot reads the "third" key; an UNKNOW type becomes DOD when the dod text is
        // non-empty.
        val secondPlaceholderType = PlaceholderViewType.fromKey(item.placeholder?.get("third"))
        val finalSecondPlaceholderType = when(secondPlaceholderType) {
            PlaceholderViewType.UNKNOW -> if ((item.dod?.text?.length ?: 0) > 0) PlaceholderViewType.DOD else PlaceholderViewType.UNKNOW
            else -> secondPlaceholderType
        }

        with(holder.secondPlaceHolder) {
            isBound = false
            removeAllViews()
            visibility = View.GONE

            bind(
                finalSecondPlaceholderType,
                item
            )
        }

        with(holder) {
            // Edits go into a clone of the item root's current constraints and take effect only
            // when applyTo runs at the end.
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.binding.root)
            // The start margin goes through y0.d as 4 for SHIPPING and 8 for any other type.
            constraintSet.setMargin(
                holder.secondPlaceHolder.id,
                ConstraintSet.START,
                if (finalSecondPlaceholderType == PlaceholderViewType.SHIPPING){
                    y0.d(4)
                } else y0.d(8)
            )
            // Visibility was set to GONE before bind, so this reads GONE unless bind showed the
            // slot; a bias of 0.5 centers the image and 0 pins it to the start.
            constraintSet.setHorizontalBias(
                holder.image.id,
                if (
                    holder.secondPlaceHolder.visibility == View.GONE
                ) .5f else 0f
            )

            // The old bottom anchor is cleared first so only the new connection remains; with no
            // first slot, the image reaches the parent bottom and the divider is hidden.
            if (firstPlaceHolder.visibility == View.GONE) {
                constraintSet.setVisibility(holder.divider.id, ConstraintSet.GONE)
                constraintSet.clear(holder.image.id, ConstraintSet.BOTTOM)
                constraintSet.connect(holder.image.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            else {
                // Otherwise a vertical chain runs image → divider → first slot → parent bottom.
                constraintSet.setVisibility(holder.divider.id, ConstraintSet.VISIBLE)
                constraintSet.clear(holder.image.id, ConstraintSet.BOTTOM)
                constraintSet.connect(holder.image.id, ConstraintSet.BOTTOM, holder.divider.id, ConstraintSet.TOP)
                constraintSet.connect(holder.divider.id, ConstraintSet.BOTTOM, holder.firstPlaceHolder.id, ConstraintSet.TOP)
                constraintSet.connect(holder.firstPlaceHolder.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }

            when {
                (
                    firstPlaceHolder.visibility == View.GONE &&
                    secondPlaceHolder.visibility == View.GONE &&
                    isWithoutExtraInfo()
                ) -> constraintSet.constrainPercentWidth(holder.image.id, 1f)

                else -> constraintSet.constrainPercentWidth(holder.image.id, 0.57f)
            }

            constraintSet.applyTo(holder.binding.root)
        }

        // No callback is needed here, so the listener is left empty.
        ImageUtils.loadImage(
            imageView = holder.image,
            imageUrl = image,
            listener = { }
        )

        (holder.binding as DcaResizeV2ItemBinding).root.setOnClickListener {
            onClick(item.link, item.clickTracking)
        }
    }

    /**
     * RESIZE_ITEMS_LENGTH caps how many children are bound; OFFICIAL_STORE_CUCARDA is passed as
     * the URL argument for the badge image.
     */
    private companion object{
        const val RESIZE_ITEMS_LENGTH = 2
        const val DEFAULT_INDEX = 0
        const val OFFICIAL_STORE_CUCARDA = "cucarda"

        const val SKIN_RESIZE_SMALL_V2 = "resize-small-v2"
    }
}
