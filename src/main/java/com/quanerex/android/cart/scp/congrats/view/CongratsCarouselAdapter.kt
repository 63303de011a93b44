/*
 * Feeds a ViewPager with advertising cards. Each entry in pages becomes an inflated card with a
 * title built from message models, an optional subtitle and an optional image loaded by
 * ImageLoader. The inflated card itself is the key returned to the pager. That is why
 * isViewFromObject compares the view with the key by equality, and why destroyItem just removes
 * that view from the container.
 */
package com.quanerex.android.cart.scp.congrats.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.cart.manager.model.congrats.HorizontalCarouselPageDto
import com.quanerex.android.cart.layout.R
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

class CongratsCarouselAdapter : PagerAdapter() {

    /**
     * Every entry must be a HorizontalCarouselPageDto, because instantiateItem casts each one. As
     * with any PagerAdapter, the pager only sees changes to this list after notifyDataSetChanged.
     */
    val pages = ArrayList<Any>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position] as HorizontalCarouselPageDto
        // The card is inflated without attaching so it can be added explicitly below, since a
        // PagerAdapter must add each page to the container itself.
        val layout = container.context
                .let(LayoutInflater::from)
                .inflate(R.layout.cart_congrats_card_advertise, container, false) as ViewGroup
        // Message models
        with(layout.findViewById<TextView>(R.id.advertise_title)) {
            if (page.messages != null && page.messages!!.size > 0) {
                val context = context
                // Every message item for this card is created over one shared holder. Clearing its
                // builder first makes the title start empty, and after the loop that builder
                // becomes the text.
                val spannableHolder = SpannableTextHolder()
                val builder = spannableHolder.text
                builder.clear()
                for (model in page.messages!!) {
                    val item = SpannableTextItem(spannableHolder, context)
                    model.apply(item)
                }
                text = builder
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
        // Subtitle
        with(layout.findViewById<TextView>(R.id.advertise_subtitle)) {
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(page.subtitle)) {
                text = page.subtitle
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
        // Image
        with(layout.findViewById<ImageView>(R.id.advertise_image)) {
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(page.image)) {
                (ImageLoaderProvider.create().load(page.image) as ImageLoader).into(this)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
