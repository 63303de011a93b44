/*
 * Empty class with only the implicit no-argument constructor; instances hold no state.
 */
package com.quanerex.android.instore.vending.core.ui;

public class VendingUiState {
}
