/*
 * Streams a model download response into a local file, checks its MD5 against the expected hash
 * and reports the result to the downloader. downloadAfterDelay wraps writeModel in a one-second
 * coroutine timeout. writeModel gets the context from ModelDownloader.contextRef, calls
 * WriteSuccessReference on success and passes any exception to onDownloadFailed along with a
 * WriteFailedReference.
 */
package com.quanerex.android.barcode.internal.provider.tensor.moduleDownload

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.barcode.internal.provider.tensor.utils.ModelFileUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun downloadAfterDelay(
    downloader: ModelDownloader,
    modelUrl: String,
    retryCount: Int,
    version: String,
    hashMD5: String,
    response: Response<ResponseBody>,
) {
    withTimeout(timeMillis = 1000) {
        writeModel(downloader, modelUrl, retryCount, version, hashMD5, response)
    }
}

@SuppressWarnings("TooGenericExceptionCaught")
private fun writeModel(
    downloader: ModelDownloader,
    modelUrl: String,
    retryCount: Int,
    version: String,
    hashMD5: String,
    response: Response<ResponseBody>,
) {
    val callback = response.body()

    val onWriteSuccessReference = WriteSuccessReference(downloader)
    val onWriteFailedReference = WriteFailedReference(downloader)

    var inputStream: InputStream? = null
    var output: FileOutputStream? = null
    try {
        // A null body returns early without a retry, and the finally block then closes nothing
        // because neither stream was opened.
        if (callback == null) {
            // Only reports the empty response body, no retry is made
            ModelDownloader.contextRef?.get()?.let { context ->
                if (FeatureFlagChecker.isFeatureEnabled(context, "is_tensor_provider_report_enable", false)) {
                    val map = HashMap<String, Any>()
                    map["error_message"] = "ResponseBody == null: $modelUrl"
                    AppMonitoring.reporter.report(Throwable("download_ml_model"), map)
                }
            }
            return
        }

        val localDir = ModelDownloader.contextRef?.get()?.let {
            ModelFileUtils.createModelFile(it, "aux_bar_qr_detector")
        }
        // A cleared context and a failed file creation both give null here, which goes through the
        // catch to onDownloadFailed.
        if (localDir == null) {
            @Suppress("TooGenericExceptionThrown")
            throw Exception("Empty model creation failed")
        }

        val buffer = ByteArray(4096)
        inputStream = callback.byteStream()
        output = FileOutputStream(localDir)

        // Each write uses read as its length, so a short final chunk of 1000 bytes writes only
        // those 1000 bytes.
        var read = inputStream.read(buffer)
        while (read != -1) {
            output.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }

        output.flush()
        // The hash is taken after flush so that it covers every written byte, and a mismatch goes
        // to onDownloadFailed.
        if (ModelDownloader.calculateMd5(localDir) != hashMD5) {
            @Suppress("TooGenericExceptionThrown")
            throw Exception("MD5 check failed")
        }
        onWriteSuccessReference.invoke(version, hashMD5)
    } catch (e: Exception) {
        downloader.onDownloadFailed(retryCount, version, hashMD5, onWriteFailedReference, e)
    } finally {
        inputStream?.close()
        output?.close()
    }
}
