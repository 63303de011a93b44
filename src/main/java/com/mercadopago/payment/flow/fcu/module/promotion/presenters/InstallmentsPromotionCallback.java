/*
 * Packs both outcomes of InstallmentsPromotionPresenter's promotion loading into one Kotlin
 * Function1 type: a branch code chosen at construction sends the argument either to the success
 * handler as a List or to the error handler as a PointApiError.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.presenters;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InstallmentsPromotionCallback implements Function1 {
    /**
     * 0 selects the loaded-promotions path; every other value, such as 1, selects the error path.
     */
    public final int branch;
    public final InstallmentsPromotionPresenter presenter;

    public InstallmentsPromotionCallback(InstallmentsPromotionPresenter installmentsPromotionPresenter, int i) {
        this.branch = i;
        this.presenter = installmentsPromotionPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        InstallmentsPromotionPresenter installmentsPromotionPresenter = this.presenter;
        switch (i) {
            case 0:
                // The argument is cast without a check, so passing the wrong type for the chosen
                // branch throws ClassCastException.
                return InstallmentsPromotionPresenter$getPromotions$1.onPromotionsLoaded(installmentsPromotionPresenter, (List) obj);
            default:
                return InstallmentsPromotionPresenter$getPromotions$1.onPromotionsError(installmentsPromotionPresenter, (PointApiError) obj);
        }
    }
}
