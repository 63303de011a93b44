/*
 * Base activity that ties a presenter to the screen: a back press sends a view tracking event
 * built from the presenter's trackingView, if one is set, and destroy clears and drops the
 * presenter's view reference.
 */
package com.mercadopago.android.px.internal.base;

import com.mercadopago.android.px.tracking.internal.events.TrackViewEvent;

public abstract class PXPresenterActivity<P extends BasePresenter> extends PXActivity implements PresenterView {

    public P presenter;

    @Override
    public void handleBackPressed() {
        // Either may be unset, so tracking is skipped then; the superclass back handling still
        // runs in every case.
        if (presenter != null && presenter.trackingView != null) {
            presenter.trackEvent(new TrackViewEvent(presenter.trackingView));
        }

        super.handleBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and clearing then nulling means the presenter no longer
        // reaches this activity through viewReference.
        if (presenter != null) {
            if (presenter.viewReference != null) {
                presenter.viewReference.clear();
            }
            presenter.viewReference = null;
        }
    }
}
