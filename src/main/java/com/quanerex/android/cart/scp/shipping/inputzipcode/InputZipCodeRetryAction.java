/*
 * Serves as the Kotlin Function0 retry callback for the screen's error handler buttons. The
 * one-argument constructor serves the full-screen error and simply requests the input shipping
 * again. The constructor that takes a request serves the snackbar: it first shows loading, and
 * only while the view is still attached.
 */
package com.quanerex.android.cart.scp.shipping.inputzipcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Request;

public final class InputZipCodeRetryAction implements Function0 {
    /**
     * Set by the constructor: 0 for the full-screen retry, 1 for the snackbar retry.
     */
    public final int mode;
    public final InputZipCodeActivity activity;

    public InputZipCodeRetryAction(InputZipCodeActivity activity) {
        this.mode = 0;
        this.activity = activity;
    }

    public InputZipCodeRetryAction(InputZipCodeActivity activity, Request request) {
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InputZipCodeActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String searchZipCodeUrl = InputZipCodeActivity.SEARCH_ZIP_CODE_URL;
                InputZipCodePresenter inputPresenter = (InputZipCodePresenter)activity.getPresenter();
                inputPresenter.requestCartRemoval("input");
                // Function0 has to return a value, so both branches return Unit.
                return Unit.INSTANCE;
            default:
                String retrySearchZipCodeUrl = InputZipCodeActivity.SEARCH_ZIP_CODE_URL;
                InputZipCodePresenter retryPresenter = (InputZipCodePresenter) activity.getPresenter();
                if (retryPresenter.isViewAttached()) {
                    ((InputZipCodeView)retryPresenter.getView()).showLoading();
                    retryPresenter.requestCartRemoval("input");
                }
                return Unit.INSTANCE;
        }
    }
}
