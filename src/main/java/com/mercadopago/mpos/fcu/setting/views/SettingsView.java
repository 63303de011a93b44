/*
 * MVP view contract whose refresh call asks the settings screen to redraw.
 */
package com.mercadopago.mpos.fcu.setting.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface SettingsView extends PointMvpView {
    void refresh();
}
