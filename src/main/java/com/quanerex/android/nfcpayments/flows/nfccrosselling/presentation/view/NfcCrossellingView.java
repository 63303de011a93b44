/*
 * MVP view contract for the cross-selling screen that also exposes an Android PackageManager.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view;

import android.content.pm.PackageManager;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface NfcCrossellingView extends MvpView {

    PackageManager getPackageManager();

}
