/*
 * Carries optional margin tokens, which StyleUtils.applyMargins parses into a StyleMargin.
 */
package com.quanerex.android.flox.engine.styling

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList

@Model
data class Style(val margin: ArrayList<String>? = null) : Serializable
