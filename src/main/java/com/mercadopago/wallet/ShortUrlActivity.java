/*
 * Resolves a short link from the intent's data URI into a deep link and starts the matching
 * screen, with a PIN check first when required. onCreate either launches the PIN screen, whose OK
 * result in onActivityResult calls loadShortUrl, or calls loadShortUrl directly. loadShortUrl
 * hands known deep-link paths to DeepLinkHelper. It sends other paths to ShortenizeService on an
 * IO thread, and the result comes back on the main thread to handleTidyUrl, which forwards
 * tracking extras and starts the target. A failed lookup shows a retry dialog that calls
 * loadShortUrl again, and the subscription field holds the pending request so onDestroy can cancel
 * it.
 */
package com.mercadopago.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.quanerex.android.security.security_preferences.PinScreenLauncher;
import com.quanerex.android.security.security_preferences.SecurityConfig;
import com.quanerex.android.security.security_preferences.SecurityPreferences;
import com.mercadopago.api.ShortenizeService;
import com.mercadopago.dto.TidyUrl;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.remoteconfig.RemoteConfig;
import com.mercadopago.sdk.tracking.Tracking;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShortUrlActivity extends AppCompatActivity {

    private ShortenizeService shortenizeService;
    /**
     * Pending lookup from the latest loadShortUrl call; a retry overwrites it, and onDestroy
     * cancels it if it is still active.
     */
    private Subscription subscription;
    /**
     * Limits the start toast to once per activity instance, since onStart runs again each time the
     * activity comes back to the foreground.
     */
    private boolean toastShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching flag is raised at the start of onCreate and cleared on each of the three
        // branches below before any URL is loaded.
        SecurityPreferences.getInstance().setLaunching(true);
        setContentView(R.layout.activity_short_url);
        shortenizeService = ApiClient.getInstance()
                .getRetrofit()
                .create(ShortenizeService.class);

        if (SecurityConfig.getInstance().isPinEnabled()) {
            if (SecurityPreferences.getInstance().isPinRequested() || SecurityConfig.getInstance().isPinRequired()) {
                // The request code must match the one checked in onActivityResult, where only
                // RESULT_OK triggers loadShortUrl, so a cancelled PIN screen loads nothing.
                PinScreenLauncher.getInstance()
                        .launch(this,
                                5954);
                SecurityPreferences.getInstance().setLaunching(false);
            } else {
                SecurityPreferences.getInstance().setLaunching(false);
                loadShortUrl();
            }
        } else {
            SecurityPreferences.getInstance().setPinRequested(false);
            SecurityPreferences.getInstance().setLaunching(false);
            loadShortUrl();
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
        // True when the intent names no package, or names a package other than this app's own.
        boolean nativeFlow = (getIntent() != null) && ((getIntent().getPackage() == null) ||
                (!getIntent().getPackage()
                        .equalsIgnoreCase(getPackageName())));
        if (!toastShown && nativeFlow) {
            Toast.makeText(getApplicationContext(), R.string.short_url_init_label,
                    Toast.LENGTH_SHORT)
                    .show();
            toastShown = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the lookup so onNext or onError cannot start an activity or show a dialog after
        // the activity is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    void loadShortUrl() {

        try {
            // A missing data URI or path throws a NullPointerException here, and the catch below
            // turns it into finish().
            Uri uri = getIntent().getData();
            // Drops the leading slash: a path of "/abc" gives "abc", while a path of just "/"
            // gives an empty string, which skips both branches so nothing is loaded.
            String shortUrl = uri.getPath()
                    .substring(1, uri.getPath()
                            .length());

            if (!TextUtils.isEmpty(shortUrl)) {
                if (DeepLinkHelper.isDeepLinkPath(shortUrl)) {
                    DeepLinkHelper.open(ShortUrlActivity.this, uri.toString());
                } else {
                    // Network work runs on the IO scheduler and the callbacks run on the main
                    // thread, so handleTidyUrl and showErrorDialog can touch the UI directly.
                    subscription = shortenizeService.get(shortUrl)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // No dialog is built for an activity that is already
                                    // finishing.
                                    if (!isFinishing()) {
                                        showErrorDialog();
                                    }
                                }

                                @Override
                                public void onNext(Object o) {
                                    handleTidyUrl((TidyUrl) o);
                                }

                                public void handleTidyUrl(TidyUrl tidyUrl) {

                                    // A null response, or one without a deep link, falls to the
                                    // toast branch; either way the activity finishes at the end.
                                    if ((tidyUrl != null) && (tidyUrl.deepLink != null)) {

                                        Bundle extras = getIntent().getBundleExtra(
                                                "com.mercadopago.EXTRA_BUNDLE");

                                        // Reuses the caller's tracking parcel from the incoming
                                        // extras bundle when there is one, and otherwise starts a
                                        // fresh one.
                                        Tracking trackingData = null;
                                        if (extras != null) {
                                            trackingData = (Tracking) extras.getParcelable(
                                                    "com.mercadopago.ANALYTICS_FLOW");
                                        }

                                        if (trackingData == null) {
                                            trackingData = new Tracking();
                                        }

                                        // When a flow is already set, from is cleared to an empty
                                        // string; when there is no flow, from is marked as
                                        // DEEP_LINK.
                                        trackingData.setFrom(
                                                StringUtils.isNotEmpty(trackingData.getFlow())
                                                        ? "" : "DEEP_LINK");

                                        Uri deepLinkUri = Uri.parse(tidyUrl.deepLink);

                                        Intent deepLinkIntent = IntentUtils.createIntent(
                                                ShortUrlActivity.this,
                                                deepLinkUri);

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("com.mercadopago.ANALYTICS_FLOW",
                                                trackingData);

                                        // home and blocked checkout links open the long url when it resolves
                                        if (("mercadopago://home?from=app_mp".startsWith(
                                                tidyUrl.deepLink) ||
                                                isCheckoutLinkBlocked(tidyUrl)) &&
                                                StringUtils.isNotEmpty(tidyUrl.longUrl)) {

                                            Intent intent = IntentUtils.createExternalIntent(
                                                    ShortUrlActivity.this,
                                                    Uri.parse(tidyUrl.longUrl));
                                            if (intent != null) {
                                                deepLinkIntent = intent;
                                            }
                                        }

                                        // The tracking bundle is attached after the intent is
                                        // chosen, so it goes to whichever intent is started.
                                        deepLinkIntent.putExtra("com.mercadopago.EXTRA_BUNDLE",
                                                bundle);

                                        startActivity(deepLinkIntent);
                                    } else {
                                        Toast.makeText(getApplicationContext(),
                                                R.string.api_failed_message,
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }

                                    // Runs after both the success branch and the toast branch, so
                                    // this activity is not left behind the started screen.
                                    finish();
                                }
                            });
                }
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the load land here; errors from the lookup
            // itself arrive in onError instead.
            finish();
        }
    }

    /**
     * A link is blocked only when it is a checkout deep link and the remote flag
     * preference_short_id is false; the flag defaults to true, so an unset flag blocks nothing.
     * The caller has already checked that deepLink is non-null.
     */
    boolean isCheckoutLinkBlocked(final TidyUrl url) {
        final boolean shortIdEnabled = RemoteConfig.getInstance()
                .getBoolean(this, "preference_short_id", true);

        return (url.deepLink.startsWith("mercadopago://checkout") && !shortIdEnabled);
    }

    void showErrorDialog() {
        new AlertDialog.Builder(this).setMessage(getString(R.string.api_failed_message))
                .setPositiveButton(getString(R.string.retry_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry reruns the whole load, which issues a new lookup and
                                // replaces the subscription field.
                                loadShortUrl();
                            }
                        })
                .setNegativeButton(getString(R.string.cout_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result from pin screen
        if (requestCode == 5954) {
            // Any other result code leaves the activity open with nothing loaded.
            if (RESULT_OK == resultCode) {
                SecurityPreferences.getInstance().setLaunching(false);
                loadShortUrl();
            }
        }
    }
}
