/*
 * Holds nullable plugin extensions and congrats screen data, and reads the timeout model out of
 * the extensions when they are present.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.data;

import com.mercadopago.selling.data.domain.model.IntegrationFieldsModel;
import com.mercadopago.selling.data.plugin.extensions.PluginExtension;
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor;
import com.mercadopago.selling.data.system.congrats.CongratsScreen;

import org.jetbrains.annotations.Nullable;

public final class TimeoutDataImpl implements TimeoutData {
    public final PluginExtension extensions;
    public final CongratsScreen congratsData;

    public TimeoutDataImpl(@Nullable PluginExtension extensions, @Nullable CongratsScreen congratsData) {
        this.extensions = extensions;
        this.congratsData = congratsData;
    }

    /**
     * Returns the payment source of the extensions viewed as a SellingDataAccessor. Null
     * extensions give null, and extensions of any other type make the cast throw
     * ClassCastException.
     */
    public final IntegrationFieldsModel getTimeoutModel() {
        IntegrationFieldsModel timeout = null;
        SellingDataAccessor sellingDataAccessor = (SellingDataAccessor) extensions;
        if (sellingDataAccessor != null) {
            timeout = sellingDataAccessor.getPaymentSource();
        }
        return timeout;
    }
}
