/*
 * Serializable model holding only the name of a row's arrow icon.
 */
package com.quanerex.android.navigation.menu.row.crosssellingflox

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconArrow(val name: String) : Serializable
