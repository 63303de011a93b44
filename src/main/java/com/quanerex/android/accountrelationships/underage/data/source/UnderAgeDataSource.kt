/*
 * Wraps an UnderageNetworkingClient, creating a new one unless the caller passes its own.
 */
package com.quanerex.android.accountrelationships.underage.data.source

import com.quanerex.android.accountrelationships.underage.networking.UnderageNetworkingClient

/**
 * The adapter is a public read-only property, so it cannot be replaced after construction.
 */
class UnderAgeDataSource(
    val adapter: UnderageNetworkingClient = UnderageNetworkingClient()
)
