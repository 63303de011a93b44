/*
 * MVP view contract with one navigation call that opens a detail screen for a non-null string.
 */
package com.mercadopago.payment.flow.fcu.module.cash.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

import org.jetbrains.annotations.NotNull;

public interface CashDetailView extends PointMvpView {
    void goToDetailActivity(@NotNull String str);
}
