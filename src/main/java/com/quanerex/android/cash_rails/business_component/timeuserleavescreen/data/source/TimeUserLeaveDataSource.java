/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.source;

public interface TimeUserLeaveDataSource {
}
