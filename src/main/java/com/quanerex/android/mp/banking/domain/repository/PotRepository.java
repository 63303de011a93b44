/*
 * Declares a memberless interface, so implementing it adds no obligations.
 */
package com.quanerex.android.mp.banking.domain.repository;

public interface PotRepository {
}
