/*
 * Drawer header model combining profile and search sections with extra FujiSDUIComponentModel
 * content.
 */
package com.quanerex.android.mp3.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

@Model
internal data class HeaderDM(
    val profile: ProfileDM,
    val search: SearchDM,
    val content: FujiSDUIComponentModel
)
