/*
 * Downloads a payment's receipt and saves it on the device, returning a NetworkModel that holds
 * either the saved File or an error. getPdf runs entirely on the injected dispatcher and asks
 * ReceiptUnifiedDataSource for the response. On Success2 it writes the body into the app's
 * external Downloads folder, which it reaches through the context of the local data source's
 * fileDirectoryProvider.
 */
package com.mercadopago.selling.unified.congrats.data.repository

import android.os.Environment
import okio.buffer
import okio.sink
import com.mercadopago.selling.core.data.local.ContextLocalDataSource
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptLocalDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptUnifiedDataSource
import com.mercadopago.selling.unified.congrats.domain.repository.ReceiptRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ReceiptUnifiedRepositoryImpl(
    val receiptDataSource: ReceiptUnifiedDataSource,
    val localDataSource: ReceiptLocalDataSource,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReceiptRepository {
    override suspend fun getPdf(paymentId: Long): NetworkModel {
        // The streamed network read and the file write both block, so they run on this dispatcher,
        // which is Dispatchers.IO unless another is injected.
        return withContext(dispatcher) {
            when (val response = receiptDataSource.getPdf(paymentId)) {
                is Success2 -> try {
                    // Stores the downloaded receipt as "<paymentId>.pdf" in the app's Downloads directory
                    val pdfFile =
                        File(
                            (localDataSource.fileDirectoryProvider as ContextLocalDataSource)
                                .context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            "${paymentId}.pdf"
                        )
                    // File.sink() opens the file without append, so a repeat download for the same
                    // paymentId overwrites the earlier PDF.
                    val sink = pdfFile.sink().buffer()
                    sink.c0((response.data as ResponseBody).source())
                    // Closing flushes the buffered bytes to the file before the File is returned
                    // in Success2.
                    sink.close()
                    Success2(data = pdfFile, metadata = response.metadata)
                } catch (e: IOException) {
                    // Any IOException raised while creating or writing the file becomes
                    // ApiException.Undefined, and the original cause is dropped.
                    ApiExceptionWrapper(ApiException.Undefined)
                }
                is ApiExceptionWrapper -> ApiExceptionWrapper(response.exception)
            }
        }
    }
}
