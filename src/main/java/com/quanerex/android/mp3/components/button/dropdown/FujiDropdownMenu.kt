@file:JvmName("FujiDropdownMenuKt")

package com.quanerex.android.mp3.components.button.dropdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * The popup menu of Fuji dropdowns: shown while [expanded], dismissed through
 * [onDismissRequest] (outside tap or back), drawn on the primary surface with the theme's
 * rounded corners.
 */
@Composable
fun FujiDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        shape = RoundedCornerShape(FujiTheme.borders.radius400),
        containerColor = FujiTheme.colors.surfacePrimaryDefault,
        content = content,
    )
}
