/*
 * A marker interface that SiteConfigurationModel implements; it declares no methods.
 */
package com.mercadopago.mpos.fcu.features.refund.model;

public interface SiteConfigurationSource {
}
