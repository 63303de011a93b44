/*
 * Implements ResolverRepository over a RemoteResolver that is kept as a public property.
 */
package com.quanerex.android.instore.data.repository.resolver

import com.quanerex.android.instore.framework.datasource.remote.resolver.RemoteResolver

class ResolverRepositoryImpl(
    val remoteDataSource: RemoteResolver,
) : ResolverRepository {
}
