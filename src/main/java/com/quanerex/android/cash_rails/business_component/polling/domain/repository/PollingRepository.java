/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package com.quanerex.android.cash_rails.business_component.polling.domain.repository;

public interface PollingRepository {
}
