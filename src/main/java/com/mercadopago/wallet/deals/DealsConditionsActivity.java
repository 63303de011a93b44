/*
 * Shows the terms and conditions of the deals that DealsActivity passes in under EXTRA_PROMOS, one
 * list row per deal through TermsAdapter.
 */
package com.mercadopago.wallet.deals;

import android.os.Bundle;
import android.widget.ListView;

import com.mercadopago.adapters.TermsAdapter;
import com.mercadopago.dto.Deal;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.wallet.R;

import java.util.ArrayList;

public class DealsConditionsActivity extends BaseActivity
{
    protected void onCreateActivity(Bundle bundle)
    {
        ArrayList podetdeals = (ArrayList)getIntent().getSerializableExtra(DealsActivity.EXTRA_PROMOS);
        // Without the extra the list is never bound, so not even its empty view is set.
        if (podetdeals != null) {
            showConditions(podetdeals);
        }       
    }

    protected int getLayoutResourceId()
    {
        return R.layout.activity_terms_and_conditions;
    }

    protected int getMenuLayoutResourceId()
    {
        return 0;
    }

    protected String getScreenName()
    {
        return "DEALS/TERMS";
    }

    public void showConditions(ArrayList<Deal> paramArrayList) {
        ListView localListView = (ListView)findViewById(R.id.terms_and_conditions_list);
        localListView.setDivider(getResources().getDrawable(R.color.design_transparent));
        // Transparent dividers 20 pixels high leave a gap between consecutive terms.
        localListView.setDividerHeight(20);
        TermsAdapter localTermsAdapter = new TermsAdapter(this, paramArrayList);
        // An empty deal list shows the list_empty view instead of rows.
        localListView.setEmptyView(findViewById(R.id.list_empty));
        localListView.setAdapter(localTermsAdapter);
        localListView.setSelector(getResources().getDrawable(R.color.design_transparent));
    }
}
