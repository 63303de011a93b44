/*
 * Copies a downloaded model response body into a new .tflite file in the app's private files
 * directory and returns that file.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.presentation

import android.content.Context
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

class ModelFileWriter {

    @Throws(IOException::class)
    fun saveModelFile(
        context: Context,
        responseBody: ResponseBody,
        tensorFlowLiteModelSite: String,
        tensorFlowLiteModelVersion: Int,
    ): File {
        // createTempFile appends random digits to the prefix, so site "eu", version 3 gives a file
        // like temp_eu_3<digits>.tflite, and repeated downloads keep separate files.
        val file = File.createTempFile(
            "temp_${tensorFlowLiteModelSite}_${tensorFlowLiteModelVersion}",
            ".tflite",
            context.filesDir
        )

        // Both use blocks close their streams even if copyTo throws, and the IOException then
        // reaches the caller.
        responseBody.byteStream().use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        return file
    }

    companion object FileWriterCompanion
}
