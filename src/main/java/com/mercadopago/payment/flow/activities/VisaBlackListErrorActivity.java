/*
 * Shows the error screen for a blacklisted card and reports it once as a friction event. The
 * friction carries the screen texts built by buildFrictionEvent and, when present, the payment
 * data map from the intent. It is sent through the tracker with the stored flow id. The primary
 * button goes back, while the secondary link opens a customer-care screen tagged with the
 * blacklist queue. The base context is wrapped for locale before the activity attaches it.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData2;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

import java.util.HashMap;

import locale.context.wrapper.impl.LocaleContextWrapper;

public class VisaBlackListErrorActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_visa_blacklist_error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracks only on a fresh start; a restored instance has a saved state, so recreation does
        // not report the friction twice.
        if (savedInstanceState == null && getIntent().hasExtra("payment_data")) {
            // The payment data extra must be a HashMap for this cast to succeed.
            trackVisaBlacklist((HashMap) getIntent().getSerializableExtra("payment_data"));
        }

        bindListeners();
        // Without a session the title falls back to the app label; with one it reads as a new
        // payment.
        setTitle(
                getString(AuthSession.getSession() == null ?
                        AppResources.StringIds.core_app_label :
                        AppResources.StringIds.core_new_payment));
    }

    private void trackVisaBlacklist(HashMap<String, Object> paymentData) {
        Friction.Builder builder = new Friction.Builder(
                "card_reader",
                "/pos_seller/point/card_reader",
                buildFrictionEvent())
                .withErrorType("visa_blacklist");
        // Friction data is optional; the event is still sent without it.
        if (paymentData != null) {
            builder.withFrictionData(paymentData);
        }
        // The flow id read from preferences ties this friction to the current flow.
        FlowNavigator.getComponent(getApplicationContext()).getTracker()
                .trackFriction(builder.build(), FlowPreferences.getPreference(this, "FLOW_ID"));
    }

    private FrictionData2 buildFrictionEvent() {
        // The friction repeats the texts shown on screen: the subtitle goes with the "screen"
        // type, plus the title and both button labels.
        return new FrictionData2.Builder(
                "screen", getString(AppResources.StringIds.core_visa_black_sub_title))
                .withTitle(getString(AppResources.StringIds.core_visa_black_list_title))
                .withPrimaryButton(getString(AppResources.StringIds.core_try_another_card))
                .withSecondaryButton(getString(AppResources.StringIds.core_contact_us))
                .build();
    }

    private void bindListeners() {
        Button primaryButton = (Button) findViewById(AppResources.Id.error_btn);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back matches the try-another-card label on this button.
                onBackPressed();
            }
        });

        TextView secondaryButton = (TextView) findViewById(AppResources.Id.error_link);
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = FlowNavigator.getInstance().createIntent(VisaBlackListErrorActivity.this, 28);
                // Tags the customer-care request with the blacklist queue name.
                i.putExtra("CUSTOMER_CARE_QUEUE", "CC_QUEUE_VISA_BLACKLIST");
                startActivity(i);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens before super, so strings loaded later come from the locale-wrapped
        // context.
        newBase = LocaleContextWrapper.wrap(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public String getScreenName() {
        return "VISA_BLACK_LIST";
    }
}
