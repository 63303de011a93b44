/*
 * Mutable holder for a ResolveRepositoryImpl reference, which stays null until a caller assigns
 * it.
 */
package com.quanerex.android.reseller.common.core.container;

import com.quanerex.android.reseller.seller.data.repository.ResolveRepositoryImpl;

public final class RepositoryHolder {
    public ResolveRepositoryImpl repository;
}
