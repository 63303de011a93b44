/*
 * Downloads a payment's receipt PDF through the remote data source and, on success, writes the
 * body to a file in the app's external downloads directory. The success result then carries that
 * File instead of the raw body. A remote error is rewrapped with the same error, and an
 * IOException while writing becomes ApiException.Undefined.
 */
package com.mercadopago.selling.congrats.data.repository

import android.os.Environment
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.mercadopago.selling.core.data.local.CoreConfigImpl
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.NetworkError
import com.mercadopago.selling.network.data.model.NetworkResult
import com.mercadopago.selling.network.data.model.NetworkSuccess
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import okio.BufferedSink

class ReceiptRepositoryGetPdf(
    private val repository: ReceiptRepositoryImpl,
    private val paymentId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult {
        return when (val result = repository.remote.getPdf(paymentId = paymentId)) {
            is NetworkSuccess -> {
                // The file name is the payment id plus .pdf, so paymentId 12345 gives 12345.pdf,
                // and repeat calls for one payment use one path.
                try {
                    // Stores the downloaded receipt in the app's downloads folder
                    val file = File(
                        (repository.local.contextHolder as CoreConfigImpl).context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "$paymentId.pdf"
                    )
                    val sink: BufferedSink = a8.t(a8.L(file))
                    // The success body is cast to ResponseBody, so the remote success must carry
                    // one.
                    sink.L((result.body as ResponseBody).n())
                    sink.close()
                    NetworkSuccess(body = file)
                } catch (e: IOException) {
                    NetworkError(ApiException.Undefined)
                }
            }
            is NetworkError -> NetworkError(result.error)
        }
    }
}
