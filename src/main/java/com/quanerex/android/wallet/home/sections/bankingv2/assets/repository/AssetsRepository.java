/*
 * Declares an empty repository contract for banking assets, with no members.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.repository;

public interface AssetsRepository {
}
