package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

/**
 * Tracks analytics for the ConnectionSplash.
 */
public final class ConnectionSplashTracker extends MposTracker {

}
