/*
 * View contract that extends PointMvpView and declares no members of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.ou;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface FtuUifContract extends PointMvpView {
}
