package com.quanerex.android.mp_search.search.engine.remote.data

/**
 * The implementation of the search remote data contract.
 *
 * @property remoteService The search remote service
 * @constructor Create an instance of RemoteDataContractImpl.
 */
internal class RemoteDataContractImpl(val remoteService: RemoteService) :
    RemoteDataContract
