/*
 * Shows a section of mutually exclusive options as a titled list of radio rows, and reports its
 * selection, price and validity to the item page. setContent stores the section in the shared
 * RadioSelection, fills the title and subtitle, then rebuilds one RadioRowView per option. Each
 * row gets a CallbackDispatcher whose target is this view, so a tap handled by RadioOptionRow can
 * reach the same selection and container. Validity, the summed price and the selected options are
 * all read back from that selection, and the label pill shows its state.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowBinder
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.MutableCheckSection
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.radio.RadioSection
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import java.math.BigDecimal
import java.math.BigInteger

open class RadioSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2(context, attrs, defStyleAttr), MutableCheckSection {

    /**
     * Shared with RadioOptionRow through the dispatcher target; it holds the current section and
     * the option list that taps modify.
     */
    val selection: RadioSelection = RadioSelection()

    /**
     * This must run before the findViewById initializers below. Kotlin runs init blocks and
     * property initializers in declaration order, and the child views exist only after inflation.
     */
    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_modifier_section_view, this)
    }

    val container: LinearLayout = findViewById(PayersViewIds.discounts_payers_section_container)
    private val titleView: TextView = findViewById(PayersViewIds.discounts_payers_section_title)
    private val subtitleView: TextView = findViewById(PayersViewIds.discounts_payers_section_subtitle)
    private val labelPill = findViewById<DiscountGroupPillView>(PayersViewIds.discounts_payers_section_label)

    /**
     * Placed after labelPill is declared, so the property is already initialized when this block
     * runs.
     */
    init {
        labelPill.setTextSize(resources.getDimension(Dimens.discounts_payers_tag_text_size))
        labelPill.setAdjustCornerRadius()
    }

    override fun setContent(content: SectionContent) {
        val section = content as RadioSection
        // Stored before setModifierOptions runs, because that method reads section.isDisabled.
        selection.section = section
        setModifierHeader(section.title)
        setModifierDescription(section.description)
        setModifierOptions(section.options)
    }

    /**
     * A null header hides the title view; otherwise its text and parsed color are applied.
     */
    private fun setModifierHeader(header: Text?) {
        with(titleView) {
            header?.let {
                text = it.text
                setTextColor(ColorUtils2.parseColor(it.textColor))
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    private fun setModifierDescription(description: Text?) {
        with(subtitleView) {
            description?.let {
                text = it.text
                setTextColor(ColorUtils2.parseColor(it.textColor))
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    // Options
    private fun setModifierOptions(options: List<OptionModel>?) {
        options?.let {
            selection.options = options
            val disabled = selection.section.isDisabled
            // Clearing first keeps rows from piling up when setContent runs again.
            container.removeAllViews()

            options.forEach { option ->

                val optionRow = RadioRowView(context)
                optionRow.model = option
                // The binder gets the same OptionModel as the row, so its id matches an entry in
                // selection.options when the row is tapped.
                optionRow.binder.model = option
                RowBinder.setTitle(option.title, optionRow)
                RowBinder.setSubtitle(option.subtitle, optionRow)
                // Any positive quantity is drawn as checked.
                optionRow.setChecked(option.quantity > 0)
                RowBinder.setDescription(option.description, optionRow)
                RowBinder.setAndesDescription(option.andesDescription, optionRow)
                RowBinder.setEnabled(option.isEnabled, optionRow)
                RowBinder.setModifierLabels(option.labels, optionRow)

                // With an image URL, the thumbnail, its frame and its margin are shown and the
                // image is loaded. Without one, the frame and margin are removed from the layout.
                option.imageUrl?.let {
                    val thumbnail: CanvasImageView = optionRow.thumbnail
                    thumbnail.visibility = View.VISIBLE
                    val imageLoader = ImageLoader2.builder()
                    imageLoader.imageContainer = thumbnail
                    imageLoader.url(it)
                    imageLoader.load()
                    optionRow.thumbnailFrame.visibility = View.VISIBLE
                    optionRow.thumbnailMargin.visibility = View.VISIBLE
                } ?: run {
                    optionRow.thumbnailFrame.visibility = View.GONE
                    optionRow.thumbnailMargin.visibility = View.GONE
                }

                // A disabled section disables every row.
                optionRow.isEnabled = !disabled
                // RadioOptionRow casts this dispatcher's target back to RadioSectionView.
                optionRow.container = CallbackDispatcher(this, 1)
                container.addView(optionRow)
            }

            // Only the last row's divider is hidden; INVISIBLE keeps the space it takes.
            if (container.childCount > 0) {
                val view = container.getChildAt(container.childCount - 1)
                if (view is RadioRowView) {
                    view.divider.visibility = View.INVISIBLE
                }
            }
        }

        // This runs even when options is null, using whatever the selection already holds.
        if (selection.getSelectedOptions().size == 1) {
            selection.updatePill("VALID", this)
        } else {
            selection.updatePill("INITIAL", this)
        }
    }

    override fun isValid(): Boolean {
        // An optional section is always valid. A required one needs exactly one selected option,
        // so zero or two selected makes it invalid.
        return !selection.section.isRequired || selection.getSelectedOptions().size == 1
    }

    /**
     * Sums the prices of the options flagged isSelected. For example, with prices 2.50 and 1.00
     * and only the first selected, the result is 2.50.
     */
    override fun getModifierAmount(): BigDecimal {
        var modifierAmount = BigDecimal(BigInteger.ZERO)
        selection.options.forEach { option ->
            modifierAmount = modifierAmount.add(
                if (option.isSelected) {
                    option.price
                } else {
                    BigDecimal.ZERO
                }
            )
        }
        return modifierAmount
    }

    override fun getSelectedOptions(): List<OptionModel> {
        return selection.getSelectedOptions()
    }

    /**
     * Only switches the pill between VALID and INVALID; the selection is not touched.
     */
    override fun setValid(valid: Boolean) {
        if (valid) {
            selection.updatePill("VALID", this)
        } else {
            selection.updatePill("INVALID", this)
        }
    }
}
