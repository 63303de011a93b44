/*
 * Text styling values, all kept as strings: only color and fontType lack defaults, and only
 * fontType must be non-null.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Styles(val color: String?,
                  val backgroundColor: String? = null,
                  val fontFamily: String? = null,
                  val fontSize: String? = null,
                  val fontType: String
) : Serializable
