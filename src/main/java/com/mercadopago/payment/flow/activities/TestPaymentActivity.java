/*
 * Shows the test-payment intro screen, where the user can simulate a sale. The pay button turns on
 * test mode in FlowPreferences, starts the flow screen built by FlowNavigator and finishes this
 * one. The back button and the toolbar button both route to onBackPressed. onCreate also records
 * "point" as the flow type.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.TestPaymentToolbar;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class TestPaymentActivity extends PaymentFlowActivity {

    private Button payButton;
    private Button backButton;
    private TextView simulateSaleText;
    private TextView tryStepsText;
    private TestPaymentToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any listener is set below, since the fields stay null until
        // then.
        bindViews();
        setBackButtonVisible(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        // Built once here and captured by the pay button's listener.
        final Intent i = FlowNavigator.getInstance().createIntent(TestPaymentActivity.this, 3);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Test mode is set before the next screen starts, and this screen finishes so that
                // going back does not return here.
                FlowPreferences.setTestMode(getApplicationContext(), true);
                startActivity(i);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getSupportActionBar() != null)
            getSupportActionBar().d();

        simulateSaleText.setText(getString(AppResources.StringIds.core_simulate_sale));
        tryStepsText.setText(getString(AppResources.StringIds.core_try_steps));
        toolbar.show();
        toolbar.setButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        // Written on every create, so later reads of the flow type, such as the title logic in
        // VersionBlacklistActivity, see "point".
        FlowPreferences.setFlowType(this, "point");
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_test_payment;
    }

    private void bindViews() {
        // IDs are looked up in the layout returned by getLayoutId; a missing view leaves its field
        // null and makes the later setter call fail.
        payButton = (Button) findViewById(AppResources.Id.testpayment_button);
        backButton = (Button) findViewById(AppResources.Id.testpayment_clickable_text);
        simulateSaleText = (TextView) findViewById(AppResources.Id.dialog_more_options_sub_text);
        tryStepsText = (TextView) findViewById(AppResources.Id.dialog_sub_text);
        toolbar = (TestPaymentToolbar) findViewById(AppResources.Id.testpayment_toolbar);
    }

    @Override
    public String getScreenName() {
        return "TEST_PAYMENT";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
