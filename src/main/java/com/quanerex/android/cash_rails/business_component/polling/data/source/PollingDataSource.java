/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.source;

public interface PollingDataSource {
}
