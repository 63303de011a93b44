/*
 * Holds an optional result, printed as Success(content=...) rather than by its class name.
 */
package com.quanerex.android.security_two_fa.totpinapp.model.wrapper

data class Success2(val content: Any? = null) {
    override fun toString(): String = "Success(content=$content)"
}
