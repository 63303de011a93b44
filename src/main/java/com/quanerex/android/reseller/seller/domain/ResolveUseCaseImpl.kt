/*
 * Fills the seller domain role over a seller repository contract, declaring no members.
 */
package com.quanerex.android.reseller.seller.domain

import com.quanerex.android.reseller.seller.data.repository.SellerRepositoryContract

class ResolveUseCaseImpl(
    private val repository: SellerRepositoryContract
) : SellerDomain {
}
