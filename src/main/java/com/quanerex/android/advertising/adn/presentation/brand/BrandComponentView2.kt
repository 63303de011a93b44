/*
 * Builds a brand ad header from an AdnTemplate: it shows the logo, store name, official-store
 * badge, follower count, promoted label, a call-to-action button and an optional horizontal item
 * carousel. The layout is inflated once at construction, but all data binding runs in
 * onAttachedToWindow, so it runs again on each attach. Any click listener must be assigned before
 * the view is attached to reach the carousel adapter. Detaching removes the logo and CTA click
 * handlers, and the next attach sets them again.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.advertising.adn.presentation.utils.templateText
import androidx.core.view.isVisible
import com.quanerex.android.advertising.adn.AdnStrings
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.StoreHeaderBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild
import com.quanerex.android.advertising.adn.presentation.model.ItemTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader2
import com.quanerex.android.andesui.button.size.AndesButtonSize

class BrandComponentView2 @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate
) : LinearLayout(context) {


    /**
     * Assigned in init once the layout has been inflated into this view; every later binding step
     * reads views from it.
     */
    val binding: StoreHeaderBinding

    // Click listener for items
    var clickListener: ((String, List<String>) -> Unit)? = null

    init {
        val layoutId = LayoutIds.advertising_adn_lib_component_view_brands_v3
        LayoutInflater.from(context).inflate(layoutId, this)
        binding = StoreHeaderBinding.bind(this)

    }


    /**
     * Each attach rebinds everything from adnTemplate, so any step here must give the same result
     * when it runs more than once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Bind logo data
        val logoUrl = adnTemplate.images?.get("primary_logo") ?: ""
        ImageLoader2.loadImage(
            binding.mailLogoImageView,
            logoUrl,
        ) {}
        binding.mailLogoImageView.contentDescription = adnTemplate.texts?.get("alt_logo")
        // Uses the first item's storeName if that item is an AdnTemplateBrandChild, then a
        // non-empty store_name text, then a non-empty primary_title; if all three are absent the
        // label is set to an empty string.
        val storeName: String? = (adnTemplate.items.firstOrNull() as? AdnTemplateBrandChild)?.storeName
            ?: templateText(adnTemplate, "store_name").takeIf { it.isNotEmpty() } ?: templateText(
                adnTemplate, "primary_title").takeIf { it.isNotEmpty() }

        binding.storeName.text = storeName.orEmpty()
        val officialStore = templateText(adnTemplate, "official_store").takeIf { it.isNotEmpty() }
        // With an official_store text, the badge and check mark are shown and the start spacer is
        // made INVISIBLE so it still takes up space; without one, all three are GONE and take no
        // space.
        officialStore?.let {
            binding.storeStatus.text = it
            binding.storeStatus.visibility = View.VISIBLE
            binding.followersSpaceStart.visibility = View.INVISIBLE
            ImageLoader2.loadImageByName(binding.checkMarkImageView, "cucarda")
            binding.checkMarkImageView.visibility = View.VISIBLE
        } ?: let {
            binding.storeStatus.visibility = View.GONE
            binding.checkMarkImageView.visibility = View.GONE
            binding.followersSpaceStart.visibility = View.GONE
        }

        // Followers are hidden when the text is blank, so whitespace-only text counts as absent
        // here.
        val followers = templateText(adnTemplate, "followers")
        if (followers.isNotBlank()) {
            binding.followers.text = followers
            binding.followers.visibility = View.VISIBLE
        } else {
            binding.followers.visibility = View.GONE
        }

        // The status row stays visible when either the official_store text or the followers text
        // is non-empty.
        if (templateText(adnTemplate, "official_store").isNotEmpty() || templateText(adnTemplate, "followers").isNotEmpty()) {
            binding.storeStatusContainer.isVisible = true
        } else {
            binding.storeStatusContainer.isVisible = false
        }

        // The promoted label is shown even when its text is empty.
        binding.promotedTextView.text = templateText(adnTemplate, "promoted")
        binding.promotedTextView.visibility = View.VISIBLE


        // Bind CTA button
        val cta = templateText(adnTemplate, "cta").takeIf { it.isNotEmpty() }
            ?: templateText(adnTemplate, "alt_logo").takeIf { it.isNotEmpty() }
            ?: context.getString(AdnStrings.advertising_adn_lib_component_view_store)

        binding.ctaButton.let { button ->
            // Set responsive button size based on screen width
            val minSize = AndesButtonSize.SMALL
            val maxSize = AndesButtonSize.MEDIUM
            // Calculate screen width in dp
            val displayMetrics = context.resources.displayMetrics
            // Converts pixels to dp. For example, 1080 px at density 2.75 gives about 392.7 dp,
            // which falls below 400 and selects SMALL.
            val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
            val minScreenWidth = 400f
            val maxScreenWidth = 480f
            val minSizeIndex = AndesButtonSize.entries.indexOf(minSize)
            val maxSizeIndex = AndesButtonSize.entries.indexOf(maxSize)
            // Integer division rounds down, so when the two indices are adjacent this is the lower
            // of the two.
            val midSizeIndex = (minSizeIndex + maxSizeIndex) / 2

            // Pick the size from the screen width thresholds
            val selectedSize = when {
                // At 480 dp or more the button is MEDIUM, from 400 dp up to 480 dp it is the
                // middle entry, and below 400 dp it is SMALL.
                screenWidthDp >= maxScreenWidth -> maxSize
                screenWidthDp >= minScreenWidth -> AndesButtonSize.entries[midSizeIndex]
                else -> minSize
            }
            button.size = selectedSize
            button.text = cta
            button.visibility = View.VISIBLE
        }

        // Set up items carousel if needed
        adnTemplate.items
            .takeIf { it.isNotEmpty() }
            ?.let { items ->
                // Create carousel adapter
                val adapter = CarouselAdapter(
                    ItemTemplate(adnTemplate.template, items),
                    clickListener
                )

                // Configure RecyclerView
                binding.itemAndesCarousel.let { carousel ->

                    // Horizontal layout that scrolls with a custom smooth scroller
                    carousel.layoutManager = object : LinearLayoutManager(carousel.context, RecyclerView.HORIZONTAL, false) {
                        // Any smooth scroll on this carousel uses CarouselSmoothScroller aimed at
                        // the requested position, in place of the default scroller.
                        override fun smoothScrollToPosition(
                            recyclerView: RecyclerView,
                            state: RecyclerView.State?,
                            position: Int
                        ) {
                            val smoothScroller = CarouselSmoothScroller(recyclerView.context)
                            smoothScroller.targetPosition = position
                            startSmoothScroll(smoothScroller)
                        }
                    }
                    carousel.adapter = adapter

                    // Remove existing decorations
                    while (carousel.itemDecorationCount > 0) {
                        // A repeat attach would otherwise add another decoration on top of the old
                        // ones and make the item spacing grow, so all existing decorations are
                        // removed first.
                        carousel.removeItemDecorationAt(0)
                    }
                    // Add appropriate decoration based on view type
                    when (adapter.itemTemplate.viewType) {
                        ItemTemplate.ViewType.BRAND_ADS_V3 -> carousel.addItemDecoration(BrandSpacingDecoration())
                        else -> carousel.addItemDecoration(CarouselAdapter.CarouselItemDecoration())
                    }

                    // Calculate carousel height dynamically
                    val carouselHeightDp = run {
                        // Takes 16 dp off each side and sizes each of three visible items with a
                        // 6:5 width-to-height ratio. For example, 360 dp gives 328 / 3 = 109 after
                        // floor, then 109 × 5/6 = 90 after floor, which is 180 px at density 2.
                        val widthDpAvailable =
                            (resources.displayMetrics.widthPixels / resources.displayMetrics.density) - (2 * 16f)
                        // A width of zero or less yields null, and the carousel then keeps its
                        // layout height.
                        if (widthDpAvailable <= 0) return@run null
                        val itemsCount = 3
                        val visibleItemWidthDp = kotlin.math.floor((widthDpAvailable  / itemsCount)).toFloat()
                        val heightDp = kotlin.math.floor((visibleItemWidthDp * 5f / 6f)).toFloat()
                        (heightDp * resources.displayMetrics.density).toInt()
                    }


                    // The layout params are reassigned so that the new height takes effect.
                    if (carouselHeightDp != null) {
                        val layoutParams = binding.itemAndesCarousel.layoutParams

                        layoutParams.height = carouselHeightDp
                        binding.itemAndesCarousel.layoutParams = layoutParams
                    }

                }
            }
            ?: run {
                // With no items the carousel is hidden. The non-empty branch never sets it back to
                // VISIBLE.
                binding.itemAndesCarousel.visibility = View.GONE
            }

        // Set click handlers
        adnTemplate.link?.takeIf { it.isNotEmpty() }?.let { link ->
            binding.mailLogoCardView.setOnClickListener(BrandItemClickListener(this, link, 0))
            // The logo card is given index 0 and the CTA index 1. When the link is null or empty,
            // neither view gets a click listener.
            binding.ctaButton.setOnClickListener(BrandItemClickListener(this, link, 1))
        }

        // Aplica escalado relativo
        BrandTextSizer.scaleTextSize(this, binding.storeName, 14f / 360f)


        // Each label is scaled by its own ratio, with 9 per 360 for the status and followers and 8
        // per 360 for the promoted text.
        BrandTextSizer.scaleTextSize(this, binding.storeStatus, 9f / 360f)
        BrandTextSizer.scaleTextSize(this, binding.followers, 9f / 360f)
        BrandTextSizer.scaleTextSize(this, binding.promotedTextView, 8f / 360f)
    }



    /**
     * Removing the listeners drops the BrandItemClickListener instances that hold this view.
     * onAttachedToWindow sets them again on the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clean up click listeners
        binding.mailLogoCardView.setOnClickListener(null)
        binding.ctaButton.setOnClickListener(null)
    }
}
