/*
 * Shows one ad card inside a carousel section and connects it to deep-link navigation, home
 * tracking and accessibility. The constructor inflates the card layout into the view itself, binds
 * it, sets auto-sizing for the title, adds a pressed-state animator and registers a layout
 * listener on the ratio container. setDataForHomeTracker stores the tracking ids and event data
 * and passes them to the child views. A later deep-link click reads those stored values, so clicks
 * before that call carry an empty component id and null event data.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.item

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.api.view.section.CarouselSectionLayout
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselItemListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.utils.AdsViewPager
import com.quanerex.android.wallet.home.sections.databinding.AdItemBinding
import com.quanerex.android.wallet.home.sections.utils.MapUtils

class AdCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselSectionLayout(context, attrs, defStyleAttr), AdsCarouselItemView, OdrViewCallback {

    /**
     * The getter never returns null, so callers such as handleDeepLinkClick can pass it on without
     * a null check.
     */
    private var componentId: String? = null
        get() = field ?: ""

    private var sectionId: String? = null
        get() = field ?: ""

    /**
     * Stays null until setDataForHomeTracker runs, and is passed to the deep-link handler as it
     * is.
     */
    private var eventData: Map<String, Any>? = null

    val itemState = AdsCarouselItem()
    val binding: AdItemBinding
    /**
     * The pager page this card stands for. If it is never set, accessibility focus moves the pager
     * to page 0.
     */
    var currentPosition = DEFAULT_POSITION

    init {
        // With a root and no attach flag, inflate adds the layout's children to this view, which
        // is why the next line can bind to this.
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_sections_ad_item_card_view_native, this)
        binding = AdItemBinding.bind(this)
        // Must come after the binding is created, because it reads binding.titleText.
        setTextViewCompat()
        binding.root.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            WalletHomeSectionsDrawables.wallet_home_sections_carousel_card_view_selector
        )
        binding.ratioContainer.viewTreeObserver.addOnGlobalLayoutListener(AdsCarouselLayoutListener(this))
    }

    fun setTextViewCompat() {
        // The title shrinks from 18 down to 14 dp in 1 dp steps to fit its box, so a long title
        // settles at a smaller size between those bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.titleText, 14, 18, 1, TypedValue.COMPLEX_UNIT_DIP
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        private fun handleDeepLinkClick(
            deepLinkHandler: DeepLinkHandler?,
            itemView: AdCarouselItemView,
            deepLink: String,
            view: View
        ) {
            // A supplied handler gets the stored tracking data. Without one, the link is opened
            // with this view's context and no tracking ids.
            if (deepLinkHandler != null) {
                deepLinkHandler.handleDeepLink(deepLink, itemView.componentId, itemView.eventData)
            } else {
                DeepLinkNavigator.navigate(itemView.context, deepLink, "", "", null)
            }
        }
    }

    override fun setAccessibilityTitle(accessibilityText: String) {
        binding.titleText.contentDescription = accessibilityText
        // The header and footer are hidden from screen readers, so the card is announced only
        // through the title's description.
        binding.headerText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.footerText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun setCarouselDeepLink(deepLink: String, deepLinkHandler: DeepLinkHandler?, id: Int) {
        k3.f(binding.root) {
            // Here this is the card view, so the click reads componentId and eventData as they are
            // when the click happens, not when it was registered.
            handleDeepLinkClick(deepLinkHandler, this, deepLink, it)
        }
    }

    // Moves the pager to this item when accessibility focus lands on it.
    override fun isAccessibilityFocused(): Boolean {
        val isFocused = super.isAccessibilityFocused()
        if (isFocused) {
            // Only an AdsViewPager parent is moved. The focus result from super is returned
            // unchanged either way.
            if (parent is AdsViewPager) {
                val viewPager = parent as AdsViewPager
                viewPager.currentItem = currentPosition
            }
        }
        return isFocused
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderFailure(view: View) {}

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun setDataForHomeTracker(componentId: String, sectionId: String, eventData: Map<String, Any>) {
        this.componentId = componentId
        this.sectionId = sectionId
        this.eventData = eventData

        // The ad item gets the caller's ids. The dismiss button always reports the fixed id
        // "dismiss_button", and its event data is passed through MapUtils.withComponentId with
        // that id.
        binding.adItem.setSectionId(sectionId)
        binding.adItem.setComponentId(componentId)
        binding.adItem.setEventData(eventData)
        binding.dismissButtonContainer.setSectionId(sectionId)
        binding.dismissButtonContainer.setComponentId("dismiss_button")
        binding.dismissButtonContainer.setEventData(MapUtils.withComponentId("dismiss_button", eventData))
    }

    fun setOnAdsItemListener(onAdsItem: CarouselItemListener) {}
}
