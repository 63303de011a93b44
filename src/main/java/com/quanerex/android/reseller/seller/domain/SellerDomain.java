package com.quanerex.android.reseller.seller.domain;

/**
 * Memberless interface, used purely as a type.
 */
public interface SellerDomain {
}
