/*
 * Serializable model pairing a cross-selling row's title text with its color string.
 */
package com.quanerex.android.navigation.menu.row.crosssellingflox

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TitleData(val text: String, val color: String) : Serializable
