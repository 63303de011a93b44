package com.quanerex.android.discovery.core.exceptions

import java.io.IOException

/**
 * Network [DiscoveryException].
 *
 */
class NetworkErrorDiscoveryException(cause: IOException) : DiscoveryException(cause)
