/*
 * Event detail screen contract: the presenter pushes a formatted header, formatted payment rows
 * with their header, menu actions and error text, and requests layout refreshes.
 */
package com.mercadopago.mpactivities.views;

import com.mercadopago.commons.mvp.MvpView;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.Formatted;

import java.util.List;

public interface EventDetailView extends MvpView {

    void refreshLayout();

    void setHeader(Formatted headerBuilder);

    void setPayments(List<Formatted> paymentsBuilder);

    void setPaymentsHeader();

    void setMenuActions(List<Action> actionsDto);

    void showErrorMessage(String errorMessage);
}
