/*
 * Wraps a nullable list of SDUI component models as item content.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

data class XSellContentModel(
    val items: List<FujiSDUIComponentModel>?
)
