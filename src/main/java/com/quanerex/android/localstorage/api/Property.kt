/*
 * Describes one stored value: its key id, flags for deletion on logout and for encryption, an
 * optional user id, and a codec that turns the value to and from a string. Callers use the reified
 * create, which builds a JSON codec from the kotlinx serializer for S and passes it to the
 * internal create. That create calls the private constructor, so every Property runs the id checks
 * in init.
 */
package com.quanerex.android.localstorage.api

import kotlin.PublishedApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class Property<S : Any> private constructor(
    val id: String,
    val deleteOnLogout: Boolean = false,
    val encrypted: Boolean = false,
    val userId: String? = null,
    internal val codec: PropertyCodec<S>,
) {
    init {
        require(id.isNotBlank()) { "Property id must not be blank" }
        // Only a leading double underscore is rejected, so "__x" fails while "_x" passes.
        require(!id.startsWith("__")) {
            "Property id must not start with '__' (reserved for internal keys): $id"
        }
    }

    companion object {
        @PublishedApi
        internal val json = Json {
            // When decoding, JSON keys that S does not declare are skipped instead of causing a
            // failure.
            ignoreUnknownKeys = true
        }

        @PublishedApi
        internal fun <S : Any> create(
            id: String,
            codec: PropertyCodec<S>,
            deleteOnLogout: Boolean,
            encrypted: Boolean,
            userId: String?,
        ): Property<S> = Property(
            id = id,
            deleteOnLogout = deleteOnLogout,
            encrypted = encrypted,
            userId = userId,
            codec = codec,
        )

        inline fun <reified S : Any> create(
            id: String,
            deleteOnLogout: Boolean = false,
            encrypted: Boolean = false,
            userId: String? = null,
        ): Property<S> {
            val serializer = serializer<S>()
            return create(
                id = id,
                codec = PropertyCodec(
                    serialize = { value -> json.encodeToString(serializer, value) },
                    deserialize = { raw -> json.decodeFromString(serializer, raw) },
                ),
                deleteOnLogout = deleteOnLogout,
                encrypted = encrypted,
                userId = userId,
            )
        }
    }
}
