/*
 * Row holder that runs the base binding and then sets the item's vertical padding from a dimension
 * resource.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.content.Context;
import android.view.View;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.sdk.utils.ResourceUtils;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public class SettingRowViewHolderLogout extends BaseSettingRowViewHolder {

    public SettingRowViewHolderLogout(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
    }

    @Override
    public void bindObjectValue(MyAccountOption.Row row, CollectionAdapter.Position position) {
        super.bindObjectValue(row, position);
        setPadding();
    }

    /**
     * Applies the dimension to top and bottom and sets left and right to zero, replacing any
     * horizontal padding from the layout. It runs again on every bind.
     */
    private void setPadding() {
        Context c = rootView.getContext();
        int padding = ResourceUtils.getDimension(c, R.dimen.line_spacing_extra);
        rootView.setPadding(0, padding, 0, padding);
    }
}
