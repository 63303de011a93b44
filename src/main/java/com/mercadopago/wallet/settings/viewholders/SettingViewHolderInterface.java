/*
 * Contract for settings holders: bind one row, given its position in the collection.
 */
package com.mercadopago.wallet.settings.viewholders;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public interface SettingViewHolderInterface {

    void bindObjectValue(final MyAccountOption.Row row, CollectionAdapter.Position position);

}
