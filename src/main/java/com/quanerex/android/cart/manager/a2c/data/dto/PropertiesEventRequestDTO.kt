/*
 * Describes a request through its method, endpoint, body, params and headers, and makes it
 * Parcelable. Its getters return empty maps or an empty endpoint in place of null, and methodType
 * turns the method text into an AddToCartMethod. writeToParcel and RequestDTOCreator must agree on
 * one field order: method, endpoint, then body, params and headers. Each map is written as a
 * presence flag, a size and its key/value pairs.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartMethod
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap

@Model
data class PropertiesEventRequestDTO(
    private val method: String? = null,
    private val endpoint: String? = null,
    private val body: Map<String, Any>? = null,
    private val params: Map<String, Any>? = null,
    private val headers: Map<String, Any>? = null
) : Parcelable {

    fun getBody(): Map<String, Any> = body ?: emptyMap()

    fun getEndpoint(): String = endpoint ?: ""

    fun getHeaders(): Map<String, Any> = headers ?: emptyMap()

    val methodType: AddToCartMethod
        get() {
            // Matching ignores case, so "post" and "Post" both give POST. A null or unrecognised
            // method such as "PATCH" falls back to PUT.
            return when (method?.uppercase()) {
                "GET" -> AddToCartMethod.GET
                "POST" -> AddToCartMethod.POST
                "PUT" -> AddToCartMethod.PUT
                "DELETE" -> AddToCartMethod.DELETE
                else -> AddToCartMethod.PUT
            }
        }

    fun getParams(): Map<String, Any> = params ?: emptyMap()

    class RequestDTOCreator : Parcelable.Creator<PropertiesEventRequestDTO> {
        override fun createFromParcel(parcel: Parcel): PropertiesEventRequestDTO {
            val method = parcel.readString()
            val endpoint = parcel.readString()
            // Reads must mirror writeToParcel exactly. A flag of 0 means the map was null, so no
            // size or entries follow it.
            val bodyExists = parcel.readInt() != 0
            val body: Map<String, Any>? = if (bodyExists) {
                val size = parcel.readInt()
                // The size is only a capacity hint. LinkedHashMap keeps entries in the order they
                // were written, so {a=1, b=2} comes back as {a=1, b=2}. Values are read with this
                // class's loader so that readValue can resolve the classes they were written as.
                val res = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    res[parcel.readString()] = parcel.readValue(PropertiesEventRequestDTO::class.java.classLoader)
                }
                // The cast only changes the static type; no entry is inspected or copied.
                @Suppress("UNCHECKED_CAST")
                res as Map<String, Any>
            } else {
                null
            }
            val paramsExists = parcel.readInt() != 0
            val params: Map<String, Any>? = if (paramsExists) {
                val size = parcel.readInt()
                val res = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    res[parcel.readString()] = parcel.readValue(PropertiesEventRequestDTO::class.java.classLoader)
                }
                @Suppress("UNCHECKED_CAST")
                res as Map<String, Any>
            } else {
                null
            }
            val headersExists = parcel.readInt() != 0
            val headers: Map<String, Any>? = if (headersExists) {
                val size = parcel.readInt()
                val res = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    res[parcel.readString()] = parcel.readValue(PropertiesEventRequestDTO::class.java.classLoader)
                }
                @Suppress("UNCHECKED_CAST")
                res as Map<String, Any>
            } else {
                null
            }
            return PropertiesEventRequestDTO(method, endpoint, body, params, headers)
        }

        override fun newArray(size: Int): Array<PropertiesEventRequestDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Each map is written as a presence flag, then its size and key/value pairs
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The strings go first, in the order the creator reads them. writeString accepts null by
        // itself, so these fields need no presence flag.
        dest.writeString(method)
        dest.writeString(endpoint)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            for ((key, value) in body) {
                dest.writeString(key)
                // writeValue tags each value with its type so that readValue can rebuild it. A
                // value of a type Parcel cannot marshal makes this call throw.
                dest.writeValue(value)
            }
        }
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(params.size)
            for ((key, value) in params) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
        if (headers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headers.size)
            for ((key, value) in headers) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesEventRequestDTO> = RequestDTOCreator()
    }
}
