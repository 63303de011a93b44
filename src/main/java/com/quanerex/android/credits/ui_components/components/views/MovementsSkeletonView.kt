/*
 * Shows a shimmer placeholder made of a set number of identical skeleton movement rows. The count
 * comes from the numberOfRows XML attribute and is five when that attribute is absent. Reassigning
 * numberOfRows at any time rebuilds the rows from scratch.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.MovementsBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout
import kotlin.properties.Delegates

class MovementsSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    styleAttr: Int = DEFAULT_INT
) : BaseShimmerLayout(context, attrs, styleAttr) {

    private val binding: MovementsBinding by lazy { inflateChildBinding(MovementsBinding::inflate, true) }

    private val movementsLinearLayout: LinearLayout by lazy { binding.linearLayout }

    /**
     * Each assignment removes the existing rows, then inflates newValue copies of the row layout
     * into the linear layout. A value of zero or below leaves it empty, since repeat runs no
     * iterations for those counts.
     */
    var numberOfRows: Int by Delegates.observable(DEFAULT_NUMBER_OF_ROWS) { _, _, newValue ->
        if (movementsLinearLayout.childCount != 0) movementsLinearLayout.removeAllViews()

        repeat(newValue) {
            inflate(
                context,
                ComponentLayouts.credits_ui_components_movements_row_skeleton_layout,
                movementsLinearLayout
            )
        }
    }

    init {
        MovementsBinding.bind(binding.root)
        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_bg_color_white))
        // The assignment inside this block triggers the observer, so the XML or default rows are
        // inflated during construction; the property's initial value alone would inflate nothing.
        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.MovementsSkeletonView,
            styleAttr,
            0
        ).apply {
            numberOfRows =
                getInt(
                    ComponentStyleables.MovementsSkeletonView_MovementsSkeletonView_numberOfRows,
                    DEFAULT_NUMBER_OF_ROWS
                )
            // The TypedArray is recycled only after the row count has been read from it.
            recycle()
        }
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_ROWS = 5
        const val DEFAULT_INT: Int = 0
    }
}
