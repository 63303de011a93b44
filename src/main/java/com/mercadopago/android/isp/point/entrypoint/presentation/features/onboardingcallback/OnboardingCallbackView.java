/*
 * Merges MvpView and PointMvpView into one view type without adding members.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback;

import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface OnboardingCallbackView extends MvpView, PointMvpView {
}
