/*
 * Lists the deferred periods of the options sent in the intent and returns the tapped choice to
 * the caller with RESULT_OK; rows the adapter leaves disabled do nothing when tapped.
 */
package com.mercadopago.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mercadopago.adapters.DeferredPeriodFormatter;
import com.mercadopago.dto.ChileanPaymentOptions;
import com.mercadopago.sdk.activities.BaseActivity;

import java.io.Serializable;

public class DeferredPeriodSelectionActivity extends BaseActivity {

    private ListView periodsList;
    private ChileanPaymentOptions paymentOptions;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        paymentOptions = (ChileanPaymentOptions) getIntent().getSerializableExtra("chileanPaymentOptions");

        periodsList = (ListView) findViewById(R.id.deferred_periods_list);
        periodsList.setAdapter(new DeferredPeriodFormatter(this, paymentOptions));
        periodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.isEnabled()) {
                    Intent returnIntent = new Intent();
                    // Row 0 returns an intent without a deferredPeriod extra. Any row n above 0
                    // maps to index n - 1, so row 2 returns getDeferredPeriods().get(1).
                    if (position > 0) {
                        returnIntent.putExtra("deferredPeriod", (Serializable) paymentOptions.getDeferredPeriods().get(position-1));
                    }
                    setResult(Activity.RESULT_OK, returnIntent);
                    // The activity finishes right after the first enabled tap, so only one choice
                    // is ever returned.
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_deferred_period_selection;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "DEFERRED_PERIOD";
    }

}
