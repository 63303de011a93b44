/*
 * Pairs a date with a list of deeplink configurations in one Serializable data value.
 */
package com.quanerex.android.mlwebkit.page.deafultqueryparams.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import java.util.Date

@StabilityInferred(parameters = 0)
data class DeeplinkLocalStorage(
    val lastDate: Date,
    val configs: List<DeeplinksData>
) : Serializable
