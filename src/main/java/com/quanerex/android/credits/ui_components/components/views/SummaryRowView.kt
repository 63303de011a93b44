/*
 * Shows a summary card with four text lines, named label, value, detail and subvalue, and shows
 * each line only when its text is not empty. The text, the value style and all four text sizes
 * come from XML attributes read once in init. Later assignments to the four properties update the
 * same views. Each setter first decides visibility and then sets the text after passing it through
 * getTextFromHtml.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.withStyledAttributes
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.ComponentStyles
import com.quanerex.android.credits.ui_components.components.databinding.SummaryDetailBinding
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.ui.UiDimensions

/**
 * Extends CardContainerView, so card behavior comes from that parent; this class only adds the
 * inflated summary content.
 */
class SummaryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardContainerView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first use; the view properties below read their children from it
     * lazily.
     */
    private val binding: SummaryDetailBinding by lazy {
        SummaryDetailBinding.inflate(LayoutInflater.from(context), this)
    }

    // View references
    val labelView: TextView by lazy { binding.summaryLabel }
    val valueView: TextView by lazy { binding.summaryValue }
    val detailView: TextView by lazy { binding.summaryDetail }
    val subvalueView: TextView by lazy { binding.summarySubvalue }

    // Properties
    var label: String = ""
        set(value) {
            // An empty string hides the view with GONE, and any other string shows it.
            field = value
            updateVisibility(labelView, value)
            labelView.text = getTextFromHtml(value, context)
        }

    var value: String = ""
        set(value) {
            field = value
            updateVisibility(valueView, value)
            valueView.text = getTextFromHtml(value, context)
        }

    var detail: String = ""
        set(value) {
            field = value
            updateVisibility(detailView, value)
            detailView.text = getTextFromHtml(value, context)
        }

    var subvalue: String = ""
        set(value) {
            field = value
            updateVisibility(subvalueView, value)
            subvalueView.text = getTextFromHtml(value, context)
        }

    /**
     * The four text properties are set before the appearance and sizes, so their setters decide
     * visibility from the XML values.
     */
    init {
        // Bind layout
        SummaryDetailBinding.bind(binding.root)

        context.withStyledAttributes(
            attrs,
            ComponentStyleables.SummaryRowView,
            defStyleAttr
        ) {
            val mediumTextSize = context.resources.getDimension(UiDimensions.ui_fontsize_medium)
            val xsmallTextSize = context.resources.getDimension(UiDimensions.ui_fontsize_xsmall)

            // A missing attribute gives null, which orEmpty turns into an empty string, so that
            // line starts hidden.
            label = getString(ComponentStyleables.SummaryRowView_SummaryRowView_label).orEmpty()
            value = getString(ComponentStyleables.SummaryRowView_SummaryRowView_value).orEmpty()
            subvalue = getString(ComponentStyleables.SummaryRowView_SummaryRowView_subvalue).orEmpty()
            detail = getString(ComponentStyleables.SummaryRowView_SummaryRowView_detail).orEmpty()

            // Without the attribute, the value view falls back to the SummaryRowSemibold style.
            val valueTextAppearance = getResourceId(
                ComponentStyleables.SummaryRowView_SummaryRowView_valueTextAppearance,
                ComponentStyles.SummaryRowSemibold
            )
            valueView.setTextAppearance(context, valueTextAppearance)

            // Sizes are set after setTextAppearance because a text appearance can carry its own
            // size that would otherwise win. getDimension returns pixels, hence the PX unit. With
            // no labelTextSize attribute, the label uses ui_fontsize_medium.
            labelView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(ComponentStyleables.SummaryRowView_SummaryRowView_labelTextSize, mediumTextSize)
            )
            valueView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(ComponentStyleables.SummaryRowView_SummaryRowView_valueTextSize, mediumTextSize)
            )
            // Subvalue and detail fall back to ui_fontsize_xsmall instead of ui_fontsize_medium.
            subvalueView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(ComponentStyleables.SummaryRowView_SummaryRowView_subvalueTextSize, xsmallTextSize)
            )
            detailView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(ComponentStyleables.SummaryRowView_SummaryRowView_detailTextSize, xsmallTextSize)
            )
        }
    }

    // Helper functions
    private fun updateVisibility(view: View, text: String) {
        // GONE rather than INVISIBLE, so an empty line gives up its space in the card.
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
