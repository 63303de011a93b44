/*
 * Row holder that looks up an info text view and keeps the view's context. Its binding only runs
 * the base binding, so nothing here writes into the info view.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public class SettingRowViewHolderInfo extends BaseSettingRowViewHolder {

    private TextView mInfo;

    private Context mContext;

    public SettingRowViewHolderInfo(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
        // getRootView returns the same item view passed to the constructor, so this searches that
        // layout for the info id.
        mInfo = (TextView) getRootView().findViewById(R.id.info);
        mContext = view.getContext();
    }

    @Override
    public void bindObjectValue(MyAccountOption.Row row, CollectionAdapter.Position position) {
        super.bindObjectValue(row, position);
    }
}
