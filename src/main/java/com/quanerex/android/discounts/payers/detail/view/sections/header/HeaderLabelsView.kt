/*
 * Header block of the detail screen that shows a section's title, subtitle, discount disclaimer,
 * price, item tags and pre-tax amount. The constructor inflates and binds the layout, creates the
 * state with an amount mapper from the dependency provider, and installs a click listener and a
 * global layout callback built around this view. updateContent records the section and the screen
 * density in the state, then fills each region in turn and hides the regions whose data is
 * missing. setExpandLabel is a separate entry point that shows the expand row and limits the
 * subtitle's lines.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.header

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.advertising.cards.utils.FontUtils
import com.quanerex.android.credits.ui_components.components.views.GlobalLayoutCallback
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.ClickActionDispatcher
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.di.DependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.HeaderLabelsBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderLabelsIcon
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderLabelsSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogAmountModel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

class HeaderLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2<HeaderLabelsSection>(context, attrs, defStyleAttr) {

    private val binding: HeaderLabelsBinding
    private val state: HeaderLabelsState
    private val layoutListener: GlobalLayoutCallback

    /**
     * Used for both the expand image and the disclaimer icon. Unlike the footer icon and the
     * header logo, it passes no prefix or options to the loader.
     */
    private companion object {
        fun loadImage(url: String, targetView: CanvasImageView) {
            ImageLoader.request()
                    .into(targetView)
                    .with(url)
                    .load()
        }
    }

    init {
        // Inflating with attachToRoot false returns the inflated layout itself. It is then added
        // by hand and passed as the root to the binding's bind.
        val root = LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_header_labels, this, false)
        addView(root)
        binding = HeaderLabelsBinding.bind(root)
        // If the provider instance is not a DependencyComponent, this cast throws
        // ClassCastException and the view cannot be built.
        val dependencyComponent = DependencyProvider.getInstance() as DependencyComponent
        state = HeaderLabelsState(amountMapper = dependencyComponent.provideAmountMapper())

        binding.expandContainer.setOnClickListener(ClickActionDispatcher(this, 29))
        layoutListener = GlobalLayoutCallback(this, 1)
    }

    /**
     * super runs first with the same content. When content is null, all the work below is skipped,
     * so the child views and the stored state stay as they were.
     */
    override fun updateContent(content: HeaderLabelsSection?) {
        super.updateContent(content)
        val densityDpi = context.resources.displayMetrics.densityDpi
        state.run {
            if (content != null) {
                this.section = content
                this.densityDpi = densityDpi

                content.title.let { title ->
                    val textView = binding.discountsPayersHeaderLabelsTitle
                    s3.d(textView, title)
                    // The size goes through toInt and toFloat before setTextSize, and the
                    // one-argument form of setTextSize reads the value in scaled pixels.
                    title?.size?.let { size ->
                        textView.setTextSize(size.toInt().toFloat())
                    }
                    title?.weight?.let {
                        FontUtils.applyFont(textView, context, it)
                    }
                }

                content.subtitle.let { subtitle ->
                    val textView = binding.discountsPayersHeaderLabelsSubtitle
                    s3.d(textView, subtitle)
                    subtitle?.size?.let {
                        textView.setTextSize(it.toInt().toFloat())
                    }
                    subtitle?.weight?.let {
                        FontUtils.applyFont(textView, context, it)
                    }
                    // The layout callback is added after the subtitle's text and font are set, so
                    // it sees the new text on the next layout pass.
                    textView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                }

                val disclaimerText = content.discountDisclaimerText
                val disclaimerIcon = content.discountDisclaimerIcon
                // With no disclaimer text, both the text and its icon are hidden even if an icon
                // was sent. With text, setDiscountDisclaimerIcon decides the icon on its own.
                if (disclaimerText == null) {
                    binding.discountsPayersHeaderLabelsDiscountDisclaimerText.visibility = View.GONE
                    binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon.visibility = View.GONE
                } else {
                    val textView = binding.discountsPayersHeaderLabelsDiscountDisclaimerText
                    s3.d(textView, disclaimerText)
                    disclaimerText.size?.let { size ->
                        textView.setTextSize(size.toInt().toFloat())
                    }
                    disclaimerText.weight?.let {
                        FontUtils.applyFont(textView, context, it)
                    }
                    setDiscountDisclaimerIcon(disclaimerIcon)
                }

                // The seven section fields are passed by position, so their order must match the
                // CatalogAmountModel constructor.
                val catalogAmountModel = with(content) {
                    CatalogAmountModel(amount, previousAmount, discount, installments, accessibilityDescription, suffix, amountStyle)
                }
                binding.amount.bind(catalogAmountModel)

                // takeIf turns an empty tag list into null, so a null list and an empty one both
                // reach the branch that hides the container.
                content.itemTags
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { itemTags ->
                            with(binding.itemTagContainer) {
                                visibility = View.VISIBLE
                                setItems(itemTags, false)
                            }
                        } ?: run {
                    with(binding.itemTagContainer) {
                        visibility = View.GONE
                    }
                }

                // With no pre-tax amount nothing here changes, so the view keeps whatever text and
                // visibility the layout or an earlier bind gave it.
                content.amountBeforeTaxes?.let { amountBeforeTaxesText ->
                    val textView = binding.discountsPayersAmountBeforeTaxes
                    s3.d(textView, amountBeforeTaxesText)
                    amountBeforeTaxesText.size?.let {
                        textView.setTextSize(it.toInt().toFloat())
                    }
                    amountBeforeTaxesText.weight?.let {
                        FontUtils.applyFont(textView, context, it)
                    }
                    amountBeforeTaxesText.accessibilityDescription?.let {
                        textView.contentDescription = it
                    }
                }
            }
        }
    }

    /**
     * With a null text only the label is set, and the container, the subtitle limits and the icon
     * are left unchanged. With text, the subtitle is capped at maxLines and truncated at the given
     * position, and the icon URL is loaded into the expand image.
     */
    fun setExpandLabel(text: Text?, maxLines: Int, ellipsize: TextUtils.TruncateAt, icon: String) {
        s3.d(binding.discountsPayersHeaderLabelsExpandLabel, text)
        if (text != null) {
            binding.expandContainer.visibility = View.VISIBLE
            binding.discountsPayersHeaderLabelsSubtitle.maxLines = maxLines
            binding.discountsPayersHeaderLabelsSubtitle.ellipsize = ellipsize

            loadImage(icon, binding.discountsPayersHeaderLabelsExpandImage)
        }
    }

    /**
     * A missing icon hides the icon view and returns early. Otherwise the tint starts as the
     * andes_green_500 resource color. When the icon has a color, that value goes to
     * ColorUtils.parseColor along with the resource color, and the result tints the icon.
     */
    private fun setDiscountDisclaimerIcon(headerLabelsIcon: HeaderLabelsIcon?) {
        headerLabelsIcon ?: kotlin.run {
            binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon.visibility = View.GONE
            return@setDiscountDisclaimerIcon
        }

        loadImage(headerLabelsIcon.url, binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon)
        var primaryColor = ResourcesCompat.getColor(resources, ColorRes.andes_green_500, null)
        headerLabelsIcon.color?.let {
            primaryColor = ColorUtils.parseColor(primaryColor, it)
        }
        binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon.setColorFilter(primaryColor)
    }
}
