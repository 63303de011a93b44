/*
 * Marker view contract for the hub screen; it declares nothing beyond MvpView.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface HubView extends MvpView {
}
