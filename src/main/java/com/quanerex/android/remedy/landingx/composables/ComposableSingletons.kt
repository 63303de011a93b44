package com.quanerex.android.remedy.landingx.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Close

// Content of the AndesIconButton shown on the simple landing.
public val closeButtonIcon: @Composable RowScope.() -> Unit = {
    AndesIcon(
        Close.getClose(AndesIcons.AndesIconsSet),
        null
    )
}
