/*
 * Row holder that runs the base binding and then handles the row whose id is "remedies". For that
 * row it puts the row's message into the extra text view and sends a tracking event carrying the
 * row's status.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.melidata.Tracker;
import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public class SettingRowViewHolderCustom extends BaseSettingRowViewHolder {

    // Custom rows
    private static String REMEDIES = "remedies";

    // Views
    private TextView mInfo;

    // Context
    private Context mContext;

    public SettingRowViewHolderCustom(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
        mInfo = (TextView) getRootView().findViewById(R.id.custom);
        mContext = view.getContext();
    }

    @Override
    public void bindObjectValue(MyAccountOption.Row row, CollectionAdapter.Position position) {

        // The base binding runs first. It has already set the title from the remedies row's own
        // title, and the message goes into the separate custom view.
        super.bindObjectValue(row, position);

        // Override behaviour for the remedies row
        if (REMEDIES.equals(row.id)) {
            MyAccountOption.RemediesRow remediesRow = (MyAccountOption.RemediesRow)row;
            setTitle(remediesRow.message);

            // Track that the remedies row was shown.
            trackRemediesRowShown(remediesRow.status);
        }
    }

    private void setTitle(String message) {
        mInfo.setText(message);
    }

    /**
     * Sends an event to the "/remedies/center/row" path with the status as data. It runs on every
     * bind, so scrolling the row back into view sends the event again.
     */
    private void trackRemediesRowShown(String mRemediesStatus) {
        Tracker.track("/remedies/center/row").withData("status", mRemediesStatus).send();
    }
}
