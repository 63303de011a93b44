/*
 * Marker interface with no members for the input-code interactor.
 */
package com.quanerex.android.instore.inputcode.interactor;

public interface InputCodeInteractor {
}
