/*
 * View contract extending MvpView with four screen states: progress, refresh, network-error
 * refresh and the regular layout.
 */
package com.mercadopago.commons.views;

import com.mercadopago.mvp.views.MvpView;

public interface AbstractView extends MvpView {

    void showProgress();

    void showRefreshLayout();

    void showNetworkErrorRefreshLayout();

    void showRegularLayout();

}
