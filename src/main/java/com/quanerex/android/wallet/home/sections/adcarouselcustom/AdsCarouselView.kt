/*
 * Hosts a ViewPager that pages through ad carousel items held by an AdsCarouselAdapter, inflating
 * and binding its layout once at construction. Pager padding changes as pages are selected: middle
 * pages get left-only padding, while the first and last pages use equal padding on both sides.
 * Items, section id, deep-link handler and click listener are handed straight to the adapter, and
 * setCarouselList attaches the adapter on its first call. As a lifecycle observer, on ON_STOP it
 * removes a leading advertising item and then unregisters itself.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import android.content.res.Resources
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.adcarouselcustom.adapter.AdsCarouselAdapter
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselItemListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselItem
import com.quanerex.android.wallet.home.sections.carousel.util.CarouselPageTransformer
import com.quanerex.android.wallet.home.sections.databinding.AdsCarouselBinding
import com.quanerex.android.wallet.home.sections.utils.NonRetryableExceptions

/**
 * A view to render ads carousel.
 */
internal class AdsCarouselView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CarouselItemListener, LifecycleObserver {
    /**
     * The getter always returns null; the section id used by the carousel lives in the adapter.
     */
    val sectionId: String?
        get() = null

    private val binding: AdsCarouselBinding

    val adapter: AdsCarouselAdapter

    /**
     * 4 dp in pixels at the system display density, truncated by toInt; for example 4 × 2.625 =
     * 10.5 becomes 10 px.
     */
    private val defaultPadding = (4 * Resources.getSystem().displayMetrics.density).toInt()

    var carouselListener: CarouselListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.wallet_home_sections_ads_carousel_view, this, false)
        addView(view)
        binding = AdsCarouselBinding.bind(view)
        adapter = AdsCarouselAdapter(this)
        // A negative margin draws adjacent pages closer so they overlap; for example -6 × 3 = -18
        // px at density 3.
        val pageGap = ((-6) * Resources.getSystem().displayMetrics.density).toInt()

        // A new pager's current item is 0, so this takes the default-padding branch.
        setCarouselPadding(binding.viewPager.currentItem)

        with(binding.viewPager) {
            setDefaultPagerPadding(this)
            pageMargin = pageGap
            // Lets pages moved or scaled by the page transformer draw outside their slot without
            // being clipped.
            setClipChildren(false)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    setCarouselPadding(position)
                }
            })
            this@AdsCarouselView.adapter.sectionId = ""
            setPageTransformer(false, CarouselPageTransformer(WalletHomeViewIds.home_wallet_ads_carousel_front_image, 0.2f))
        }
    }

    private fun setCarouselPadding(position: Int) {
        // With 5 items, positions 1 to 3 get 8 dp left padding and none on the right, while 0 and
        // 4 get the default; with 2 or fewer items every position uses the default.
        if (position > 0 && position < adapter.items.size - 1) {
            with(binding.viewPager) {
                setPadding(
                    (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    0,
                    0,
                    0
                )
            }
        } else {
            setDefaultPagerPadding(binding.viewPager)
        }
    }

    private fun setDefaultPagerPadding(pager: ViewPager) {
        with(pager) {
            setPadding(defaultPadding, 0, defaultPadding, 0)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAdsItemRemoved() {
        // Only position 0 is removed, and only when it is an advertising item; the holder also
        // calls this directly when its view model asks for a dismissal.
        val items = adapter.items
        if (items.isNotEmpty()) {
            if (items[0].isAdvertisingItem) {
                try {
                    adapter.removeItem(0)
                } catch (error: Throwable) {
                    // Failures whose exact class is listed in NonRetryableExceptions are dropped.
                    // Subclasses do not match. Others are wrapped and handed on with
                    // AppMonitoring.errorTracking.
                    if (!NonRetryableExceptions.exceptions.contains(error.javaClass)) {
                        AppMonitoring.errorTracking.addCustomError(Exception("Error removing ads card ", error))
                    }
                }
            }
        }
        // Unregisters whether or not an item was removed, so later ON_STOP events no longer reach
        // this method; if no lifecycle owner is found, nothing is unregistered.
        DismissViewUtils.findLifecycleOwner(this)?.lifecycle?.removeObserver(this)
    }

    fun setCarouselClickListener(carouselListener: CarouselListener) {
        this.carouselListener = carouselListener
        // Kept in a field and also given to the adapter, which handles the item clicks.
        adapter.setCarouselListener(carouselListener)
    }

    /**
     * set the deep link handler of the section
     */
    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler?) {
        adapter.setDeepLinkHandler(deepLinkHandler!!)
    }

    /**
     * set the section Id to the view
     */
    fun setSectionId(sectionId: String?) {
        adapter.sectionId = sectionId ?: ""
    }

    fun setCarouselList(adsItems: List<AdCarouselItem>) {
        with(binding) {
            // The adapter is attached only once, so later calls just replace its items without
            // resetting the pager.
            if (viewPager.adapter == null) {
                viewPager.adapter = adapter
            }
            adapter.updateItems(adsItems)
            // Keeps every page alive, for example a limit of 3 for 3 items; ViewPager treats a
            // limit below 1, as with an empty list, as 1.
            viewPager.offscreenPageLimit = adsItems.size
        }
    }

    companion object
}
