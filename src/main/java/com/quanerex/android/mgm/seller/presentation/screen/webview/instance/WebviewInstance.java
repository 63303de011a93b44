/*
 * Builds the MVP wiring for the web view screen: a presenter that holds the given URL and a
 * default schedulers provider, wrapped in an MvpDelegate. It is a static factory only, and the
 * private constructor stops anyone from instantiating it.
 */
package com.quanerex.android.mgm.seller.presentation.screen.webview.instance;

import com.quanerex.android.mgm.seller.common.schedulers.DefaultSchedulersProvider;
import com.quanerex.android.mgm.seller.common.schedulers.SchedulersProvider;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.webview.presenter.WebviewMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.webview.presenter.WebviewMvpPresenterImpl;
import com.quanerex.android.mgm.seller.presentation.screen.webview.view.WebviewMvpView;

public final class WebviewInstance {

    private WebviewInstance() {
        // Prevent instantiation
    }

    /**
     * Called from the activity's createMvpDelegate. The url may be null or empty here, because the
     * presenter checks it only when data is requested.
     */
    public static MvpDelegate<WebviewMvpView, WebviewMvpPresenter> buildMvpDelegate(String url) {
        final WebviewMvpPresenter presenter = buildPresenter(url);
        return new MvpDelegate<>(presenter);
    }

    private static WebviewMvpPresenter buildPresenter(String url) {
        final SchedulersProvider schedulers = new DefaultSchedulersProvider();
        return new WebviewMvpPresenterImpl(schedulers, url);
    }
}
