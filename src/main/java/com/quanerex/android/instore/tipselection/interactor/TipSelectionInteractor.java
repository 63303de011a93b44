/*
 * Declares the tip selection interactor type, which has no members.
 */
package com.quanerex.android.instore.tipselection.interactor;

public interface TipSelectionInteractor {
}
