/*
 * Supplies the pages of a horizontally scrolling card carousel to a ViewPager. The owning view
 * fills and trims a mutable item list. instantiateItem builds each page fresh from that list,
 * adding text, an icon and an optional close icon, and wires a ShimmerCarouselItemRenderer to
 * receive its clicks and image callback. getItemPosition always answers POSITION_NONE, so every
 * notifyDataSetChanged makes the pager destroy and rebuild its pages, which is how list edits
 * become visible.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.andesui.switchandes.DispatchingClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.cardsnfcwallets.commons.DimenResources
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPxRounded
import com.quanerex.android.cardsnfcwallets.commons.extensions.loadOdr
import com.quanerex.android.cardsnfcwallets.commons.extensions.setAccessibilityInfo
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model.CarouselItem
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.ShimmerCarouselItemRenderer

/**
 * Pixel width subtracted from the screen width in getPageWidth whenever internalMargin has not
 * been set.
 */
private const val ITEMS_PARENT_MARGIN = 20 // (this value helps to calculate the factor value)

class CarouselPagerAdapter: PagerAdapter() {
    /**
     * The owner changes this list directly and must call notifyDataSetChanged after each change.
     */
    val items = arrayListOf<CarouselItem>()
    /**
     * Handed to each renderer built in instantiateItem, so pages created before it is set keep a
     * null listener.
     */
    var listener: CarouselBrickView? = null
    var internalMargin: Int? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = items.size

    /**
     * POSITION_NONE marks every existing page as gone on notifyDataSetChanged, so the pager
     * rebuilds all pages after an item is added or removed instead of keeping stale views.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Returns the share of the pager width one page takes, which is 250 divided by the remaining
     * screen width in density units. For example, 1080 px at density 2.625 with margin 20 gives
     * (1080 - 20) / 2.625 ≈ 403.8, and 250 / 403.8 ≈ 0.62, so about 62% of the width and the
     * neighbouring pages stay visible. A larger margin gives a wider page.
     */
    override fun getPageWidth(position: Int): Float {

        val innerMargin = internalMargin ?: ITEMS_PARENT_MARGIN

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val itemParentMargin = Resources.getSystem().displayMetrics.density
        val itemsAcrossScreen = (screenWidth - innerMargin) / itemParentMargin
        val pageWidthFactor = (25000f / itemsAcrossScreen) * 0.01f

        return pageWidthFactor
    }

    /**
     * Each page is keyed by its own root view, the object instantiateItem returns and destroyItem
     * removes.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view = LayoutInflater.from(container.context)
            .inflate(LayoutResources.cards_nfc_wallets_commons_carousel_item, null)

        // With no items the container is only cleared, and the default layout is returned without
        // being added.
        if (items.size > 0) {

            val item = items[position]

            // One renderer per page carries the position and total count and is shared by the
            // image callback and both click listeners below.
            val carouselItemRenderer: CarouselItemRenderer =
                ShimmerCarouselItemRenderer(item, position, items.size, listener)

            val itemView = LayoutInflater.from(container.context).inflate(
                LayoutResources.cards_nfc_wallets_dynamic_square_carousel_item,
                null
            )
            // Page height in pixels is the image height plus its shadow height, both read from
            // dimension resources.
            val containerHeight = container.context.resources.getDimension(
                DimenResources.cards_nfc_wallets_dynamic_square_carousel_image_height
            ).plus(
                container.context.resources.getDimension(
                    DimenResources.cards_nfc_wallets_dynamic_square_carousel_shadow_height
                )
            ).toInt()

            val viewWithSize = Pair(itemView, containerHeight)

            itemView.findViewById<TextView>(IdResources.tvCarousel)?.apply {
                text = item.text
                setAccessibilityInfo(
                    text = item.roleDescription
                )
            }

            itemView.findViewById<ImageView>(IdResources.ivCarousel)?.apply {
                loadOdr(
                    imageLinks = item.icon,
                    customCallback = DispatchLambda(carouselItemRenderer, itemView, 2)
                )
            }

            val squareItemView: View = itemView.findViewById(IdResources.cvSquareCarouselItem)
            val marginParams = squareItemView.layoutParams as ViewGroup.MarginLayoutParams
            // Card margins are given in dp and converted to pixels for the current context: 12 on
            // top, none below and 16 on each side.
            val top = 12f.dpToPxRounded(squareItemView.context)
            val bottom = 0f.dpToPxRounded(squareItemView.context)
            val left = when {
                carouselItemRenderer.count == 1 ->
                    16f.dpToPxRounded(squareItemView.context)
                carouselItemRenderer.position == 0 ->
                    16f.dpToPxRounded(squareItemView.context)
                carouselItemRenderer.position == carouselItemRenderer.count - 1 ->
                    16f.dpToPxRounded(squareItemView.context)
                else ->
                    16f.dpToPxRounded(squareItemView.context)
            }
            val right = when {
                carouselItemRenderer.count == 1 ->
                    16f.dpToPxRounded(squareItemView.context)
                carouselItemRenderer.position == 0 ->
                    16f.dpToPxRounded(squareItemView.context)
                carouselItemRenderer.position == carouselItemRenderer.count - 1 ->
                    16f.dpToPxRounded(squareItemView.context)
                else ->
                    16f.dpToPxRounded(squareItemView.context)
            }
            marginParams.setMargins(left, top, right, bottom)
            squareItemView.layoutParams = marginParams

            itemView.setOnClickListener(DispatchingClickListener(carouselItemRenderer, 22))
            // With no closeButton entry the close icon keeps the layout's own visibility. With
            // one, show chooses between VISIBLE and GONE.
            item.closeButton?.let { closeButton ->
                itemView.findViewById<ImageView>(IdResources.ivClose)?.apply {
                    visibility = if (closeButton.show) View.VISIBLE else View.GONE
                    contentDescription = closeButton.accessibilityText
                    setOnClickListener(AccountInfoClickListener(itemView, carouselItemRenderer, 18))
                }
            }

            val (pageView, pageHeight) = viewWithSize
            view = pageView

            container.layoutParams.width = view.width
            container.layoutParams.height = pageHeight

            container.addView(view)

        } else {
            container.removeAllViews()
        }
        return view
    }

}
