/*
 * Type with no methods; AmountEditTextInput holds one, and EditorActionListener checks it for
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

public interface KeyDownListener {
}
