/*
 * Links the list adapter's AdapterListener to an AmountListActivity held in a final field; the
 * class declares no methods of its own.
 */
package com.quanerex.android.instore.amountselection.ui.list;

import com.quanerex.android.instore.amountselection.ui.list.adapter.AdapterListener;

public class AmountListAdapterListener implements AdapterListener {
    public final AmountListActivity activity;

    public AmountListAdapterListener(AmountListActivity amountListActivity) {
        this.activity = amountListActivity;
    }
}
