/*
 * Error screen after sending a customer-care message fails, offering retry and cancel. It keeps
 * the "message" extra it was opened with. Retry opens the code 28 back route and carries that text
 * back. Cancel opens the code 3 back route and finishes. Back, including the toolbar home arrow,
 * also starts the retry route before the default back handling.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.injection.AnimationPolicy;
import com.mercadopago.payment.flow.injection.FlowNavigator;

public class CustomerCareFailureActivity extends PaymentFlowActivity {

    TextView titleText;
    TextView detailText;
    Button cancelButton;
    Button retryButton;

    AnimationPolicy errorHelper;

    private String message;

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_customer_care_failure;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorHelper = FlowNavigator.getAnimationPolicy(getApplicationContext());

        setNavigationEnabled(true);

        bindViews();

        // May be null when the intent has no message; it is passed on unchanged.
        message = getIntent().getStringExtra("message");

        setTitle(getString(AppResources.StringIds.core_customer_care));
        titleText.setText(getString(AppResources.StringIds.core_customer_care_error));
        detailText.setText(getString(AppResources.StringIds.core_customer_care_error_detail));

        retryButton.setText(getString(AppResources.StringIds.core_try_again_button));
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryCustomerCare();
            }
        });

        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(getString(AppResources.StringIds.cancel));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = FlowNavigator.getInstance().buildBackIntent(CustomerCareFailureActivity.this, 3);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void bindViews() {
        titleText = (TextView) findViewById(AppResources.Id.pr_text);
        detailText = (TextView) findViewById(AppResources.Id.pr_text2);
        cancelButton = (Button) findViewById(AppResources.Id.pr_cancel);
        retryButton = (Button) findViewById(AppResources.Id.pr_retry);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            // The home arrow uses the same path as the back key, so it also starts the retry
            // route.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Retry starts first; the default back handling then closes this screen.
        retryCustomerCare();
        super.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return "CUSTOMER_CARE_FAILURE";
    }

    /**
     * Opens the code 28 back route with the kept message and does not call finish itself.
     */
    private void retryCustomerCare() {
        final Intent intent = FlowNavigator.getInstance().buildBackIntent(this, 28);
        intent.putExtra("message", message);
        startActivity(intent);
    }

}
