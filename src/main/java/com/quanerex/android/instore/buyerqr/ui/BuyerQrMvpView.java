/*
 * Empty view interface that extends the MVP view type and adds no methods.
 */
package com.quanerex.android.instore.buyerqr.ui;

public interface BuyerQrMvpView extends com.quanerex.android.uicomponents.mvp.c {
}
