/*
 * An error tracker type for tables update that adds nothing to ErrorTracker.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

public final class TablesUpdateErrorTracking extends ErrorTracker {
}
