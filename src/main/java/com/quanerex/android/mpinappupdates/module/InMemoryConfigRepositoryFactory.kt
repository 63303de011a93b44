/*
 * Creates a separate in-memory configuration repository on every call and never reuses one.
 */
package com.quanerex.android.mpinappupdates.module

import com.quanerex.android.mpinappupdates.infrastructure.configuration.InMemoryConfigRepository

internal object InMemoryConfigRepositoryFactory : () -> InMemoryConfigRepository {
    override fun invoke(): InMemoryConfigRepository {
        return InMemoryConfigRepository()
    }
}
