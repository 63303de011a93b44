package com.mercadopago.android.moneyin.v2.commons.data.exception

/**
 * A call that failed for lack of connection (no host, timeout, dropped socket). Callers only test
 * its type to show the network error screen.
 */
class NetworkErrorException(cause: Throwable? = null) : Exception(cause)
