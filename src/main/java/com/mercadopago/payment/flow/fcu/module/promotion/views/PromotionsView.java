/*
 * View contract that PromotionsActivity implements: progress and regular layouts, a refresh
 * layout, and either promotions or accepted cards, with showAcceptedCardsOnly reporting the mode
 * the screen was opened in.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface PromotionsView extends PointMvpView {
    void showProgressLayout();

    void showRegularLayout();

    void showPromotions(Boolean showAllPromotions);

    void showAcceptedCards();

    boolean showAcceptedCardsOnly();

    void showRefreshLayout();
}
