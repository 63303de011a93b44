package com.quanerex.android.wallet.home.homeproxy.data.repository

/**
 * Where the home proxy reads the last home deeplink the user saw. HomeProxyRepositoryImpl reads it
 * from its local data source; LoadLastHomeUseCaseImpl checks it against the tab bar items.
 * (Written for the callers: the first commit holds only an empty Java shell of this interface.)
 */
interface HomeProxyRepository {
    suspend fun getLastHome(): String
}
