/*
 * A marker view contract for ideal device settings that adds no methods to PointMvpView.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface IdealDeviceSettingsView extends PointMvpView {
}
