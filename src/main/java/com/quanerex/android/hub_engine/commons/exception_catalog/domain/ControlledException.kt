/*
 * Wraps a failure in a Throwable that carries a category with a fixed integer code and an
 * ExceptionDetail whose message becomes the throwable's message.
 */
package com.quanerex.android.hub_engine.commons.exception_catalog.domain

class ControlledException(val type: Type, val info: ExceptionDetail) : Throwable(info.message) {

    enum class Type(val code: Int) {
        NETWORK_CONNECTIVITY(0),
        UNKNOWN(1),
        SERVER(2),
        REQUIRED_VALUE_IS_MISSING_OR_EMPTY(3),
        NOT_AUTHENTICATED(4),
        FLOW_NOT_SUPPORTED(5),
    }

    companion object {
        private const val serialVersionUID = -8340561757787248087L
    }
}
