/*
 * Declares no members; all its behavior comes from ErrorTracker.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

public final class FtuPairingTracker extends ErrorTracker {

}
