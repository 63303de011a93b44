/*
 * Lists the payer costs passed in by the caller and returns the tapped one with RESULT_OK, under
 * the same extra key used for the input. Without that extra it records an internal analytics event
 * and finishes at once.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mercadopago.adapters.PayerCostsAdapter;
import com.mercadopago.dto.PayerCostList;
import com.mercadopago.payment.dto.PayerCost;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.tracking.AnalyticsTracker;

public class PayerCostsActivity extends BaseActivity {
    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        Intent intent = getIntent();
        final PayerCostList payerCostList = (PayerCostList) intent.getSerializableExtra(PayPreferenceActivity.PAYER_COSTS_KEY);

        if (payerCostList == null) {
            AnalyticsTracker.track("INTERNAL_EVENT", "Required extra value  " + PayPreferenceActivity.PAYER_COSTS_KEY + " is null, finishing PayerCostsActivity.");
            // Finishing inside onCreateActivity means no list is set up and no result is set, so
            // the caller sees the default result.
            finish();
        } else {
            final ListView payerCostsList = (ListView) findViewById(R.id.payer_costs_list);
            payerCostsList.setAdapter(new PayerCostsAdapter(this, payerCostList.getPayerCostDtoList()));
            payerCostsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item comes from the adapter at the tapped position, so it is the same
                    // PayerCost object shown in that row.
                    PayerCost result = (PayerCost) payerCostsList.getItemAtPosition(position);
                    // This intent only carries the result through setResult; its target class is
                    // not started here.
                    Intent intent = new Intent(parent.getContext(), PayPreferenceActivity.class);
                    intent.putExtra(PayPreferenceActivity.PAYER_COSTS_KEY, result);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_payer_costs;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "PAYER_COSTS";
    }

}
