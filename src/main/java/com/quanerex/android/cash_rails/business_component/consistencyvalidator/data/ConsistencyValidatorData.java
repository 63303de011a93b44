/*
 * Marker interface with no members, for consistency validator data types.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data;

public interface ConsistencyValidatorData {}
