/*
 * Empty view type that the presenter's attached view is cast to; it adds no methods.
 */
package com.quanerex.android.instore.buyerqr.ui;

public interface BuyerQrFragmentView extends com.quanerex.android.uicomponents.mvp.c {
}
