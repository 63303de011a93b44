package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.track;

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

/**
 * Reader scan tracking.
 */
public final class ScanTracking extends ErrorTracker {}
