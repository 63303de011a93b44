/*
 * Hosts BarcodeScannerFragment and turns its callbacks into activity results: a barcode returns
 * RESULT_OK with "extra_result_barcode", a cancel returns RESULT_CANCELED, a manual input request
 * returns code 100 with the launching intent, and close finishes without setting a result.
 * newIntent packs the title and manual-input flag that onCreateActivity reads back.
 */
package com.mercadopago.paybills.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.IntentUtils;

public class BarcodeScannerActivity extends BaseActivity implements BarcodeScannerFragment.BarcodeScannerCallback {

    public BarcodeScannerActivity() {
        super(20);
    }

    /**
     * title is an int resource id and is stored under "extra_title", whose presence
     * onCreateActivity requires before it adds the fragment.
     */
    public static Intent newIntent(final Context context, final int title,
        final boolean enableManualInput) {

        final Intent intent = IntentUtils.createIntent(context)
            .setClass(context, BarcodeScannerActivity.class);

        intent.putExtra("extra_title", title);

        intent.putExtra("extra_enable_manual_input", enableManualInput);

        return intent;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        final Bundle extras = getIntent().getExtras();

        // The fragment is added only on first creation; after recreation savedInstanceState is
        // non-null and the FragmentManager restores the existing one, so adding again would stack
        // a second copy.
        if (extras != null && savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (extras.containsKey("extra_title")) {
                final BarcodeScannerFragment fragment = BarcodeScannerFragment
                    .newInstance(extras.getInt("extra_title"),
                        extras.getBoolean("extra_enable_manual_input", false));

                transaction.replace(PaybillsResources.Id.scanner, fragment);

                transaction.commit();
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_barcode_scanner;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return PaybillsResources.Menu2.empty;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBarcodeResult(final String barcode) {
        final Intent intent = new Intent();
        intent.putExtra("extra_result_barcode", barcode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onManualInputRequested() {
        // Code 100 tells the caller the user chose manual input; the launching intent goes back as
        // the result data.
        setResult(100, this.getIntent());
        finish();

    }

    @Override
    protected String getScreenName() {
        return "BARCODE_SCANNER";
    }
}
