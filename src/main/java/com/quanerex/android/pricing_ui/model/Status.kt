/*
 * Serializable pair of a status string and an accompanying message.
 */
package com.quanerex.android.pricing_ui.model

import java.io.Serializable

class Status(
    val status: String,
    val message: String
) : Serializable
