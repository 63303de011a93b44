/*
 * Callback type with no methods; AdditionalInfoAmountView casts the instance it holds to
 * AmountChangeListener to notify it.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

public interface AdditionalInfoListener {
}
