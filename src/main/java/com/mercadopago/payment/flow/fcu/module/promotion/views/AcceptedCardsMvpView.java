/*
 * View contract for the accepted cards screen: the presenter can set up a FAQ link, show accepted
 * and unaccepted cards as separate lists, show a refresh layout, and move the screen between
 * UiSates values.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData;
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AcceptedCardsMvpView extends PointMvpView {
    void setupFaqLinkView(@NotNull String linkText, @NotNull String linkUrl);

    void showAcceptedCards(@NotNull List<AcceptedCardData> acceptedCards, @NotNull List<AcceptedCardData> unAcceptedCards, boolean isFromSettings);

    void showRefreshLayout();

    void updateUi(@NotNull AcceptedCardsPresenter.UiSates state);
}
