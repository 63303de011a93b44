/*
 * Implements CachePolicyRepository without adding methods; it only keeps the given local data
 * source as a public property.
 */
package com.quanerex.android.wallet.home.cachepolicy.repository

import com.quanerex.android.wallet.home.cachepolicy.datasource.local.CachePolicyLocalDataSource

class CachePolicyRepositoryImpl(
    val localDataSource: CachePolicyLocalDataSource
) : CachePolicyRepository {}
