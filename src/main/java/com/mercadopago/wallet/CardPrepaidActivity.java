/*
 * Offers two prepaid card actions through public methods that take a View, the signature used for
 * layout click handlers. One requests a card inside a web view and the other opens the recharge
 * screen. onCreateActivity itself does nothing.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.mercadopago.commons.activities.WebViewActivity;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.sdk.activities.BaseActivity;

public class CardPrepaidActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
    }

    public void requestPrepaidCard(final View view) {
        // The success URL is read from the confirmation_url query parameter of this same URI, and
        // getQueryParameter gives null when that parameter is absent. The allowed hosts are
        // about:blank plus the URI's own host.
        Uri.Builder uriBuilder = Uri.parse("https://www.prepaid-card.example/pedido?dontShowHeader=true").buildUpon();
        startActivity(new Intent(this, WebViewActivity.class)
            .putExtra("url", uriBuilder.toString())
            .putExtra("SUCCESS_URL", uriBuilder.build().getQueryParameter("confirmation_url"))
            .putExtra("HOSTS", ListUtils.newArrayList("about:blank", uriBuilder.build().getHost())));
    }

    public void rechargePrepaidCard(final View view) {
        startActivity(new Intent(this, PrepaidRechargeActivity.class));
    }

    @Override
    protected String getScreenName() {
        return "ACTION_PICKER";
    }

    @Override
    protected String getFlow() {
        return "PREPAID_CARD";
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_card_prepaid;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }
}
