/*
 * Describes what a button triggers: a request or deeplink event with its path or URL, an optional
 * page timeout, a method and headers, read from JSON where time_out_page maps to timeOutPage.
 * Equality and hashing go by value over all six properties.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class EventModel(
    val type: EventType,
    val path: String?,
    val url: String?,
    @SerializedName("time_out_page") val timeOutPage: Long?,
    val method: EventMethod?,
    val headers: ButtonHeaderModel?
) {

    override fun toString(): String {
        return "EventModel(type=$type, path=$path, url=$url, timeOutPage=$timeOutPage, " +
            "method=$method, headers=$headers)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventModel) return false

        if (type != other.type) return false
        if (path != other.path) return false
        if (url != other.url) return false
        if (timeOutPage != other.timeOutPage) return false
        if (method != other.method) return false
        if (headers != other.headers) return false

        return true
    }

    /**
     * type is non-null so it seeds the hash directly, and each null property adds 0, so an event
     * with only type set hashes to type.hashCode() times 31 to the fifth power.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (timeOutPage?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        return result
    }
}
