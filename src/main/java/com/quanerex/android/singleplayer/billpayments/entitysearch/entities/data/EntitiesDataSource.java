/*
 * Declares no methods, so implementing it adds a type but no behaviour.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data;

public interface EntitiesDataSource {
}
