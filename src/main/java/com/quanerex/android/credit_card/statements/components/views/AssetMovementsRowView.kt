/*
 * Custom horizontal-row LinearLayout that inflates the asset movements row layout into itself.
 * Callers drive it only by assigning properties. Each setter stores the value and immediately
 * pushes it into the bound child views: HTML-formatted text, an image loaded by resource name,
 * colour strings resolved through ViewUtils, and chevron visibility. The initial property values
 * do not run their setters, so the inflated layout's own state stays in place until a property is
 * assigned.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.AssetMovementsRowBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class AssetMovementsRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Binds lazily to this view. The layout has already been inflated into it by the rootView
     * initializer, which runs during construction before any setter can reach the binding.
     */
    val mBinding by lazy { AssetMovementsRowBinding.bind(this) }

    private val rootView: View =
        inflate(context, StatementsLayouts.credit_card_statements_asset_movements_row_layout, this)

    init {
        // Fills the parent's width and wraps the content height, replacing any layout params set
        // from XML attributes.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    var imageId: String = ""
        set(value) {
            field = value
            // An empty name is skipped, so the previously loaded image stays.
            if (value.isNotEmpty()) ViewUtils.loadDrawableByName(mBinding.image, value)
        }

    var imageTintColor: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                // The resolved colour is applied as a colour filter that tints the image. An empty
                // value keeps the current tint.
                mBinding.image.setColorFilter(ViewUtils.resolveColor(context, value))
            }
        }

    var title: String = ""
        set(value) {
            field = value
            mBinding.title.text = value.getTextFromHtml(context)
        }

    var detail: String = ""
        set(value) {
            field = value
            mBinding.detail.text = value.getTextFromHtml(context)
        }

    var amount: String = ""
        set(value) {
            field = value
            mBinding.amount.text = value.getTextFromHtml(context)
        }

    var amountDetail: String = ""
        set(value) {
            field = value
            mBinding.amountDetail.text = value.getTextFromHtml(context)
            // Any assignment, even an empty string, makes this line visible. No shown setter hides
            // it again.
            mBinding.amountDetail.visibility = View.VISIBLE
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) setBackgroundColor(ViewUtils.resolveColor(context, value))
        }

    var withChevron: Boolean = true
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the chevron's space, so the row layout does not
            // shift when it is hidden.
            mBinding.chevron.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }


    companion object {
        private const val DEFAULT_STATE = 0
    }
}
