/*
 * Builds a full-width row that inflates its own layout and shows a title, a subtitle and a money
 * amount. Each one is filled from a model or a plain value through a property setter. Each setter
 * stores the value and writes it straight into the matching bound child view, so the order in
 * which callers set properties decides what is shown when two setters touch the same child, such
 * as amount and amountText. The row's padding is resolved once from dimension resources during
 * construction and is switched on or off through applyPadding.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.AmountRowBinding
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * A view that shows a title, a subtitle and an amount (AndesMoneyAmount).
 */
class AmountRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent on first access, which happens in init through
     * binding.root; every setter afterwards writes into these same child views.
     */
    private val binding: AmountRowBinding by lazy {
        AmountRowBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    // Padding dimensions
    private val paddingStart = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)
    /**
     * Top and bottom share one dimension resource and start and end share another, read as whole
     * pixels because these fields are initialized during construction, before init runs.
     */
    private val paddingTop = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_12dp)
    private val paddingEnd = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)
    private val paddingBottom = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_12dp)

    companion object {
        // Used for all four sides when padding is removed.
        private const val ZERO = 0
    }

    /**
     * Sets the title TextModel
     */
    var title: TextModel? = null
        set(value) {
            // A null value leaves the title view as it was, since nothing below hides or clears
            // it; the initial null does not run this setter.
            field = value
            value?.let { textModel ->
                binding.title.apply {
                    setCustomFontStyle(TextFontStyle.fromString(textModel.fontProperties.fontStyle))
                    setCustomFontSize(FontSize.parse(textModel.fontProperties.fontSize))
                    setCustomAlignment(TextAlignment.fromString(textModel.fontProperties.alignment))
                    // Letter and line spacing are applied only when given, so a model without them
                    // keeps whatever spacing the view already had.
                    textModel.fontProperties.letterSpacing?.let { setCustomLetterSpacing(it.toFloat()) }
                    textModel.fontProperties.lineSpacing?.let { setCustomLineSpacing(it.toFloat()) }
                    textModel.withPadding?.let { setWithPadding(it) }
                    // The view is made visible before the text is set, and no setter in this class
                    // hides it again.
                    visibility = VISIBLE
                    setCustomText(textModel.text)
                }
            }
        }

    /**
     * Sets the subtitle TextModel
     */
    var subtitle: TextModel? = null
        set(value) {
            // Follows the same steps as the title setter but targets the subtitle view; a null
            // value leaves the subtitle untouched.
            field = value
            value?.let { textModel ->
                binding.subtitle.apply {
                    setCustomFontStyle(TextFontStyle.fromString(textModel.fontProperties.fontStyle))
                    setCustomFontSize(FontSize.parse(textModel.fontProperties.fontSize))
                    setCustomAlignment(TextAlignment.fromString(textModel.fontProperties.alignment))
                    textModel.fontProperties.letterSpacing?.let { setCustomLetterSpacing(it.toFloat()) }
                    textModel.fontProperties.lineSpacing?.let { setCustomLineSpacing(it.toFloat()) }
                    textModel.withPadding?.let { setWithPadding(it) }
                    visibility = VISIBLE
                    setCustomText(textModel.text)
                }
            }
        }

    /**
     * Sets the amount AndesMoneyAmountModel
     */
    var amount: AndesMoneyAmountModel? = null
        set(value) {
            field = value
            value?.let { amountModel ->
                binding.amount.apply {
                    // The value set here can later be replaced by amountText, which writes to the
                    // same view without changing this model.
                    setAmount(amountModel.amount)
                    // A color is applied only when the model has a color string and
                    // AndesColorMapper maps it to a name; otherwise the amount keeps its previous
                    // color.
                    amountModel.amountTextColor?.let { colorString ->
                        AndesColorMapper.fromString(colorString)?.let { colorName ->
                            setTextColor(colorName)
                        }
                    }
                    setCountry(amountModel.country)
                    setCurrency(amountModel.currency)
                    setDecimalsStyle(amountModel.decimalsStyle)
                    setSemiBold(amountModel.semiBold)
                    setShowIcon(amountModel.showIcon)
                    setShowZerosDecimal(amountModel.showZerosDecimal)
                    setSize(amountModel.size)
                    setType(amountModel.type)
                }
            }
        }

    /**
     * Sets the amount text
     */
    var amountText: Double = 0.0
        set(value) {
            field = value
            // Changes only the number shown, so if amount holds a model with 100.0, setting
            // amountText to 250.0 shows 250.0 while amount still returns 100.0.
            binding.amount.setAmount(value)
        }

    /**
     * Sets the background color of the row
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            // The color string is handed to ViewUtils unchanged and applied to the inner row
            // group, not to this view itself.
            ViewUtils.setGroupBackgroundColor(binding.row, value)
        }

    /**
     * Sets the title text
     */
    var titleText: String = ""
        set(value) {
            field = value
            // Sets only the text and keeps the styling from any earlier title model; an empty
            // string still makes the title visible.
            binding.title.apply {
                visibility = VISIBLE
                setCustomText(value)
            }
        }

    /**
     * Sets the subtitle text
     */
    var subtitleText: String = ""
        set(value) {
            field = value
            binding.subtitle.apply {
                visibility = VISIBLE
                setCustomText(value)
            }
        }

    /**
     * Runs after the property initializers above, so the padding fields are already resolved when
     * applyPadding reads them.
     */
    init {
        // Initialize the binding with the inflated view
        AmountRowBinding.bind(binding.root)

        // Configure ConstraintLayout params
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Apply initial padding; failures are ignored
        try {
            applyPadding(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the padding for the amount row layout
     * @param withPadding true to apply the specified padding, false to remove all padding
     */
    fun setWithPadding(withPadding: Boolean) {
        // Has the same effect as calling applyPadding directly.
        applyPadding(withPadding)
    }

    /**
     * Applies padding to the row layout
     * @param withPadding true to apply specific padding values, false to remove all padding
     */
    fun applyPadding(withPadding: Boolean) {
        // Padding goes on the inner row from the binding, not on this ConstraintLayout, so this
        // view's own padding stays unchanged.
        if (withPadding) {
            // Apply the specified paddings
            binding.row.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        } else {
            // Remove all padding
            binding.row.setPadding(ZERO, ZERO, ZERO, ZERO)
        }
    }
}
