/*
 * Screen contract for a new integrator payment, through which a presenter can initialize the view,
 * start the flow with IntegratorData, report an error message or show the version blacklist
 * screen.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NewIntegratorsPaymentView
extends PointMvpView {
    public void init();

    public void startFlow(@NotNull IntegratorData integratorData);

    /**
     * integratorData is nullable but message is not, so an error can be reported without any
     * integrator data.
     */
    public void onError(@Nullable IntegratorData integratorData, @NotNull String message);

    public void showVersionBlackListScreen(@NotNull BlacklistScreenInformation information);
}
