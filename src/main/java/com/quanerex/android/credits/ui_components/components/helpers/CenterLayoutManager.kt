/*
 * A LinearLayoutManager that also carries a displaced flag and two public mutable integers,
 * lastOffset and extraSpace, both starting at zero.
 */
package com.quanerex.android.credits.ui_components.components.helpers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

@StabilityInferred(parameters = 0)
class CenterLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val displaced: Boolean
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var lastOffset = 0
    var extraSpace = 0
}
