/*
 * Maps a loosely typed state string onto an Andes bottom sheet state value.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

fun AndesBottomSheetStateValue.Companion.parseState(state: String?): AndesBottomSheetStateValue {
    // Matching ignores case, so "Collapsed" and "COLLAPSED" both give Collapsed, while null or any
    // unrecognized text falls back to Expanded.
    return when (state?.lowercase()) {
        "initiallyexpanded" -> AndesBottomSheetStateValue.InitiallyExpanded
        "expanded" -> AndesBottomSheetStateValue.Expanded
        "collapsed" -> AndesBottomSheetStateValue.Collapsed
        "partiallyexpanded" -> AndesBottomSheetStateValue.PartiallyExpanded
        else -> AndesBottomSheetStateValue.Expanded
    }
}
