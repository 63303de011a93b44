/*
 * Groups an Android context and the remote NFC position use case.
 */
package com.mercadopago.android.isp.point.mpoc.tte.domain

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.data.nfc.NfcDataHolder

internal class NfcPositionDependencies(
    val context: Context,
    val getRemoteNfcPositionUseCase: GetRemoteNfcPositionUseCase,
) {
    /**
     * Each instance creates its own holder.
     */
    val nfcDataSource = NfcDataHolder()
}
