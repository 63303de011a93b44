package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.track;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

/**
 * Reader select tracking.
 */
public final class SelectTracking extends MposTracker {}
