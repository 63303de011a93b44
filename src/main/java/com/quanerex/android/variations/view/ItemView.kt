/*
 * Builds one vertical item block for a variation picker. populate fills it from an
 * ItemVariationsPickerDto, restoring selections and quantity from a SavedItemState, and formats
 * the price. User choices come back through setAttribute, which updates the attribute rows, resets
 * the quantity and recomputes the image. The image is chosen by intersecting the variation ids
 * allowed by each selected value. populate must run first, because every other method reads the
 * lateinit DTO. getSelectedVariation and getSavedState turn the current row selections into a
 * BundleItem or a SavedItemState.
 */
package com.quanerex.android.variations.view

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.view.SimpleDraweeView
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.utils.LocaleUtils
import com.quanerex.android.singleplayer.billpayments.home.invoices.ClickListener
import com.quanerex.android.variations.R
import com.quanerex.android.variations.model.AttributeValueDto
import com.quanerex.android.variations.model.bundle.BundleItem
import com.quanerex.android.variations.model.components.item.ItemVariationsPickerDto
import com.quanerex.android.variations.model.state.SavedItemState
import com.quanerex.android.variations.util.PriceFormatter
import java.text.DecimalFormat
import java.text.NumberFormat

class ItemView(context: Context) : LinearLayout(context) {

    companion object {
        /**
         * Passed as the starting index to every AttributeClickListener created in populate.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Holds one row per variation attribute in DTO order, and these rows hold the selections read
     * by validateSelection and getSelectedValueList.
     */
    val attributeRowViews = ArrayList<AttributeRowView>()

    private val variationImage by lazy { findViewById<SimpleDraweeView>(R.id.itemImage) }

    private val labelStep by lazy { findViewById<TextView>(R.id.stepLabel) }

    private val divider by lazy { findViewById<View>(R.id.itemDivider) }

    /**
     * Stays unset if populate returns early, so later reads throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemVariationsPickerDto: ItemVariationsPickerDto

    /**
     * Set only when dto.showQuantity is true; setQuantity dereferences it with !!.
     */
    var quantityView: View? = null

    private var quantity = 1

    init {
        LayoutInflater.from(context).inflate(R.layout.var_item_view, this, true)
        orientation = VERTICAL
    }

    fun populate(
        dto: ItemVariationsPickerDto,
        state: SavedItemState?,
        isFirstItem: Boolean,
        fragmentManager: FragmentManager
    ) {
        // With no item, nothing is inflated into the rows and the DTO field stays unset.
        val item = dto.item ?: return
        itemVariationsPickerDto = dto
        if (dto.stepLabel.isNotEmpty()) {
            labelStep.visibility = View.VISIBLE
            labelStep.text = dto.stepLabel
        }
        findViewById<TextView>(R.id.itemTitle).text = item.title
        item.price?.let { price ->
            val itemPrice = findViewById<TextView>(R.id.itemPrice)
            val amount = price.value
            itemPrice.text = when {
                // A missing, zero or negative amount, or a missing currency symbol, yields an
                // empty price text.
                amount == null || amount <= 0.0 || price.currencySymbol == null -> SpannableString("")
                else -> {
                    val formatter = NumberFormat.getNumberInstance(LocaleUtils.getLocale()) as DecimalFormat
                    // Whole amounts print without decimals, for example 150.0 with symbol "$"
                    // becomes "$ 150" under the locale's grouping.
                    if (amount % 1 == 0.0) {
                        SpannableString("%s %s".format(price.currencySymbol, formatter.format(amount)))
                    } else {
                        // Decimal digits are shown as a superscript after the integer part.
                        formatter.minimumFractionDigits = 2
                        val string = formatter.format(amount)
                        val separator = formatter.decimalFormatSymbols.decimalSeparator.toString()
                        val stringAmount = string.replace(separator, "")
                        val priceText = SpannableString("%s %s".format(price.currencySymbol, stringAmount))
                        val decimalPos = string.lastIndexOf(separator)
                        // For example, 12.5 with a "." separator gives string "12.50", decimalPos
                        // 2 and superscriptLength 5-2-1=2. The span then covers "50" at the end of
                        // "$ 1250".
                        val superscriptLength = string.length - decimalPos - 1
                        priceText.setSpan(
                            PriceFormatter.TopAlignSuperscriptSpan(),
                            priceText.length - superscriptLength,
                            priceText.length,
                            0
                        )
                        priceText
                    }
                }
            }
        }
        val attributesContainer = findViewById<ViewGroup>(R.id.attributesContainer)
        dto.itemVariations?.variationAttributes?.forEach { attribute ->
            val view = AttributeRowView(context)
            // A previous choice is restored by matching the attribute id in the saved state.
            val attributeValue = state?.selectedValues?.get(attribute.attributeId)
            view.bind(attribute, attributeValue)
            // Attributes with a single value get no listener, so they cannot be changed.
            if (!attribute.hasUniqueValue()) {
                view.setOnClickListener(AttributeClickListener(INITIAL_INDEX, view, dto, this, fragmentManager))
            }
            attributesContainer.addView(view)
            attributeRowViews.add(view)
        }
        if (dto.showQuantity) {
            quantityView = LayoutInflater.from(context).inflate(R.layout.var_attribute_row, attributesContainer, false)
            // A saved stock value takes priority over the DTO's default quantity.
            val quantityToSet = state?.selectedStock ?: itemVariationsPickerDto.quantity
            setQuantity(quantityToSet)
            quantityView!!.setOnClickListener(ClickListener(this, 15))
            attributesContainer.addView(quantityView)
        }
        // Only the first item keeps itemDivider and the container's top margin, while later items
        // keep itemViewDivider instead.
        if (!isFirstItem) {
            divider.visibility = View.GONE
            val containerLayoutParams = attributesContainer.layoutParams as MarginLayoutParams
            containerLayoutParams.topMargin = 0
        } else {
            findViewById<View>(R.id.itemViewDivider).visibility = View.GONE
        }
        updateVariationImage()
    }

    fun validateSelection(): Boolean {
        // all() on an empty list is true, so an item without attributes always passes.
        val isValidSelection = attributeRowViews.all { it.selectedValue != null }
        if (!isValidSelection) {
            // showEmptyChoice is called on every row, including rows that already have a value.
            attributeRowViews.forEach { it.showEmptyChoice() }
        }
        return isValidSelection
    }

    private fun updateVariationImage() {
        // Narrows the candidates by each selection in turn, for example {1,2,3} ∩ red{1,2} ∩
        // M{2,3} = {2}.
        var currentPossibleVariations: Collection<Long> = itemVariationsPickerDto.allVariations
        getSelectedValueList().forEach { (key, value) ->
            val possibleVariationIds = hashSetOf<Long>()
            itemVariationsPickerDto.itemVariations?.variationAttributes
                ?.filter { it.attributeId == key }
                ?.forEach { attribute ->
                    possibleVariationIds.addAll(
                        attribute.values
                            .find { it == value }
                            ?.possibleVariationIds!!
                    )
                }
            currentPossibleVariations = currentPossibleVariations.intersect(possibleVariationIds).toHashSet()
        }
        // If no variation matches, or none is found by id, the item's own picture is shown.
        val selectedVariation = if (currentPossibleVariations.isEmpty()) {
            null
        } else {
            itemVariationsPickerDto.itemVariations?.variations?.find { it.variationId == currentPossibleVariations.first() }
        }
        if (selectedVariation != null) {
            variationImage.setImageURI(selectedVariation.pictures[0].src)
        } else {
            variationImage.setImageURI(itemVariationsPickerDto.item?.picture?.src)
        }
    }

    /**
     * Rows with a null attribute id or no selection are left out, so the map is empty until
     * something is chosen.
     */
    fun getSelectedValueList(): HashMap<String, AttributeValueDto> {
        val selectedValues = hashMapOf<String, AttributeValueDto>()
        attributeRowViews.forEach {
            val attributeId = it.variationAttributeDto.attributeId
            val selectedValue = it.selectedValue
            if (attributeId != null && selectedValue != null) {
                selectedValues[attributeId] = selectedValue
            }
        }
        return selectedValues
    }

    fun getSelectedVariation(): BundleItem {
        // Narrows allPossibleVariations using each selected value's own possibleVariationIds, not
        // the DTO attribute lookup used by updateVariationImage.
        var currentPossibleVariations: HashSet<Long> = itemVariationsPickerDto.allPossibleVariations
        getSelectedValueList().forEach { (_, value) ->
            currentPossibleVariations = currentPossibleVariations.intersect(value.possibleVariationIds).toHashSet()
        }

        // An empty result is reported to error tracking but still returned, and its variation id
        // is then null.
        if (currentPossibleVariations.size == 0) {
            val exception = Exception("getAllPossibleVariations Empty")
            AppMonitoring.errorTracking.addCustomError(exception, emptyMap())
        }
        // find { true } takes whichever id the hash set yields first when several remain.
        return BundleItem(itemVariationsPickerDto.item?.id!!, currentPossibleVariations.find { true }, quantity)
    }

    fun setAttribute(attributeId: String, attributeValueDto: AttributeValueDto) {
        val possibleVariations = itemVariationsPickerDto.getPossibleVariations(attributeId, attributeValueDto, getSelectedValueList())
        // When the DTO reports no variation compatible with the new value and the current
        // selections, every row is cleared before the chosen value is applied.
        if (possibleVariations.size < 1) {
            attributeRowViews.forEach { it.setAttribute(null) }
        }
        attributeRowViews.filter { it.variationAttributeDto.attributeId == attributeId }
            .forEach { it.setAttribute(attributeValueDto) }
        // Any attribute change resets the quantity to 1 when a quantity row exists.
        if (quantityView != null) {
            setQuantity(1)
        }
        updateVariationImage()
    }

    fun setQuantity(quantity: Int) {
        // Throws unless populate created the quantity row, which happens only when showQuantity is
        // true.
        val view = quantityView!!
        view.findViewById<TextView>(R.id.attributeName).text = resources.getText(R.string.var_quantity)
        view.findViewById<TextView>(R.id.attributeValue).text = quantity.toString()
        this.quantity = quantity
    }

    fun isSameItem(itemId: String) = itemVariationsPickerDto.item?.id == itemId

    fun getItemId() = itemVariationsPickerDto.item?.id

    /**
     * Throws if the DTO has no item id; otherwise it captures the item id, the current selections
     * and the quantity.
     */
    fun getSavedState() = SavedItemState(itemVariationsPickerDto.item?.id!!, getSelectedValueList(), quantity)
}
