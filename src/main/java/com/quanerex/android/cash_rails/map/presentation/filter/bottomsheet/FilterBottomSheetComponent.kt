/*
 * Hosts a bottom sheet view and fills it with a FilterBottomSheetFragment on demand.
 * showBottomSheet first stores the view attrs, accessibility attrs, event callback, view type and
 * expand/collapse lambdas in the shared FilterBottomSheetFragment.pendingConfig slot. Only then
 * does it create the fragment and configure the sheet, so that slot must be set before the
 * fragment is handed over. The same fragment instance is passed both as the sheet's content and as
 * its listener.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.cash_rails.map.databinding.FilterBottomSheetBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.FilterMapUiEvent
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetParams
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetViewAttrs

internal class FilterBottomSheetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
) : ConstraintLayout(context, attrs, defStyleAttr), i {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Inflation happens on first access and attaches the layout to this view as its child.
     */
    private val binding: FilterBottomSheetBinding by lazy {
        FilterBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showBottomSheet(
        filterBottomSheetViewAttrs: FilterBottomSheetViewAttrs,
        accessibilityStateAttrs: AccessibilityStateAttrs?,
        onFilterEvent: (FilterMapUiEvent) -> Unit,
        parentFragmentManager: FragmentManager,
        typeView: String,
    ) {
        val sheet = binding.sheet
        FilterBottomSheetFragment.pendingConfig = FilterBottomSheetParams(
            filterBottomSheetViewAttrs = filterBottomSheetViewAttrs,
            accessibilityStateAttrs = accessibilityStateAttrs,
            onFilterEvent = onFilterEvent,
            typeView = typeView,
            onExpand = { sheet.expand() },
            onCollapse = { sheet.collapse() },
        )

        val fragment = FilterBottomSheetFragment()
        sheet.F()
        sheet.setCollapsableOnBack(true)
        sheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
        sheet.setContent(parentFragmentManager, fragment)
        sheet.setBottomSheetFullScreen()
        sheet.setBottomSheetListener(fragment)
    }

    /**
     * These overrides return Unit and do nothing.
     */
    override fun Y2() = Unit

    override fun h() = Unit

    override fun l() = Unit

    override fun v() = Unit
}
