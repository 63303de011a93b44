package com.quanerex.android.cart.manager.model.cartitemsquantity

import android.os.Bundle
import com.quanerex.android.commons.logging.a
import com.quanerex.android.commons.serialization.b

/**
 * Maps a [CartItemsQuantityUpdated] into a [Bundle], serialized as JSON under the "response" key.
 */
class CartItemsQuantityUpdatedMapper {
    /**
     * If the passed `value` is not null, puts it with the particular `key`
     * when it is a String; other types are only logged.
     */
    private fun <T> Bundle.putIfNotNull(key: String?, value: T?) {
        // Null values are skipped and non-String values are only logged, so the key is absent in
        // both cases.
        value?.let {
            when (value) {
                is String -> this.putString(key, value)
                else -> a.i("Bundle")
            }
        }
    }

    fun toBundle(response: CartItemsQuantityUpdated): Bundle {
        val bundle = Bundle()
        // Serialization failures are caught and logged, so callers get an empty Bundle instead of
        // an exception.
        try {
            bundle.putIfNotNull("response", gsonParse.g(response))
        }catch (e: Exception){
            e.message
            a.c("toBundle")
        }
        return bundle
    }

    private val gsonParse : b
            get() {
                return b.e()
            }

    companion object {
        private const val RESPONSE_KEY = "response"
    }

}
