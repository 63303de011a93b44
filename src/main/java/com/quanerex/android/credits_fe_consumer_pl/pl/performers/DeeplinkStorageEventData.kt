/*
 * Carries a deeplink url, its mode and external flag, and the names whose presence triggers
 * substitution from storage.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.performers

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DeeplinkStorageEventData(
    var external: Boolean,
    val mode: String,
    val url: String,
    val paramsFromStorage: List<String>?
):Serializable
