/*
 * Serializable model naming one selected item by its id, together with its quantity.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ItemKitSelectedOption(
    val itemId: String,
    val quantity: Int
) : Serializable
