/*
 * Drawer header model with a required profile, an optional search bar and its own SDUI content
 * component.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

@Model
internal data class HeaderDM(
    val profile: ProfileDM,
    val search: SearchDM?,
    val content: FujiSDUIComponentModel,
)
