/*
 * Declares no methods or constants, so implementing it requires nothing.
 */
package com.quanerex.android.instore.amountselection.interactor;

public interface AmountSelectionCallback {

}
