package com.quanerex.android.flox.engine.performers.request

import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.storage.FloxStorage

/**
 * Turns the parameters of a request event into the map that is sent: each parameter's value is
 * read from the flox storage when it names a storage key, else taken as given. When the storage
 * is synced into this part of the request, every stored value goes too (the parameters win over
 * stored values of the same key). Null values are left out.
 */
object RequestParamsMapper {

    @JvmStatic
    fun toMap(
        params: List<FloxRequestParameter>?,
        storage: FloxStorage<*>,
        includeStorage: Boolean,
    ): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        if (includeStorage) {
            storage.readAll().forEach { (key, value) -> if (value != null) result[key] = value }
        }
        params?.forEach { param ->
            val key = param.key ?: return@forEach
            val value: Any? = param.storageKey?.takeIf { it.isNotEmpty() }?.let { storage.read(it) } ?: param.value
            if (value != null) result[key] = value
        }
        return result
    }
}
