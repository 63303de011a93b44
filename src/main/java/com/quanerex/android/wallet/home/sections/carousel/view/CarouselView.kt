/*
 * Carousel widget that inflates a card layout holding a ViewPager plus header and skeleton image
 * views, and drives the pager through a CarouselPagerAdapter. The pager gets overlapping pages,
 * two off-screen pages per side and a parallax transformer on each page's front image. Callers set
 * the header, deep link handler and section id before the item list, because setCarouselList
 * attaches the adapter and pages are built from these values. Selecting a page notifies the
 * registered listener through its refreshList method.
 */
package com.quanerex.android.wallet.home.sections.carousel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.ViewIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.carousel.model.CrossSellingItem
import com.quanerex.android.wallet.home.sections.carousel.model.Header
import com.quanerex.android.wallet.home.sections.carousel.util.CarouselPageTransformer
import com.quanerex.android.wallet.home.sections.carousel.util.GradientBackgrounds
import com.quanerex.android.wallet.home.sections.databinding.CarouselCardViewBinding
import com.quanerex.android.wallet.home.sections.databinding.CarouselTabViewBinding
import com.quanerex.android.wallet.home.sections.databinding.SkeletonItemViewBinding
import com.quanerex.android.wallet.home.sections.databinding.SkeletonTitleBinding

class CarouselView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val cardBinding: CarouselCardViewBinding
    private val headerBinding: CarouselTabViewBinding
    private val frontImageBinding: SkeletonTitleBinding
    private val backgroundImageBinding: SkeletonItemViewBinding

    private val adapter: CarouselPagerAdapter

    private var carouselListener: CarouselCallback? = null

    init {
        // Inflated without attaching and then added explicitly, so the layout root keeps its own
        // layout parameters.
        val view = LayoutInflater.from(context).inflate(
            WalletHomeViewIds.wallet_home_sections_carousel_card_view,
            this,
            false
        )
        addView(view)

        cardBinding = CarouselCardViewBinding.bind(view)
        // The header and skeleton bindings are looked up under the same inflated root, so their
        // views must live inside the card layout.
        headerBinding = CarouselTabViewBinding.bind(cardBinding.root)
        frontImageBinding = SkeletonTitleBinding.bind(cardBinding.root)
        backgroundImageBinding = SkeletonItemViewBinding.bind(cardBinding.root)
        adapter = CarouselPagerAdapter()

        cardBinding.viewPager.apply {
            val pageMargin = getResources().getDimensionPixelSize(DimenIds.wallet_home_sections_carousel_pager_separator)
            // Negative margin of 1.5 separators makes neighbouring pages overlap; a 16 px
            // separator gives -24 px.
            setPageMargin((-1.5f * pageMargin).toInt())
            // Keeps two pages on each side of the current one built, so their views and loaded
            // images survive short swipes.
            setOffscreenPageLimit(2)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    getCarouselListener()?.let {
                        // The registered listener must be a CarouselSection; any other
                        // CarouselCallback makes this cast throw ClassCastException.
                        val section = it as CarouselSection
                        section.refreshList()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Initializes the adapter's lateinit section id so pages can bind even if setSectionId
            // is never called.
            this@CarouselView.adapter.sectionId = ""
            setPageTransformer(false, CarouselPageTransformer(ViewIds.frontImage, 0.2f))
        }

        // Both skeleton placeholders show the white gradient until real content is drawn over
        // them.
        backgroundImageBinding.skeletonBackground.setImageDrawable(
            GradientBackgrounds.createGradientDrawable()
        )
        frontImageBinding.image.setImageDrawable(
            GradientBackgrounds.createGradientDrawable()
        )
    }

    /**
     * Getter for the adapter
     *
     * @return The adapter
     */
    fun getAdapter(): CarouselPagerAdapter {
        return adapter
    }

    /**
     * Gets carousel click listener.
     *
     * @return the carousel click listener
     */
    fun getCarouselListener(): CarouselCallback? {
        return carouselListener
    }

    /**
     * Writes the same field as setCarouselListener, so whichever of the two runs last wins.
     */
    fun setCarouselClickListener(carouselListener: CarouselCallback) {
        this.carouselListener = carouselListener
    }

    /**
     * Sets carousel header.
     *
     * @param header the header
     */
    fun setCarouselHeader(header: Header) {
        headerBinding.title.apply {
            text = header.title
            visibility = View.VISIBLE
            if (!TextUtils.isEmpty(header.accessibilityText)) {
                contentDescription = header.accessibilityText
            }
        }
    }

    /**
     * Sets carousel list.
     *
     * @param crossSellingItems the cards
     */
    fun setCarouselList(crossSellingItems: List<CrossSellingItem>) {
        adapter.apply {
            // Replaces the whole list, then reattaches the adapter, which makes the pager rebuild
            // its pages from the new items.
            items.clear()
            items.addAll(crossSellingItems)
            notifyDataSetChanged()
        }
        cardBinding.viewPager.setAdapter(adapter)
    }

    /**
     * Sets carousel listener.
     *
     * @param listener the listener
     */
    fun setCarouselListener(listener: CarouselCallback?) {
        carouselListener = listener
    }

    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler?) {
        // A null handler throws NullPointerException here; it must be set before setCarouselList
        // so bound pages get a handler.
        adapter.deepLinkHandler = deepLinkHandler!!

    }

    fun setSectionId(sectionId: String?) {
        // A null section id is stored as an empty string, which binding later turns into the
        // placeholder id.
        adapter.sectionId = sectionId ?: ""
    }

    fun getSectionId(): String? {
        return null
    }
}
