/*
 * Declares an empty final class that has no members.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases;

public final class DashboardUseCaseSet {
}
