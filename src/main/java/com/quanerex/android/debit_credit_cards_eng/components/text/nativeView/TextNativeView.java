/*
 * Empty interface, implemented by TextFloxBricks, that declares no methods.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.nativeView;

public interface TextNativeView {
}
