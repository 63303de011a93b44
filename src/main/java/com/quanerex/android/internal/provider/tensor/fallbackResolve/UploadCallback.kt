/*
 * Handles the fallback decode response by HTTP status code. 200 can emit a scan result, and every
 * other code releases the processor's busy flag. Every branch casts uploadService.callback to
 * TensorScannerProcessor, so UploadService must have been built with one or the cast throws
 * ClassCastException.
 */
package com.quanerex.android.internal.provider.tensor.fallbackResolve

import com.quanerex.android.internal.provider.tensor.TensorScannerProcessor
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * queryPattern is the type sent in the request, and it is reused as the pattern of the emitted
 * result.
 */
class UploadCallback(private val uploadService: UploadService, private val queryPattern: String) : Callback<FallbackModel> {
    override fun onResponse(call: Call<FallbackModel>, response: Response<FallbackModel>) {
        when (response.code()) {
            // No content, so nothing is emitted. busy is cleared so later frames can be sent
            // again.
            204 -> {
                val uploadControl = uploadService.callback as TensorScannerProcessor
                uploadControl.busy = false
            }
            // busy is left unchanged in this branch.
            200 -> {
                val body = response.body()
                // A missing body, a null or empty payload, or a processor with no controller
                // yields no result.
                if (body != null) {
                    body.payload?.let { payload ->
                        val uploadControl = uploadService.callback as TensorScannerProcessor
                        uploadControl.controller?.run {
                            if (payload.isNotEmpty()) {
                                // The result holds exactly one DataResult made from the decoded
                                // payload and the requested pattern.
                                val detected = DataResult(payload, queryPattern)
                                val result = ScannerResult(arrayListOf(detected))
                                scannerCallback?.onResult(result)
                            }
                        }
                    }
                }
            }
            // 503, 403 and any other code are all handled the same way: busy is cleared and
            // nothing is emitted.
            503 -> {
                val uploadControl = uploadService.callback as TensorScannerProcessor
                uploadControl.busy = false
            }
            403 -> {
                val uploadControl = uploadService.callback as TensorScannerProcessor
                uploadControl.busy = false
            }
            else -> {
                val uploadControl = uploadService.callback as TensorScannerProcessor
                uploadControl.busy = false
            }
        }
    }

    override fun onFailure(call: Call<FallbackModel>, t: Throwable) {
    }
}
