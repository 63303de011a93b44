/*
 * Scan screen view contract, adding nothing beyond ErrorDisplayView.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface ScanReaderView extends ErrorDisplayView{
}
