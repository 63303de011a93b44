/*
 * Draws a loading skeleton for an input row: a small shimmering square, an 8 dp gap and a wide
 * shimmering bar.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions.shimmerModifier

/**
 * Emits three children with no layout of its own, so the caller's scope arranges them. Inside a
 * Row, they span 20 + 8 + 318 = 346 dp and stand 36 dp tall.
 */
internal val DefaultInputPlaceholderLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(20.dp)
            .shimmerModifier()
    )

    Spacer(modifier = Modifier.width(8.dp))

    Box(
        modifier = Modifier
            .width(318.dp)
            .height(36.dp)
            .shimmerModifier()
    )
}
