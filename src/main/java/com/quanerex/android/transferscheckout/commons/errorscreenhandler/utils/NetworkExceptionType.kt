/*
 * Pairs each enum constant with the Throwable class of one network, TLS or Retrofit HTTP failure.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler.utils

import java.io.EOFException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import retrofit2.HttpException

enum class NetworkExceptionType(val exceptionClass: Class<out Throwable>) {
    HTTP_EXCEPTION(HttpException::class.java),
    UNKNOWN_HOST(UnknownHostException::class.java),
    SOCKET_TIMEOUT(SocketTimeoutException::class.java),
    /**
     * ConnectException and NoRouteToHostException are subclasses of SocketException, so an
     * instance check against SOCKET_EXCEPTION's class also matches them.
     */
    CONNECT_EXCEPTION(ConnectException::class.java),
    NO_ROUTE_TO_HOST(NoRouteToHostException::class.java),
    SOCKET_EXCEPTION(SocketException::class.java),
    /**
     * SocketTimeoutException extends InterruptedIOException, so timeouts also match this class,
     * not only SOCKET_TIMEOUT's.
     */
    INTERRUPTED_IO(InterruptedIOException::class.java),
    SSL_EXCEPTION(SSLException::class.java),
    HTTP_RETRY(HttpRetryException::class.java),
    PROTOCOL_EXCEPTION(ProtocolException::class.java),
    MALFORMED_URL(MalformedURLException::class.java),
    EOF_EXCEPTION(EOFException::class.java);

    companion object
}
