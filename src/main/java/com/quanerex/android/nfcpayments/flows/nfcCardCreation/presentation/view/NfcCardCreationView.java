/*
 * Marker MVP view contract for the card creation screen; it declares nothing extra.
 */
package com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface NfcCardCreationView extends MvpView {
}
