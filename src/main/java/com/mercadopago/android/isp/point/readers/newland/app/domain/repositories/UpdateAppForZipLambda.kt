/*
 * Wraps a single call that passes the Android context, a zip file path and an OTA update listener
 * to the device's updateAppforzip.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateListener
import com.newland.mtype.c
import com.newland.mtype.h

class UpdateAppForZipLambda(
    private val device: c,
    private val context: Context,
    private val filePath: String,
    private val updateAppListener: OtaUpdateListener
) {
    operator fun invoke(){
        // The listener must also implement h, or this cast throws ClassCastException.
        device.updateAppforzip(context, filePath, updateAppListener as h)
    }
}
