/*
 * Holds a NetworkUtils instance as one public, read-only property.
 */
package com.quanerex.android.mp_home.home.data.handler

import com.quanerex.android.mp.network.util.NetworkUtils

class NetworkConnectivityHolder(
    val networkConnectivity: NetworkUtils,
)
