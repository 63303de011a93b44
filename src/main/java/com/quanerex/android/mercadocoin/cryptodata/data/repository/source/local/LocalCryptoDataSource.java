/*
 * Empty interface with no methods; implementers need to provide nothing.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local;

    public interface LocalCryptoDataSource {
    }
