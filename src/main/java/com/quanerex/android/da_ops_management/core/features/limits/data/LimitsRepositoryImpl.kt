/*
 * Implements LimitsDomainRepository around a LimitsDataSource kept for remote calls; the class
 * body declares no members of its own.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data

import com.quanerex.android.da_ops_management.core.features.limits.data.source.LimitsDataSource
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository

class LimitsRepositoryImpl(
    private val remoteDataSource: LimitsDataSource
) : LimitsDomainRepository {

}
