/*
 * Keystore analytics tracker that inherits everything from AnalyticsTracker unchanged.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities;

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker;

public final class KeystoreAnalytics extends AnalyticsTracker {
}
