/*
 * Shows the request-money picker, which either sends a deep link straight to a request's detail
 * screen or starts the share or e-mail flow for the option the user taps. onCreateActivity handles
 * the VIEW-action link. optionClick picks the flow from the tapped view's resource entry name and
 * reports the choice to analytics. onActivityResult closes the picker once the launched flow
 * returns success.
 */
package com.mercadopago.moneytransfer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.navigation.intents.MoneyRequestIntentFactory;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.tracking.AnalyticsTracker;

public class EventTypePickerActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(8);
        }

        setTitle(getString(R.string.request_money_label));
        // Only VIEW intents are read as links. The "payment_id" query parameter wins over "opId",
        // and if neither is present the picker stays open instead of jumping to the detail screen.
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            String paymentId;
            if (getIntent().getData().getQueryParameter("payment_id") != null) {
                paymentId = getIntent().getData().getQueryParameter("payment_id");
            } else {
                paymentId = getIntent().getData().getQueryParameter("opId");
            }
            if (paymentId != null) {
                startActivity(new MoneyRequestIntentFactory(this).createDetailIntent(paymentId));
                // finish takes the picker off the back stack, so Back from the detail screen does
                // not return here.
                finish();
            }
        }
    }

    public void optionClick(final View view) {
        String eventType = "";
        // The switch keys on the view's resource entry name from the layout, so renaming an id
        // there stops that option from launching anything. An unmatched id still tracks
        // "EVENT_TYPE" with an empty type.
        String trackEventName = view.getResources().getResourceEntryName(view.getId());
        switch (trackEventName) {
        case "share_in_social_networks_event":
            startActivityForResult(new MoneyRequestIntentFactory(this).createShareIntent(), 2001);
            eventType = "SHARE";
            break;
        case "send_by_email_event":
            eventType = "EMAIL";
            startActivityForResult(new MoneyRequestIntentFactory(this).createEmailIntent(), 2002);
            break;
        }
        AnalyticsTracker.trackEvent("EVENT_TYPE", eventType);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 2001: share request, 2002: e-mail request; close the picker once either succeeded
        if ((requestCode == 2001 || requestCode == 2002) && resultCode == RESULT_OK) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getScreenName() {
        return "PICKER";
    }

    @Override
    protected String getFlow() {
        return "MONEY_REQUEST";
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_event_type_picker;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }
}
