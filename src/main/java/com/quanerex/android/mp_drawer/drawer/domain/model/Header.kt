/*
 * Header of a Drawer, with a required Profile, an optional Search and its own
 * FujiSDUIComponentModel content.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

data class Header(
    val profile: Profile,
    val search: Search?,
    val content: FujiSDUIComponentModel
)
