/*
 * Declares no methods; implementing classes gain only this type.
 */
package com.quanerex.android.cash_rails.commons.crowding;

public interface CrowdingItem {
}
