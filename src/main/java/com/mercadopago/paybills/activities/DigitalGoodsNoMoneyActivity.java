/*
 * Shows a zero-balance screen for digital goods, titled with the digital-goods drawer string,
 * whose accept button sends the user home through goToHome; the shield rule is shared with
 * EntitiesActivity.
 */
package com.mercadopago.paybills.activities;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.R;
import com.mercadopago.sdk.activities.BaseActivity;

public class DigitalGoodsNoMoneyActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.drawer_item_digitalgoods);

        findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToHome();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_digitalgoods_zero_balance;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "NO_MONEY";
    }

    /**
     * Shield visibility is left to CollaboratorScopes.hasMissingScope for the "pay" key, the same rule
     * EntitiesActivity uses.
     */
    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }
}
