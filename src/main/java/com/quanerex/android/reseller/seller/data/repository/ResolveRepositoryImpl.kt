/*
 * Serves a remote seller source as the seller repository contract, adding no members.
 */
package com.quanerex.android.reseller.seller.data.repository

import com.quanerex.android.reseller.seller.data.repository.remote.RemoteSellerSource

class ResolveRepositoryImpl(
    private val restResolveRepository: RemoteSellerSource,
) : SellerRepositoryContract {

}
