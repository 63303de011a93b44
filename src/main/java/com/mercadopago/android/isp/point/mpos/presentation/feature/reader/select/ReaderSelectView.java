package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

/**
 * Select Reader view.
 */
public interface ReaderSelectView extends ErrorDisplayView {
}
