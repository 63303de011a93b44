/*
 * Holds the read, write and connect timeouts. NetworkApi's execute passes them in seconds, so the
 * defaults are 20, 20 and 10 seconds.
 */
package com.mercadopago.android.px.core.data.network.model

data class TimeoutConfig(
    val readTimeout: Long = DEFAULT_READ_TIMEOUT,
    val writeTimeout: Long = DEFAULT_WRITE_TIMEOUT,
    val connectTimeout: Long = DEFAULT_CONNECT_TIMEOUT
){
    companion object {
        const val DEFAULT_CONNECT_TIMEOUT: Long = 10
        const val DEFAULT_READ_TIMEOUT: Long = 20
        const val DEFAULT_WRITE_TIMEOUT: Long = 20
    }
}
