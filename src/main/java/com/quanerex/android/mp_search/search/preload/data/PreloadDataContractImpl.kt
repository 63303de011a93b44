package com.quanerex.android.mp_search.search.preload.data

import com.quanerex.android.mp_search.search.engine.remote.data.RemoteService

/**
 * The implementation of the preload remote data contract.
 *
 * @property remoteService The preload remote service
 * @constructor Create an instance of PreloadDataContractImpl.
 */
internal class PreloadDataContractImpl(
    private val remoteService: RemoteService
) : PreloadDataContract
