/*
 * A custom ConstraintLayout that inflates the filter cell layout, creates a FilterCellPresenter
 * and a FilterCellFragment, and reports the bottom sheet state. During construction the fragment's
 * presenter gets a reference back to this view, so it can later reach this component's presenter
 * and bottom sheet when filters are applied. Callers attach a FilterCellComponentListener, and the
 * presenter stores it.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.FilterCellComponentBinding
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellComponentListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.presenter.FilterCellPresenter
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellFragment
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellView

class FilterCellComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), FilterCellView {
    val binding: FilterCellComponentBinding
    val presenter: FilterCellPresenter
    /**
     * Created along with the view so that init can link the fragment's presenter back to this
     * component.
     */
    val fragment = FilterCellFragment()
    var fragmentManager: FragmentManager? = null

    init {
        // Inflated with attachToRoot false, so its layout params come from this parent but the
        // root is added explicitly; the binding is then bound to that inflated root, not to this.
        val view = LayoutInflater.from(context).inflate(
            InstoreLayoutIds.instore_ui_components_core_filter_cell_component_layout,
            this,
            false
        )
        addView(view)
        binding = FilterCellComponentBinding.bind(view)
        fragment.presenter.component = this
        presenter = FilterCellPresenter(this)
    }

    /**
     * Maps the Andes bottom sheet state to BottomSheetBehavior constants; any state other than
     * EXPANDED or COLLAPSED reports STATE_HALF_EXPANDED, and the value is never null despite the
     * nullable type.
     */
    val bottomSheetState: Int?
        get() = when (binding.filterCellBottomSheet.getState()) {
            AndesBottomSheetState.EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
            AndesBottomSheetState.COLLAPSED -> BottomSheetBehavior.STATE_COLLAPSED
            else -> BottomSheetBehavior.STATE_HALF_EXPANDED
        }

    @JvmOverloads
    @Deprecated(
        "AndesBottomSheet does not support setting background dim, its enabled by default"
    )
    fun setBackgroundDim(color: String = "#b3000000", animationDuration: Long = 150) {
    }

    /**
     * The fragment's state presenter reads this listener when filters are applied, so it must be
     * set before an apply can reach it.
     */
    fun setFilterCellComponentListener(filterCellComponentListener: FilterCellComponentListener) {
        presenter.listener = filterCellComponentListener
    }

    companion object
}
