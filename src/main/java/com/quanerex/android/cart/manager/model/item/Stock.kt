/*
 * Serializable model that wraps a single stock text string.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Stock(val text: String) : Serializable
