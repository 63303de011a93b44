/*
 * Builds one ad card in the carousel by inflating its layout into this view, binding its children,
 * auto-sizing the title and attaching a pressed-state animator. The host then supplies tracking
 * ids, an accessibility title and a deep link, and a click on the card opens that link. The click
 * lambda reads the tracking fields when the click happens, so they may be set before or after the
 * link. When accessibility focus lands on the card, it moves the parent pager to its stored
 * position.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.item

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.home.core.utils.odr.RenderCallback
import com.quanerex.android.singleplayer.billpayments.common.extensions.setOnClick
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkLauncher
import com.quanerex.android.wallet.home.api.view.section.SectionView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.OnAdsItemListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.utils.AdsViewPager
import com.quanerex.android.wallet.home.sections.databinding.AdItemCardViewBinding
import com.quanerex.android.wallet.home.sections.utils.MapUtils

class AdsCarouselItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : SectionView(context, attributeSet, defStyle), RenderCallback {

    companion object {
        /**
         * Starting value of position until the caller assigns the card's page index.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * View Binding
     */
    private lateinit var binding: AdItemCardViewBinding

    /**
     * Variables to track clicks on view items.
     */
    private var sectionId: String? = null
    /**
     * Read lazily by the click lambda in setCarouselDeepLink, so a value set after the link is
     * still used.
     */
    private var componentId: String? = null
    private var eventData: Map<String, Any>? = null

    /**
     * Delegates
     */
    private val delegate = AdsItemDelegate()

    /**
     * Variable to track viewPagerItem Position
     */
    var position: Int = DEFAULT_INDEX

    /**
     * Initialize view Binding
     */
    init {
        // Inflating with this as root attaches the layout here, so bind(this) can find the
        // children. Binding must happen before setTextViewCompat, which reads binding.title.
        LayoutInflater.from(context).inflate(R.layout.wallet_home_sections_ad_item_card_view_native, this)
        binding = AdItemCardViewBinding.bind(this)
        setTextViewCompat()

        // Loads the animator from a drawable resource so the card reacts to view state changes
        // such as pressed.
        binding.root.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.drawable.wallet_home_sections_carousel_card_view_selector
        )

        // The listener is handed this view and stays registered on the container's tree observer.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(ItemGlobalLayoutListener(this))
    }

    override fun onRenderSuccess(view: View) {
    }

    override fun onFetchSuccess(view: View) {
    }

    override fun onRenderFailure(view: View) {
    }

    override fun onFetchFailure(view: View) {
    }

    override fun isAccessibilityFocused(): Boolean {
        val isFocused = super.isAccessibilityFocused()

        if (isFocused) {
            // A safe cast: if the parent is not an AdsViewPager, nothing scrolls. With position
            // left at 0, focus moves the pager to its first page.
            val parentView: ViewPager? = (parent as? AdsViewPager)
            parentView?.setCurrentItem(position)
        }
        return isFocused
    }

    /**
     * Set accessibility title and ignore it in description for image and subtitle TextView
     */
    fun setAccessibilityTitle(accessibilityText: String) {
        // Screen readers announce only this text, and the image and subtitle are hidden so they
        // are not read twice.
        binding.title.contentDescription = accessibilityText
        binding.image.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.subtitle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setCarouselDeepLink(deepLink: String, deeplinkHandler: DeepLinkHandler?, index: Int) {
        binding.root.setOnClick {
            // componentId falls back to an empty string if tracking was never set, and eventData
            // may still be null.
            if (deeplinkHandler != null) {
                deeplinkHandler.handleDeepLink(deepLink, componentId ?: "", eventData)
            } else
                DeepLinkLauncher.openDeepLink(context, deepLink, "", "", null)
        }
    }


    /**
     * Set data to track clicks
     */
    fun setDataForHomeTracker(componentId: String, sectionId: String, eventData: Map<String, Any>) {
        this.componentId = componentId
        this.sectionId = sectionId
        this.eventData = eventData

        // The card receives the same tracking values as this view.
        binding.card.apply {
            this.sectionId = sectionId
            this.componentId = componentId
            this.eventData = eventData
        }

        // The dismiss button uses a fixed component id and event data derived from the card's map.
        binding.dismissButton.apply {
            this.sectionId = sectionId
            this.componentId = "dismiss_button"
            this.eventData = MapUtils.createEventData("dismiss_button", eventData)
        }
    }

    fun setOnAdsItemListener(onAdsItem: OnAdsItemListener) {
    }

    /**
     * Auto-sizes the title text between 14 and 18 dp in steps of 1
     */
    fun setTextViewCompat() {
        // The title shrinks in 1 dp steps from 18 down to 14 to fit its bounds, for example 18,
        // 17, 16.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.title,
                14,
                18,
                1,
                TypedValue.COMPLEX_UNIT_DIP
        )
    }
}
