/*
 * Plain row holder that adds nothing to the base binding. It shows the resource-based title, an
 * optional icon and forwards taps to the listener.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.view.View;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public class SettingRowViewHolderDefault extends BaseSettingRowViewHolder {

    public SettingRowViewHolderDefault(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
    }

    @Override
    public void bindObjectValue(MyAccountOption.Row row, CollectionAdapter.Position position) {
        super.bindObjectValue(row, position);
    }
}
