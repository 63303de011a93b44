package com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * A gson-compatible TypeAdapterFactory for a specific type hierarchy. This factory can be used for
 * polymorphic type adapters.
 */
class RuntimeTypeAdapterFactory<T>(val baseType: Class<*>) : TypeAdapterFactory {

    val labelToSubtype = LinkedHashMap<String, Class<*>>()

    /**
     * Registers [subtype] with [label] so it can be decoded.
     *
     * @throws IllegalArgumentException if [label] has already been registered on this type adapter.
     */
    fun registerSubtype(subtype: Class<*>, label: String) {
        // Only labels are checked for uniqueness; the same subtype may still be registered under
        // several labels.
        require(!(labelToSubtype.containsKey(label))) { "types and labels must be unique" }
        labelToSubtype[label] = subtype
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only an exact raw-type match is handled; subtypes of baseType get null, so their
        // adapters come from other factories.
        if (type.rawType != baseType) return null
        val delegates = mutableMapOf<String, TypeAdapter<*>>()
        labelToSubtype.forEach {
            // getDelegateAdapter skips this factory, so a subtype never resolves back to this
            // adapter. Delegates are captured when create runs.
            delegates[it.key] = gson.getDelegateAdapter(this, TypeToken.get(it.value))
        }
        return RuleTypeAdapter(delegates)
    }

}
