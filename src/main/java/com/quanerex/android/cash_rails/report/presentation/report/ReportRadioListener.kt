/*
 * Writes straight into ReportFragment: it changes its nullable binding, which is skipped silently
 * when null, calls its keyboard helper and view model, and sets the shared static selectedOption
 * last. A position outside reportItems throws at the first lookup, before any state changes.
 */
package com.quanerex.android.cash_rails.report.presentation.report

import android.view.View
import com.quanerex.android.andesui.radiobuttongroup.a
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.OptionAttrs

// Shows the free-text field only for "open" options and remembers the selected option.
internal class ReportRadioListener(
    private val fragment: ReportFragment,
    private val reportItems: List<OptionAttrs>
) : a {
    override fun d(position: Int) {
        // This is an exact lowercase match, so any other type string, even one with different
        // casing, hides the field.
        if (reportItems[position].type == "open") {
            fragment.binding?.otherTextField?.visibility = View.VISIBLE
        } else {
            fragment.binding?.otherTextField?.visibility = View.GONE
            fragment.hideKeyboard()
        }
        fragment.viewModel.processUiEvent(ReportUiEvent.DismissUiEvent)
        ReportFragment.selectedOption = reportItems[position]
    }
}
