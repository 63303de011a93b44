/*
 * Carries one card session's fixed request identifiers and the Android Context, plus mutable
 * fields that start null and are filled in later.
 */
package com.mercadopago.android.prepaid_semovi.gallavik

import android.content.Context
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceData

internal class GallavikSessionData(
    val context: Context,
    val sessionId: String?,
    val contractId: String?,
    val accessToken: String?,
    val requestId: String?
) {
    /**
     * Written by CardContentsCallback after a card read; the error callbacks take its device part
     * for GallavikError.
     */
    var deviceData: GallavikDeviceData? = null
    var cardNumber: String? = null
    var deviceId: String? = null
    var records: List<*>? = null // Propiedad para almacenar records
    var operationKey: String? = null
    var reference: String? = null
    var errorCodes: List<Int>? = null
}
