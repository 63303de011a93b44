/*
 * Top-level drawer model pairing a header with a FujiSDUIComponentModel for its content.
 */
package com.quanerex.android.mp3.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

@Model
internal data class DrawerDM(
    val header: HeaderDM,
    val content: FujiSDUIComponentModel
)
