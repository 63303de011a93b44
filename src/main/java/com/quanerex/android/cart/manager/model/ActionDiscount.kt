/*
 * Holds a discount action's id and string configuration; getFactory turns the map into JSON, reads
 * it back as the payload type that matches the id, and wraps the result in a Factory.
 */
package com.quanerex.android.cart.manager.model

import com.google.gson.Gson
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActionDiscount(
    var id: String,
    var configuration: HashMap<String, String>
) : Serializable {

    fun getFactory(): Factory<*>? {
        val configuration = Gson().toJson(configuration)
        return when (id) {
            // Only open_discounts maps to a payload, a DeepLink; any other id returns null.
            Factory.OPEN_DISCOUNTS_ID -> Factory(Gson().fromJson(configuration, DeepLink::class.java))
            else -> null
        }
    }

    class Factory<out T: Any>(val result: T): Serializable {
        companion object {
            const val OPEN_DISCOUNTS_ID = "open_discounts"
        }
    }

}
