/*
 * Adapts four static presenter handlers for loading and updating the pricing configuration to
 * Kotlin's one-argument function type. This lets one class serve as both success and error
 * callback, with the route fixed when it is constructed.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.presenter;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.PricingConfiguration;
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a response to the presenter; {@code handlerType} selects which
 * presenter handler receives it.
 */
public final class ReleaseSettingResponseHandler implements Function1 {
    public final int handlerType;
    public final SelectReleaseSettingPresenter presenter;

    public ReleaseSettingResponseHandler(SelectReleaseSettingPresenter presenter, int handlerType) {
        this.handlerType = handlerType;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object response) {
        // Type 0 routes an update error, 1 an update result and 2 a loaded pricing configuration.
        // Any other value is treated as a pricing configuration load error. Each branch casts the
        // argument to the type its handler expects, so a mismatch throws ClassCastException.
        switch (handlerType) {
            case 0:
                return SelectReleaseSettingPresenter.onUpdateError(presenter, (PointApiError) response);
            case 1:
                return SelectReleaseSettingPresenter.onUpdateResult(presenter, (ApiResult) response);
            case 2:
                return SelectReleaseSettingPresenter.onPricingConfigurationLoaded(presenter, (PricingConfiguration) response);
            default:
                return SelectReleaseSettingPresenter.onPricingConfigurationError(presenter, (PointApiError) response);
        }
    }
}
