/*
 * Renders one item of a variations picker: its image, title, formatted price, one row per
 * variation attribute and an optional quantity row, and tracks what the user picked. bind must run
 * first, since it stores the ItemVariationsPickerDto that every other method reads and builds the
 * AttributeRowView list. When a value is chosen, setAttribute updates the matching row, resets the
 * quantity and calls updateVariationImage, which narrows the variation ids by the selected values
 * to choose a picture. getSelectedValueList gathers the rows' current choices, and getSavedState
 * and getSelectedVariation combine them with the quantity.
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
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.variations.ResourceIds
import com.quanerex.android.variations.StringResourceIds
import com.quanerex.android.variations.VariationsLayoutIds
import com.quanerex.android.variations.model.AttributeValueDto
import com.quanerex.android.variations.model.VariationDto
import com.quanerex.android.variations.model.bundle.BundleItem
import com.quanerex.android.variations.model.components.item.ItemVariationsPickerDto
import com.quanerex.android.variations.model.state.SavedItemState
import com.quanerex.android.variations.util.PriceFormatter
import java.text.DecimalFormat
import java.text.NumberFormat

internal class VariationsItemView(context: Context) : LinearLayout(context) {

    /**
     * These views are looked up lazily, so they resolve against the layout that init inflates, on
     * first access.
     */
    private val variationImage: CanvasImageView by lazy { findViewById<CanvasImageView>(ResourceIds.variationImage) }
    
    private val labelStep: TextView by lazy { findViewById<TextView>(ResourceIds.labelStep) }
    private val divider: View by lazy { findViewById<View>(ResourceIds.divider) }

    /**
     * Only bind sets this, and only when the item is non-null; as it is lateinit, any method that
     * reads it earlier throws.
     */
    private lateinit var itemVariationsPickerDto: ItemVariationsPickerDto

    /**
     * Stays null unless bind ran with showQuantity, and setQuantity requires it to be non-null.
     */
    var quantityView: View? = null
    /**
     * Holds one row per variation attribute, in the order bind adds them; bind appends and never
     * clears, so every call adds more rows.
     */
    val attributeRowViews = ArrayList<AttributeRowView>()
    /**
     * Starts at 1 (DEFAULT_VALUE + 1) and is the quantity that getSavedState and
     * getSelectedVariation report.
     */
    private var quantity = DEFAULT_VALUE + 1

    init {
        LayoutInflater.from(context).inflate(VariationsLayoutIds.var_item_view, this, true)
        orientation = VERTICAL
    }

    /**
     * When the bound item is null, this is false for any itemId.
     */
    fun isSameItem(itemId: String) = itemVariationsPickerDto.item?.id == itemId

    fun bind(dto: ItemVariationsPickerDto?, savedItemState: SavedItemState?, isLast: Boolean, fragmentManager: FragmentManager) {
        // Returns without binding when dto or its item is null, which leaves
        // itemVariationsPickerDto unset.
        if (dto?.item == null) return

        itemVariationsPickerDto = dto
        //Here we set the step label
        if(dto.stepLabel.isNotEmpty()) {
            // The label is only ever made visible here; a blank stepLabel leaves the visibility
            // the layout gives it.
            labelStep.visibility = View.VISIBLE
            labelStep.text = dto.stepLabel
        }

        val item = dto.item!!
        findViewById<TextView>(ResourceIds.itemTitle).text = item.title

        // When price is null, the price text is left untouched.
        item.price?.let { price ->
            findViewById<TextView>(ResourceIds.itemPrice).text =
                if (price.value != null && !(price.value!! <= 0.0) && price.currencySymbol != null) {
                    val formatter = NumberFormat.getNumberInstance(CountryConfigManager.c()) as DecimalFormat
                    // Whole values print with no fraction, so 20.0 with symbol $ shows as "$ 20".
                    if (price.value!! % 1 == 0.0) {
                        val priceDecimalAmount = formatter.format(price.value!!)
                        SpannableString(
                            "%s %s".format(price.currencySymbol, priceDecimalAmount)
                        )
                    } else {
                        formatter.minimumFractionDigits = 2
                        val priceDecimalAmount = formatter.format(price.value!!)
                        val decimalSeparator = formatter.decimalFormatSymbols.decimalSeparator.toString()
                        // With a period separator, 1234.5 formats as "1,234.50", so span = 8 - 5 -
                        // 1 = 2; removing the separator gives "$ 1,23450", and the last 2
                        // characters, "50", get the superscript span. span counts every digit
                        // after the separator.
                        val span = priceDecimalAmount.length -
                                priceDecimalAmount.indexOf(decimalSeparator) - 1
                        val priceWithoutDecimalAmount = priceDecimalAmount.replace(decimalSeparator,"")
                        val spannable = SpannableString(
                            "%s %s".format(price.currencySymbol, priceWithoutDecimalAmount)
                        )
                        spannable.setSpan(
                            PriceFormatter.TopAlignSuperscriptSpan(),
                            spannable.length - span, spannable.length, 0
                        )
                        spannable
                    }
                } else SpannableString("")

        }

        val container = findViewById<ViewGroup>(ResourceIds.attributesContainer)

        dto.itemVariations?.variationAttributes?.forEach {
            val attributeRowView = AttributeRowView(context)
            attributeRowView.bind(
                it, savedItemState?.selectedValues?.get(it.attributeId)
            )
            // An attribute with only one value gets no click handler, so its row opens no picker.
            if (!it.hasUniqueValue()) {
                attributeRowView.setOnClickListener {
                    openAttributePicker(attributeRowView, dto, this@VariationsItemView, fragmentManager)
                }
            }
            container.addView(attributeRowView)
            attributeRowViews.add(attributeRowView)
        }

        if (dto.showQuantity) {
            // The quantity row reuses the attribute row layout.
            val layout = LayoutInflater.from(context).inflate(
                VariationsLayoutIds.var_attribute_row, container, false
            )
            quantityView = layout

            // A saved selectedStock takes precedence over the dto's default quantity.
            setQuantity(if (savedItemState != null && savedItemState.selectedStock != null) {
                savedItemState.selectedStock!!
            } else {
                itemVariationsPickerDto.quantity
            })

            layout.setOnClickListener { openQuantityPicker(this@VariationsItemView) }
            container.addView(layout)
        }

        // Every item except the last hides divider and drops the container's top margin, while the
        // last item hides itemViewDivider instead.
        if (!isLast) {
            divider.visibility = View.GONE
            val containerParams = container.layoutParams as ViewGroup.MarginLayoutParams
            containerParams.topMargin = 0
        } else {
            findViewById<View>(ResourceIds.itemViewDivider).visibility = View.GONE
        }

        // This runs after the rows are bound, so any restored selection already decides the image.
        updateVariationImage()
    }

    fun allAttributesSelected(): Boolean {
        // Every row gets showEmptyState, not only the unselected ones; when there are no rows, the
        // method returns true.
        if (attributeRowViews.any { it.getSelectedValue() == null }) {
            attributeRowViews.forEach {
                it.showEmptyState()
            }
            return false
        }
        return true
    }

    /**
     * This code analyses all possible variations and finds
     * the filtered variation. To do this, it checks the initial IDs
     * from the current item, and intersects them with the IDs of every
     * selected attribute value, in this way at the end we can take
     * the first variation. Then we load the src img from that variation,
     * or from the item when no variation matches.
     */
    fun updateVariationImage() {
        // intersect returns a new set, so the dto's allVariations is never changed here.
        var currentVar = itemVariationsPickerDto.allVariations

        getSelectedValueList().entries.forEach { entry ->
            val listIds = HashSet<Long>()
            itemVariationsPickerDto.itemVariations?.variationAttributes?.forEach {
                if (it.attributeId == entry.key) {
                    // The ids come from the value in the attribute list that equals the selected
                    // one.
                    listIds.addAll(
                        it.values.firstOrNull { atteVal -> atteVal == entry.value }?.possibleVariationIds!!
                    )
                }
            }
            // For example, allVariations {1,2,3}, a selected color whose value lists {2,3} and a
            // selected size listing {3,4} leave {3}.
            currentVar = currentVar.intersect(listIds).toHashSet()
        }

        var currentVariation: VariationDto? = null
        if (currentVar.isNotEmpty()) {
            // When several ids remain, this takes whichever one the set yields first.
            val id = currentVar.first()
            currentVariation = itemVariationsPickerDto.itemVariations?.variations?.find {
                it.variationId == id
            }
        }


        val context = CanvasContext.Builder()
            .withContext(this.context.toString())
            .withProject("ItemView")
            .build()
            .getOrNull()

        // If the CanvasContext can't be built, the image stays as it was.
        if (context != null) {

            val imgSrc = if (currentVariation != null) {
                currentVariation.pictures.getOrNull(0)?.src
            } else {
                itemVariationsPickerDto.item?.picture?.src
            }

            // An empty or missing source also leaves the current image in place.
            if (!imgSrc.isNullOrEmpty()) {
                variationImage.setImageSource(imgSrc)
                variationImage.loadImage(context)
            }
        }
    }

    fun getItemId() = itemVariationsPickerDto.item?.id

    fun getSavedState(): SavedItemState {
        // Requires a bound item with a non-null id.
        return SavedItemState(
            itemVariationsPickerDto.item?.id!!,
            getSelectedValueList(),
            quantity
        )
    }

    fun getSelectedValueList(): HashMap<String, AttributeValueDto> {
        val selectedValues = HashMap<String, AttributeValueDto>()

        attributeRowViews.forEach {
            val name = it.variationAttributeDto.attributeId
            val value = it.getSelectedValue()

            // Rows with no attributeId or no selection are skipped, and when rows share an
            // attributeId the later one wins.
            if (name != null && value != null) {
                selectedValues[name] = value
            }
        }
        return selectedValues
    }

    fun getSelectedVariation(): BundleItem {
        // Unlike updateVariationImage, this intersects with the selected values' own
        // possibleVariationIds.
        var allPossibleVariations: HashSet<Long> = itemVariationsPickerDto.allPossibleVariations

        getSelectedValueList().entries.forEach { entry ->
            allPossibleVariations =
            allPossibleVariations.intersect(entry.value.possibleVariationIds as Collection<Long>)
                .toHashSet()
        }
        // Report when the possible variation ids are empty
        if(allPossibleVariations.size == 0){
            AppMonitoring.e.addCustomError(java.lang.Exception("getAllPossibleVariations Empty"), emptyMap())
        }

        // The variation id is the first remaining id, or null when none remain.
        return BundleItem(
            itemVariationsPickerDto.item?.id!!,
            allPossibleVariations.firstOrNull(),
            quantity
        )
    }

    fun setAttribute(attributeId: String, attributeValueDto: AttributeValueDto){
        // Counts the variations that would remain if attributeValueDto were combined with the
        // current selection.
        val possibleVariations = itemVariationsPickerDto.getPossibleVariations(
                attributeId, attributeValueDto, getSelectedValueList()).size

        // When none would remain, every row is cleared first, so only the new value stays
        // selected.
        if(possibleVariations < 1){
            attributeRowViews.forEach{
                it.setAttribute(null)
            }
        }
        attributeRowViews.forEach{
            if(it.variationAttributeDto.attributeId == attributeId){
                it.setAttribute(attributeValueDto)
            }
        }
        // Any change of attribute resets the quantity to 1 when a quantity row exists.
        if(quantityView != null){
            setQuantity(DEFAULT_VALUE + 1)
        }
        updateVariationImage()
    }

    fun setQuantity(newQuantity: Int) {
        // Writes the label and the number into the reused row's name and value views, and throws
        // when no quantity row exists.
        quantityView!!.findViewById<TextView>(ResourceIds.attributeName).text = resources.getText(
            StringResourceIds.var_quantity)
        quantityView!!.findViewById<TextView>(ResourceIds.attributeValue).text = newQuantity.toString()
        quantity = newQuantity
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
