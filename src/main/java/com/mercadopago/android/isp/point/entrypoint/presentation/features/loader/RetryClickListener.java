/*
 * Forwards each click on the view it is attached to into LoaderActivity.onRetry, and ignores which
 * view was clicked.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final LoaderActivity loaderActivity;

    public RetryClickListener(LoaderActivity loaderActivity) {
        this.loaderActivity = loaderActivity;
    }

    @Override
    public final void onClick(View v) {
        loaderActivity.onRetry();
    }
}
