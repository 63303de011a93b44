/*
 * View type that the CVV presenter casts its attached view through; it declares no methods.
 */
package com.quanerex.android.instore.buyerqr.ui;

public interface CvvInputView extends com.quanerex.android.uicomponents.mvp.c {
}
