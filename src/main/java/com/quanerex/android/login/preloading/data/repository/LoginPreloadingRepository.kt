package com.quanerex.android.login.preloading.data.repository

import com.quanerex.android.login.preloading.data.source.LoginRemoteSource
import com.quanerex.android.login.preloading.data.source.LoginResponseSource

/**
 * With these defaults the repository can be built with no arguments. localDataSource is one shared
 * instance.
 */
class LoginPreloadingRepository(
    private val remoteDataSource: LoginRemoteSource = LoginRemoteSource(),
    private val localDataSource: LoginResponseSource = LoginResponseSource
)
