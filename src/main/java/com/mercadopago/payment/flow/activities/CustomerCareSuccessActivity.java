/*
 * Shows a done screen whose icon view is drawn with an icon font, and turns both the back key and
 * the toolbar up arrow into a restart of the payment flow at navigator step 3 in a fresh task.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class CustomerCareSuccessActivity extends PaymentFlowActivity {

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * Static, so the font asset is read once per process and shared by every instance; it is built
     * from the application context, so the cache does not keep an activity alive.
     */
    private static Typeface iconTypeface = null;

    TextView okIcon;

    @Override
    protected int getLayout() {
        return AppResources.Layout2.activity_customer_care_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUp(true);
        initViews();

        setTitle(getString(AppResources.StringIds.core_done));
        // Runs after initViews so okIcon has been looked up; if the view is null the font is still
        // loaded but nothing is styled.
        applyIconFont(okIcon);
    }

    private void applyIconFont(TextView view) {
        if (iconTypeface == null) {
            iconTypeface = Typeface.createFromAsset(getApplicationContext()
                    .getAssets(), "fontawesome_webfont.ttf");
        }
        if (view != null) {
            view.setTypeface(iconTypeface);
        }
    }

    private void initViews() {
        okIcon = (TextView) findViewById(AppResources.Id.icon_ok);
    }

    @Override
    public void onBackPressed() {
        Intent intent = FlowNavigator.getInstance().createFlowIntent(this, 3);
        // New-task plus clear-task makes the started screen the root of a new task and drops every
        // activity of the old one; super.onBackPressed then finishes this one too.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing the up arrow through onBackPressed makes both exits behave the same.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTrackingScreenName() {
        return "CUSTOMER_CARE_SUCCESS";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
