/*
 * Builds one card of a home carousel as a vertical LinearLayout. The card layout is inflated into
 * the view itself and bound. Init then sizes the title from screen width, gives the card container
 * a press-state animator and turns on auto-size title text. Tracking identity is stored by
 * setDataForHomeTracker and read back through the ActionableComponent getters. resizeFrontImage
 * reads the image's measured height, so it needs a finished measure pass.
 */
package com.quanerex.android.wallet.home.sections.carousel.view

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_common.X3
import com.quanerex.android.home.core.utils.odr.OdrMarker
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.CardTextBinding
import kotlin.math.roundToInt

class CarouselItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : LinearLayout(context, attrs, defStyleAttr), CarouselItemViewContract, OdrViewCallback, OdrMarker, ActionableComponent {

    /**
     * Inflating with this as root attaches the layout's children to this view, so bind(this) can
     * find them. Being declared above init, this runs first, which init relies on.
     */
    val binding: CardTextBinding = run {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_sections_carousel_item_view, this)
        CardTextBinding.bind(this)
    }

    val horizontalMargin = X3.b(8, getContext())
    val imageSize = X3.b(170, getContext())
    val helper = CarouselViewDefaults()

    private var componentId: String? = null
    private var sectionId: String? = null
    private var eventData: Map<*, *>? = null


    override fun getComponentId(): String {
        return componentId.orEmpty()
    }

    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    override fun getSectionId(): String {
        return sectionId.orEmpty()
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getEventData(): Map<*, *>? {
        return eventData
    }

    override fun setEventData(eventData: Map<*, *>) {
        this.eventData = eventData
    }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Uses system display density rather than the view's context; e.g. density 3 gives 60 px
        // padding left and right.
        val margin = (20 * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(margin, 0, margin, 0)

        binding.titleText.apply {
            val metrics = Resources.getSystem().displayMetrics
            // Title width is 45% of screen width minus 24 dp in pixels; e.g. 1080 px at density 3
            // gives 486 − 72 = 414 px, also used as maxWidth.
            val width = (metrics.widthPixels * 0.45f).roundToInt() - (24 * Resources.getSystem().displayMetrics.density).toInt()

            val params = this.layoutParams
            params.width = width
            this.layoutParams = params
            maxWidth = width
        }

        binding.cardContainer.apply {
            val anim = AnimatorInflater.loadStateListAnimator(
                context,
                WalletHomeSectionsDrawables.wallet_home_sections_carousel_card_view_selector
            )
            stateListAnimator = anim
        }

        val titleText = binding.titleText
        titleText.apply {
            // Title text sizes between 12 and 18 dp in 1 dp steps to fit its fixed width.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                12,
                18,
                1,
                TypedValue.COMPLEX_UNIT_DIP
            )
        }
    }

    /**
     * Until this runs, getComponentId and getSectionId return empty strings and getEventData
     * returns null.
     */
    override fun setDataForHomeTracker(componentId: String, sectionId: String, eventData: Map<String, Any>) {
        setComponentId(componentId)
        setSectionId(sectionId)
        setEventData(eventData)
    }

    override fun onFetchSuccess(odrView: View) {
        super.onFetchSuccess(odrView)
    }

    override fun onFetchFailure(odrView: View) {
        super.onFetchFailure(odrView)
    }

    override fun onRenderSuccess(odrView: View) {
        super.onRenderSuccess(odrView)
    }

    override fun onRenderFailure(odrView: View) {
    }

    override fun setCarouselDeepLink(deepLink: String, deepLinkHandler: DeepLinkHandler?) {
        // Each call replaces any earlier click listener on the card container.
        val clickListener = DispatchingClickListener(19, deepLinkHandler, this, deepLink)
        binding.cardContainer.setOnClickListener(clickListener)
    }

    override fun setAccessibilityTitle(accessibilityText: String) {
        binding.titleText.contentDescription = accessibilityText
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip header and footer and
        // announce only the title's description.
        binding.headerText.importantForAccessibility = 2
        binding.footerText.importantForAccessibility = 2
    }

    internal fun resizeFrontImage() {
        val minSize = resources.getDimensionPixelSize(DimenIds.wallet_home_sections_carousel_image_size)
        binding.let {
            // Before the first measure pass measuredHeight is 0, so a call then always takes this
            // branch, setting both width and height to imageSize.
            if (it.frontImage.measuredHeight < minSize) {
                it.frontImage.let { view ->
                    val params = view.layoutParams
                    params.width = imageSize
                    params.height = imageSize
                    view.layoutParams = params
                }
            }
        }
    }

    internal companion object {
        const val DEFAULT_STYLE = 0
    }

}
