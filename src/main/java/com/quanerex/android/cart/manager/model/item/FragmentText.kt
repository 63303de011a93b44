/*
 * Serializable model that holds a type string together with its value string.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FragmentText(
        val type: String,
        val value: String) : Serializable
