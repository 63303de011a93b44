/*
 * Empty interface for amount data access; it declares no methods.
 */
package com.quanerex.android.instore.amountselection.repository;

public interface AmountRepository {
}
