/*
 * Empty interface; implementors take on no methods or constants from it.
 */
package com.quanerex.android.instore.presentation.viewmodels.error;

public interface InstoreErrorState {

}
