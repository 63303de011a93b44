/*
 * Asks for a single runtime permission named in the launching intent, then forwards to the screen
 * id given in the next_activity extra once the permission is granted. setupPermissionViews reads
 * the permission name and shows either a request button with a settings button, or a settings-only
 * button when the permission is recorded as permanently denied. onRequestPermissionsResult records
 * that state when the system will no longer show a rationale. onResume forwards whenever the
 * permission is already granted, which also covers coming back from the settings screen. The
 * forwarded intent carries the payment flow state and the original payment data, and a
 * test-payment toolbar can skip the permission entirely.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.permissions.PermissionRequester;
import com.mercadopago.payment.flow.core.routing.ActivityNavigator;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.TestPaymentToolbar;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class PermissionHelperActivity extends BaseActivity2 {

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * Set in setupPermissionViews during onCreate, so onResume and the permission callback read it
     * only after it has been assigned.
     */
    String permissionName;
    private ActivityNavigator intentFactory;

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_permission_helper;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same navigator builds both the test-payment intent and the forwarding intent.
        intentFactory = FlowNavigator.getActivityNavigator();

        setInPaymentFlow(true);
        setupPermissionViews();
        setTitle(getString(AppResources.StringIds.core_active_mic));

        boolean shouldShowTestPayment = FlowPreferences.isTestPaymentEnabled(getApplicationContext());
        final TestPaymentToolbar toolbar = findViewById(AppResources.Id.testpayment_toolbar);
        // In test-payment mode, the dialog button turns test mode on and replaces this screen with
        // navigator screen 3. The other toolbar button acts like back.
        if (shouldShowTestPayment) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().d();
            }

            toolbar.show();
            toolbar.enableDialogButton();
            toolbar.setDialogButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FlowPreferences.setTestPaymentMode(PermissionHelperActivity.this, true);
                    Intent intent = intentFactory.createIntent(PermissionHelperActivity.this,
                        3);
                    startActivity(intent);
                    finish();
                }
            });

            toolbar.setButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            toolbar.hide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. An already granted
        // permission therefore skips this screen at once and clears the permanently-denied flag.
        if (ContextCompat.checkSelfPermission(this, permissionName)
            == PackageManager.PERMISSION_GRANTED) {
            FlowPreferences.setPermissionPermanentlyDenied(getApplicationContext(), permissionName, false);
            openNextScreen();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // The request code and result arrays are ignored, and the current permission state is
        // checked directly. A denial while a rationale can still be shown leaves the views
        // unchanged.
        if (ContextCompat.checkSelfPermission(this, permissionName)
            != PackageManager.PERMISSION_GRANTED) {
            // denied without rationale: the user has to enable it from the settings screen
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                FlowPreferences.setPermissionPermanentlyDenied(getApplicationContext(), permissionName, true);
                setupPermissionViews();
            }
        } else {
            openNextScreen();
        }
    }

    private void openNextScreen() {
        // Needs non-null intent extras. A missing next_activity key makes getInt return 0.
        startActivity(
            buildNextIntent(Integer.valueOf(getIntent().getExtras().getInt("next_activity"))));
        finish();
    }

    private void setupPermissionViews() {
        Button activeButton = findViewById(AppResources.Id.active);
        Button settingsButton = findViewById(AppResources.Id.settings);
        TextView errorText = findViewById(AppResources.Id.error_main_text);

        permissionName = getIntent().getExtras().getString("permission_to_ask");

        errorText.setText(getString(AppResources.StringIds.core_active_mic_sub));

        boolean first_time;
        // Treated as first time whenever the permission is not recorded as permanently denied,
        // which includes after ordinary denials.
        first_time = !FlowPreferences.isPermissionPermanentlyDenied(getApplicationContext(), permissionName);

        if (first_time) {
            activeButton.setText(getString(AppResources.StringIds.core_active_mic_label));

            activeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 103 is never compared when the result arrives.
                    PermissionRequester.requestPermission(PermissionHelperActivity.this, permissionName,
                        103);
                }
            });
            settingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings();
                }
            });
            settingsButton.setText(getString(AppResources.StringIds.core_go_to_settings));
        } else {
            settingsButton.setVisibility(View.GONE);
            activeButton.setText(getString(AppResources.StringIds.core_go_to_settings));
            activeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings();
                }
            });
        }
    }

    /**
     * The new-task, no-history and exclude-from-recents flags keep the settings screen out of this
     * app's back stack and recents. onResume handles the return.
     */
    void openAppSettings() {
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(i);

    }


    private Intent buildNextIntent(int screenId) {
        Intent intent = intentFactory.createIntent(this, screenId);
        attachPaymentState(intent);
        attachPaymentData(intent);
        return intent;
    }

    private void attachPaymentState(Intent intent) {
        if (getPaymentFlowState() != null) {
            intent.putExtra("PaymentFlowState", getPaymentFlowState());
        }
    }

    private void attachPaymentData(Intent intent) {
        PaymentData paymentData = PaymentDataExtractor.fromBundle(getIntent().getExtras());
        if (paymentData != null) {
            // The payment data extracted from the incoming extras is written back as extras on the
            // forwarding intent.
            intent.putExtras(paymentData.toBundle());
        }
    }

    @Override
    public String getResultScreenName() {
        return "PERMISSION_SCREEN";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
