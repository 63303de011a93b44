/*
 * Shows a message when a payment cannot go ahead, with a retry button whose target depends on site
 * and flow and an accept button that goes home and closes. For site "MLM", site-specific texts are
 * set. In that case retry goes back in the "DIGITAL_GOODS" flow, or otherwise restarts FTUActivity
 * from a copy of this activity's own intent. For other sites, retry opens BillPaymentActivity with
 * action "scan" and FROM_DRAWER set.
 */
package com.mercadopago.paybills.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.R;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.IntentUtils;

public class FraudNoMoneyActivity extends BaseActivity {

    /**
     * Its label changes only for site "MLM"; other sites keep the layout's text.
     */
    private Button retryButton;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        TextView messageView = (TextView) findViewById(R.id.message);
        retryButton = (Button) findViewById(R.id.button_retry);
        if ("MLM".equals(getSiteId())) {
            messageView.setText(getString(R.string.bill_payment_fraud_no_money_title_mlm));
            retryButton.setText(getString(R.string.bill_payment_fraud_no_money_subtitle_mlm));
            if ("DIGITAL_GOODS".equals(getFlowName())) {
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else {
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copying this activity's intent keeps its extras, while setClass
                        // redirects the copy to FTUActivity.
                        startActivity(
                            IntentUtils.prepareIntent(FraudNoMoneyActivity.this, new Intent(FraudNoMoneyActivity.this.getIntent()))
                                .setClass(FraudNoMoneyActivity.this, FTUActivity.class)
                                .addFlags(541065216));
                        finish();
                    }
                });
            }
        } else {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CLEAR_TOP with NEW_TASK removes activities above an existing
                    // BillPaymentActivity in its task; this screen then finishes either way.
                    startActivity(IntentUtils.prepareIntent(FraudNoMoneyActivity.this, new Intent(
                        FraudNoMoneyActivity.this,
                        BillPaymentActivity.class))
                        .setAction("scan")
                        .putExtra("FROM_DRAWER", true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            });
        }
        findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_fraud_no_money;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "FRAUD_NO_MONEY";
    }

    /**
     * Same "pay" scope check used for the shield in EntityProductsActivity.
     */
    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[] {"pay"});
    }
}
