/*
 * Marker interface with no members, implemented by route values such as DefaultRouterRoute.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model;

public interface RouterRoute {
}
