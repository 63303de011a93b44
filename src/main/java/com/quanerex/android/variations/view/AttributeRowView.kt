/*
 * Shows one variation attribute as a row with its name, the chosen value and that value's picture.
 * The init block inflates var_attribute_row into this view, so the lazy view lookups resolve
 * against it. bind must run before setAttribute or showEmptyState, because both read the lateinit
 * attribute. setAttribute is the only place that updates `selectedValue` and the value views.
 * showEmptyState marks the row as an error only while nothing is chosen, and the next setAttribute
 * call restores the normal name and colour.
 */
package com.quanerex.android.variations.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.variations.R
import com.quanerex.android.variations.model.AttributeValueDto
import com.quanerex.android.variations.model.VariationAttributeDto

/**
 * Row item with an attribute name and its current selected value.
 */
class AttributeRowView(context: Context) : FrameLayout(context) {

    private val attributeName: TextView by lazy { findViewById<TextView>(R.id.attributeName) }
    private val attributeValue: TextView by lazy { findViewById<TextView>(R.id.attributeValue) }
    private val picture: CanvasImageView by lazy { findViewById<CanvasImageView>(R.id.picture) }

    lateinit var variationAttributeDto: VariationAttributeDto

    /**
     * Null means no value is chosen; an attribute with a single value never stays null after
     * setAttribute.
     */
    var selectedValue: AttributeValueDto? = null

    fun bind(attributeDto: VariationAttributeDto, dto: AttributeValueDto?) {
        variationAttributeDto = attributeDto
        attributeName.text = context.getString(R.string.var_attribute_name_template, variationAttributeDto.name)
        attributeValue.setText(R.string.var_choose)
        // With no value passed, a preselected value is used first. Otherwise a single-value
        // attribute is filled through setAttribute(null), which picks its only value. Otherwise
        // the row keeps the choose text.
        if (dto == null) {
            if (variationAttributeDto.hasPreSelected()) {
                setAttribute(variationAttributeDto.preSelectedValue)
            } else if (variationAttributeDto.hasUniqueValue()) {
                setAttribute(null)
            }
        } else {
            setAttribute(dto)
        }
    }

    fun showEmptyState() {
        // Swaps the name for the empty-choice text in the error colour and hides the value, but
        // only while nothing is selected.
        if (selectedValue == null) {
            attributeName.text = resources.getString(
                R.string.var_attribute_empty_choice,
                variationAttributeDto.name
            )
            attributeName.setTextColor(ContextCompat.getColor(context, R.color.ui_components_error_color))
            attributeValue.visibility = View.GONE
        }
    }

    fun setAttribute(dto: AttributeValueDto?) {
        selectedValue = dto
        // A single-value attribute ignores the passed value, hides the arrow and always shows
        // values[0].
        if (variationAttributeDto.hasUniqueValue()) {
            findViewById<View>(R.id.attributeArrow).visibility = View.GONE
            selectedValue = variationAttributeDto.values[0]
        }
        if (selectedValue != null) {
            attributeValue.text = selectedValue!!.name
            if (selectedValue!!.picture != null) {
                picture.visibility = View.VISIBLE
                picture.setImageSource(selectedValue!!.picture!!.src!!)
                // If no canvas context is built, the image source is set but not loaded.
                val context = CanvasContext.Builder()
                    .withContext(context.toString())
                    .withProject("AttributeDialog")
                    .build()
                    .getOrNull()
                context?.let { picture.loadImage(it) }
            }
        } else {
            attributeValue.setText(R.string.var_choose)
            picture.visibility = View.GONE
        }
        // Restores the colour and name text that showEmptyState may have replaced.
        attributeName.setTextColor(ContextCompat.getColor(context, R.color.ui_meli_dark_grey))
        attributeName.text = context.getString(R.string.var_attribute_name_template, variationAttributeDto.name)
        attributeValue.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // Attaches the inflated layout directly to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.var_attribute_row, this, true)
    }
}
