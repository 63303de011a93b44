/*
 * Marker MVP view contract for the informative screen; it adds no methods.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface InformativeView extends MvpView {
}
