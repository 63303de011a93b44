package com.quanerex.android.security.native_reauth.serverside.infrastructure.business

import com.quanerex.android.security.native_reauth.serverside.infrastructure.repository.ServerSideRepository

/**
 * The server-side reauth's use case over its repository.
 */
class ServerSideUseCase(private val repository: ServerSideRepository)
