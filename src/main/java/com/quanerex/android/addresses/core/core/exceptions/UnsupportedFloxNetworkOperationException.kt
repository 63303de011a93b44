/*
 * Signals that the request performer does not support the given method.
 */
package com.quanerex.android.addresses.core.core.exceptions

internal class UnsupportedFloxNetworkOperationException(method: String) : AddressesCoreException("Method $method not supported in request performer")
