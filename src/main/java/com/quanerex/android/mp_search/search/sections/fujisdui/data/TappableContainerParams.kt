/*
 * Carries a tappable container's settings: the component model it wraps, an optional tap action
 * and radius values, and a width flag.
 */
package com.quanerex.android.mp_search.search.sections.fujisdui.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIRadiusValues

/**
 * onTap and radius default to null and fillMaxWidth to false, although fillMaxWidth may also be
 * set to null.
 */
@Model
@Immutable
data class TappableContainerParams(

    val content: FujiSDUIComponentModel,

    val onTap: FujiSDUIActionModel? = null,

    val radius: FujiSDUIRadiusValues? = null,

    val fillMaxWidth: Boolean? = false
)
