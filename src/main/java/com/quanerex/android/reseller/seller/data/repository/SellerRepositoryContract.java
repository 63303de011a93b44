package com.quanerex.android.reseller.seller.data.repository;

/**
 * Declares no members; usable only as a type.
 */
public interface SellerRepositoryContract {
}
