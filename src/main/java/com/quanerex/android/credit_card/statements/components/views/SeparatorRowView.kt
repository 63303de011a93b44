/*
 * A separator row that inflates its layout into itself at construction. The separator line's
 * colour is set from the backgroundColor property.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.credit_card.statements.StatementsResourceIds
import com.quanerex.android.credit_card.statements.databinding.SeparatorRowBinding

internal class SeparatorRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflatedView: View = inflate(context, StatementsResourceIds.credit_card_statements_separator, this)
    private val bindingLazy: Lazy<SeparatorRowBinding> = lazy { SeparatorRowBinding.bind(inflatedView) }
    val mBinding: SeparatorRowBinding
        get() = bindingLazy.value

    init {
        // These are LinearLayout params, so they take effect when the parent is a LinearLayout,
        // with full width and wrap-content height.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // An empty value leaves the current colour unchanged. If the root has no children,
            // first() throws NoSuchElementException.
            if (value.isNotEmpty()) {
                // The separator line is the first child of the root layout
                mBinding.root.children.first().setBackgroundColor(n0.g(context, value))
            }
        }
}
