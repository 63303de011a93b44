/*
 * Renders a pricing footer as a ConstraintLayout that inflates its own layout and carries out the
 * FooterView callbacks as small, separate view changes. Each setter makes one bound child visible
 * and hands it a LabelModel through T4.d, while each show or hide method changes one visibility,
 * margin, padding, text style or paint flag. setFooterData stores the response and passes it,
 * together with this view, to a FooterPresenter; the tracking getters later read that stored
 * response. Several calls touch the same state, so their order matters: setPrimaryLabel and
 * showFooter both set pricingContainer padding, setGradientColor and showPlaceholder both replace
 * the background, and hideContent and showSeparator set and clear the same strike-through flag.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterFooterBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterMarker
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.EnrichedTextModel
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.GradientColor
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.utils.dpToPx

class LoyaltyLevelBoosterDiscountFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FooterView {

    private var delegate: LevelBoosterMarker? = null
    /**
     * Assigned once in init, after inflation; it is public, so callers can reach the child views
     * directly.
     */
    var binding: LevelBoosterFooterBinding
    private var footerResponse: LoyaltyLevelBoosterFooterResponse? = null
    /**
     * Each footer owns its own presenter, which receives this view in setFooterData.
     */
    private val presenter = FooterPresenter()

    init {
        // Inflating with this as the root attaches the layout's children to the view itself, which
        // is why bind is given this and not an inflated child.
        LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_level_booster_discount_footer, this)
        binding = LevelBoosterFooterBinding.bind(this)
    }

    fun setDelegate(delegate: LevelBoosterMarker) {
        this.delegate = delegate
    }

    /**
     * Clears pricingContainer padding, while showFooter sets a top padding on the same container,
     * so whichever runs last decides the spacing.
     */
    override fun setPrimaryLabel(title: LabelModel) {
        binding.title.visibility = View.VISIBLE
        T4.d(binding.title, title)
        binding.pricingContainer.setPadding(0, 0, 0, 0)
    }

    override fun setSecondaryLabel(label: LabelModel) {
        binding.navigation.visibility = View.VISIBLE
        T4.d(binding.navigation, label)
    }

    override fun setTitle(period: LabelModel) {
        binding.pricingPeriod.visibility = View.VISIBLE
        T4.d(binding.pricingPeriod, period)
    }

    override fun setCaption(currency: LabelModel) {
        // setSubtitle and setEnrichedText also make pricingContainer visible, so any one of them
        // is enough to show the pricing block.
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
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so the top corners stay square and only the bottom two are rounded by
            // ui_075m.
            cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f,
                resources.getDimension(R.dimen.ui_075m),
                resources.getDimension(R.dimen.ui_075m),
                resources.getDimension(R.dimen.ui_075m),
                resources.getDimension(R.dimen.ui_075m)
            )
        }
        // Replaces any background, including the selectable background set by showPlaceholder;
        // whichever runs later wins.
        this.background = gradient
    }

    override fun setLinkText(link: String) {
        // A new listener replaces any earlier one, so only the latest link is used on click.
        setOnClickListener(FooterClickListener(this, link, 0))
    }

    override fun setAccessibilityText(accessibilityText: String) {
        this.contentDescription = accessibilityText
    }

    override fun setAccessibilityWithoutLink() {
        this.isFocusable = true
    }

    /**
     * The parameter is a color string: null or empty falls back to the divider color resource, and
     * anything else goes through Color.parseColor. showLinkAction hides the divider again.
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

    /**
     * The container and the text view become visible even when text is null; in that case their
     * previous text and color are left unchanged.
     */
    override fun setEnrichedText(topDescription: EnrichedTextModel) {
        binding.pricingContainer.visibility = View.VISIBLE
        val tvEnrichedText = binding.pricingTopDescription
        tvEnrichedText.visibility = View.VISIBLE
        val content = topDescription.text
        if (content != null) {
            val color: String? = topDescription.color

            tvEnrichedText.text = content

            // A null or empty color keeps the view's current text color instead of resetting it.
            if (!(color.isNullOrEmpty())) {
                tvEnrichedText.setTextColor(Color.parseColor(color))
            }
        }
    }

    override fun setFooterData(footerResponse: LoyaltyLevelBoosterFooterResponse) {
        // Stored first so getTrackingData and getTrackingId read this response; the presenter then
        // receives both the response and this view.
        this.footerResponse = footerResponse
        presenter.bind(footerResponse, this)
    }

    override fun showPlaceholder() {
        this.isFocusable = true
        this.isClickable = true
        val outValue = TypedValue()
        // Passing true follows theme references, so resourceId names the drawable that is loaded
        // on the next line.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        this.background = ContextCompat.getDrawable(context, outValue.resourceId)
    }

    /**
     * Hides the top description and sets pricingCurrency's top margin to dpToPx(4f) truncated to
     * Int.
     */
    override fun hideLoader() {
        binding.pricingTopDescription.visibility = View.GONE
        val layoutParams = binding.pricingCurrency.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = dpToPx(4f).toInt()
        // Assigning the params back, not just editing them, is what makes the view request a new
        // layout with the margin.
        binding.pricingCurrency.layoutParams = layoutParams
    }

    override fun hideContent() {
        // OR sets only the strike-through bit and keeps the other paint flags; showSeparator
        // clears the same bit.
        binding.pricingTopDescription.paintFlags =
            binding.pricingTopDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun showContent() {
        // Do nothing
    }

    override fun hideFooter() {
        // hideFooter and onFooterClicked switch the title between 12sp regular and 14sp semi-bold.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.title.setTextAppearance(R.style.MLFont_Regular)
    }

    override fun showFooter() {
        // Overrides the zero padding from setPrimaryLabel with a ui_1m top padding.
        binding.pricingContainer.setPadding(
            0,
            resources.getDimension(R.dimen.ui_1m).toInt(),
            0,
            0
        )
        binding.title.visibility = View.GONE
    }

    override fun onFooterClicked() {
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.title.setTextAppearance(R.style.MLFont_Bold_Semi)
    }

    override fun getTrackingData(): MutableMap<String, Any?>? {
        // Null when there is no response, tracking or eventData, or when eventData is empty;
        // otherwise a new mutable copy, so callers can edit it without changing the response.
        return footerResponse?.tracking?.eventData?.takeIf { it.isNotEmpty() }?.toMutableMap()
    }

    override fun getTrackingId(): String {
        // Falls back to "footer" when no response or tracking id has been set.
        return footerResponse?.tracking?.trackingId ?: "footer"
    }

    override fun resetFooter() {
        // Do nothing
    }

    override fun showLinkAction() {
        binding.topDivider.visibility = View.GONE
    }

    override fun hideLinkAction() {
        binding.navigation.visibility = View.GONE
    }

    override fun setButtonText(rightIcon: String) {
        binding.chevron.visibility = View.VISIBLE
        // Loads the image named by rightIcon into the chevron through the CanvasManager singleton,
        // after the chevron is made visible.
        CanvasManager.getInstance()
            .loadImage(binding.root.context, rightIcon, binding.chevron)
    }

    override fun hideIcon() {
        binding.chevron.visibility = View.GONE
    }

    override fun showSeparator() {
        binding.pricingTopDescription.paintFlags =
            binding.pricingTopDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    override fun hideSeparator() {
        binding.pricingPrice.visibility = View.GONE
    }

    override fun showError() {
        binding.pricingTopDiscount.visibility = View.GONE
    }

    override fun hideError() {
        binding.pricingCurrency.visibility = View.GONE
    }

    override fun showShimmer() {
        binding.pricingPeriod.visibility = View.GONE
    }

    /**
     * Shows pricingTopDiscount; showError hides it again.
     */
    override fun setIconLabel(iconLabel: LabelModel) {
        binding.pricingTopDiscount.visibility = View.VISIBLE
        T4.d(binding.pricingTopDiscount, iconLabel)
    }

    fun setExternalInsets(
        externalLeftInset: Int,
        externalTopInset: Int,
        externalRightInset: Int,
        externalBottomInset: Int
    ) {
        // Top and bottom insets become padding inside the view, and left and right become outer
        // margins. The cast requires layoutParams to already be a MarginLayoutParams, so this can
        // run only after the view has been given layout params, or the cast throws.
        setPadding(0, externalTopInset, 0, externalBottomInset)
        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(externalLeftInset, 0, externalRightInset, 0)
            // Editing the existing params does not trigger a layout on its own, so the new margins
            // take effect only through this request.
            requestLayout()
        }
    }
}
