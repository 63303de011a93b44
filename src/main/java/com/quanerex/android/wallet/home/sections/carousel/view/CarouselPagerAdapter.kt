/*
 * Pager adapter that builds one fresh CarouselItemView per page from a list of cross-selling items
 * and binds that item's content onto it. Binding fills header, title and footer text and shows or
 * hides each view. It also loads front and background images, applies text and card colors, and
 * sets the deep link and tracking data. The owning CarouselView fills items and must set sectionId
 * and deepLinkHandler before the pager asks for its first page.
 */
package com.quanerex.android.wallet.home.sections.carousel.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import android.graphics.Color
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.carousel.model.CrossSellingItem
import org.apache.commons.lang3.StringUtils

class CarouselPagerAdapter : PagerAdapter() {
    /**
     * Filled and replaced by CarouselView.setCarouselList; the pager reads size and positions from
     * it.
     */
    val items = ArrayList<CrossSellingItem>()

    lateinit var sectionId: String

    /**
     * Must be assigned before instantiateItem runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun getCount(): Int = items.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Attach view to pager
     *
     * @param parent   The pager
     * @param position The item position of pager data
     * @return The bound view
     */
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // A new view is created for every instantiated page; views removed in destroyItem are not
        // reused.
        val itemView = CarouselItemView(parent.context)
        val item = items[position]

        bindViewData(itemView, item, deepLinkHandler, sectionId)

        parent.addView(itemView)
        return itemView
    }


    private fun bindViewData(
        itemView: CarouselItemView,
        data: CrossSellingItem,
        deepLinkHandler: DeepLinkHandler,
        sectionId: String
    ) {
        with(itemView.binding) {
            itemView.helper.run {
                // When content is null nothing is bound, including tracking data, so the page
                // keeps the layout's defaults.
                data.content?.let { crossSellingItemContent ->
                    crossSellingItemContent.header?.let {
                        headerText.text = it
                        headerText.setVisibility(View.VISIBLE)
                    } ?: run {
                        headerText.setVisibility(View.GONE)
                    }
                    crossSellingItemContent.title?.let {
                        titleText.text = it
                        titleText.setVisibility(View.VISIBLE)
                    } ?: run {
                        titleText.setVisibility(View.GONE)
                    }
                    crossSellingItemContent.accessibilityText?.let {
                        // Blank accessibility text is skipped, leaving the title's own text for
                        // screen readers.
                        if (!StringUtils.isBlank(it)) {
                            itemView.setAccessibilityTitle(it)
                        }
                    }
                    crossSellingItemContent.footer?.let {
                        footerText.text = it
                        footerText.setVisibility(View.VISIBLE)
                    } ?: run {
                        footerText.setVisibility(View.GONE)
                    }
                    crossSellingItemContent.frontImage?.let { frontImage ->
                        Handler(Looper.getMainLooper()).post {
                            itemView.resizeFrontImage()
                        }
                        OdrIconLoader.loadIcon(frontImage, itemView, this@with.frontImage)
                        this@with.frontImage.setVisibility(View.VISIBLE)
                    } ?: run {
                        this@with.frontImage.setVisibility(View.GONE)
                    }

                    crossSellingItemContent.titleBorderSprite?.let {
                        // A non-empty sprite name is handed to a posted SwitchRunnable; an empty
                        // or missing one makes the sprite invisible while keeping its layout
                        // space.
                        if (StringUtils.isNotEmpty(it)) {
                            Handler(Looper.getMainLooper()).post(SwitchRunnable(itemView, it, 19))
                        } else {
                            titleSprite.setVisibility(View.INVISIBLE)
                        }
                    } ?: run {
                        titleSprite.setVisibility(View.INVISIBLE)
                    }
                    // Defaults to opaque white; a malformed color string makes parseColor throw
                    // IllegalArgumentException.
                    val textColor: String? = crossSellingItemContent.textColor ?: "#ffffffff"
                    val textColor2 = Color.parseColor(textColor!!)
                    footerText.setTextColor(textColor2)
                    headerText.setTextColor(textColor2)
                    titleText.setTextColor(textColor2)

                    crossSellingItemContent.backgroundColor?.let {
                        val margin =
                            itemView.horizontalMargin.toFloat()
                        val cardContainer: CardView = this@with.cardContainer
                        // Corner radius reuses the item's horizontal margin value, and both radius
                        // and color change only when a background color is given.
                        cardContainer.radius = margin
                        cardContainer.setCardBackgroundColor(
                            Color.parseColor(it)
                        )
                    }

                    data.content?.let {
                        // A click listener is attached only when actions, contentLink and link are
                        // all present.
                        it.actions?.contentLink?.let { contentLink ->
                            contentLink.link?.let { link ->
                                itemView.setCarouselDeepLink(
                                    link,
                                    deepLinkHandler
                                )
                            }
                        }
                    }

                    // load cross background

                    crossSellingItemContent.backgroundImage?.let {
                        OdrIconLoader.loadIcon(it, itemView, this@with.backgroundOdrImage)
                        this@with.backgroundOdrImage.visibility = View.VISIBLE
                    } ?: run {
                        this@with.backgroundOdrImage.visibility = View.GONE
                    }

                    // Empty or null ids are replaced by fixed placeholders so tracking always
                    // receives non-empty strings and a non-null map.
                    itemView.setDataForHomeTracker(
                        if (StringUtils.isEmpty(data.realestateId)) "me_no_id" else data.realestateId,
                        if (StringUtils.isEmpty(sectionId)) "no_section_id" else sectionId,
                        data.eventData ?: HashMap<String, Any>()
                    )
                }
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches its key because instantiateItem returns the view itself as the key.
        return view == `object`
    }
}
