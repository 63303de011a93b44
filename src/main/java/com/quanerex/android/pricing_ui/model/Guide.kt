/*
 * Serializable guide holding its steps in list order; actions may be null, which differs from an
 * empty list.
 */
package com.quanerex.android.pricing_ui.model

import java.io.Serializable

class Guide(
    val id: String,
    val steps: List<Step>,
    val actions: List<Action>?,
):Serializable
