/*
 * Forwards top sheet summary expand and collapse callbacks to the OneTapFragment's view model as
 * summary events, and ignores plain state changes.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.view.topsheet.AndesTopSheetState
import com.mercadopago.android.px.internal.view.topsheet.TopSheetListener2

class TopSheetSummaryListener(val fragment: OneTapFragment) : TopSheetListener2 {
    override fun onSummaryExpanded() {
        // Expanded is reported as Closed, and collapsed as Opened.
        fragment.viewModel.onSummaryEvent(SummaryAction.Closed.instance)
    }

    override fun onTopSheetStateChanged(state: AndesTopSheetState) { }

    override fun onSummaryCollapsed() {
        fragment.viewModel.onSummaryEvent(SummaryAction.Opened.instance)
    }
}
