/*
 * Serializable model tying a bundleId to the list of options selected for it.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ItemKit(
    val bundleId: String,
    val selectedOptions: List<ItemKitSelectedOption>
) : Serializable
