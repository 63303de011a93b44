package com.mercadopago.ml_esc_manager.extensions

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/**
 * Retrieves and returns a serializable map if the provided key exists within the bundle and
 * contains a valid value.
 *
 * This method is used to extract a map of elements from a bundle, specifically of serializable
 * objects. Values that are not of type [T] are skipped.
 *
 * @param key the key associated with the map in the bundle.
 * @return a HashMap containing the extracted elements. If the key is not found or the value is
 * invalid, an empty HashMap is returned.
 */
inline fun <reified T : Serializable> Bundle?.getSerializableMap(key: String): HashMap<String, T> {
    // A null receiver, a missing key or a value that is not a Bundle leaves the returned map empty
    // instead of throwing.
    return HashMap<String, T>().apply {
        this@getSerializableMap?.getBundle(key)?.also { bundle ->
            bundle.keySet().forEach { key ->
                bundle.getSerializable(key)?.let {
                    // The type check works only because T is reified; entries of other types are
                    // dropped, so a mixed bundle yields a partial map.
                    if (it is T) {
                        this[key] = it
                    }
                }
            }
        }
    }
}

/**
 * Puts the entries of [map] into a new [Bundle] stored in this [Intent] under [key].
 *
 * If the [Intent] is non-null, a new [Bundle] is created and populated with the key-value pairs.
 * The bundle is then placed inside the specified key in the intent. The added elements are of
 * serializable type.
 *
 * @param key the key to associate with the map within the intent.
 * @param map the map containing the key-value pairs to add to the bundle.
 */
fun Intent?.putSerializableMap(key: String, map: Map<String, Serializable>) {
    // A null intent makes this a no-op.
    this?.also { i ->
        Bundle().also { b ->
            map.forEach { entry ->
                entry.value?.also { value ->
                    b.putSerializable(entry.key, value)
                }
            }
            // This replaces any extra already stored under key. Read it back with
            // getSerializableMap and the same key.
            i.putExtra(key, b)
        }
    }
}
