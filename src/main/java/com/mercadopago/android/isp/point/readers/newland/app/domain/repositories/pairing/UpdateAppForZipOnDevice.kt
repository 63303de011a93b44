/*
 * Hands a zip app update at filePath to the device by casting it to a_2 and the listener to h; a
 * mismatched type throws ClassCastException.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.pairing

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.UpdateAppListener
import com.newland.me.a_2
import com.newland.mtype.c
import com.newland.mtype.h

private suspend fun updateAppForZipOnDevice(
    device: c,
    context: Context,
    filePath: String,
    updateAppListener: UpdateAppListener
) {
    (device as a_2).updateAppforzip(context, filePath, updateAppListener as h)
}
