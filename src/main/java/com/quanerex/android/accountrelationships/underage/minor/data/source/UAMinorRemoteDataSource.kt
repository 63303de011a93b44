/*
 * Supplies the minor service client that repositories reach through adapter, building a default
 * client when none is given.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.source

import com.quanerex.android.accountrelationships.underage.minor.networking.MinorServiceClient

class UAMinorRemoteDataSource(
    val adapter: MinorServiceClient = MinorServiceClient()
)
