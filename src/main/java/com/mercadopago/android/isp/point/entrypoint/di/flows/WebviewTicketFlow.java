/*
 * Supplies a fixed flow whose getData returns a constant webview deep-link string. The string
 * carries a ticket page URL and a collaborator_validation_mode query parameter.
 */
package com.mercadopago.android.isp.point.entrypoint.di.flows;

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowData2;

public final class WebviewTicketFlow implements FlowData2 {

    @Override
    public final String getData() {
        return "mercadopago://webview?url=https://www.payments.example/ticket&collaborator_validation_mode=fend";
    }

    @Override
    public final int getId() {
        // This is the same id 0 that ChooserPaymentFlow returns, so the id alone does not tell the
        // two flows apart.
        return 0;
    }
}
