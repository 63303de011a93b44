/*
 * Implementers supply one string value through getKeyValue.
 */
package com.quanerex.android.cash_rails.commons.crowding.local;

public interface CrowdingLocalKey {
    String getKeyValue();
}
