/*
 * Declares an empty interface with no members, so it serves only as a type.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.domain;

public interface DynamicDomainContract {
}
