/*
 * An empty interface: implementing it requires no methods and adds no state.
 */
package com.quanerex.android.instore.amountselection.interactor;

public interface AmountSelectionInteractor {

}
