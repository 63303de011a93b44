/*
 * Declares OpenAmountQuery as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.openamount;

public interface OpenAmountQuery {
}
