package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun BoxScope.Divider(
    dividerBorderWidth: Dp,
    dividerColor: Color,
) {
    // Being a Spacer, the divider only draws a filled line of dividerBorderWidth height across the
    // full width.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(dividerBorderWidth)
            .align(alignment = Alignment.BottomCenter)
            .background(dividerColor),
    )
}
