/*
 * Presenter that, once bound, registers itself and a retry action on the view. On request it shows
 * the progress bar and then either hands its URL to the view or shows the unknown-error state. The
 * URL is fixed at construction, so every retry repeats the same request.
 */
package com.quanerex.android.mgm.seller.presentation.screen.webview.presenter;

import com.quanerex.android.mgm.seller.common.schedulers.SchedulersProvider;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.webview.view.WebviewMvpView;

public class WebviewMvpPresenterImpl extends MvpRxPresenter<WebviewMvpView> implements WebviewMvpPresenter {

    private final String url;

    public WebviewMvpPresenterImpl(final SchedulersProvider aSchedulers, final String url) {
        super(aSchedulers);
        this.url = url;
    }

    @Override
    protected void onBind(WebviewMvpView view) {
        super.onBind(view);
        if (view != null) {
            view.setPresenter(this);
            // The retry callback re-runs requestWebviewData, so the view's retry buttons repeat
            // the same load with the same URL.
            view.setRetryListener(this::requestWebviewData);
        }
    }

    @Override
    protected void onUnbind(WebviewMvpView view) {
        // The listener is cleared before the superclass unbinds, so the view no longer holds a
        // runnable that calls back into this presenter.
        view.setRetryListener(null);
        super.onUnbind(view);
    }

    @Override
    public void requestWebviewData() {
        final WebviewMvpView view = getView();
        if (view != null) {
            view.showProgressBar();
            // A null or empty URL is turned into the unknown-error state instead of being passed
            // to the view.
            if (url != null && !url.isEmpty()) {
                view.show(url);
            } else {
                view.showUnknownError();
            }
        }
    }
}
