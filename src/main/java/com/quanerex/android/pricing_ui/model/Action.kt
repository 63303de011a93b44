/*
 * Holds an immutable id, text and link; implementing Serializable lets a SimpleCard carry it.
 */
package com.quanerex.android.pricing_ui.model

import java.io.Serializable

class Action(
    val id: String,
    val text: String,
    val link: String
) : Serializable
