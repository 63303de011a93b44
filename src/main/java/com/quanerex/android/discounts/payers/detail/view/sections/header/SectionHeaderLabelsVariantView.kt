/*
 * Renders a discount detail header: title, subtitle with an expand/collapse label, a tag pill, a
 * disclaimer line, a pre-tax amount and a money amount combo. applyContent is the entry point. It
 * hands the section, the screen density and this view (as SectionHeaderLabelsContract) to
 * HeaderLabelsMapper, then fills the amount combo itself. setSubtitle registers a global layout
 * listener that reports the subtitle's line count to the mapper. showCollapsedLabel and
 * hideExpandLabel unregister it. Clicks on the expand container also go to the mapper, so it holds
 * the expand state shared between these callbacks.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.header

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.google.android.gms.internal.mlkit_vision_face.h0
import com.quanerex.android.advertising.cards.utils.FontUtils
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.moneyamount.combosize.AndesMoneyAmountComboSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.ResourceStrings
import com.quanerex.android.discounts.payers.commons.mappers.AmountMapper
import com.quanerex.android.discounts.payers.core.di.CoreComponent
import com.quanerex.android.discounts.payers.core.di.DiProvider
import com.quanerex.android.discounts.payers.core.utils.DensityUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.SectionHeaderLabelsVariantBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.AmountCombo
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderLabelsIcon
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderLabelsSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTag
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogModel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

class SectionHeaderLabelsVariantView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyle: Int = 0
) : SectionLayout<HeaderLabelsSection>(context, attr, defStyle), SectionHeaderLabelsContract {

    /**
     * Assigned once in init from the inflated child view; every setter below reaches its views
     * through it, so nothing may touch it before init binds it.
     */
    val binding: SectionHeaderLabelsVariantBinding

    /**
     * Receives the section content, the subtitle's laid-out line count and expand clicks; built in
     * init with a fresh AmountMapper.
     */
    val headerMapper: HeaderLabelsMapper

    // Once the subtitle is laid out, its line count decides whether the expand label is needed.
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // A global layout callback fires on every layout pass of the tree, not once, so it keeps
        // reporting until one of the remove calls below detaches it.
        headerMapper.onSubtitleLaidOut(binding.discountsPayersHeaderLabelsSubtitle.lineCount)
    }

    init {
        // Inflating with attachToRoot false and then calling addView adds the layout as a single
        // child, which is then bound.
        val view = LayoutInflater.from(context)
                .inflate(LayoutIds.discounts_payers_header_labels_variant, this, false)
        addView(view)
        binding = SectionHeaderLabelsVariantBinding.bind(view)

        DiProvider.getComponent() as CoreComponent
        val amountMapper = AmountMapper()
        headerMapper = HeaderLabelsMapper(amountMapper)

        // Must run after the binding is assigned, because it reads the pill view from it.
        initializeConstants()

        // The subtitle is collapsed to two lines; the mapper holds this limit.
        headerMapper.collapsedMaxLines = 2

        binding.discountsPayersHeaderLabelsExpandContainer.setOnClickListener {
            headerMapper.onExpandLabelClick()
        }
    }

    private fun initializeConstants() {
        val pillView: DiscountGroupPillView = binding.discountsPayersHeaderLabelsPill
        val density = pillView.resources.displayMetrics.density
        pillView.pillCard.setRadius(DensityUtils.dpToPx(2, pillView.context))
        // Sizes are dp times density, truncated by toInt: at density 1.5 this gives 6 px
        // horizontal, 4 px vertical (4.5 truncated) and a 22 px minimum height (22.5 truncated).
        val horizontalPadding = (4 * density).toInt()
        val verticalPadding = (3 * density).toInt()
        pillView.pillContent.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        pillView.pillLabel.setMinHeight((15 * density).toInt())
    }

    override fun hidePill() {
        binding.discountsPayersHeaderLabelsPill.visibility = View.GONE
    }

    override fun setAmountBeforeTaxesText(text: Text) {
        val textView: TextView = binding.discountsPayersAmountBeforeTaxes
        h0.e(textView, text)
        // textSize takes scaled pixels, and toInt drops any fraction first, so a size of 14.7
        // becomes 14 sp; a null size leaves the current size.
        text.size?.let { textView.textSize = it.toInt().toFloat() }
        text.weight?.let { FontUtils.applyFont(textView, context, it) }
        text.accessibilityDescription?.let { textView.contentDescription = it }
    }

    /**
     * Ellipsizes the subtitle at the end after the given line count and shows a down chevron;
     * after that the layout listener is no longer needed, so it is removed.
     */
    override fun showCollapsedLabel(text: Text?, lines: Int) {
        setExpandLabel(
                text = text,
                lines = lines,
                ellipsize = TextUtils.TruncateAt.END,
                imageUrl = resources.getString(ResourceStrings.discounts_payers_down_chevron)
        )
        binding.discountsPayersHeaderLabelsSubtitle.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Int.MAX_VALUE lifts the line limit and a null ellipsize turns truncation off, so the whole
     * subtitle shows; the listener stays registered here.
     */
    override fun showExpandedLabel(text: Text?) {
        setExpandLabel(
                text = text,
                lines = Int.MAX_VALUE,
                ellipsize = null,
                imageUrl = resources.getString(ResourceStrings.discounts_payers_up_chevron)
        )
    }

    fun setExpandLabel(
            text: Text?,
            lines: Int,
            ellipsize: TextUtils.TruncateAt?,
            imageUrl: String
    ) {
        h0.e(binding.discountsPayersHeaderLabelsExpandLabel, text)
        // With a null text only the label call above runs: the container's visibility, the
        // subtitle limits and the chevron are left as they were.
        if (text != null) {
            with(binding) {
                discountsPayersHeaderLabelsExpandContainer.visibility = View.VISIBLE
                with(discountsPayersHeaderLabelsSubtitle) {
                    maxLines = lines
                    setEllipsize(ellipsize)
                }
                loadImage(imageUrl, discountsPayersHeaderLabelsExpandImage)
                // SRC_ATOP tints the chevron's opaque pixels blue, whatever colour the loaded
                // image has.
                discountsPayersHeaderLabelsExpandImage.setColorFilter(
                        ContextCompat.getColor(context, AndesR.color.andes_blue_ml_500),
                        PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    override fun hideExpandLabel() {
        binding.discountsPayersHeaderLabelsExpandContainer.visibility = View.GONE
        binding.discountsPayersHeaderLabelsSubtitle.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun setDiscountDisclaimer(text: Text?, icon: HeaderLabelsIcon?) {
        // A missing text hides the icon as well, even when an icon is given.
        if (text == null) {
            binding.discountsPayersHeaderLabelsDiscountDisclaimerText.visibility = View.GONE
            binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon.visibility = View.GONE
            return
        }
        with(binding) {
            h0.e(discountsPayersHeaderLabelsDiscountDisclaimerText, text)
            text.size?.let { discountsPayersHeaderLabelsDiscountDisclaimerText.textSize = it.toInt().toFloat() }
            text.weight?.let { FontUtils.applyFont(discountsPayersHeaderLabelsDiscountDisclaimerText, context, it) }
        }
        setDiscountDisclaimerIcon(icon)
    }

    private fun setDiscountDisclaimerIcon(icon: HeaderLabelsIcon?) {
        if (icon == null) {
            binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon.visibility = View.GONE
            return
        }
        // The icon's name is passed to the image loader as its source.
        loadImage(icon.name, binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon)
        icon.color.let { iconColor ->
            // Falls back to the default green when the icon color can't be used.
            binding.discountsPayersHeaderLabelsDiscountDisclaimerIcon.setColorFilter(
                    g0.l(ResourcesCompat.getColor(resources, AndesR.color.andes_green_500, null), iconColor)
            )
        }
    }

    override fun setSubtitle(text: Text?) {
        with(binding.discountsPayersHeaderLabelsSubtitle) {
            h0.e(this, text)
            text?.size?.let { textSize = it.toInt().toFloat() }
            text?.weight?.let { FontUtils.applyFont(this, context, it) }
            // Registered on each call; the listener reads lineCount only after layout, because
            // before layout the count is not yet final.
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun setProductDetailsTitle(text: Text?) {
        with(binding.discountsPayersHeaderLabelsProductDetailsTitle) {
            h0.e(this, text)
            text?.size?.let { textSize = it.toInt().toFloat() }
        }
    }

    override fun setItemTags(itemTags: List<ItemTag>) {
        // Only the first tag is shown; an empty list hides the pill.
        val firstTag = itemTags.firstOrNull()
        if (firstTag == null) {
            hidePill()
            return
        }
        val discountGroupPill = DiscountGroupPill(
                firstTag.text,
                firstTag.textColor,
                firstTag.backgroundColor,
                null
        )
        // The pill is made visible again after binding, which undoes an earlier hidePill.
        binding.discountsPayersHeaderLabelsPill.run {
            bind(discountGroupPill, null, null, null)
            visibility = View.VISIBLE
        }
    }

    /**
     * Unlike showCollapsedLabel, this also applies the label's size and weight, but it does not
     * change the container's visibility and does not remove the layout listener.
     */
    override fun setCollapsedLabel(text: Text?, lines: Int) {
        with(binding) {
            h0.e(discountsPayersHeaderLabelsExpandLabel, text)
            text?.size?.let { discountsPayersHeaderLabelsExpandLabel.textSize = it.toInt().toFloat() }
            text?.weight?.let { FontUtils.applyFont(discountsPayersHeaderLabelsExpandLabel, context, it) }
            discountsPayersHeaderLabelsSubtitle.maxLines = lines
            discountsPayersHeaderLabelsSubtitle.ellipsize = TextUtils.TruncateAt.END
            loadImage(
                    resources.getString(ResourceStrings.discounts_payers_down_chevron),
                    discountsPayersHeaderLabelsExpandImage
            )
            discountsPayersHeaderLabelsExpandImage.setColorFilter(
                    ContextCompat.getColor(context, AndesR.color.andes_blue_ml_500),
                    PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Bottom edge of the title in its parent's coordinates, in pixels; it is 0 until the title has
     * been laid out.
     */
    val titleBottomY: Int
        get() = binding.discountsPayersHeaderLabelsTitle.bottom

    override fun onModelChanged(model: CatalogModel) {
        // By default nothing is needed
    }

    fun setTitleVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.discountsPayersHeaderLabelsTitle.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the layout and titleBottomY
            // do not shift when it is hidden.
            binding.discountsPayersHeaderLabelsTitle.visibility = View.INVISIBLE
        }
    }

    override fun setTitle(text: Text?) {
        with(binding.discountsPayersHeaderLabelsTitle) {
            h0.e(this, text)
            text?.size?.let { textSize = it.toInt().toFloat() }
            text?.weight?.let { FontUtils.applyFont(this, context, it) }
        }
    }

    override fun applyContent(content: SectionContent?) {
        // The safe-cast form accepts null, but any non-null content of another section type throws
        // ClassCastException.
        val headerLabelsSection = content as HeaderLabelsSection?

        super.applyContent(headerLabelsSection)

        val densityDpi = context.resources.displayMetrics.densityDpi
        // The mapper is called even when the section is null; only the amount combo is skipped for
        // null. densityDpi is the bucket value, e.g. 320 on an xhdpi screen.
        headerMapper.apply(headerLabelsSection, densityDpi, this)

        if (headerLabelsSection == null) return

        val amountCombo = headerLabelsSection.amountCombo
        if (amountCombo == null) {
            binding.discountsPayersHeaderLabelsAmountCombo.visibility = View.GONE
        } else {
            binding.discountsPayersHeaderLabelsAmountCombo.visibility = View.VISIBLE
            setupAmountCombo(amountCombo)
        }
    }

    fun setTagCornerRadius(radius: Float) {
        binding.discountsPayersHeaderLabelsPill.setCornerRadius(radius)
    }

    private fun setupAmountCombo(amountCombo: AmountCombo) {
        val price = amountCombo.price

        with(binding.discountsPayersHeaderLabelsAmountCombo) {
            setAmount(price)

            val currencyId = amountCombo.currencyId
            // A null id becomes an empty string; if the lookup throws for any id, the currency
            // falls back to ARS.
            val idCurrencyAndesType = runCatching {
                AndesMoneyAmountCurrency.a(currencyId.orEmpty())
            }.getOrDefault(AndesMoneyAmountCurrency.ARS)

            setCurrency(idCurrencyAndesType)
            setCountry(com.quanerex.android.andesui.currency.b.b_4)

            amountCombo.run {
                // Each optional field calls its setter only when present; a null field leaves the
                // combo's earlier value, since this view can be rebound.
                previousPrice?.let { previousPrice ->
                    setPreviousAmount(previousPrice.toDouble())
                }
                discountPercentage?.let { discountPercentage ->
                    setDiscount(discountPercentage.toInt())
                }
                size?.let { size ->
                    setSize(
                            runCatching {
                                // The size string is upper-cased and matched to an enum constant
                                // name; an unknown value makes valueOf throw, and SIZE_36 is used
                                // instead.
                                AndesMoneyAmountComboSize.valueOf(size.uppercase())
                            }.getOrDefault(AndesMoneyAmountComboSize.SIZE_36)
                    )
                }
                amountShowZerosDecimal?.let {
                    setAmountShowZerosDecimal(it)
                }
                amountDecimalsStyle?.let {
                    setAmountDecimalsStyle(parseDecimalsStyle(it))
                }
                previousAmountShowZerosDecimal?.let {
                    setPreviousAmountShowZerosDecimal(it)
                }
                previousAmountDecimalsStyle?.let {
                    setPreviousAmountDecimalsStyle(parseDecimalsStyle(it))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseDecimalsStyle(decimalsStyle: String): AndesMoneyAmountDecimalsStyle {
            val defaultValue = AndesMoneyAmountDecimalsStyle.NONE
            return runCatching {
                AndesMoneyAmountDecimalsStyle.a(decimalsStyle)
            }.getOrDefault(defaultValue)
        }

        @JvmStatic
        fun loadImage(image: String?, view: CanvasImageView) {
            val builder = ImageLoader.Builder()
            builder.target(view)
            builder.source(image)
            builder.load()
        }
    }
}
