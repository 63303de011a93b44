package com.mercadopago.mpos.fcu.features.device.chooser.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

/**
 * Tracks analytics for the DeviceChooser.
 */
public final class DeviceChooserTracker extends MposTracker {



}
