package com.quanerex.android.wallet.home.loading.partial

/**
 * Loads the given home sections again. RestPartialHomeRepositoryImpl implements it and
 * RetryHomeServiceImpl calls it. (Written for the callers: the first commit holds only an empty
 * Java shell of this interface.)
 */
interface PartialLoadingListener {
    suspend fun get(sectionIds: HashSet<String>?): PartialHomeState?
}
