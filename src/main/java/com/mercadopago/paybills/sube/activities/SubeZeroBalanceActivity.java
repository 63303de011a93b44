/*
 * Screen reported as "NO_MONEY" with a single button that goes to the home screen and closes this
 * activity. It has no presenter. The drawer configuration is hidden when the screen is opened from
 * the drawer.
 */
package com.mercadopago.paybills.sube.activities;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.sdk.activities.BaseActivity;

public class SubeZeroBalanceActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }
        findViewById(PaybillsResources.Id.button_sube_go_activity).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                goToHome();
                // finish follows goToHome, so this screen does not stay behind the home screen in
                // the back stack.
                SubeZeroBalanceActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout.activity_sube_zero_balance;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "NO_MONEY";
    }

    @Override
    public boolean showShield() {
        // The shield depends on whether CollaboratorScopes reports the "pay" scope as missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }
}
