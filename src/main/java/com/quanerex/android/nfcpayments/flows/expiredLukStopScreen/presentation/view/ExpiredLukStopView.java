/*
 * Marker view contract for the ExpiredLukStop screen; it declares nothing beyond MvpView.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ExpiredLukStopView extends MvpView {
}
