/*
 * Serializable value pairing a date with a list of deeplink configurations.
 */
package com.quanerex.android.mlwebkit.internaldeeplinks.model

import java.io.Serializable
import java.util.Date

data class DeeplinkLocalStorage(
    val lastDate: Date,
    val configs: List<DeeplinksData>,
) : Serializable
