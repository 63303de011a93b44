/*
 * Empty interface: implementing it adds a type but no behaviour.
 */
package com.quanerex.android.discounts.payers.location.interactor.provider;

public interface LocationProvider {
}
