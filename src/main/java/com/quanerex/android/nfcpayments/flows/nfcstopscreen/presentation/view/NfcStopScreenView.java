/*
 * Marker MVP view contract for the stop screen; it adds no methods.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface NfcStopScreenView extends MvpView {
}
