/*
 * Renders a pricing footer as a ConstraintLayout that carries out the same FooterView callbacks
 * over a gradient layout binding, with a fixed inner padding on the gradient child applied once at
 * construction. Setters reveal one child and pass it a LabelModel through T4.d, show and hide
 * methods toggle single visibilities or the strike-through flag, and several callbacks do nothing.
 * setFooterData keeps the response for the tracking getters and passes it, with this view, to its
 * FooterPresenter. Calls that touch the same state depend on order: setGradientColor and
 * showPlaceholder both replace the background, and showContent and resetFooter hide and show
 * pricingDivider.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterFooterGradientBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterMarker
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackable
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.EnrichedTextModel
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.GradientColor
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

class LoyaltyLevelBoosterLegacyFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FooterView, LevelBoosterTrackable {

    private var delegate: LevelBoosterMarker? = null
    /**
     * Assigned once in init, after inflation; it is public, so callers can reach the child views
     * directly.
     */
    var binding: LevelBoosterFooterGradientBinding
    private var footerResponse: LoyaltyLevelBoosterFooterResponse? = null
    private val presenter = FooterPresenter()

    init {
        // Inflating with this as the root attaches the children to the view itself, so bind
        // receives this.
        LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_level_booster_legacy_footer, this)
        binding = LevelBoosterFooterGradientBinding.bind(this)

        // Gives the gradient child ui_2m horizontal and ui_1m vertical padding once;
        // setExternalInsets later changes this view's own padding, not the child's.
        binding.gradient.setPadding(
            resources.getDimension(R.dimen.ui_2m).toInt(),
            resources.getDimension(R.dimen.ui_1m).toInt(),
            resources.getDimension(R.dimen.ui_2m).toInt(),
            resources.getDimension(R.dimen.ui_1m).toInt()
        )
    }

    fun setDelegate(delegate: LevelBoosterMarker) {
        this.delegate = delegate
    }

    override fun setPrimaryLabel(title: LabelModel) {
        binding.title.visibility = View.VISIBLE
        T4.d(binding.title, title)
    }

    override fun setSecondaryLabel(label: LabelModel) {
        // Do nothing
    }

    override fun setTitle(period: LabelModel) {
        binding.pricingPeriod.visibility = View.VISIBLE
        T4.d(binding.pricingPeriod, period)
    }

    override fun setCaption(currency: LabelModel) {
        // pricingContainer is made visible here and in setSubtitle, and hideSeparator hides it
        // again, so their order decides whether the pricing block shows.
        binding.pricingContainer.visibility = View.VISIBLE
        binding.pricingCurrency.visibility = View.VISIBLE
        T4.d(binding.pricingCurrency, currency)
    }

    override fun setSubtitle(price: LabelModel) {
        binding.pricingContainer.visibility = View.VISIBLE
        binding.pricingPrice.visibility = View.VISIBLE
        T4.d(binding.pricingPrice, price)
    }

    override fun setGradientColor(gradientColor: GradientColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // gradient colors must be valid color strings.
        val colors = intArrayOf(
            Color.parseColor(gradientColor.startColor),
            Color.parseColor(gradientColor.endColor)
        )
        val gradient = GradientDrawable(GradientDrawable.Orientation.TR_BL, colors).apply {
            // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only the two
            // bottom corners are rounded by ui_075m.
            cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f,
                resources.getDimension(R.dimen.ui_075m),
                resources.getDimension(R.dimen.ui_075m),
                resources.getDimension(R.dimen.ui_075m),
                resources.getDimension(R.dimen.ui_075m)
            )
        }
        // showPlaceholder sets the background to null, so calling it afterwards removes this
        // gradient.
        this.background = gradient
    }

    override fun setLinkText(link: String) {
        // Replaces any earlier click listener, so the latest link is the one used.
        setOnClickListener(FooterClickListener(this, link, 1))
    }

    override fun setAccessibilityText(accessibilityText: String) {
        this.contentDescription = accessibilityText
    }

    override fun setAccessibilityWithoutLink() {
        this.isFocusable = true
    }

    /**
     * A null or empty color string uses the divider color resource; anything else is parsed.
     * showLinkAction hides the divider again.
     */
    override fun setTagText(color: String?) {
        binding.topDivider.visibility = View.VISIBLE
        if (color.isNullOrEmpty()) {
            binding.topDivider.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.loyalty_ui_components_level_booster_divider
                )
            )
        } else {
            binding.topDivider.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun setEnrichedText(topDescription: EnrichedTextModel) {
        // Uses topDescriptionContainer. The container and the text become visible even when text
        // is null, which leaves the previous text and color in place.
        binding.topDescriptionContainer.visibility = View.VISIBLE
        val tvEnrichedText = binding.pricingTopDescription
        tvEnrichedText.visibility = View.VISIBLE
        val content = topDescription.text
        if (content != null) {
            val color: String? = topDescription.color

            tvEnrichedText.text = content

            // A null or empty color keeps the current text color.
            if (!(color.isNullOrEmpty())) {
                tvEnrichedText.setTextColor(Color.parseColor(color))
            }
        }
    }

    override fun setFooterData(footerResponse: LoyaltyLevelBoosterFooterResponse) {
        // Stored first so the tracking getters read this response; the presenter then gets the
        // response and this view.
        this.footerResponse = footerResponse
        presenter.bind(footerResponse, this)
    }

    override fun showPlaceholder() {
        this.background = null
    }

    override fun hideLoader() {
        binding.pricingTopDescription.visibility = View.GONE
    }

    override fun hideContent() {
        // OR sets only the strike-through bit; showSeparator clears it again.
        binding.pricingTopDescription.paintFlags =
            binding.pricingTopDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun showContent() {
        // Hides pricingDivider, and resetFooter shows it again, so these two calls act as a pair.
        binding.pricingDivider.visibility = View.GONE
    }

    override fun hideFooter() {
        // Do nothing
    }

    override fun showFooter() {
        binding.title.visibility = View.GONE
    }

    override fun onFooterClicked() {
        // Do nothing
    }

    override fun getTrackingData(): MutableMap<String, Any?>? {
        // Null when there is no response, tracking or eventData, or when eventData is empty;
        // otherwise a new mutable copy.
        return footerResponse?.tracking?.eventData?.takeIf { it.isNotEmpty() }?.toMutableMap()
    }

    override fun getTrackingId(): String {
        // Falls back to "footer" when no response or tracking id has been set.
        return footerResponse?.tracking?.trackingId ?: "footer"
    }

    override fun resetFooter() {
        binding.pricingDivider.visibility = View.VISIBLE
    }

    override fun showLinkAction() {
        binding.topDivider.visibility = View.GONE
    }

    override fun hideLinkAction() {
        // Do nothing
    }

    override fun setButtonText(rightIcon: String) {
        binding.chevron.visibility = View.VISIBLE
        // Loads the image named by rightIcon into the now visible chevron through the
        // CanvasManager singleton.
        CanvasManager.getInstance()
            .loadImage(binding.root.context, rightIcon, binding.chevron)
    }

    override fun hideIcon() {
        binding.chevron.visibility = View.GONE
    }

    override fun showSeparator() {
        // AND with the inverted flag clears only strike-through, undoing hideContent.
        binding.pricingTopDescription.paintFlags =
            binding.pricingTopDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    override fun hideSeparator() {
        // Hides the whole pricing container along with the price; a later setCaption or
        // setSubtitle makes the container visible again.
        binding.pricingContainer.visibility = View.GONE
        binding.pricingPrice.visibility = View.GONE
    }

    override fun showError() {
        // Do nothing
    }

    override fun hideError() {
        binding.pricingCurrency.visibility = View.GONE
    }

    override fun showShimmer() {
        binding.pricingPeriod.visibility = View.GONE
    }

    override fun setIconLabel(iconLabel: LabelModel) {
        // Do nothing
    }

    fun setExternalInsets(
        externalLeftInset: Int,
        externalTopInset: Int,
        externalRightInset: Int,
        externalBottomInset: Int
    ) {
        // Top and bottom insets become this view's padding, and left and right become outer
        // margins. The cast requires MarginLayoutParams to be set already, or it throws.
        setPadding(0, externalTopInset, 0, externalBottomInset)
        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(externalLeftInset, 0, externalRightInset, 0)
            // Editing the existing params does not trigger a layout on its own, so the new margins
            // take effect only through this request.
            requestLayout()
        }
    }
}
