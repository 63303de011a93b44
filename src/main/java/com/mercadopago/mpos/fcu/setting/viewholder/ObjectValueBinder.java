/*
 * Contract for a view holder that fills its row from an option row at a given position in a
 * grouped adapter.
 */
package com.mercadopago.mpos.fcu.setting.viewholder;

import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter;
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObjectValueBinder {
    /**
     * Data may be null and position must not be.
     */
    void bindObjectValue(@Nullable MyAccountOption.Row data, @NotNull GroupedAdapter.Position position);
}
