package com.quanerex.android.mercadocoin.cryptodata.data.worker

import android.content.Context
import com.quanerex.android.mercadocoin.cryptodata.external.worker.CryptoWorker

/**
 * The fetched callback has no effect here, so a fetch only goes through the data provider.
 */
class CryptoDataWorker(
    initialDelay: Int?
) : CryptoWorker {

    // Nothing to do once the crypto data has been fetched.
    override fun onCryptoDataFetched(context: Context) {
    }

    companion object

}
