/*
 * Presenter contract for the web view screen, with one extra entry point that makes the bound view
 * either show the URL or show an error.
 */
package com.quanerex.android.mgm.seller.presentation.screen.webview.presenter;

import com.quanerex.android.mgm.seller.presentation.mvp.IMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.webview.view.WebviewMvpView;

public interface WebviewMvpPresenter extends IMvpPresenter<WebviewMvpView> {

    void requestWebviewData();
}
