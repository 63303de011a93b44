/*
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository;

public interface CryptoDataRepository {
}
