/*
 * Marker interface that declares nothing beyond what it inherits from ErrorDisplayView.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface SplashContract extends ErrorDisplayView {
}
