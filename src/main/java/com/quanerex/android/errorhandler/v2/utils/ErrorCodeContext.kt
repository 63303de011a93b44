/*
 * Holds the details of one error code: a required owner, optional values (some settable later) and
 * a free-form extras map.
 */
package com.quanerex.android.errorhandler.v2.utils

data class ErrorCodeContext @JvmOverloads constructor(
    val owner: String,
    var errorValue: String? = null,
    var statusCode: Int? = null,
    var screen: String? = null,
    var detail: String? = null,
    val customData: String? = null,
    val furyAppName: String? = null,
    val requestId: String? = null
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * extras.
     */
    val extras = LinkedHashMap<Any, Any>()
}
