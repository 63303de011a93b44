/*
 * An optional id and an optional Icon; equality is by reference only.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class VerticalHighlightImage(val id: String?, val icon: Icon?) : Serializable
