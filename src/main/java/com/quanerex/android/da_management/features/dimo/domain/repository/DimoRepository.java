/*
 * Dimo repository contract with no methods to implement.
 */
package com.quanerex.android.da_management.features.dimo.domain.repository;

public interface DimoRepository {
}
