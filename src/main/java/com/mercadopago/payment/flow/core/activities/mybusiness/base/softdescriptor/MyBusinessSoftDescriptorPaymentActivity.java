/*
 * Variant of the soft descriptor screen that keeps the parent's views and input setup. It uses a
 * PushSoftDescriptorPresenter, its own screen name and help code, loads data on creation, and
 * re-enables calculatorFragment on every resume.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness.base.softdescriptor;

import android.os.Bundle;

import com.quanerex.android.collaborators.b_2;
import com.quanerex.android.uicomponents.a.d;
import com.mercadopago.payment.flow.core.activities.mybusiness.MyBusinessRepository;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBrandNamePresenterContract;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class MyBusinessSoftDescriptorPaymentActivity extends MyBusinessSoftDescriptorActivity {

    @Override
    protected d createPresenter() {
        return buildPresenter();
    }

    /**
     * Overrides the parent's choice, so useNewPresenter plays no part here.
     */
    @Override
    protected MyBusinessBrandNamePresenterContract buildPresenter() {
        MyBusinessRepository repository =
                new MyBusinessRepository(getApplicationContext());
        return new PushSoftDescriptorPresenter(repository);
    }

    @Override
    public String getSource() {
        return "point_payment";
    }

    @Override
    public String getScreenName() {
        return "PUSH_SOFT_DESCRIPTOR";
    }

    @Override
    public void openSoftDescriptorHelp() {
        startActivity(FlowNavigator.getInstance().createIntent(this, 113));
    }

    @Override
    public boolean hasSettingsAccess() {
        // Settings access depends on b_2.a called with the settings_info key.
        return b_2.a(new String[] {"settings_info"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation, after super.onCreate has returned.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        calculatorFragment.setEnabled(true);
    }
}
