/*
 * Marker MVP view contract for NFC onboarding; it adds no methods.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface OnboardingNfcView extends MvpView {
}
