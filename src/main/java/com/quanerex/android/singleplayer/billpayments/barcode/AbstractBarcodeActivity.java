/*
 * Base activity for barcode screens that connects four view-model LiveData streams to
 * BarcodeObserver instances and passes activity results to the payment helper. In onCreate, tags 0
 * to 3 route screen presenter results, ready utilities, payment results and payment errors.
 * onActivityResult forwards each result to the view model's PaymentFlowViewModel after the
 * superclass handles it.
 */
package com.quanerex.android.singleplayer.billpayments.barcode;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity;

public abstract class AbstractBarcodeActivity<T extends AbstractBarcodeViewModel> extends BaseActivity<T> {

    public static final int DEFAULT_CODE6;

    static {
        DEFAULT_CODE6 = 0;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.getPaymentHelper().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each observer is bound to this activity's lifecycle, so values arrive only while it is
        // started and the observers are dropped when it is destroyed.
        viewModel.getScreenPresenterState()
                .observe(this, new BarcodeObserver(this, 0));

        viewModel.getUtilityReadyState()
                .observe(this, new BarcodeObserver(this, 1));

        viewModel.getPaymentHelper().paymentResult
                .observe(this, new BarcodeObserver(this, 2));

        viewModel.getPaymentHelper().errorResult
                .observe(this, new BarcodeObserver(this, 3));
    }
}
