/*
 * Declares an empty interface with no methods, so implementing it only adds this type to a class.
 */
package com.quanerex.android.debit_credit_cards_eng.commons;

public interface CommonsMarker {
}
