package com.quanerex.android.restclient.call

/**
 * The annotations of the service methods whose calls are on their way, keyed by
 * "METHOD$url". Each entry holds how many such calls are pending and the annotations of the
 * latest one.
 */
class RequestCallRegistry(@JvmField val requests: MutableMap<Any, Any>)
