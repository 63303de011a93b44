/*
 * Sends a failed model save to the downloader's error callback and writes retries = 3 into the
 * given metadata map in place.
 */
package com.quanerex.android.barcode.internal.provider.tensor.moduleDownload

internal class WriteFailedReference(private val receiver: ModelDownloader) : (HashMap<String, Any>) -> Unit {
    override fun invoke(metadata: HashMap<String, Any>) {
        val retries = 3
        metadata["retries"] = retries
        receiver.errorCallbackFunction.invoke(
            Throwable("TensorModel failed to be saved at local storage"),
            metadata,
        )
    }
}
