package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

/**
 * Fcu tables view.
 */
public interface TablesView extends ErrorDisplayView {
}
