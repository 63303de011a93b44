/*
 * Server payload for the pill, with a non-null title and accessibility text. onTap may be null,
 * and then the pill has no navigation.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Immutable
@Model
internal data class MeliPlusPillParams(
    val title: String,
    val accessibilityText: String,
    val onTap: FujiSDUIActionModel?,
)
