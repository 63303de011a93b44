/*
 * Declares local storage for a LoadingState, with suspending save and get and a plain clear.
 */
package com.quanerex.android.wallet.home.loading.local

import com.quanerex.android.wallet.home.loading.LoadingState

interface LocalHomeDataSource {

    suspend fun save(loadingState: LoadingState?)

    suspend fun get(): LoadingState?

    fun clear()
}
