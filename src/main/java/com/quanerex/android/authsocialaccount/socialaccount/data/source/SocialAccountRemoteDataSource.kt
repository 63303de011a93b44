/*
 * Holds the network adapter where the repository caches its service; defaults to a new adapter.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.source

import com.quanerex.android.authsocialaccount.socialaccount.networking.SocialAccountNetworkAdapter

internal class SocialAccountRemoteDataSource (
    val adapter: SocialAccountNetworkAdapter = SocialAccountNetworkAdapter()
)
