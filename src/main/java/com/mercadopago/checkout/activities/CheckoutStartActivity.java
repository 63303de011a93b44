/*
 * Shows a progress bar while a CheckoutIntentHandler works through the launching intent and then
 * calls back through the CheckoutStartView methods. Depending on which callback arrives, it starts
 * the checkout screen with a preference (optionally with order and payment ids), opens a
 * money-request deep link, or shows an error and closes. Tracking data read from the intent is
 * copied into each checkout intent, and a default origin is filled in when none is present. The
 * result code the checkout screen returns is passed on to this screen's own caller before it
 * finishes.
 */
package com.mercadopago.checkout.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.mercadopago.checkout.R;
import com.mercadopago.checkout.presenters.CheckoutIntentHandler;
import com.mercadopago.checkout.dto.MoneyRequest;
import com.mercadopago.checkout.dto.Preference;
import com.mercadopago.checkout.views.CheckoutStartView;
import com.mercadopago.checkout.intent.CheckoutCompat;
import com.mercadopago.commons.util.MPIntentUtils;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

public class CheckoutStartActivity extends BaseActivity implements CheckoutStartView {

    /**
     * Request code that lets onActivityResult tell the checkout result apart from other results.
     */
    private static final int CHECKOUT_REQUEST = 1;

    private CheckoutCompat.IntentBuilder intentBuilder;
    private Tracking tracking;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_progress_bar;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        hideDrawerButtonAndActionBarTitle();
        CheckoutIntentHandler handler = new CheckoutIntentHandler(this);
        // Android returns a calling package only when the screen was started for a result, so the
        // toast shows only for such launches coming from another app.
        if ((getCallingPackage() != null) && (!getCallingPackage().equalsIgnoreCase(getPackageName()))) {
            Toast.makeText(this, R.string.short_url_init_label, Toast.LENGTH_SHORT).show();
        }

        // The intent is handled only on first creation, so a screen rebuilt from saved state does
        // not process the same intent again.
        if (savedInstanceState == null) {
            handler.handleIntent(getIntent());
        }

        intentBuilder = new CheckoutCompat.IntentBuilder(this).tracking(getTracking());
        // Tracking comes from the launching intent; when it is missing a new Tracking is used, and
        // an empty origin is filled in from MPIntentUtils.
        tracking = CheckoutCompat.IntentReader.tracking(this).getTracking();

        if (tracking == null) {
            tracking = new Tracking();
        }
        if (StringUtils.isEmpty(tracking.getFrom())) {
            tracking.setFrom(MPIntentUtils.getFromName(this));
        }

    }

    @Override
    public void showApiFailure(String message) {
        // Shows the generic API failure text and closes, leaving the caller with whatever result
        // is set at that point.
        Toast.makeText(this, getString(R.string.api_failed_message), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void startCheckout(Preference preference) {
        Intent intent = intentBuilder
                .addPreference(preference)
                .tracking(tracking)
                .getIntent();

        // The no-animation flag together with overridePendingTransition(0, 0) makes the switch
        // from this progress screen to checkout happen without a transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, CHECKOUT_REQUEST);
        overridePendingTransition(0, 0);
    }

    @Override
    public void startCheckoutWithOrder(Preference preference, Long orderId, Long trackId) {
        Intent intent = intentBuilder
                .addPreference(preference)
                .tracking(tracking)
                .withMerchantOrderId(orderId)
                .withPaymentId(trackId)
                .getIntent();

        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, CHECKOUT_REQUEST);
        overridePendingTransition(0, 0);
    }

    @Override
    public void openMoneyRequest(MoneyRequest moneyRequest) {
        String deeplink = moneyRequest.getDeeplink();

        Uri deeplinkUri = Uri.parse(deeplink);
        // The deep link opens in a new task with the FROM_NOTIFICATION and status extras attached,
        // and this screen then finishes because nothing further happens in it.
        Intent requestMoneyIntent = IntentUtils.createDeepLinkIntent(this, deeplinkUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requestMoneyIntent.putExtra("FROM_NOTIFICATION", true);
        requestMoneyIntent.putExtra("status", moneyRequest.getStatus());
        startActivity(requestMoneyIntent);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the checkout screen's result code is passed back to the caller; its data intent is
        // dropped, and this screen closes.
        if (requestCode == CHECKOUT_REQUEST) {
            setResult(resultCode);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String toString() {
        return "CheckoutStartActivity{" +
                "intentBuilder=" + intentBuilder +
                ", tracking='" + tracking + '\'' +
                '}';
    }
}
