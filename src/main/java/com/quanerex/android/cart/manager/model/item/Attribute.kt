/*
 * Serializable model pairing an attribute id and name with a Text and a list of Value entries.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Attribute(
        val id: String,
        val name: String,
        val text: Text,
        val values: List<Value>) : Serializable
