package com.mercadopago.payment.flow.fcu.core.helpers

import android.content.Context
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import okhttp3.ResponseBody
import java.io.File

/**
 * Saves downloaded documents (the payment receipt PDF) into the app's cache folder, where the
 * app's FileProvider shares them from. [context] must be set before the first file is fetched.
 */
object DocumentFileHelper {

    lateinit var context: Context

    /**
     * A successful download becomes a Success holding the saved [File] named [fileName]; an error
     * result is passed through unchanged. Null when the response has no body or the file can't be
     * written.
     */
    fun fetchFile(result: ApiResult<*>, fileName: String): ApiResult<File>? =
        when (result) {
            is ApiResult.Error -> result
            is ApiResult.Success -> (result.data as? ResponseBody)?.let { body ->
                runCatching {
                    File(context.cacheDir, fileName).also { file ->
                        body.byteStream().use { input ->
                            file.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                }.getOrNull()?.let { ApiResult.Success(it) }
            }
        }
}
