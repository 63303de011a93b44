/*
 * Initial carries no data, while ProductSelectionReady wraps the ISProductSelection that the UI
 * renders.
 */
package com.quanerex.android.instore.framework.ui.states

import com.quanerex.android.instore.models.productselection.ISProductSelection

sealed class ProductSelectionState {

    data object Initial : ProductSelectionState()

    data class ProductSelectionReady(val productSelection : ISProductSelection) : ProductSelectionState()
}
