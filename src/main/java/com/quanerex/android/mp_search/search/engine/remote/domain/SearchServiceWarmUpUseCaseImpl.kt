package com.quanerex.android.mp_search.search.engine.remote.domain

import com.quanerex.android.mp_search.search.engine.remote.data.RemoteDataListener

/**
 * The implementation of the search service warm up domain contract.
 *
 * @property searchRepository The search repository
 * @constructor Create an instance of SearchServiceWarmUpUseCaseImpl.
 */
internal class SearchServiceWarmUpUseCaseImpl(
    private val searchRepository: RemoteDataListener
) : RemoteDomainContract
