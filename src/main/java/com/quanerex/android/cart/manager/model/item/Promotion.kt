/*
 * Serializable model carrying a promotion's label, icon and color, all as required strings.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Promotion(
    val label: String,
    val icon: String,
    val color: String): Serializable
