/*
 * Builds cache settings from either a FujiCacheable annotation or response headers. The settings
 * are a TTL plus the request parameters that identify a cached response.
 */
package com.quanerex.android.mp3.common.cache.model

import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.serialization.GsonParser
import okhttp3.Headers
import kotlin.text.toIntOrNull

data class PersistenceData(
    val ttl: TTL,
    val idempotency: List<RequestParameter>
) {
    companion object {
        /**
         * Returns null when the annotation or its ttl is null. Idempotency parameters start with a
         * null value, which withValueFrom can fill from a request.
         */
        fun fromAnnotation(annotation: FujiCacheable?) = annotation?.let { cacheable ->
            cacheable.ttl?.let { ttl ->
                PersistenceData(
                    ttl = TTL(ttl.duration, TTL.Unit.valueOf(ttl.unit.name)),
                    idempotency = cacheable.idempotency.map { RequestParameter(it.type, it.name, null) }
                )
            }
        }

        fun fromHeaders(headers: Headers?) = headers?.let {
            // A missing or non-integer header such as "abc" gives null, so no PersistenceData is
            // built. Otherwise the idempotency header must deserialize to a list, or !! throws.
            val ttlMinutes = it["X-FujiCache-Ttl-Mins"]?.toIntOrNull()
            ttlMinutes?.let { m ->
                PersistenceData(
                    ttl = TTL(m, TTL.Unit.MINUTE),
                    idempotency = GsonParser.getInstance().deserialize<List<RequestParameter>>(
                        it["X-FujiCache-Idempotency"],
                        object : TypeToken<List<RequestParameter>>() {}.type
                    )!!
                )
            }
        }
    }
}
