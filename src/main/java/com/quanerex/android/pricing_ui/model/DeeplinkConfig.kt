/*
 * Serializable pair of an id and a deeplink string.
 */
package com.quanerex.android.pricing_ui.model

import java.io.Serializable

class DeeplinkConfig(
    val id: String,
    val deeplink: String
):Serializable
