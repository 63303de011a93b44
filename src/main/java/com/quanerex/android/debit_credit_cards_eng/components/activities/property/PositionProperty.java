/*
 * Read-only contract for a single position string, used by the spending chevron.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public interface PositionProperty {

    String getPosition();
}
