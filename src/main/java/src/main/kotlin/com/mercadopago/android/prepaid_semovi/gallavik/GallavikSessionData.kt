package com.mercadopago.android.prepaid_semovi.gallavik

import android.content.Context
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceData

/**
 * This class is used to store the data needed to perform the different calls to Gallavik SDK.
 */
internal class GallavikSessionData(
    context: Context,
    val merchantId: String? = null,
    var deviceData: GallavikDeviceData? = null,
    sessionId: String? = null,
    val accessToken: String? = null,
    var operationKey: String? = null,
    var reference: String? = null,
    val sessionId2: String? = null,
    var errorCodes: List<Int>?
) : GallavikSession(context, sessionId)
