/*
 * Read-only name, color string and nullable Integer percentage, used as the spending icon.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public interface NamedColorProperty {

    String getName();

    String getColor();

    Integer getPercentage();
}
