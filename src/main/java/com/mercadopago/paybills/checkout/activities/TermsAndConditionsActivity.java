/*
 * Shows a terms-and-conditions text given by the caller in a single TextView, entering with the
 * slide-up-in animation and leaving on back with slide-up-out.
 */
package com.mercadopago.paybills.checkout.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.IntentUtils;

public class TermsAndConditionsActivity extends BaseActivity {

    public static Intent newIntent(Context context, String info) {
        final Intent intent = IntentUtils.createIntent(context).setClass(context, TermsAndConditionsActivity.class);
        // The text travels under "info", the key onCreateActivity reads back.
        intent.putExtra("info", info);
        return intent;
    }

    public TermsAndConditionsActivity() {
        super(64);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        final TextView tycView = (TextView) findViewById(PaybillsResources.Id.tyc_message);
        final String message = getIntent().getStringExtra("info");
        // A missing extra shows as empty text.
        tycView.setText(message == null ? "" : message);
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_tyc;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return PaybillsResources.Menu.empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entering animation is set after super.onCreate, and the leaving one is set in
        // onBackPressed after super.onBackPressed.
        overridePendingTransition(PaybillsResources.Anim.design_trans_slide_up_in, PaybillsResources.Anim.design_trans_no_move);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(PaybillsResources.Anim.design_trans_no_move, PaybillsResources.Anim.design_trans_slide_up_out);
    }

    @Override
    protected String getScreenName() {
        return "TERMS_AND_CONDITIONS";
    }
}
