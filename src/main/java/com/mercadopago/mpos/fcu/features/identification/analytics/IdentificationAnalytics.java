/*
 * Adds nothing to the same-named engine IdentificationAnalytics it extends.
 */
package com.mercadopago.mpos.fcu.features.identification.analytics;

public final class IdentificationAnalytics extends com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.analytics.IdentificationAnalytics {
}
