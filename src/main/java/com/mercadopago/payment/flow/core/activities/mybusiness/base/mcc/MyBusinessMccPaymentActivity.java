/*
 * A category step variant that always uses the payment presenter, whatever comesFromError says.
 * Instead of showing a loading state, it starts flow step 74. The payment views are set up after
 * the base list is built, and the toolbar button is enabled again on each resume.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness.base.mcc;

import android.os.Bundle;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.mercadopago.payment.flow.core.activities.mybusiness.MyBusinessRepository;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class MyBusinessMccPaymentActivity extends MyBusinessMccActivity {

    @Override
    protected MvpPresenter createPresenter() {
        return createMccPresenter();
    }

    @Override
    public boolean hasSettingsAccess() {
        return CollaboratorScopes.hasMissingScope(new String[]{"settings_info"});
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so the list and adapter already exist when the payment
        // views are set up.
        initPaymentViews();
    }

    @Override
    public void showLoadingIndicator() {
        // Instead of a loading state, the request to show loading starts flow step 74.
        startActivity(FlowNavigator.getInstance().buildIntent(this, 74));
    }

    @Override
    protected MyBusinessMccPresenterContract createMccPresenter() {
        final MyBusinessRepository repository = new MyBusinessRepository(getApplicationContext());
        return new MyBusinessMccPaymentPresenter(repository);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enabled again on every return to the foreground, whatever state the button was left in.
        toolbarButton.setEnabled(true);
    }

    @Override
    public void onRefreshRequested() {
        openEditScreen();
    }

    @Override
    public String getTrackingPath() {
        return "PUSH_MCC";
    }
}
