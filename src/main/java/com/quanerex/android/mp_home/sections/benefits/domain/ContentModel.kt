/*
 * Wraps the list of component models that make up a benefit's content.
 */
package com.quanerex.android.mp_home.sections.benefits.domain

import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

data class ContentModel(
    val items: List<FujiSDUIComponentModel>
)
