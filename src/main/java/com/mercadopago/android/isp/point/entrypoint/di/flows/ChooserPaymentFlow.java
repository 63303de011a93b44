/*
 * Supplies a fixed flow: getData returns a constant chooser_payment deep-link string, and getId
 * always returns 0.
 */
package com.mercadopago.android.isp.point.entrypoint.di.flows;

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowData2;

public final class ChooserPaymentFlow implements FlowData2 {

    @Override
    public final String getData() {
        return "mercadopago://chooser_payment";
    }

    @Override
    public final int getId() {
        return 0;
    }
}
