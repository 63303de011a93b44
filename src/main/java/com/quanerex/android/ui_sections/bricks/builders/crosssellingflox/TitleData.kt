/*
 * Pairs the title text with its color string; both are non-null, unlike the nullable fields of
 * CrossSellingData.
 */
package com.quanerex.android.ui_sections.bricks.builders.crosssellingflox

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TitleData(val text: String, val color: String) : Serializable
