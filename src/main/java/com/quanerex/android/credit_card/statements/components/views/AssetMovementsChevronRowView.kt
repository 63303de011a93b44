/*
 * A full-width row view that inflates its layout into itself at construction and exposes
 * properties whose setters write straight into the bound child views. Text properties go through
 * getTextFromHtml before display. The image, tint and background setters do nothing for an empty
 * string, so the previous visual stays in place.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.credit_card.statements.StatementsResourceIds
import com.quanerex.android.credit_card.statements.databinding.AssetMovementsRowBinding
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

internal class AssetMovementsChevronRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating into this view at construction means the children exist before any property setter
     * touches the binding.
     */
    private val inflatedView: View = inflate(context, StatementsResourceIds.credit_card_statements_asset_movements_row_layout, this)
    /**
     * The binding is created on first access to mBinding and reused after that.
     */
    private val bindingLazy: Lazy<AssetMovementsRowBinding> = lazy { AssetMovementsRowBinding.bind(inflatedView) }
    val mBinding: AssetMovementsRowBinding
        get() = bindingLazy.value

    init {
        // The default is full width and wrap-content height, and it holds when a parent adds this
        // view without its own params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    var imageId: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                n0.r(mBinding.image, value)
            }
        }

    var imageTintColor: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                mBinding.image.setColorFilter(n0.g(context, value))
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
            // Any assignment, even an empty string, makes the detail visible, and nothing in this
            // class hides it again.
            mBinding.amountDetail.visibility = VISIBLE
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                setBackgroundColor(n0.g(context, value))
            }
        }

    /**
     * The default is never pushed to the view, so the chevron keeps its layout visibility until
     * this is assigned.
     */
    var withChevron: Boolean = true
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the chevron's space, so the other row content does
            // not shift.
            mBinding.chevron.visibility = if (value) VISIBLE else INVISIBLE
        }
}
