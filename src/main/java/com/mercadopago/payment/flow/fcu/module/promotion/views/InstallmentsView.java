/*
 * View contract for the installments list: showing and hiding progress, a list of PromotionsData,
 * a refresh layout and a shield view.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface InstallmentsView extends PointMvpView {
    void showProgress();
    void hideProgress();
    void showInstallments(@NotNull ArrayList<PromotionsData> promotions);
    void showRefreshLayout();
    void showShield();
}
