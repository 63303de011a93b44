/*
 * A vertical container that inflates its layout in init and exposes the rows RecyclerView and the
 * header view through lazy accessors. Callers can also append views to, or clear, a separate
 * content area.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credit_card.statements.StatementsResourceIds
import com.quanerex.android.credit_card.statements.databinding.MovementsContainerBinding

internal class MovementsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is resolved on first use, which comes after the inflation in init, so the child
     * views can be found.
     */
    private val bindingLazy: Lazy<MovementsContainerBinding> = lazy { MovementsContainerBinding.bind(rootView) }
    private val mBinding: MovementsContainerBinding
        get() = bindingLazy.value

    private val rowsLayoutLazy: Lazy<RecyclerView> = lazy { mBinding.movementsRows }
    val containerRowsLayout: RecyclerView
        get() = rowsLayoutLazy.value

    private val headerViewLazy: Lazy<MovementsHeaderView> = lazy { mBinding.movementsHeader }
    val headerView: MovementsHeaderView
        get() = headerViewLazy.value

    init {
        orientation = VERTICAL

        inflate(context, StatementsResourceIds.credit_card_statements_movements_layout, this)
    }

    /**
     * A null view is ignored. Each non-null view is appended to the end of the content area, so
     * views appear in call order.
     */
    fun addContent(view: View?) {
        view?.let { mBinding.content.addView(it) }
    }

    /**
     * Only the content area's children are removed; the views exposed by the other accessors stay
     * in place.
     */
    fun clearContent() {
        mBinding.content.removeAllViews()
    }
}
