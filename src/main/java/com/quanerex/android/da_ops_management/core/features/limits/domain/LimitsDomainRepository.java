/*
 * Declares an empty interface, so any class can implement it without adding methods.
 */
package com.quanerex.android.da_ops_management.core.features.limits.domain;

public interface LimitsDomainRepository {
}
