package com.quanerex.android.login.preloading.data.repository

import com.quanerex.android.login.preloading.data.model.LoginRequestResource
import com.quanerex.android.login.preloading.data.model.LoginResponseResource
import com.quanerex.android.login.preloading.data.source.LoginRemoteSource
import com.quanerex.android.login.preloading.data.source.LoginResponseSource

/**
 * With these defaults the repository can be built with no arguments. localDataSource is one shared
 * instance.
 */
class LoginPreloadingRepository(
    private val remoteDataSource: LoginRemoteSource = LoginRemoteSource(),
    private val localDataSource: LoginResponseSource = LoginResponseSource.instance
) {

    /** Creates the login transaction of [request] ahead of the login screens. */
    internal suspend fun createTransaction(request: LoginRequestResource): Result<LoginResponseResource> =
        remoteDataSource.createTransaction(request)

    /** Keeps [response] for the login screens, which start from it instead of a new transaction. */
    internal fun saveResponse(response: LoginResponseResource) {
        LoginResponseSource.loginResponse = response
    }
}
