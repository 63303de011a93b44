/*
 * Pairs an optional activity amount with an optional date-time string, and both default to null.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ActivityAmountDate(val amount: ActivityAmount? = null, val dateTime: String? = null)
