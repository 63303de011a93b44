/*
 * Shows a zero-balance notice whose accept button returns to home, with an empty menu and NO_MONEY
 * as the screen name.
 */
package com.mercadopago.paybills.transport.activities;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.R;
import com.mercadopago.sdk.activities.BaseActivity;

public class NoMoneyActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        setTitle(R.string.transport_title_activity);
        invalidateDrawerConfiguration(12);
        findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transport_zero_balance;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "NO_MONEY";
    }

    @Override
    public boolean showShield() {
        // The shield is shown when CollaboratorScopes reports the pay scope as missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }
}
