package com.quanerex.android.flox.engine.styling

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The inner spacing of a brick's view, side by side as [StyleMargin] holds the outer one; the
 * values are the resolved space tokens that View.setPadding takes.
 */
@Model
data class StylePadding(var left: Int, var top: Int, var right: Int, var bottom: Int)
