/*
 * Adds nothing to ErrorTracker; all of its behaviour is inherited.
 */
package com.mercadopago.mpos.fcu.features.help_connect.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

public final class HelpConnectAnalytics extends ErrorTracker {
}
