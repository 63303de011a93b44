/*
 * Row holder that finds an info text view but binds only the base title, icon and tap handling.
 * Neither the switch nor the info view gets a value here.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.view.View;
import android.widget.TextView;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public class SettingRowViewHolderSwitch extends BaseSettingRowViewHolder {

    // Views
    private TextView mInfo;

    public SettingRowViewHolderSwitch(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
        mInfo = (TextView) getRootView().findViewById(R.id.info);
    }

    @Override
    public void bindObjectValue(MyAccountOption.Row row, CollectionAdapter.Position position) {
        super.bindObjectValue(row, position);
    }
}
