/*
 * Empty interface; implementing classes take on no methods from it.
 */
package com.quanerex.android.instore.ownboardingscanner.interactor;

public interface OwnboardingScannerInteractor {

}
