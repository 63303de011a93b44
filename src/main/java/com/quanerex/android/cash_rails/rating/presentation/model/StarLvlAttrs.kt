/*
 * One star level; isSelected is mutable but still counts in equals and hashCode.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class StarLvlAttrs(val lvl: Int, var isSelected: Boolean = false)
