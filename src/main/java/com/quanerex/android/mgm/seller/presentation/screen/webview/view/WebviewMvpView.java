/*
 * View contract that the web view presenter drives. It covers the progress and error states,
 * loading a URL, and the two hooks the presenter uses on bind to register itself and a retry
 * action.
 */
package com.quanerex.android.mgm.seller.presentation.screen.webview.view;

import com.quanerex.android.mgm.seller.presentation.mvp.MvpView;
import com.quanerex.android.mgm.seller.presentation.screen.webview.presenter.WebviewMvpPresenter;

public interface WebviewMvpView extends MvpView {

    void showProgressBar();

    void hideProgressBar();

    void setPresenter(WebviewMvpPresenter presenter);

    void show(final String url);

    void showError(final String message);

    void showConnectionError();

    void showUnknownError();

    void setRetryListener(Runnable r);
}
