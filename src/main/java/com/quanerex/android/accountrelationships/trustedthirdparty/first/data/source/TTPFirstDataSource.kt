/*
 * Holds the network adapter that supplies the trusted-third-party service, creating a new adapter
 * by default.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.source

import com.quanerex.android.accountrelationships.trustedthirdparty.first.networking.TTPFirstNetworkAdapter

internal class TTPFirstDataSource(
    internal val adapter : TTPFirstNetworkAdapter = TTPFirstNetworkAdapter()
)
