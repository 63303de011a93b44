package com.quanerex.android.andes.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.icons.AndesIcons.AlternateIconsSet

/** The outlined close icon ([getClose]) under the name screens import. */
public val AlternateIconsSet.Close: ImageVector
    get() = getClose
