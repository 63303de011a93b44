/*
 * Screen contract a presenter drives for balance detail: showing the balance or an empty wallet, a
 * money-availability calendar with its loading skeleton, a snackbar, a button with a visibility
 * flag and URL, and tracking of inconsistent cache.
 */
package com.mercadopago.mpactivities.views;

import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.commons.mvp.MvpView;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse;

public interface BalanceDetailView extends MvpView {

    void showWalletEmptyView();

    void initBalanceView(BalanceWrapperResponse balance);

    void loadMoneyAvailabilityCalendar(MoneyAvailabilityWrapperResponse moneyAvailabilitiesSummary);

    void showCalendarSkeleton();

    void hideSkeleton();

    void showSnackbar();

    void showTecbanButton(Boolean visibility, String url);

    void trackInconsistentCache();

    String getUserId_2();
}
