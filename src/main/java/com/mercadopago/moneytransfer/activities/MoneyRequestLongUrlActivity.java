/*
 * Resolves a short link opened in the app into a checkout preference and hands it to checkout.
 * onCreateActivity creates the presenter and passes the link's last path segment to
 * resolveShortUrl. The presenter answers with onPreferenceLoaded, which starts checkout tagged
 * with the "SNIFF" flow and closes this blank screen. On failure it calls onLoadError, which
 * offers to retry the same lookup or cancel.
 */
package com.mercadopago.moneytransfer.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.mercadopago.checkout.dto.Preference;
import com.mercadopago.checkout.intent.CheckoutCompat;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.contracts.MoneyRequestLongUrlView;
import com.mercadopago.moneytransfer.presenters.MoneyRequestLongUrlPresenter;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.tracking.Tracking;

public class MoneyRequestLongUrlActivity extends BaseActivity implements MoneyRequestLongUrlView {

    private MoneyRequestLongUrlPresenter presenter;

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_blank;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        presenter = new MoneyRequestLongUrlPresenter(this);
        // The toast appears only when the intent names no package or a package other than this
        // app's, so intents that target this app's own package skip it.
        if (getIntent() != null && (getIntent().getPackage() == null || !getIntent().getPackage().equalsIgnoreCase(getPackageName()))) {
            Toast.makeText(this, getString(R.string.short_url_init_label), Toast.LENGTH_SHORT).show();
        }
        loadLinkData();
    }

    private void loadLinkData() {
        Uri uriData = getIntent().getData();
        // Only the last path segment is sent. For a link ending in /abc123, the presenter receives
        // "abc123".
        presenter.resolveShortUrl(uriData.getLastPathSegment());
    }

    @Override
    public void onPreferenceLoaded(final Preference preference) {
        Tracking tracking = new Tracking();
        tracking.setFlow("SNIFF");
        startActivity(new CheckoutCompat
                .IntentBuilder(this)
                .addPreference(preference)
                .tracking(tracking)
                .getIntent());
        // Passing 0 for both animations swaps screens with no transition. finish keeps this blank
        // screen off the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void goToHome() {
        super.goToHome();
        finish();
    }

    @Override
    public void onLoadError(String long_url) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.api_failed_message))
                    .setPositiveButton(getString(R.string.retry_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry reads the intent's data again and repeats the same lookup.
                            loadLinkData();
                        }
                    })
                    .setNegativeButton(getString(R.string.cout_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
}
