/*
 * Supplies CarouselViewPager with one CardView per entry in cards, and the page view itself serves
 * as the pager's key object. The owning view fills the public fields (listeners, ids, event data,
 * paddings, width) before it sets the adapter. instantiateItem copies those fields into each new
 * page, so changing them later affects only pages built afterwards. Each page is tagged with its
 * position so the pager can look up its measured height, and getPageWidth narrows pages once there
 * are two or more cards.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.cardsminicard.cardwidget.card.CardView
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder

class CarouselPagerAdapter: PagerAdapter() {

    var tracker: DeepLinkHandler? = null
    var eventManager: SectionDeepLinkListener? = null
    var deepLinkHandler: BankingViewHolder? = null
    /**
     * A null padding falls back in instantiateItem to 32dp on the sides, 8dp on top and 16dp at
     * the bottom.
     */
    var paddingLeft: Int? = null
    var paddingTop: Int? = null
    var paddingRight: Int? = null
    var paddingBottom: Int? = null
    val cards = mutableListOf<CardResponse?>()
    var sectionId: String = ""
    var componentId: String = ""
    var eventData: Map<Any, Any> = emptyMap<Any, Any>().toMutableMap()
    /**
     * Only the value "short" changes anything; any other value, null included, gives the wider
     * page.
     */
    var carouselWidth: String? = ""

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The object passed in is the CardView that instantiateItem returned, so it can be removed
        // directly.
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        return cards.size
    }

    // Fraction of the screen width (in dp) taken by a 268dp or 328dp page.
    override fun getPageWidth(position: Int): Float {
        // Screen width in dp is the pixel width divided by density.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density
        // With several cards on a 400dp screen, "short" gives 26800 / 400 * 0.01 = 0.67 and
        // anything else gives 0.82; a single card, or none, fills the whole page.
        return if (cards.size <= 1) { 1f }
        else { (if (carouselWidth == "short" ) 26800 else 32800)/screenWidth * 0.01f }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardView = CardView(container.context)
        // For edge padding, a lone card gets both sides, the first of several cards keeps only the
        // left side, and every later card keeps only the right side.
        if (position <= 0 && cards.size <= 1) {
            cardView.setPadding(paddingLeft ?: CardViewUtils.dpToPx(32),
                paddingTop ?: CardViewUtils.dpToPx(8),
                paddingRight ?: CardViewUtils.dpToPx(32),
                paddingBottom ?: CardViewUtils.dpToPx(16))
        }
        if (position <= 0 && cards.size > 1) {
            cardView.setPadding(paddingLeft ?: CardViewUtils.dpToPx(32),
                paddingTop ?: CardViewUtils.dpToPx(8),
                0,
                paddingBottom ?: CardViewUtils.dpToPx(16))
        }
        if (position > 0 && cards.size > 1) {
            cardView.setPadding(0,
                paddingTop ?: CardViewUtils.dpToPx(8),
                paddingRight ?: CardViewUtils.dpToPx(32),
                paddingBottom ?: CardViewUtils.dpToPx(16))
        }
        cardView.setSectionId(sectionId)
        cardView.setComponentId(componentId)
        cardView.setEventData(eventData)
        eventManager?.let { cardView.setEventManager(it) }
        this.deepLinkHandler?.let { cardView.setSectionListener(it) }
        // The card is bound only when a tracker has been set; the entry may be null, because
        // CarouselView2 passes a single null when it has no items.
        tracker?.let { cardView.bindCard(cards[position], it) }
        // CarouselViewPager finds pages by this tag to read their heights.
        cardView.tag = position
        container.addView(cardView)
        return cardView
    }

}
