/*
 * A full-width header row that inflates its layout into itself at construction and shows the title
 * property, converted from HTML, in the bound title view.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credit_card.statements.StatementsResourceIds
import com.quanerex.android.credit_card.statements.databinding.HeaderRowBinding
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

internal class HeaderRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflatedView: View = inflate(context, StatementsResourceIds.credit_card_statements_header, this)
    /**
     * The binding is created on first access to mBinding and reused after that.
     */
    private val bindingLazy: Lazy<HeaderRowBinding> = lazy { HeaderRowBinding.bind(inflatedView) }
    val mBinding: HeaderRowBinding
        get() = bindingLazy.value

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * The empty default is never written to the view, so the layout's own text shows until title
     * is assigned.
     */
    var title: String = ""
        set(value) {
            field = value
            mBinding.title.text = value.getTextFromHtml(context)
        }
}
