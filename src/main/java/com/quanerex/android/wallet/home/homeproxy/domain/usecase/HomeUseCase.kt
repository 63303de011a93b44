package com.quanerex.android.wallet.home.homeproxy.domain.usecase

/**
 * Resolves the home deeplink the proxy opens. LoadLastHomeUseCaseImpl implements it and
 * HomeProxyViewModel calls it. (Written for the callers: the first commit holds only an empty Java
 * shell of this interface.)
 */
interface HomeUseCase {
    suspend fun getLastHome(): String
}
