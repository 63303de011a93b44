/*
 * A FrameLayout that inflates the banner item layout, adds it as its child, and sets up one banner
 * card shown in a carousel. Callers pass tracking ids and event data through
 * setDataForHomeTracker, which stores them and forwards them to the actionable area and the
 * dismiss button. The tap block registered in setCarouselDeepLink reads those stored values only
 * when it runs, so they should be set before the user taps. Padding, card elevation and margins
 * are picked from the shadow flag and the layout type. When accessibility focus lands on the item
 * and its parent is a ViewPager2, the pager moves to this item's position.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.item

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.advertising.adn.presentation.base.viewability.ViewableAdnCardView
import com.quanerex.android.home.core.utils.DeepLinkNavigator
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.item.BannerItemHolder.Defaults.LAYOUT_SINGLE
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.item.BannerItemHolder.Defaults.LAYOUT_SLIDER
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.listener.BannerItemListener
import com.quanerex.android.merch_realestates.merchrealestates.databinding.BannerItemBinding
import com.quanerex.android.merch_realestates.merchrealestates.model.ViewREE
import com.quanerex.android.merch_realestates.merchrealestates.tracking.MerchEventTracker
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ActionType
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.BasicEvent
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.NavigationUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class BannerCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), BannerItemView, OdrViewCallback {

    /**
     * The layout is inflated with attachToRoot false and then added through also(::addView), so it
     * becomes a child of this view exactly once and the binding wraps that same child.
     */
    val binding = BannerItemBinding.bind(
        LayoutInflater.from(
            context
        ).inflate(R.layout.banner_item_view, this, false).also(::addView)
    )

    /**
     * Page index that isAccessibilityFocused writes into the parent ViewPager2; it stays 0 unless
     * a caller sets it.
     */
    var itemPosition: Int = DEFAULT_ITEM_POSITION
    private var sectionId: String? = null
    private var componentId: String? = null
    val itemHelper = BannerItemHolder()
    private var eventData: Map<String, Any>? = null
    private val elevation = resources.getDimension(R.dimen.realestate_banner_item_elevation)
    /**
     * Horizontal and vertical padding are read from the same dimension resource, so both hold the
     * same value.
     */
    private val horizontalPadding = resources.getDimension(R.dimen.realestate_banner_item_padding).roundToInt()
    private val verticalPadding = resources.getDimension(R.dimen.realestate_banner_item_padding).roundToInt()
    private var ree: ViewREE? = null
    internal val tracker = MerchEventTracker()
    internal val coroutineScope = MainScope()
    internal var adnCardView: ViewableAdnCardView? = null

    var adnInitSignatureGuard: Int? = null
    var adnInitSignature: Int? = null

    init {
        binding.root.apply {
            // The card root gets its press-state animations from the state list animator resource.
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.banner_card_view_selector)
        }

        // The item fills its parent and is centered vertically by default.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    override fun setDataForHomeTracker(componentId: String, sectionId: String, eventData: Map<String, Any>) {
        setComponentId(componentId)
        setSectionId(sectionId)
        setEventData(eventData)
        binding.bannerItemActionable.apply {
            setSectionId(sectionId)
            setComponentId(componentId)
            setEventData(eventData)
        }

        // The dismiss button reports under a fixed component id instead of the caller's one.
        binding.dismissButtonContainer.apply {
            setSectionId(sectionId)
            setComponentId("dismiss_button")
            // The event data is copied into a new HashMap before component_id is overwritten, so
            // the caller's map and the map stored for the card keep their original component_id.
            setEventData(HashMap(eventData).apply { set("component_id", "dismiss_button") })
        }
    }

    fun setBannerItemListener(bannerItem: BannerItemListener) {
        // No-OP
    }
    /**
     * Sets paddings for a slider or single layout type banner items
     * Also sets clipChildren and clipToPadding to false
     * @param hasShadow: Boolean. True if a shadow must be set between items.
     * @param layoutType: String. Sided layout style. Option from layout single or slider.
     */
    override fun setItemPaddingsByLayoutAndShadow(hasShadow: Boolean, layoutType: String?) {
        // With a shadow, padding goes on all four sides for any layout type and the card gets its
        // elevation. Without one, single gets zero padding and slider gets horizontal padding
        // only, while a null or unknown type leaves the padding as it was. Elevation is then 0.
        if (hasShadow) {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            binding.root.cardElevation = elevation
        } else {
            when (layoutType) {
                LAYOUT_SINGLE -> setSingleLayoutPaddings(this)
                LAYOUT_SLIDER -> setSliderLayoutPaddings(this)
            }
            binding.root.cardElevation = 0f
        }
        // Margins follow the layout type in both branches, and clipping is turned off so children
        // may draw past this view's bounds and padding.
        setPaddingParamsLayout(layoutType)
        clipChildren = false
        clipToPadding = false
    }

    private fun setPaddingParamsLayout(layoutType: String?) {
        when (layoutType) {
            LAYOUT_SINGLE -> {
                MarginUtils.setMargins(this,  0, 0, 0, 0)
            }
            LAYOUT_SLIDER -> {
                // Slider items get a margin of -10 on the left and right, which lets neighbouring
                // items reach into each other's space.
                MarginUtils.setMargins(this,  -10, 0, -10, 0)
            }
        }
    }

    private fun setSingleLayoutPaddings(itemLayout: FrameLayout) {
        itemLayout.setPadding(0, 0, 0, 0)
    }

    private fun setSliderLayoutPaddings(itemLayout: FrameLayout) {
        itemLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    override fun setCarouselDeepLink(deeplink: String, clickableItemPosition: Int) {
        Z3.d(binding.root) {
            @Suppress("UNCHECKED_CAST")
            val tapEvent = BasicEvent(ActionType.TAP, eventData as? MutableMap<String, Any>, null)
            // Tracking runs in a coroutine on the main scope and does not wait before the deep
            // link opens below.
            coroutineScope.launch { tracker.trackTapEvent(tapEvent) }

            // The sentinel section id opens the link directly and skips the tracking navigator.
            // Any other value, including null, goes through trackAndOpenDeepLink with the stored
            // ids and event data.
            if (sectionId == "no_section_id") {
                NavigationUtils.openDeepLink(
                    context = context,
                    deepLink = deeplink
                )
            } else {
                DeepLinkNavigator.trackAndOpenDeepLink(
                    context = context,
                    deepLink = deeplink,
                    sectionId = sectionId,
                    componentId = componentId,
                    metadata = eventData,
                    null
                )
            }
        }
    }

    private fun setSectionId(sectionId: String?) {
        this.sectionId = sectionId
    }

    private fun setComponentId(componentId: String?) {
        this.componentId = componentId
    }

    @Suppress("UNCHECKED_CAST")
    private fun setEventData(eventData: Map<*, *>?) {
        this.eventData = eventData as Map<String, Any>
    }

    /**
     * The title carries the spoken description. Header and footer are marked not important for
     * accessibility, so among these three texts only the title's description is announced.
     */
    override fun setAccessibilityTitle(accessibilityText: String) {
        binding.titleText.contentDescription = accessibilityText
        binding.headerText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.footerText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onRenderSuccess(contentView: View) {
        super.onRenderSuccess(contentView)
    }

    /**
     * Render failure does nothing here, while the other render and fetch callbacks defer to the
     * inherited defaults.
     */
    override fun onRenderFailure(contentView: View) {
        // No-OP
    }

    override fun onFetchSuccess(contentView: View) {
        super.onFetchSuccess(contentView)
    }

    override fun onFetchFailure(contentView: View) {
        super.onFetchFailure(contentView)
    }

    /**
     * Besides answering the query, this has a side effect. When the item is focused and its direct
     * parent is a ViewPager2, the pager's current item is set to itemPosition. With any other
     * parent only the focus state is returned.
     */
    override fun isAccessibilityFocused(): Boolean {
        val isFocused = super.isAccessibilityFocused()
        if (isFocused) {
            val viewPager = parent as? ViewPager2
            viewPager?.currentItem = itemPosition
        }
        return isFocused
    }

    internal companion object Defaults {
        const val DEFAULT_ITEM_POSITION = 0
    }
}
