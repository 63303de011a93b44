package com.mercadopago.mpos.fcu.features.tablesupdate;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

/**
 * Marker view type that adds nothing beyond ErrorDisplayView.
 */
public interface TablesUpdateView extends ErrorDisplayView {
}
