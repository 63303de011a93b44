/*
 * Wraps a remote home source as a LoadingCallback and adds no members of its own.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.wallet.home.loading.remote.RemoteHomeSource

class RemoteHomeLoaderImpl(
    private val remoteHomeRepository: RemoteHomeSource
) : LoadingCallback
