/*
 * Adapts two static presenter handlers to Kotlin's one-argument function type so they can be
 * passed as result callbacks. The presenter and key are bound at construction, and the later
 * result is delivered together with both.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.presenter;

import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionResume;
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a result to the presenter together with the key it belongs to;
 * {@code callbackType} selects which presenter handler receives it.
 */
public final class ReleaseSettingCallback implements Function1 {
    public final int callbackType;
    public final SelectReleaseSettingPresenter presenter;
    public final String key;

    public ReleaseSettingCallback(SelectReleaseSettingPresenter presenter, String key, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public final Object invoke(Object result) {
        // Type 0 casts the argument to ApiResult. Every other value, not only 1, casts it to
        // MoneyOptionResume, so a mismatched type fails with ClassCastException when invoked.
        switch (callbackType) {
            case 0:
                return SelectReleaseSettingPresenter.onPutResult(presenter, key, (ApiResult) result);
            default:
                return SelectReleaseSettingPresenter.onMoneyOptionResumeLoaded(presenter, key, (MoneyOptionResume) result);
        }
    }
}
