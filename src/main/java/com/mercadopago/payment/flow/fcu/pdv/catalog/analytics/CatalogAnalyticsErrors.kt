/*
 * Catalog-specific error tracker with an empty companion that inherits all its behavior from
 * ErrorTracker.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal class CatalogAnalyticsErrors : ErrorTracker() {
    companion object
}
