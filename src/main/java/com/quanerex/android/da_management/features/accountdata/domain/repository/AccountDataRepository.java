/*
 * Account-data repository contract that declares no methods for implementations to provide.
 */
package com.quanerex.android.da_management.features.accountdata.domain.repository;

public interface AccountDataRepository {
}
