/*
 * Adds no members; implementers only take on what PointMvpView declares.
 */
package com.mercadopago.android.isp.point.settings.router.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface SettingsRouterView extends PointMvpView {
}
